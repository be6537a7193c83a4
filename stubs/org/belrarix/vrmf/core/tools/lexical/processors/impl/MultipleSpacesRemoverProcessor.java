// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here.
package org.belrarix.vrmf.core.tools.lexical.processors.impl;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Works on each run of at least a minimum number of white space chars, and trims the ends. Reading
 * of the arguments, which is written nowhere: (keepOne, minimum) replaces each such run by one space
 * when keepOne, and removes it when not, so (false, 1) joins all words; (minimum) keeps one.
 */
public class MultipleSpacesRemoverProcessor implements LexicalProcessor {
	private final boolean _keepOne;
	private final int _minimum;

	public MultipleSpacesRemoverProcessor(int minimum) {
		this(true, minimum);
	}

	public MultipleSpacesRemoverProcessor(boolean keepOne, int minimum) {
		_keepOne = keepOne;
		_minimum = minimum;
	}

	@Override
	public String process(String input) {
		return input.replaceAll("\\s{" + _minimum + ",}", _keepOne ? " " : "").trim();
	}
}
