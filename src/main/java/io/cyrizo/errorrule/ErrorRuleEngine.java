/*
 * Decides whether a block of log lines contains an error by checking the global rules first and
 * then the rules of the named application. A rule matches when its patterns appear as consecutive
 * lines in the same order, each line exactly equal to its pattern. isErrorsFound is the entry
 * point, and the private helpers narrow from rule sets to single rules to windows of lines.
 */
package io.cyrizo.errorrule;

import io.cyrizo.entity.rule.ApplicationErrorRules;
import io.cyrizo.entity.rule.Capture360Data;
import io.cyrizo.entity.rule.LogErrorRule;

import java.util.List;

public class ErrorRuleEngine {

    /*
        checks in a block of text for the valid ERROR pattern as per the given rules
        and returns true if error found else returns false.
    */

    public static boolean isErrorsFound(final List<String> logLines, final Capture360Data capture360Rules,
                                        final String appName){
        // A match among the global rules returns at once, without looking up the application's
        // rules.
        if( capture360Rules.getGlobalSettings()!= null) {
            if (checkRules(logLines, capture360Rules.getGlobalSettings()))
                return Boolean.TRUE;
        }

        ApplicationErrorRules appRules = getAppRules(capture360Rules, appName);
        if ( appRules!= null) {
            if(checkRules(logLines, appRules.getLogRules()))
                return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }


    private static boolean checkRules(final List<String> logLines, final List<LogErrorRule> rules){
        for ( LogErrorRule rule : rules ) {
            if ( isRuleMatch(logLines, rule.getMatchPatterns()))
                return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }


    private static ApplicationErrorRules getAppRules(final Capture360Data capture360Rules,
                                                     final String appName){
        // With null or empty app settings there are no application rules, so only the global rules
        // can match.
        if( capture360Rules.getAppSettings() == null || capture360Rules.getAppSettings().size() == 0 )
            return null;

        for (ApplicationErrorRules appRule : capture360Rules.getAppSettings()) {
            // appName is the receiver here, so a null appName throws once any app settings exist.
            if (appName.equals(appRule.getAppName()))
                return appRule;
        }
        return null;
    }


    private static boolean isRuleMatch(final List<String> logLines, final List<String> matchPatterns){
        // Slides a window of matchPatterns.size() lines over the log; for example, 5 lines and 2
        // patterns try start positions 0 to 3. With more patterns than lines the bound is negative
        // and nothing matches. With no patterns, the empty window matches at position 0, even on
        // an empty log.
        for( int i = 0; i <= (logLines.size() - matchPatterns.size()); i++){
            if ( isSubListMatch(logLines.subList(i, i + matchPatterns.size() ), matchPatterns) ){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }


    /**
     * The sublist is always as long as matchPatterns, so indexing both lists by i stays in range;
     * the comparison is exact and case-sensitive.
     */
    private static boolean isSubListMatch(final List<String> sublist, final List<String> matchPatterns){
        for( int i = 0; i < sublist.size(); i++ ){
            if ( !sublist.get(i).equals(matchPatterns.get(i))  )
                return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
