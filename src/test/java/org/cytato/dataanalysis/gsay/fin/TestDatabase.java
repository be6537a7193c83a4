package org.cytato.dataanalysis.gsay.fin;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.apache.commons.codec.language.Soundex;

/**
 * The tests' database, as .ci/run makes it: settings from system properties or the environment
 * (PGHOST, PGUSER, PGPASSWORD, PGDATABASE), defaulting to this machine.
 */
public class TestDatabase {
	/**
	 * A system property wins over the environment, which wins over the default.
	 */
	public static final String HOST = setting("PGHOST", "localhost");
	public static final String USER = setting("PGUSER", "gsay");
	public static final String PASSWORD = setting("PGPASSWORD", "gsay");
	public static final String DB = setting("PGDATABASE", "gsay_test");

	// genus, species, author, status, synonymydetail
	private static final String[][] ROWS = {
		{"Parus", "major", "Linnaeus, 1758", "accepted name", null},
		{"Parus", "ater", "Linnaeus, 1758", "accepted name", null},
		{"Abramis", "brama", "(Linnaeus, 1758)", "accepted name", null},
		{"Parus", "major", "Linnaeus, 1758", "misapplied name", "misidentification"},
	};

	private static String setting(String name, String fallback) {
		return System.getProperty(name, System.getenv().getOrDefault(name, fallback));
	}

	public static Connection connect() throws Exception {
		// The port is always 5432.
		return DriverManager.getConnection("jdbc:postgresql://" + HOST + ":5432/" + DB, USER, PASSWORD);
	}

	/**
	 * Makes the tables anew from the shipped schema and fills them with ROWS, their taxamatch
	 * columns as the data holds them.
	 */
	public static void load() throws Exception {
		try (Connection conn = connect()) {
			// Both tables go first, so each load starts from ROWS alone.
			conn.createStatement().execute("DROP TABLE IF EXISTS taxamatch, synonyms");
			conn.createStatement().execute(Files.readString(Paths.get("src/main/sql/schema.sql")));
			PreparedStatement synonym = conn.prepareStatement("INSERT INTO synonyms VALUES (?, ?, ?, ?, ?, ?)");
			PreparedStatement taxamatch = conn.prepareStatement("INSERT INTO taxamatch VALUES (?, ?, ?, ?, ?)");
			Soundex soundex = new Soundex();
			// The row index is the shared key of both tables; the last row repeats Parus major as
			// a misapplied name.
			for (int code = 0; code < ROWS.length; code++) {
				String[] row = ROWS[code];
				synonym.setInt(1, code);
				taxamatch.setInt(1, code);
				for (int column = 0; column < row.length; column++)
					synonym.setString(column + 2, row[column]);
				// Stored as matching compares them: upper-case genus, Root of the upper-case
				// species (BRAMA gives BRAM), Soundex of each word.
				taxamatch.setString(2, row[0].toUpperCase());
				taxamatch.setString(3, new Root().Root(row[1].toUpperCase()));
				taxamatch.setString(4, soundex.soundex(row[0]));
				taxamatch.setString(5, soundex.soundex(row[1]));
				synonym.executeUpdate();
				taxamatch.executeUpdate();
			}
		}
	}
}
