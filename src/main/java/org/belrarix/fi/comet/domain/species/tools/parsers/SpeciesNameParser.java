package org.belrarix.fi.comet.domain.species.tools.parsers;

import org.belrarix.fi.comet.domain.species.model.ReferenceSpeciesData;

/**
 * Splits raw species names into scientific name and author.
 */
public interface SpeciesNameParser {
	/**
	 * The parser's name, e.g. "SIMPLE".
	 */
	String getId();

	/**
	 * One result per name, in the same order.
	 */
	ReferenceSpeciesData[] parse(String[] names);
}
