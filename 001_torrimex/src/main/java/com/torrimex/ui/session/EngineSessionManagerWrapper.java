package com.torrimex.ui.session;

import com.zenriza.engine.log.EngineSessionManager;

/**
 * The session's access to the engines' session logs: tests a runtime's log database and a log
 * database's connection. Each test throws when the connection fails.
 */
public class EngineSessionManagerWrapper {

	/**
	 * Connects to the log database the runtime's engine writes its sessions to.
	 */
	public void testRuntime(String host, int port, String user, String password, String logDirectory) throws Exception {
		EngineSessionManager.testRuntime(host, port, user, password);
	}

	public void testRdbms(String url, String driver, String user, String password, String schema, String prefix, Object options) throws Exception {
		EngineSessionManager.testRdbms(url, driver, user, password, schema);
	}

	public void testRdbms(String dataSourceName, String schema, String prefix, Object options) throws Exception {
		EngineSessionManager.testRdbms(dataSourceName, schema);
	}
}
