// Stub: small working replacement of the maker's framework interface of the same name, which
// can't be had here.
package org.belrarix.vrmf.core.tools.lexical.processors;

/**
 * One lexical processing step: turns a string into another.
 */
public interface LexicalProcessor {
	String process(String input);
}
