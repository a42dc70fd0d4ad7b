/*
 * Builds a fixed rule set, reads every line of standard input until it ends, and prints whether
 * the error rule engine finds errors in those lines for one application.
 */
import io.cyrizo.entity.rule.ApplicationErrorRules;
import io.cyrizo.entity.rule.Capture360Data;
import io.cyrizo.entity.rule.LogErrorRule;
import io.cyrizo.errorrule.ErrorRuleEngine;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

public class Example {

    public static void main(final String[] args){
        Capture360Data rules = new Capture360Data(
                List.of(new LogErrorRule(List.of("java.lang.OutOfMemoryError: Java heap space"))),
                List.of(new ApplicationErrorRules("billing",
                        List.of(new LogErrorRule(List.of("Payment failed", "Rolling back transaction"))))));

        List<String> logLines = new BufferedReader(new InputStreamReader(System.in)).lines()
                .collect(Collectors.toList());
        // At least one argument is required, since args[0] is read without a check; it is the
        // application name matched against the rule set.
        System.out.println(ErrorRuleEngine.isErrorsFound(logLines, rules, args[0]));
    }
}
