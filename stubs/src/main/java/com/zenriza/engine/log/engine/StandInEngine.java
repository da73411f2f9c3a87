// Stands in for the remote analytics engine server (a server that runs deliveries on other machines; not rebuilt).
// One engine listens on 127.0.0.1 on each port of the setting torrimex.engine.ports and accepts the user and
// password of the settings torrimex.engine.user and torrimex.engine.password (default admin/admin), the password
// sent as it is or ciphered with the application default key, as the console sends it. It keeps in
// memory what it is sent: the published deliveries, the triggers scheduled through the "scheduleDelivery" function,
// and the sessions of the executions, with one action per process of the delivery, their variables and log lines.
// Its log database is named by the settings torrimex.engine.log.url, .driver, .user and .password.
package com.zenriza.engine.log.engine;

import com.zenriza.engine.core.common.UUID32;
import com.zenriza.engine.core.common.VariableType;
import com.zenriza.engine.delivery.Delivery;
import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.object.impl.EngineSessionHeader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Each comma-separated port gets its own instance with a loopback server socket (backlog 50),
 * whose accept loop runs on a daemon thread and hands each connection to another daemon thread; a
 * port that cannot be bound is logged and skipped. Each connection carries one serialized Object[]
 * request of user, password, request name and arguments, and gets back one Object[] of an error
 * message (null on success) and the result. Answers go through a synchronized dispatcher, so one
 * instance's deliveries, triggers and sessions are touched by one request at a time.
 */
final class StandInEngine {

	private static final Logger LOGGER = LogManager.getLogger(StandInEngine.class);
	private static final String VERSION = "2025.1.4";

	private final int port;
	private final Map<String, byte[]> deliveries = new TreeMap<>();
	private final Map<String, byte[]> wsdlDeliveries = new TreeMap<>();
	private final List<Map<String, Object>> triggers = new ArrayList<>();
	private final List<Map<String, Object>> sessions = new ArrayList<>();

	private StandInEngine(int port) {
		this.port = port;
	}

	static void start(String ports) {
		for (String port : ports.split(",")) {
			StandInEngine engine = new StandInEngine(Integer.parseInt(port.trim()));
			try {
				ServerSocket server = new ServerSocket(engine.port, 50, InetAddress.getLoopbackAddress());
				daemon(() -> engine.accept(server));
			} catch (IOException e) {
				LOGGER.warn("Stand-in engine not started on port " + engine.port, e);
			}
		}
	}

	private static void daemon(Runnable runnable) {
		Thread thread = new Thread(runnable, "stand-in engine");
		thread.setDaemon(true);
		thread.start();
	}

	private void accept(ServerSocket server) {
		while (true) {
			try {
				Socket socket = server.accept();
				daemon(() -> serve(socket));
			} catch (IOException e) {
				LOGGER.warn("Stand-in engine stopped on port " + port, e);
				return;
			}
		}
	}

	private void serve(Socket socket) {
		try (socket) {
			Object[] request = (Object[]) new ObjectInputStream(socket.getInputStream()).readObject();
			Object[] answer;
			try {
				if (!System.getProperty("torrimex.engine.user", "admin").equals(request[0])
						|| !System.getProperty("torrimex.engine.password", "admin").equals(EngineSessionManager.plain((String) request[1]))) {
					throw new SecurityException("Access refused to user " + request[0]);
				}
				answer = new Object[] { null, answer((String) request[2], (Object[]) request[3], (String) request[0]) };
			} catch (Exception e) {
				answer = new Object[] { e.getMessage() == null ? e.toString() : e.getMessage(), null };
			}
			ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
			out.writeObject(answer);
			out.flush();
		} catch (IOException | ClassNotFoundException e) {
			LOGGER.warn("Stand-in engine request failed", e);
		}
	}

	@SuppressWarnings("unchecked")
	private synchronized Object answer(String request, Object[] arguments, String user) throws Exception {
		switch (request) {
		case "version":
			return new HashMap<>(Map.of("branding.engine", VERSION));
		case "list":
			return new ArrayList<>(store(arguments[0]).keySet());
		case "get":
			return store(arguments[1]).get(arguments[0]);
		case "publish":
			store(arguments[2]).put((String) arguments[0], (byte[]) arguments[1]);
			return null;
		case "ask":
			return ask((Map<String, Object>) arguments[0]);
		case "trigger":
			return trigger((String) arguments[0], (String) arguments[1]);
		case "parameters":
			return parameters((String) arguments[0], (String) arguments[1]);
		case "execute":
			return execute((String) arguments[0], (String) arguments[1], (Map<String, Object>) arguments[2], (String[]) arguments[3], (String) arguments[4], user);
		case "sessions":
			return sessions((Map<String, Object>) arguments[0]);
		case "sessionVariables":
			return variables(session((String) arguments[0], null));
		case "actions":
			return headers((List<Map<String, Object>>) sessionField((String) arguments[0], (Integer) arguments[1], "actions"), "variables");
		case "actionVariables":
			return variables(action((String) arguments[0], (Integer) arguments[1], (String) arguments[2], (Integer) arguments[3]));
		case "rdbms":
			return logDatabase();
		default:
			throw new IllegalArgumentException("Unknown request " + request);
		}
	}

