/*
 * Shared JUnit cases for SpeciesNameParser implementations. Each test passes a raw species label
 * through preprocess, parses it, and compares the first result, rendered as name plus bracketed
 * author, with an expected string. Preprocessing chains three embedded preparsing rulesets, loaded
 * once in the constructor in a fixed order. Some tests skip preprocessing and hand the raw string
 * straight to parse. Cases that only hold for certain parsers are skipped through Assume on the
 * parser id, so one suite serves parsers with differing abilities.
 */
package org.belrarix.fi.comet.domain.species.tools.parsers.test;

import java.util.ArrayList;
import java.util.Collection;

import org.belrarix.fi.comet.domain.species.model.ReferenceSpeciesData;
import org.belrarix.fi.comet.domain.species.tools.parsers.SpeciesNameParser;
import org.belrarix.fi.comet.domain.species.tools.preprocess.RulesetManager;
import org.belrarix.fi.comet.domain.species.tools.preprocess.pre.PreparsingRules;
import org.junit.Assert;
import org.junit.Assume;
import org.junit.Test;

public abstract class AbstractSpeciesNameParserTest {
	/**
	 * Parser under test; never assigned here, so a concrete subclass must set it before any test
	 * runs, or every test, including the Assume checks on getId, fails with a
	 * NullPointerException.
	 */
	protected SpeciesNameParser 		_parser;
	/**
	 * Rulesets in the order preprocess applies them; filled once by the constructor.
	 */
	protected Collection<PreparsingRules> _preRules = new ArrayList<PreparsingRules>();
	
	/**
	 * Loads the other, bionym and common rulesets in that order; if any read fails, the Throwable
	 * propagates and the test instance is never built.
	 */
	public AbstractSpeciesNameParserTest() throws Throwable {
		for(String ruleset : new String[]{"otherPreparsingRules", "bionymPreparsingRules", "commonPreparsingRules"}) {
			_preRules.add(RulesetManager.readEmbeddedPreparsingRules(ruleset));
		}
	}
	
	/**
	 * Looks only at the first parse result: for example, name "Solea senegalensis" with author
	 * "Kaup, 1862" gives "Solea senegalensis (Kaup, 1862)", and a null author gives the bare name.
	 * An empty array throws ArrayIndexOutOfBoundsException.
	 */
	protected String asString(ReferenceSpeciesData[] data) {
		ReferenceSpeciesData species = data[0];
		
		return species.getScientificName() + (species.getAuthor() == null ? "" : " (" + species.getAuthor() + ")");
	}
	
	/**
	 * Each ruleset receives the previous one's output. The result is wrapped in a one-element
	 * array because parse takes an array.
	 */
	protected String[] preprocess(String toPreprocess) {
		for(PreparsingRules rules : _preRules) {
			toPreprocess = rules.apply(toPreprocess);
		}
		
		return new String[]{ toPreprocess };
	}
	
	@Test
	public void testSimple() {
		String toParse = "Abramis brama";
	
		Assert.assertEquals(toParse, asString(_parser.parse(preprocess(toParse))));
	}
	
	@Test
	public void testAuthor() {
		String toParse = "Abramis brama Linneus, Banfi, 1831";
		
		Assert.assertEquals("Abramis brama (Linneus, Banfi, 1831)", asString(_parser.parse(preprocess(toParse))));
	}
	
