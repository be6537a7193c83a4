// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here; the transliteration itself is ICU4J's.
package org.belrarix.vrmf.core.tools.lexical.processors.extras.impl;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

import com.ibm.icu.text.Transliterator;

/**
 * Turns accented letters and other scripts into plain Latin ASCII, e.g. "Linnæus" into "Linnaeus".
 */
public class ICUTransliteratorProcessor implements LexicalProcessor {
	private final Transliterator _transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII");

	@Override
	public String process(String input) {
		return _transliterator.transliterate(input);
	}
}
