package org.belrarix.fi.comet.domain.species.tools.lexical.processors.queue;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Normalises a species name to the form that is compared: simplified, joined, reduced to its root.
 */
public interface SpeciesNormalizer extends LexicalProcessor {
}
