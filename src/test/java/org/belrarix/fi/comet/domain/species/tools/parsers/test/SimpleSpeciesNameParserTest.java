package org.belrarix.fi.comet.domain.species.tools.parsers.test;

import org.belrarix.fi.comet.domain.species.tools.parsers.impl.SimpleSpeciesNameParser;

/**
 * Runs the shared parser suite through the SIMPLE parser.
 */
public class SimpleSpeciesNameParserTest extends AbstractSpeciesNameParserTest {
	/**
	 * The inherited suite runs against whatever _parser holds, set here.
	 */
	public SimpleSpeciesNameParserTest() throws Throwable {
		_parser = new SimpleSpeciesNameParser();
	}
}
