/*
 * Pairs an application name with the log rules for that application, storing both exactly as given
 * with no copying or null checks.
 */
package io.cyrizo.entity.rule;

import java.util.List;

public class ApplicationErrorRules {

    private final String appName;
    private final List<LogErrorRule> logRules;

    public ApplicationErrorRules(final String appName, final List<LogErrorRule> logRules){
        this.appName = appName;
        this.logRules = logRules;
    }

    public String getAppName(){
        return appName;
    }

    public List<LogErrorRule> getLogRules(){
        return logRules;
    }
}
