package org.cytato.dataanalysis.gsay.fin.server;

import java.sql.SQLException;

import org.cytato.dataanalysis.gsay.fin.Func_GSAy;
import org.cytato.dataanalysis.gsay.fin.client.GreetingService;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

/**
 * Matches a whole name against the synonyms list; the database settings are the servlet's
 * init-params in web.xml.
 */
public class GreetingServiceImpl extends RemoteServiceServlet implements GreetingService {

	public String greetServer(String input) throws IllegalArgumentException {
		// The genus is the first word, the species the second, the author and year all the rest,
		// e.g. "Linnaeus, 1758" or "(Linnaeus, 1758)".
		String[] parts = input.trim().split("\\s+", 3);
		// Fewer than three words are refused before any database work.
		if (parts.length < 3)
			throw new IllegalArgumentException("Type a genus, a species, an author and a year, e.g. Parus major Linnaeus, 1758");

		try {
			// A missing init-param reaches Func_GSAy as null.
			return new Func_GSAy().Func_GSAy(parts[0], parts[1], parts[2], getInitParameter("host"),
					getInitParameter("user"), getInitParameter("password"), getInitParameter("database"));
		} catch (SQLException e) {
			// The checked SQLException is wrapped, so the caller sees a failure, not a partial
			// list.
			throw new RuntimeException(e);
		}
	}
}
