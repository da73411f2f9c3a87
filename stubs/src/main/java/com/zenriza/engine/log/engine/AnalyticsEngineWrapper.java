// Stands in for the analytics engine client's connection to one engine (engine library, not rebuilt). Each call
// opens a TCP connection to host:port, sends the user, password, request and arguments as Java objects and reads
// the answer or the engine's error; StandInEngine answers.
package com.zenriza.engine.log.engine;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEngineWrapper {

	private final String host;
	private final int port;
	private final String user;
	private final String password;
	private final Map<String, Object> version;

	/**
	 * Signs in: throws when the engine does not answer or refuses the user.
	 */
	@SuppressWarnings("unchecked")
	AnalyticsEngineWrapper(String host, int port, String user, String password) throws Exception {
		// The runtime's host may name a protocol (rmi://, http://...)
		this.host = host.replaceFirst("^[a-z]+://", "");
		this.port = port;
		this.user = user;
		this.password = password;
		version = (Map<String, Object>) call("version");
	}

	/** The engine's version under "branding.engine". */
	public Map<String, Object> getVersion() {
		return version;
	}

	/**
	 * Throws when the engine no longer answers.
	 */
	public boolean isConnected() throws Exception {
		call("version");
		return true;
	}

	/**
	 * Asks the engine functions named by the keys with the arguments in their values; the answer holds a null or an
	 * error message per function.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> get(Map<String, Object> question) throws Exception {
		return (Map<String, Object>) call("ask", new HashMap<>(question));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getTriggerDetail(String triggerName) throws Exception {
		Map<String, Object> trigger = (Map<String, Object>) call("trigger", triggerName, null);
		if (trigger == null) {
			throw new IllegalArgumentException("No trigger " + triggerName);
		}
		return trigger;
	}

	/**
	 * Executes a published delivery with the given variables and configurations, and returns the session's id.
	 */
	public String executeDelivery(String deliveryName, String sessionName, Map<String, Object> variables,
			String[] configurations, String logLevel) throws Exception {
		return (String) call("execute", deliveryName, sessionName, variables == null ? null : new HashMap<>(variables),
				configurations, logLevel);
	}

	public Object call(String request, Object... arguments) throws Exception {
		try (Socket socket = new Socket(host, port)) {
			ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
			out.writeObject(new Object[] { user, password, request, arguments });
			out.flush();
			Object[] answer = (Object[]) new ObjectInputStream(socket.getInputStream()).readObject();
			if (answer[0] != null) {
				throw new Exception((String) answer[0]);
			}
			return answer[1];
		}
	}
}
