package org.belrarix.fi.comet.domain.species.tools.lexical.processors.queue;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Simplifies a species name: plain Latin letters, upper case, single spaces.
 */
public interface SpeciesSimplifier extends LexicalProcessor {
}
