/*
 * Holds the rule set passed to the error rule engine: rules in globalSettings apply to every
 * application, and each entry in appSettings applies to one application. Both lists are stored as
 * given, and the tests pass null for either.
 */
package io.cyrizo.entity.rule;

import java.util.List;

public class Capture360Data {

    private final List<LogErrorRule> globalSettings;
    private final List<ApplicationErrorRules> appSettings;

    public Capture360Data(final List<LogErrorRule> globalSettings, final List<ApplicationErrorRules> appSettings){
        this.globalSettings = globalSettings;
        this.appSettings = appSettings;
    }

    public List<LogErrorRule> getGlobalSettings(){
        return globalSettings;
    }

    public List<ApplicationErrorRules> getAppSettings(){
        return appSettings;
    }
}