	private Map<String, byte[]> store(Object wsdl) {
		return Boolean.TRUE.equals(wsdl) ? wsdlDeliveries : deliveries;
	}

	private Delivery delivery(String name) throws IOException {
		byte[] content = deliveries.containsKey(name) ? deliveries.get(name) : wsdlDeliveries.get(name);
		if (content == null) {
			throw new IllegalArgumentException("No delivery " + name);
		}
		return new Delivery(new ByteArrayInputStream(content));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> ask(Map<String, Object> question) throws IOException {
		Map<String, Object> answer = new HashMap<>();
		for (Map.Entry<String, Object> function : question.entrySet()) {
			Map<String, Object> p = (Map<String, Object>) function.getValue();
			switch (function.getKey()) {
			case "testConnection":
				answer.put(function.getKey(), jdbcError(p.get("url"), p.get("driver"), p.get("user"), p.get("password")));
				break;
			case "testDeliveryConnection":
				Delivery delivery = delivery((String) p.get("deliveryName"));
				delivery.configure((String) p.get("configuration"));
				String error = "No connection " + p.get("connectionName");
				for (Delivery.Connection connection : delivery.getConnections()) {
					if (connection.getName().equals(p.get("connectionName"))) {
						Map<String, String> c = connection.getConnectionParam();
						error = jdbcError(c.get("JDBC.URL"), c.get("JDBC.DRIVER"), c.get("JDBC.USER"), c.get("JDBC.PASSWORD"));
					}
				}
				answer.put(function.getKey(), error);
				break;
			case "scheduleDelivery":
				Map<String, Object> trigger = new HashMap<>(p);
				trigger.putIfAbsent("group", "Deliveries");
				trigger.put("triggerState", "NORMAL");
				trigger.put("startTime", new Date());
				triggers.removeIf(t -> t.get("triggerName").equals(trigger.get("triggerName")) && t.get("group").equals(trigger.get("group")));
				triggers.add(trigger);
				answer.put(function.getKey(), null);
				break;
			default:
				throw new IllegalArgumentException("Unknown function " + function.getKey());
			}
		}
		return answer;
	}

	private static String jdbcError(Object url, Object driver, Object user, Object password) {
		try {
			EngineSessionManager.testRdbms((String) url, (String) driver, (String) user, (String) password, null);
			return null;
		} catch (Exception e) {
			return String.valueOf(e.getMessage());
		}
	}

	/** The trigger of that name, in the group when one is given. */
	private Map<String, Object> trigger(String name, String group) {
		for (Map<String, Object> trigger : triggers) {
			if (trigger.get("triggerName").equals(name) && (group == null || group.equals(trigger.get("group")))) {
				return trigger;
			}
		}
		return null;
	}

	private Map<String, Object> parameters(String deliveryName, String triggerName) throws IOException {
		Map<String, Object> trigger = trigger(triggerName, null);
		Object given = trigger == null ? null : trigger.get("mapParameters");
		Map<?, ?> overrides = given instanceof Map ? (Map<?, ?>) given : Map.of();
		Map<String, Object> parameters = new HashMap<>();
		delivery(deliveryName).getParameters().forEach((name, value) -> {
			Map<String, Object> parameter = new HashMap<>();
			parameter.put("value", value);
			parameter.put("override", overrides.containsKey("/*/" + name) && !value.equals(overrides.get("/*/" + name)));
			parameters.put(name, parameter);
		});
		return parameters;
	}

	/**
	 * Runs each process of the delivery once, in id order, with its code resolved from the configurations' values
	 * (the first configuration wins), the delivery's parameters and the given variables (which win over both).
	 */
	private String execute(String name, String sessionName, Map<String, Object> given, String[] configurations,
			String logLevel, String user) throws IOException {
		Delivery delivery = delivery(name);
		List<String> confs = configurations == null ? List.of() : Arrays.asList(configurations);
		Map<String, Object> values = new HashMap<>();
		for (int i = confs.size() - 1; i >= 0; i--) {
			values.putAll(delivery.withPrefix("value." + confs.get(i) + "."));
		}
		delivery.getParameters().forEach((key, value) -> values.put(key, Delivery.resolve(value, values)));
		Set<String> names = new TreeSet<>(delivery.getParameters().keySet());
		if (given != null) {
			values.putAll(given);
			names.addAll(given.keySet());
		}
		Map<String, Object> session = new HashMap<>();
		String id = new UUID32().toString();
		long begin = System.currentTimeMillis();
		session.put("id", id);
		session.put("iter", 1);
		session.put("name", sessionName);
		session.put("timeStamp", begin);
		session.put("strBeginDate", format(begin));
		session.put("launchUser", user);
		session.put("launchMode", "API");
		session.put("executionMode", "MEMORY");
		session.put("guestHost", InetAddress.getLoopbackAddress().getHostName());
		session.put("configuration", String.join(" ", confs));
		session.put("logLevel", logLevel);
		session.put("version", VERSION);
		session.put("deliveryName", name);
		session.put("deliveryId", delivery.get("deliveryId"));
		session.put("processId", delivery.get("processId"));
		session.put("checksum", delivery.get("checksum"));
		session.put("deliveryVersion", delivery.get("version"));
		session.put("user", delivery.get("buildUser"));
		session.put("comment", delivery.get("description"));
		String date = delivery.get("deliveryDate");
		session.put("deliveryTimeStamp", date == null ? null : Long.valueOf(date));
		Map<String, Map<String, String>> variables = new TreeMap<>();
		variables.put(VariableType.CORE_TIMESTAMP.getName(), variable(String.valueOf(begin), null));
		variables.put(VariableType.CORE_SESSION_CONFIGURATION.getName(), variable(String.join(" ", confs), delivery.get("configuration")));
		for (String variable : names) {
			variables.put(variable, variable(String.valueOf(values.get(variable)), delivery.getParameters().get(variable)));
		}
		session.put("variables", variables);
		ArrayList<Map<String, Object>> actions = new ArrayList<>();
		int status = 1;
		for (String process : delivery.getProcesses()) {
			Map<String, Object> action = action(id, process, delivery, values);
			status = Math.min(status, (Integer) action.get("status"));
			actions.add(action);
		}
		session.put("actions", actions);
		session.put("firstActionId", actions.isEmpty() ? null : actions.get(0).get("actionId"));
		session.put("status", status);
		session.put("strEndDate", format(System.currentTimeMillis()));
		session.put("duration", System.currentTimeMillis() - begin);
		sessions.add(session);
		return id;
	}

	/** A process's run: an action that fails when its code names a variable that nothing gives. */
	private static Map<String, Object> action(String sessionId, String process, Delivery delivery, Map<String, Object> values) {
		String source = delivery.get("process." + process + ".code");
		String code = source == null ? "" : Delivery.resolve(source, values);
		Matcher unresolved = Delivery.VARIABLE.matcher(code);
		String name = delivery.get("process." + process + ".name");
		Map<String, Object> action = new HashMap<>();
		action.put("sessionId", sessionId);
		action.put("sessIter", 1);
		action.put("actionId", process);
		action.put("iter", 1);
		action.put("type", 1);
		action.put("name", name == null ? process : name);
		action.put("strBeginDate", format(System.currentTimeMillis()));
		Map<String, Map<String, String>> variables = new TreeMap<>();
		variables.put(VariableType.CORE_ACTION_TXT.getName(), variable(code, source));
		Map<String, Object> log = new HashMap<>();
		log.put("date", format(System.currentTimeMillis()));
		if (unresolved.find()) {
			String message = "Unresolved variable " + unresolved.group(1) + " in " + action.get("name");
			action.put("status", -1);
			variables.put(VariableType.CORE_NB_EXECUTIONS.getName(), variable("0", null));
			variables.put(VariableType.CORE_RET_MESS.getName(), variable(message, null));
			variables.put(VariableType.CORE_STACK_TRACE.getName(), variable(message + "\n\tat process " + process, null));
			log.put("level", "ERROR");
			log.put("message", message);
		} else {
			action.put("status", 1);
			variables.put(VariableType.CORE_NB_EXECUTIONS.getName(), variable("1", null));
			variables.put(VariableType.CORE_ACTION_EXECUTED_TXT.getName(), variable(code, source));
			log.put("level", "INFO");
			log.put("message", action.get("name") + " executed");
		}
		action.put("logs", new ArrayList<>(List.of(log)));
		action.put("variables", variables);
		action.put("strEndDate", format(System.currentTimeMillis()));
		return action;
	}

	private static HashMap<String, String> variable(String value, String source) {
		HashMap<String, String> variable = new HashMap<>();
		variable.put("value", value);
		variable.put("source", source);
		return variable;
	}

	private static String format(long time) {
		return new SimpleDateFormat(EngineSessionHeader.DATE_FORMAT).format(new Date(time));
	}

	/** The latest iteration of the session when iter is null. */
	private Map<String, Object> session(String id, Integer iter) {
		for (int i = sessions.size() - 1; i >= 0; i--) {
			Map<String, Object> session = sessions.get(i);
			if (session.get("id").equals(id) && (iter == null || iter.equals(session.get("iter")))) {
				return session;
			}
		}
		return null;
	}

	private Object sessionField(String id, Integer iter, String field) {
		Map<String, Object> session = session(id, iter);
		return session == null ? null : session.get(field);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> action(String sessionId, Integer sessIter, String actionId, Integer iter) {
		List<Map<String, Object>> actions = (List<Map<String, Object>>) sessionField(sessionId, sessIter, "actions");
		for (Map<String, Object> action : actions == null ? List.<Map<String, Object>>of() : actions) {
			if (action.get("actionId").equals(actionId) && action.get("iter").equals(iter)) {
				return action;
			}
		}
		return null;
	}

	private static Object variables(Map<String, Object> object) {
		return object == null ? null : object.get("variables");
	}

	/** Copies without the fields that only their own requests answer. */
	private static ArrayList<Map<String, Object>> headers(Collection<Map<String, Object>> objects, String... details) {
		if (objects == null) {
			return null;
		}
		ArrayList<Map<String, Object>> headers = new ArrayList<>();
		for (Map<String, Object> object : objects) {
			HashMap<String, Object> header = new HashMap<>(object);
			header.keySet().removeAll(Arrays.asList(details));
			headers.add(header);
		}
		return headers;
	}

	/**
	 * The engine's clock and the latest sessions that match the criteria (the keys of the session filter of the
	 * program's criteria pages; dates as java.util.Date), at most nbSessions.
	 */
	private Object[] sessions(Map<String, Object> criteria) {
		List<Map<String, Object>> found = new ArrayList<>();
		Object limit = criteria.get("nbSessions");
		for (int i = sessions.size() - 1; i >= 0 && !(limit instanceof Integer && (Integer) limit > 0 && found.size() >= (Integer) limit); i--) {
			if (matches(sessions.get(i), criteria)) {
				found.add(sessions.get(i));
			}
		}
		return new Object[] { System.currentTimeMillis(), headers(found, "variables", "actions") };
	}

	private static boolean matches(Map<String, Object> session, Map<String, Object> criteria) {
		boolean caseSensitive = Boolean.TRUE.equals(criteria.get("sessNamesCaseSensitiv"));
		Object names = criteria.get("sessionNames");
		if (names instanceof Collection && ((Collection<?>) names).stream()
				.noneMatch(n -> caseSensitive ? n.equals(session.get("name")) : ((String) n).equalsIgnoreCase((String) session.get("name")))) {
			return false;
		}
		long begin = (Long) session.get("timeStamp");
		long end = begin + (Long) session.get("duration");
		boolean strict = "Strict".equals(criteria.get("boundaryMode"));
		if (criteria.get("beginDate") instanceof Date && (strict ? begin : end) < ((Date) criteria.get("beginDate")).getTime()
				|| criteria.get("endDate") instanceof Date && (strict ? end : begin) > ((Date) criteria.get("endDate")).getTime()
				|| criteria.get("minDurationMs") instanceof Long && end - begin < (Long) criteria.get("minDurationMs")
				|| criteria.get("maxDurationMs") instanceof Long && end - begin > (Long) criteria.get("maxDurationMs")) {
			return false;
		}
		return Arrays.stream(((String) session.get("configuration")).split(" ")).anyMatch(conf -> in(criteria, "configurations", conf))
				&& in(criteria, "statusList", session.get("status")) && in(criteria, "execModes", session.get("executionMode"))
				&& in(criteria, "launchModes", session.get("launchMode")) && in(criteria, "sessionId", session.get("id"))
				&& in(criteria, "guestHosts", session.get("guestHost")) && in(criteria, "packageIds", session.get("packageId"))
				&& in(criteria, "deliveryIds", session.get("deliveryId")) && in(criteria, "processIds", session.get("processId"));
	}

	/** True when the criterion is absent, or holds the value (a collection) or equals it. */
	private static boolean in(Map<String, Object> criteria, String key, Object value) {
		Object wanted = criteria.get(key);
		return wanted == null || (wanted instanceof Collection ? ((Collection<?>) wanted).contains(value) : wanted.equals(value));
	}

	private Map<String, Object> logDatabase() {
		Map<String, Object> rdbms = new HashMap<>();
		rdbms.put("url", System.getProperty("torrimex.engine.log.url", "jdbc:h2:mem:engine" + port + "_log;DB_CLOSE_DELAY=-1"));
		rdbms.put("driver", System.getProperty("torrimex.engine.log.driver", "org.h2.Driver"));
		rdbms.put("user", System.getProperty("torrimex.engine.log.user", "sa"));
		rdbms.put("password", System.getProperty("torrimex.engine.log.password", ""));
		return rdbms;
	}
}
