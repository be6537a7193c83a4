package org.belrarix.fi.comet.domain.species.tools.lexical.processors.queue;

import org.belrarix.vrmf.core.tools.lexical.processors.LexicalProcessor;

/**
 * Simplifies an authority: plain Latin letters, upper case, names without symbols or years.
 */
public interface AuthoritiesSimplifier extends LexicalProcessor {
}
