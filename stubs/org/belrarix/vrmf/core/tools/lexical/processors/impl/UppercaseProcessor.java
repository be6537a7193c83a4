// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here.
package org.belrarix.vrmf.core.tools.lexical.processors.impl;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Upper-cases the input.
 */
public class UppercaseProcessor implements LexicalProcessor {
	@Override
	public String process(String input) {
		return input.toUpperCase();
	}
}
