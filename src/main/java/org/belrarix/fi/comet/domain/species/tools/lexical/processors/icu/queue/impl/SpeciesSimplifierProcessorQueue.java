/*
 * Returns the four-step processor chain for species names that AbstractLexicalProcessorsQueue
 * works from. SpeciesNormalizerProcessorQueue copies and extends this same list, so any change
 * here also changes the normalizer's first four steps.
 */
package org.belrarix.fi.comet.domain.species.tools.lexical.processors.icu.queue.impl;

import java.util.Arrays;
import java.util.Collection;

import org.belrarix.fi.comet.domain.species.tools.lexical.processors.queue.SpeciesSimplifier;
import org.belrarix.vrmf.core.tools.lexical.processors.AbstractLexicalProcessorsQueue;
import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.extras.impl.ICUTransliteratorProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.MultipleSpacesRemoverProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.SymbolsAndDigitsRemoverProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.UppercaseProcessor;

public class SpeciesSimplifierProcessorQueue extends AbstractLexicalProcessorsQueue implements SpeciesSimplifier {
	@Override
	protected Collection<LexicalProcessor> doGetActualProcessors() {
		// A fixed-size list in this exact order; the only difference from the authorities chain is
		// MultipleSpacesRemoverProcessor(2) in place of the spaces replacer.
		return Arrays.asList(
			new ICUTransliteratorProcessor(),
			new SymbolsAndDigitsRemoverProcessor(true),
			new MultipleSpacesRemoverProcessor(2),
			new UppercaseProcessor()
		);
	}
}
