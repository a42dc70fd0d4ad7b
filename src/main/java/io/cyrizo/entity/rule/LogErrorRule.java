/*
 * Holds one rule's ordered text patterns, which the tests expect to equal consecutive log lines
 * exactly.
 */
package io.cyrizo.entity.rule;

import java.util.List;

public class LogErrorRule {

    private final List<String> matchPatterns;

    public LogErrorRule(final List<String> matchPatterns){
        this.matchPatterns = matchPatterns;
    }

    public List<String> getMatchPatterns(){
        return matchPatterns;
    }
}
