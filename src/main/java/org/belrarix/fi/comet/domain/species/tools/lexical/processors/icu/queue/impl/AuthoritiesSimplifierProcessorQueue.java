/*
 * Supplies the ordered chain of lexical processors that the inherited
 * AbstractLexicalProcessorsQueue machinery uses for authority strings. It matches
 * SpeciesSimplifierProcessorQueue except in its third step, which here is a
 * MultipleSpacesReplacerProcessor rather than a MultipleSpacesRemoverProcessor(2).
 */
package org.belrarix.fi.comet.domain.species.tools.lexical.processors.icu.queue.impl;

import java.util.Arrays;
import java.util.Collection;

import org.belrarix.fi.comet.domain.species.tools.lexical.processors.queue.AuthoritiesSimplifier;
import org.belrarix.vrmf.core.tools.lexical.processors.AbstractLexicalProcessorsQueue;
import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.extras.impl.ICUTransliteratorProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.MultipleSpacesReplacerProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.SymbolsAndDigitsRemoverProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.UppercaseProcessor;

public class AuthoritiesSimplifierProcessorQueue extends AbstractLexicalProcessorsQueue implements AuthoritiesSimplifier {
	@Override
	protected Collection<LexicalProcessor> doGetActualProcessors() {
		// Arrays.asList yields a fixed-size list in exactly this order, so a subclass that wants
		// more steps must copy it before adding, as SpeciesNormalizerProcessorQueue does with its
		// own parent.
		return Arrays.asList(
			new ICUTransliteratorProcessor(),
			new SymbolsAndDigitsRemoverProcessor(true),
			new MultipleSpacesReplacerProcessor(),
			new UppercaseProcessor()
		);
	}
}
