// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here.
package org.belrarix.vrmf.core.tools.lexical.processors.impl;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Turns each run of one repeated char into one, e.g. "BRAMMA" into "BRAMA".
 */
public class MultipleEqualCharsRemoverProcessor implements LexicalProcessor {
	@Override
	public String process(String input) {
		return input.replaceAll("(.)\\1+", "$1");
	}
}
