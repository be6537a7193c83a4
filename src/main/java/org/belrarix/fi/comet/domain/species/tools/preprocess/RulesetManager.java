package org.belrarix.fi.comet.domain.species.tools.preprocess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import org.belrarix.fi.comet.domain.species.tools.preprocess.pre.PreparsingRules;

/**
 * Reads the rulesets shipped beside this class as NAME.rules: one rule a line, a regular expression,
 * a tab and its replacement (none when the tab is missing); lines starting with # are comments.
 */
public class RulesetManager {
	public static PreparsingRules readEmbeddedPreparsingRules(String name) throws IOException {
		LinkedHashMap<Pattern, String> rules = new LinkedHashMap<Pattern, String>();

		// The name resolves beside this class; a missing resource makes getResourceAsStream give
		// null, and the reader throws NullPointerException, not IOException.
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(RulesetManager.class.getResourceAsStream(name + ".rules"), StandardCharsets.UTF_8))) {
			for(String line = reader.readLine(); line != null; line = reader.readLine()) {
				if(line.isEmpty() || line.startsWith("#"))
					continue;

				String[] rule = line.split("\t", 2);
				// Split at the first tab only; Pattern keeps identity equality, so a repeated line
				// adds a second rule.
				rules.put(Pattern.compile(rule[0]), rule.length > 1 ? rule[1] : "");
			}
		}

		return new PreparsingRules(rules);
	}
}
