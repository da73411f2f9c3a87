// Stands in for the analytics engine client's session manager (engine library, not rebuilt). It reads the
// sessions, actions, variables and log lines of executions from the engines of the selected logs, tells its
// LogListeners whether each log answered, gives an engine's log-database settings and tests a log database with a
// real JDBC (or JNDI) connection (a password ciphered with the application default key is deciphered).
package com.zenriza.engine.log;

import com.torrimex.app.repository.repo.util.AppKeyController;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public class EngineSessionManager {

	public interface LogListener {
		/** The exception is null when the log answered. */
		void logChanged(ILog log, Exception exception, String message);
	}

	private final List<EngineRuntimeHeader> logs;
	private final List<LogListener> listeners = new CopyOnWriteArrayList<>();

	public EngineSessionManager(Collection<EngineRuntimeHeader> logs) {
		this.logs = new ArrayList<>(logs);
	}

	public List<ILog> getLogs() {
		return new ArrayList<>(logs);
	}

	public void addLogListener(LogListener listener) {
		listeners.add(listener);
	}

	public void removeLogListener(LogListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The sessions that match the criteria, from the logs with session access that the criteria's runtimeId and
	 * runtimes (names) select; the latest nbSessions of them.
	 */
	@SuppressWarnings("unchecked")
	public List<ISessionHeaderReader> getSessions(Map<String, Object> criteria) {
		List<ISessionHeaderReader> sessions = new ArrayList<>();
		// Lists are sent as plain lists (a model's list holds its owner)
		Map<String, Object> sent = new HashMap<>();
		criteria.forEach((key, value) -> sent.put(key, value instanceof Collection ? new ArrayList<>((Collection<?>) value) : value));
		Object runtimeId = criteria.get("runtimeId");
		Object runtimes = criteria.get("runtimes");
		for (EngineRuntimeHeader log : logs) {
			if (log.isNoSessionAccess() || runtimeId != null && !runtimeId.equals(log.getId())
					|| runtimes instanceof Collection && !((Collection<?>) runtimes).contains(log.getName())) {
				continue;
			}
			try {
				Object[] answer = (Object[]) engine(log).call("sessions", sent);
				long offset = (Long) answer[0] - System.currentTimeMillis();
				for (Map<String, Object> session : (List<Map<String, Object>>) answer[1]) {
					session.put("logName", log.getName());
					session.put("logType", "runtime");
					session.put("engineHost", log.getHost());
					session.put("enginePort", log.getPort());
					session.put("offset", offset);
					sessions.add(session::get);
				}
				report(log, null);
			} catch (Exception e) {
				report(log, e);
			}
		}
		sessions.sort(Comparator.comparingLong(ISessionHeaderReader::getTimeStamp).reversed());
		Object limit = criteria.get("nbSessions");
		return limit instanceof Integer && (Integer) limit > 0 && sessions.size() > (Integer) limit ? sessions.subList(0, (Integer) limit) : sessions;
	}

	/** Variable name to its "value" and "source"; null when no log knows the session. */
	public Map<String, Map<String, String>> getSessionVariable(String sessionId) {
		return first("sessionVariables", sessionId);
	}

	public Map<String, Map<String, String>> getActionVariable(String sessionId, int sessIter, String actionId, int actionIter) {
		return first("actionVariables", sessionId, sessIter, actionId, actionIter);
	}

	/** The actions of a session's iteration, each with its "logs" (date, level, message). */
	public List<Map<String, Object>> getActions(String sessionId, int sessIter) {
		return first("actions", sessionId, sessIter);
	}

	@SuppressWarnings("unchecked")
	private <T> T first(String request, Object... arguments) {
		for (EngineRuntimeHeader log : logs) {
			if (!log.isNoSessionAccess()) {
				try {
					Object answer = engine(log).call(request, arguments);
					report(log, null);
					if (answer != null) {
						return (T) answer;
					}
				} catch (Exception e) {
					report(log, e);
				}
			}
		}
		return null;
	}

	private static AnalyticsEngineWrapper engine(EngineRuntimeHeader log) throws Exception {
		return EngineRegistry.getDefault().getEngine(log.getHost(), log.getPort(), log.getUser(), log.getPassword());
	}

	private void report(EngineRuntimeHeader log, Exception exception) {
		log.setConnected(exception == null);
		for (LogListener listener : listeners) {
			listener.logChanged(log, exception, exception == null ? null : exception.getMessage());
		}
	}

	/** The engine's log database: url, driver, user and password. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> getRdbmsProperties(String host, int port, String user, String password) throws Exception {
		return (Map<String, Object>) EngineRegistry.getDefault().getEngine(host, port, user, password).call("rdbms");
	}

	/** Connects to the engine's log database. */
	public static void testRuntime(String host, int port, String user, String password) throws Exception {
		Map<String, Object> rdbms = getRdbmsProperties(host, port, user, password);
		testRdbms((String) rdbms.get("url"), (String) rdbms.get("driver"), (String) rdbms.get("user"), (String) rdbms.get("password"), null);
	}

	/**
	 * Connects with the driver, and opens the schema when one is given; throws the driver's exception.
	 */
	public static void testRdbms(String url, String driver, String user, String password, String schema) throws Exception {
		Properties properties = new Properties();
		if (user != null) {
			properties.put("user", user);
		}
		if (password != null) {
			properties.put("password", plain(password));
		}
		try (Connection connection = ((Driver) Class.forName(driver).getDeclaredConstructor().newInstance()).connect(url, properties)) {
			if (connection == null) {
				throw new SQLException("The driver " + driver + " does not take the URL " + url);
			}
			setSchema(connection, schema);
		}
	}

	/** Connects through the data source of that JNDI name. */
	public static void testRdbms(String dataSourceName, String schema) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup(dataSourceName)).getConnection()) {
			setSchema(connection, schema);
		}
	}

	/**
	 * The password deciphered with the application default key; one that isn't ciphered as it is.
	 */
	public static String plain(String password) {
		try {
			return AppKeyController.decrypt(null, password);
		} catch (Exception e) {
			return password;
		}
	}

	private static void setSchema(Connection connection, String schema) throws SQLException {
		if (schema != null && !schema.isEmpty()) {
			connection.setSchema(schema);
		}
	}
}