	/**
	 * Only SIMPLE and GNI_LEGACY are expected to drop the third, infraspecific word ("brama")
	 * while keeping the genus, species and author.
	 */
	@Test
	public void testSubspecie() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()) || "GNI_LEGACY".equals(_parser.getId()));
		
		String toParse = "Abramis fimbriata brama Linneus, 1831";
		
		Assert.assertEquals("Abramis fimbriata (Linneus, 1831)", asString(_parser.parse(preprocess(toParse))));
	}
	
	/**
	 * Genus and epithet run together must still parse as one name with the bracketed author kept.
	 */
	@Test
	public void testSingleWord() {
		String toParse = "Abramisbrama (Linneus, 1831)";
		
		Assert.assertEquals("Abramisbrama (Linneus, 1831)", asString(_parser.parse(preprocess(toParse))));
	}
	
	/**
	 * Square brackets are expected to become parentheses, and "&" a comma in the author list.
	 */
	@Test
	public void testBrackets() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toParse = "Pamdea conica [Quoy & Gaimard, 1827]";
		
		Assert.assertEquals("Pamdea conica (Quoy, Gaimard, 1827)", asString(_parser.parse(preprocess(toParse))));
	}
	
	/**
	 * An unclosed "[" must give the same result as the closed form in testBrackets.
	 */
	@Test
	public void testOpenBracket() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toParse = "Pamdea conica [Quoy & Gaimard, 1827";
		
		Assert.assertEquals("Pamdea conica (Quoy, Gaimard, 1827)", asString(_parser.parse(preprocess(toParse))));
	}
	
	@Test
	public void testSingleQuotes() {
		String toParse = "Crenicichla wallacii 'steakhouse'";

		Assert.assertEquals("Crenicichla wallacii", asString(_parser.parse(preprocess(toParse))));
	}

	/**
	 * Unlike single-quoted notes, stripping double-quoted notes is expected only from SIMPLE and
	 * GNI_LEGACY.
	 */
	@Test
	public void testDoubleQuotes() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()) || "GNI_LEGACY".equals(_parser.getId()));

		String toParse = "Crenicichla wallacii \"steakhouse\"";

		Assert.assertEquals("Crenicichla wallacii", asString(_parser.parse(preprocess(toParse))));
	}

	/**
	 * The qualifiers spp, sp., "n sp" and aff are removed in any letter case ("sPp."), but only as
	 * whole tokens, so "sppaarsei" and "Spaarsei" survive.
	 */
	@Test
	public void testSPPRemoval() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toParse = "Callogobius spp";

		Assert.assertEquals("Callogobius", asString(_parser.parse(preprocess(toParse))));

		toParse = "Callogobius sp.";

		Assert.assertEquals("Callogobius", asString(_parser.parse(preprocess(toParse))));

		toParse = "Crenicichla  n sp 'o-wallacei'";

		Assert.assertEquals("Crenicichla", asString(_parser.parse(preprocess(toParse))));

		toParse = "Crenicichla  sppaarsei spp. 'o-wallacei'";

		Assert.assertEquals("Crenicichla sppaarsei", asString(_parser.parse(preprocess(toParse))));

		toParse = "Spaarsei Crenicichla sPp. 'o-wallacei'";

		Assert.assertEquals("Spaarsei Crenicichla", asString(_parser.parse(preprocess(toParse))));

		toParse = "Moenkhausia aff browni";

		Assert.assertEquals("Moenkhausia browni", asString(_parser.parse(preprocess(toParse))));
	}

	/**
	 * The same token rule for cf: "cFf." is removed, while words that merely start with cf, such
	 * as "Cfaarsei", are kept.
	 */
	@Test
	public void testCFRemoval() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toParse = "Callogobius cf";

		Assert.assertEquals("Callogobius", asString(_parser.parse(preprocess(toParse))));

		toParse = "Callogobius cf.";

		Assert.assertEquals("Callogobius", asString(_parser.parse(preprocess(toParse))));

		toParse = "Crenicichla  n cf 'o-wallacei'";

		Assert.assertEquals("Crenicichla", asString(_parser.parse(preprocess(toParse))));

		toParse = "Crenicichla  sppaarsei cf. 'o-wallacei'";

		Assert.assertEquals("Crenicichla sppaarsei", asString(_parser.parse(preprocess(toParse))));

		toParse = "Cfaarsei Crenicichla cFf. 'o-wallacei'";

		Assert.assertEquals("Cfaarsei Crenicichla", asString(_parser.parse(preprocess(toParse))));
	}

	/**
	 * Notes such as juv, unident, unidentifiable and bracketed remarks are dropped, but
	 * "unidentificatus" is kept as an epithet. In the "non Schmidt" case, "holti" and "species 3"
	 * are discarded and Schmidt becomes the author.
	 */
	@Test
	public void testCommonAdditionalCommentsRemoval() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toParse = "Lepidotrigla juv/unident";

		Assert.assertEquals("Lepidotrigla", asString(_parser.parse(preprocess(toParse))));

		toParse = "Arnoglossus unident juv";
		Assert.assertEquals("Arnoglossus", asString(_parser.parse(preprocess(toParse))));

		toParse = "Arnoglossus unidentificatus juv";
		Assert.assertEquals("Arnoglossus unidentificatus", asString(_parser.parse(preprocess(toParse))));

		toParse = "Unidentified leptocephalus, leptocephalus holti non Schmidt, 1909, species 3";
		Assert.assertEquals("leptocephalus leptocephalus (Schmidt, 1909)", asString(_parser.parse(preprocess(toParse))));

		toParse = "Geophagus sp juveniles";
		Assert.assertEquals("Geophagus", asString(_parser.parse(preprocess(toParse))));

		toParse = "Arnoglossus unidentifiable (no lat line)";
		Assert.assertEquals("Arnoglossus", asString(_parser.parse(preprocess(toParse))));
	}

	/**
	 * Runs for every parser: an uppercase acronym followed by "sp" and a number is dropped
	 * entirely.
	 */
	@Test
	public void testAcronymRemoval() {
		String toParse = "Chaetostoma MK sp 2";

		Assert.assertEquals("Chaetostoma", asString(_parser.parse(preprocess(toParse))));

		toParse = "Callogobius DFH sp 7";

		Assert.assertEquals("Callogobius", asString(_parser.parse(preprocess(toParse))));
	}
	
	/**
	 * "sp c" is removed, and the epithet after "cf." is kept next to the genus.
	 */
	@Test
	public void testMisc() {
		String toParse = "Parupeneus sp c cf. bensasi";
		
		Assert.assertEquals("Parupeneus bensasi", asString(_parser.parse(preprocess(toParse))));
	}
	
	/**
	 * From here on the raw string goes straight to parse with no preparsing rules, so the parser
	 * alone must strip "sp. b" and read the "in ..." bracketed authority.
	 */
	@Test
	public void testAuthority() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toTest = "Etmopterus sp. b [in last & stevens, 1994]";
		
		Assert.assertEquals("Etmopterus (last, stevens, 1994)", asString(_parser.parse(new String[] { toTest })));
	}
	
	@Test
	public void testAuthority2() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		
		// Text after the year ("as raja sp. f") is discarded, and the hyphenated author is kept
		// whole.
		String toTest = "Dipturus sp. f [in last & stevens-gerrard, 1994, as raja sp. f]";
		
		Assert.assertEquals("Dipturus (last, stevens-gerrard, 1994)", asString(_parser.parse(new String[] { toTest })));

	}
	
	@Test
	public void testAuthority3() {
		// Runs for every parser: the parenthesised subgenus and the bracketed note leave only the
		// genus, with no author.
		String toTest = "Raja (dipturus) sp. 2 [r.sp. a]";
		
		Assert.assertEquals("Raja", asString(_parser.parse(new String[] { toTest })));
	}
	
	@Test
	public void testAuthority4() {
		String toTest = "Hoplostethus mediterraneus Foobazzi & Cuvier, 1829";
		
		Assert.assertEquals("Hoplostethus mediterraneus (Foobazzi, Cuvier, 1829)", asString(_parser.parse(new String[] { toTest })));
	}
	
	@Test
	public void testAuthority5() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));
		
		String toTest = "Upeneus cf sp. 1 (sainsbury, 1999)";
		Assert.assertEquals("Upeneus (sainsbury, 1999)", asString(_parser.parse(new String[] { toTest })));
	}

	@Test
	public void testAuthority5b() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));

		// "et al." is expected to vanish from the author list, giving the same output as
		// testAuthority5.
		String toTest = "Upeneus cf sp. 1 (sainsbury et al., 1999)";
		Assert.assertEquals("Upeneus (sainsbury, 1999)", asString(_parser.parse(new String[] { toTest })));
	}

	@Test
	public void testAuthority5c() {
		Assume.assumeTrue("SIMPLE".equals(_parser.getId()));

		// Without brackets, the first word after the qualifiers is taken as the epithet and only
		// what follows it as the author.
		String toTest = "Upeneus cf sp. 1 sainsbury, Barfoozzi 1999";
		Assert.assertEquals("Upeneus sainsbury (Barfoozzi, 1999)", asString(_parser.parse(new String[] { toTest })));
	}

	@Test
	public void testAuthority6() {
		String toTest = "Solea senegalensis Kaup, 1862";
		Assert.assertEquals("Solea senegalensis (Kaup, 1862)", asString(_parser.parse(new String[] { toTest })));
	}

	@Test
	public void testAuthority6b() {
		// The particle "De" stays part of the author name.
		String toTest = "Solea senegalensis De Kaup, 1862";
		Assert.assertEquals("Solea senegalensis (De Kaup, 1862)", asString(_parser.parse(new String[] { toTest })));
	}

	@Test
	public void testAuthority7() {
		// An author already in parentheses must come out the same as the unbracketed form, not
		// wrapped twice.
		String toTest = "Solea senegalensis (De Kaup, 1862)";
		Assert.assertEquals("Solea senegalensis (De Kaup, 1862)", asString(_parser.parse(new String[] { toTest })));
	}
}
