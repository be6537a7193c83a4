/*
 * Calls the servlet's greetServer without a servlet container by overriding getInitParameter, and
 * loads the test rows once for the class.
 */
package org.cytato.dataanalysis.gsay.fin.server;

import static org.cytato.dataanalysis.gsay.fin.TestDatabase.*;
import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.cytato.dataanalysis.gsay.fin.TestDatabase;
import org.junit.BeforeClass;
import org.junit.Test;

public class GreetingServiceImplTest {
	// The servlet with the tests' database as its init-params.
	private final GreetingServiceImpl service = new GreetingServiceImpl() {
		@Override
		public String getInitParameter(String name) {
			// Any name not in this map gives null.
			return Map.of("host", HOST, "user", USER, "password", PASSWORD, "database", DB).get(name);
		}
	};

	@BeforeClass
	public static void loadRows() throws Exception {
		TestDatabase.load();
	}

	@Test
	public void greetServerReturnsTheMatchingRows() {
		assertEquals("Parus major Linnaeus, 1758\n", service.greetServer("Parus major Linnaeus, 1758"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void nameWithoutAuthorAndYearIsRefused() {
		// Two words give fewer than three parts, so greetServer throws before any database call.
		service.greetServer("Parus major");
	}
}
