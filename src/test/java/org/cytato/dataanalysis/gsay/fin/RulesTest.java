/*
 * Pins each of the five scoring helpers, Root, Lev, stringCompare, Phonetic and MDLD, to small
 * worked inputs and exact expected numbers.
 */
package org.cytato.dataanalysis.gsay.fin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The scoring rules that the matching rests on.
 */
public class RulesTest {

	@Test
	public void rootDropsTheLongestEndingAfterDoubledLetters() {
		Root root = new Root();
		assertEquals("NIG", root.Root("NIGRUS"));
		assertEquals("MAJ", root.Root("MAJJOR"));
		assertEquals("BRAM", root.Root("BRAMA"));
		// MAJR has no doubled letter and is expected back unchanged.
		assertEquals("MAJR", root.Root("MAJR"));
	}

	@Test
	public void levCountsEachEdit() {
		Lev lev = new Lev();
		assertEquals(3, lev.Lev("KITTEN", "SITTING"));
		assertEquals(2, lev.Lev("ABC", "XABCY"));
		assertEquals(3, lev.Lev("", "ABC"));
		// Lev counts the swap of AB into BA as two edits.
		assertEquals(2, lev.Lev("AB", "BA"));
	}

	@Test
	public void stringCompareIsTheShareNotEdited() {
		stringCompare compare = new stringCompare();
		// One char of three differs: 100 - 100 × 1/3, about 66.67.
		assertEquals(100 - 100.0 / 3, compare.stringCompare("ABC", "ABD"), 1e-9);
		// Over 250 chars the distance is summed over blocks; once the shorter string runs out,
		// the rest of the longer one adds its length.
		assertEquals(100 - 100.0 / 300, compare.stringCompare("A".repeat(300), "A".repeat(299) + "B"), 1e-9);
		// 300 chars are missing: 100 - 100 × 300/600 = 50.
		assertEquals(50, compare.stringCompare("A".repeat(600), "A".repeat(300)), 1e-9);
		// Against an empty string all 300 chars count: 100 - 100 × 300/300 = 0.
		assertEquals(0, compare.stringCompare("", "A".repeat(300)), 1e-9);
	}

	@Test
	public void phoneticIsTheShareOfTheStoredCode() {
		Phonetic phonetic = new Phonetic();
		assertEquals(1, phonetic.Phonetic("Parrus", "P620"), 0);
		assertEquals(.5, phonetic.Phonetic("majr", "A360"), 0);
	}

	@Test
	public void mdldCountsATranspositionAsOne() {
		MDLD mdld = new MDLD();
		assertEquals(1, mdld.MDLD("major", "mjaor"));
		assertEquals(2, new Lev().Lev("major", "mjaor"));
		// majr to ater takes three substitutions: m, a and j change and r stays.
		assertEquals(3, mdld.MDLD("majr", "ater"));
		assertEquals(3, mdld.MDLD("", "abc"));
	}
}
