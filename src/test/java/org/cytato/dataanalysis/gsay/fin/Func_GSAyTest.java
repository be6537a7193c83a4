/*
 * Calls Func_GSAy directly against the rows that TestDatabase loads once for the class, and
 * expects one line per matching row, each ending in a newline. Exact, weaker and approximate
 * matches are covered, and so are the empty result and the lookup's own connection.
 */
package org.cytato.dataanalysis.gsay.fin;

import static org.cytato.dataanalysis.gsay.fin.TestDatabase.*;
import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.BeforeClass;
import org.junit.Test;

public class Func_GSAyTest {

	@BeforeClass
	public static void loadRows() throws Exception {
		TestDatabase.load();
	}

	private String match(String genus, String species, String authoryear) throws SQLException {
		return new Func_GSAy().Func_GSAy(genus, species, authoryear, HOST, USER, PASSWORD, DB);
	}

	@Test
	public void exactMatchLeavesOutMisappliedNames() throws SQLException {
		// ROWS holds Parus major twice, once as a misapplied name, yet only one line is expected;
		// the input's case also differs from the stored row.
		assertEquals("Parus major Linnaeus, 1758\n", match("parus", "Major", "linnaeus, 1758"));
	}

	@Test
	public void eachLookupClosesItsConnection() throws Exception {
		// This separate connection only counts the server processes of the test database, before
		// and after the lookup.
		try (Connection conn = connect()) {
			String backends = "SELECT count(*) FROM pg_stat_activity WHERE datname = current_database()";
			ResultSet before = conn.createStatement().executeQuery(backends);
			before.next();
			// The lookup runs between the two counts, so its own connection must be gone before
			// the counts agree again.
			match("Parus", "major", "Linnaeus, 1758");
			// A closed connection's server process ends a moment after the close.
			for (int wait = 0; wait < 50; wait++) {
				ResultSet after = conn.createStatement().executeQuery(backends);
				after.next();
				// Up to 50 tries 100 ms apart, about five seconds, before the test fails.
				if (after.getInt(1) == before.getInt(1))
					return;
				Thread.sleep(100);
			}
			throw new AssertionError("the lookup's connection is still open");
		}
	}

	@Test
	public void weakerVariantWhenTheStrongFourFindNothing() throws SQLException {
		// Same genus, species and author, another year: GSA.
		assertEquals("Parus major Linnaeus, 1758\n", match("Parus", "major", "Linnaeus, 1766"));
		// No author and year: GS.
		assertEquals("Parus major Linnaeus, 1758\n", match("Parus", "major", ""));
	}

	@Test
	public void approximateMatchWithBothNames() throws SQLException {
		// Parus ater passes the phonetic and distance stages but not the similarity one.
		assertEquals("Parus major Linnaeus, 1758\n", match("Parrus", "majr", "Linnaeus, 1758"));
	}

	@Test
	public void approximateMatchWithEmptySpecies() throws SQLException {
		// With an empty species both Parus rows are expected, and here each line ends in a space
		// before the newline.
		assertEquals("Parus major Linnaeus, 1758 \nParus ater Linnaeus, 1758 \n", match("Parrus", "", "Linnaeus, 1758"));
	}

	@Test
	public void noMatchWhenNoRowHasAnotherGenusAndAnotherSpecies() throws SQLException {
		// No match is the empty string, not null.
		assertEquals("", match("Parus", "brama", "Smith, 1900"));
	}
}
