/*
 * Extends the species simplifier chain with three trailing steps. The returned list holds the
 * parent's four processors unchanged and in order, followed by multiple-space removal,
 * repeated-character removal and the species-specific SpeciesNormalizerProcessor.
 */
package org.belrarix.fi.comet.domain.species.tools.lexical.processors.icu.queue.impl;

import java.util.ArrayList;
import java.util.Collection;

import org.belrarix.fi.comet.domain.species.tools.lexical.processors.impl.SpeciesNormalizerProcessor;
import org.belrarix.fi.comet.domain.species.tools.lexical.processors.queue.SpeciesNormalizer;
import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.MultipleEqualCharsRemoverProcessor;
import org.belrarix.vrmf.core.tools.lexical.processors.impl.MultipleSpacesRemoverProcessor;

public class SpeciesNormalizerProcessorQueue extends SpeciesSimplifierProcessorQueue implements SpeciesNormalizer {
	@Override
	protected Collection<LexicalProcessor> doGetActualProcessors() {
		// The parent returns an Arrays.asList view whose add throws UnsupportedOperationException,
		// so the list is copied into a growable ArrayList first; the copy also leaves the parent's
		// list untouched.
		Collection<LexicalProcessor> superProcessors = new ArrayList<LexicalProcessor>(super.doGetActualProcessors());
		
		// Appended after the parent's UppercaseProcessor, bringing the list to seven entries; the
		// constructor arguments are passed through as given.
		superProcessors.add(new MultipleSpacesRemoverProcessor(false, 1));
		superProcessors.add(new MultipleEqualCharsRemoverProcessor());
		superProcessors.add(new SpeciesNormalizerProcessor());
		
		return superProcessors;
	}
}
