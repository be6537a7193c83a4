package org.belrarix.fi.comet.domain.species.model;

/**
 * A parsed species name: the scientific name and its author, null when the name has none.
 */
public class ReferenceSpeciesData {
	private final String _scientificName;
	private final String _author;

	/**
	 * Stored as given; the SIMPLE parser passes null, never an empty string, for a missing author.
	 */
	public ReferenceSpeciesData(String scientificName, String author) {
		_scientificName = scientificName;
		_author = author;
	}

	public String getScientificName() {
		return _scientificName;
	}

	public String getAuthor() {
		return _author;
	}
}
