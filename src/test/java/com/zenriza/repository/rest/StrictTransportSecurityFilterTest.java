/*
 * Runs StrictTransportSecurityFilter in an embedded Jetty server reached through an in-memory
 * LocalConnector, with no network socket. A request counts as secure when it carries
 * X-Forwarded-Proto: https. A filter ahead of the one under test can preset the header. One test
 * checks the header on secure, plain and preset responses.
 */
package com.zenriza.repository.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.EnumSet;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.http.HttpTester;
import org.eclipse.jetty.server.ForwardedRequestCustomizer;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.LocalConnector;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.Filter;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletResponse;

class StrictTransportSecurityFilterTest {
	private static Server server;
	private static LocalConnector connector;

	@BeforeAll
	static void start() throws Exception {
		server = new Server();
		HttpConfiguration config = new HttpConfiguration();
		// A request forwarded as https by a proxy is a secure request.
		config.addCustomizer(new ForwardedRequestCustomizer());
		connector = new LocalConnector(server, new HttpConnectionFactory(config));
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		// Registered before the filter under test, so with a preset parameter the header is
		// already set when StrictTransportSecurityFilter runs.
		Filter presetHeader = (req, resp, chain) -> {
			if (req.getParameter("preset") != null) {
				((HttpServletResponse) resp).setHeader("Strict-Transport-Security", "max-age=60");
			}
			chain.doFilter(req, resp);
		};
		context.addFilter(presetHeader, "/*", EnumSet.of(DispatcherType.REQUEST));
		context.addFilter(StrictTransportSecurityFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		// Answers 200 to any path, so the response depends only on the filters.
		context.addServlet(new HttpServlet() {
			@Override
			protected void doGet(jakarta.servlet.http.HttpServletRequest req, HttpServletResponse resp) {
				resp.setStatus(200);
			}
		}, "/*");
		server.setHandler(context);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static HttpTester.Response get(String uri, boolean secure) throws Exception {
		// Connection: close makes the server end the exchange after one response, which
		// getResponse waits for.
		String request = "GET " + uri + " HTTP/1.1\r\nHost: localhost\r\n"
				+ (secure ? "X-Forwarded-Proto: https\r\n" : "") + "Connection: close\r\n\r\n";
		return HttpTester.parseResponse(connector.getResponse(request));
	}

	@Test
	void secureRequestGetsHeaderPlainDoesNotAndExistingValueIsKept() throws Exception {
		HttpTester.Response secure = get("/api", true);
		assertEquals(200, secure.getStatus());
		assertEquals("max-age=15552000; includeSubDomains", secure.get("Strict-Transport-Security"));

		HttpTester.Response plain = get("/api", false);
		assertEquals(200, plain.getStatus());
		assertNull(plain.get("Strict-Transport-Security"));

		// The preset max-age=60 is expected to survive, since the filter should not overwrite an
		// existing value.
		assertEquals("max-age=60", get("/api?preset=1", true).get("Strict-Transport-Security"));
	}
}
