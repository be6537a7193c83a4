// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here.
package org.belrarix.vrmf.core.tools.lexical.processors.impl;

/**
 * Makes each run of white space one space, and trims the ends: the remover that keeps one space
 * of every run.
 */
public class MultipleSpacesReplacerProcessor extends MultipleSpacesRemoverProcessor {
	public MultipleSpacesReplacerProcessor() {
		super(1);
	}
}
