// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here.
package org.belrarix.vrmf.core.tools.lexical.processors.impl;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Removes every char that is neither a letter nor white space. Reading of the argument, which is
 * written nowhere: true turns each such char into a space, so "Quoy&Gaimard" keeps two words;
 * false drops it.
 */
public class SymbolsAndDigitsRemoverProcessor implements LexicalProcessor {
	private final boolean _replaceWithSpace;

	public SymbolsAndDigitsRemoverProcessor(boolean replaceWithSpace) {
		_replaceWithSpace = replaceWithSpace;
	}

	@Override
	public String process(String input) {
		return input.replaceAll("[^\\p{L}\\s]", _replaceWithSpace ? " " : "");
	}
}
