package org.belrarix.fi.comet.domain.species.tools.preprocess.pre;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A ruleset that rewrites a name before it is parsed: each regular expression is replaced by its
 * replacement, in the rules' order.
 */
public class PreparsingRules {
	private final LinkedHashMap<Pattern, String> _rules;

	public PreparsingRules(LinkedHashMap<Pattern, String> rules) {
		_rules = rules;
	}

	/**
	 * Each rule works on the previous rule's output; in replacements, $ and backslash follow
	 * Matcher.replaceAll rules.
	 */
	public String apply(String name) {
		for(Map.Entry<Pattern, String> rule : _rules.entrySet()) {
			name = rule.getKey().matcher(name).replaceAll(rule.getValue());
		}

		return name;
	}
}
