package org.belrarix.fi.comet.domain.species.tools.lexical.processors.impl;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;
import org.cytato.dataanalysis.gsay.fin.Root;

/**
 * Species-root step of the normalizer queue: hands on to Root, the normalisation that fills
 * taxamatch.normalizespecies, e.g. "ABRAMISBRAMA" becomes "ABRAMISBRAM".
 */
public class SpeciesNormalizerProcessor implements LexicalProcessor {
	/**
	 * process adds no step of its own: the result is Root's, e.g. "BRAMA" gives "BRAM".
	 */
	private final Root _root = new Root();

	@Override
	public String process(String input) {
		return _root.Root(input);
	}
}
