// Stub: small working replacement of the maker's framework class of the same name, which can't be
// had here.
package org.belrarix.vrmf.core.tools.lexical.processors;

import java.util.Collection;

/**
 * A processor made of a queue of processors: the input runs through them in their order, each on
 * the previous one's output.
 */
public abstract class AbstractLexicalProcessorsQueue implements LexicalProcessor {
	protected abstract Collection<LexicalProcessor> doGetActualProcessors();

	@Override
	public String process(String input) {
		for(LexicalProcessor processor : doGetActualProcessors()) {
			input = processor.process(input);
		}

		return input;
	}
}
