/*
 * Checks ErrorRuleEngine.isErrorsFound against one shared rule set: a global rule with one pattern
 * and a billing rule with two. The cases pin down the matching contract. Global rules apply to any
 * app name, an app's rules apply only to that name, and a rule fires only when its patterns equal
 * consecutive lines exactly and in order.
 */
package io.cyrizo.errorrule;

import io.cyrizo.entity.rule.ApplicationErrorRules;
import io.cyrizo.entity.rule.Capture360Data;
import io.cyrizo.entity.rule.LogErrorRule;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ErrorRuleEngineTest {

    private static final Capture360Data RULES = new Capture360Data(
            List.of(new LogErrorRule(List.of("OutOfMemoryError"))),
            List.of(new ApplicationErrorRules("billing",
                    List.of(new LogErrorRule(List.of("Payment failed", "Rolling back"))))));

    /**
     * The billing patterns are the second and third entries, so this log matches for billing but
     * not for any other app.
     */
    private static final List<String> LOG = List.of("start", "Payment failed", "Rolling back", "done");

    private static boolean found(final List<String> logLines, final String appName){
        return ErrorRuleEngine.isErrorsFound(logLines, RULES, appName);
    }

    @Test
    public void findsErrorsByGlobalAndAppRules(){
        assertTrue(found(List.of("start", "OutOfMemoryError"), "shop"));
        assertTrue(found(LOG, "billing"));
    }

    @Test
    public void appRulesAreNotUsedForAnotherApp(){
        assertFalse(found(LOG, "shop"));
    }

    @Test
    public void patternsMustEqualConsecutiveLinesInOrder(){
        // Each case breaks one condition: a line placed between the patterns, reversed order, and
        // one extra character on a line.
        assertFalse(found(List.of("Payment failed", "start", "Rolling back"), "billing"));
        assertFalse(found(List.of("Rolling back", "Payment failed"), "billing"));
        assertFalse(found(List.of("Payment failed!", "Rolling back"), "billing"));
    }

    @Test
    public void morePatternsThanLinesFindsNothing(){
        // A two-pattern rule cannot match a log that has only one line.
        assertFalse(found(List.of("Payment failed"), "billing"));
    }

    @Test
    public void missingSettingsFindNothing(){
        // Null or empty settings lists must give false rather than throw.
        assertFalse(ErrorRuleEngine.isErrorsFound(LOG, new Capture360Data(null, null), "billing"));
        assertFalse(ErrorRuleEngine.isErrorsFound(LOG, new Capture360Data(null, List.of()), "billing"));
    }
}
