package org.belrarix.fi.comet.domain.species.tools.parsers.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.belrarix.fi.comet.domain.species.model.ReferenceSpeciesData;
import org.belrarix.fi.comet.domain.species.tools.parsers.SpeciesNameParser;

/**
 * The SIMPLE parser: keeps the genus and the species, drops further epithets, markers such as sp.
 * or cf. and bracketed remarks without a year, and gives the author as "Name, Name, Year".
 */
public class SimpleSpeciesNameParser implements SpeciesNameParser {
	// A bracketed remark without a year, e.g. "(dipturus)" or "[r.sp. a]"
	private static final Pattern REMARK = Pattern.compile("[(\\[](?![^)\\]]*\\d{4})[^)\\]]*[)\\]]");
	// sp, spp, cf (cff) or aff, with the letter or number after it, e.g. "sp. 2"
	private static final Pattern MARKER = Pattern.compile("(?i)\\b(spp?|cf+|aff)\\b\\.?(\\s+([a-z]|\\d+)\\b\\.?)?");
	/**
	 * Only the first four-digit year counts; author text after it is dropped.
	 */
	private static final Pattern YEAR = Pattern.compile("\\b\\d{4}\\b");

	@Override
	public String getId() {
		return "SIMPLE";
	}

	@Override
	public ReferenceSpeciesData[] parse(String[] names) {
		// One result per name, in order; a null name makes Pattern.matcher throw
		// NullPointerException.
		ReferenceSpeciesData[] parsed = new ReferenceSpeciesData[names.length];

		for(int i = 0; i < names.length; i++) {
			parsed[i] = parse(names[i]);
		}

		return parsed;
	}

	private ReferenceSpeciesData parse(String name) {
		// Remarks and markers become spaces so neighbouring words stay apart; input left empty
		// splits to one empty word, giving an empty scientific name and a null author.
		String[] words = MARKER.matcher(REMARK.matcher(name).replaceAll(" ")).replaceAll(" ").trim().split("\\s+");

		// The genus is the first word and the species the second, when it is a word; lower-case
		// words after them are further epithets, and the author starts after those.
		String scientificName = words[0].replace(",", "");
		int word = 1;
		// "(Linnaeus," or "1758" is not taken as the species, since only letters, hyphens and one
		// trailing comma qualify.
		if(word < words.length && words[word].matches("[\\p{L}-]+,?"))
			scientificName += " " + words[word++].replace(",", "");
		while(word < words.length && words[word].matches("\\p{Ll}[\\p{L}-]*,?"))
			word++;

		String author = String.join(" ", Arrays.copyOfRange(words, word, words.length));
		return new ReferenceSpeciesData(scientificName, author.isEmpty() ? null : author(author));
	}

	// Names are split at "&" and commas, "in" and "et al." are dropped, and so is all after the
	// year, e.g. "[in last & stevens, 1994, as raja]" becomes "last, stevens, 1994".
	private String author(String author) {
		Matcher year = YEAR.matcher(author);
		boolean hasYear = year.find();
		List<String> parts = new ArrayList<String>();

		for(String name : (hasYear ? author.substring(0, year.start()) : author).replaceAll("[\\[\\]()]|\\bin\\b|\\bet al\\b\\.?", "").split("[&,]")) {
			if(!name.isBlank())
				parts.add(name.trim());
		}
		if(hasYear)
			parts.add(year.group());

		return parts.isEmpty() ? null : String.join(", ", parts);
	}
}
