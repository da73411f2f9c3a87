package com.torrimex.ui.session;

import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.VariableRuntime;
import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * The session's access to the engines' session logs: the sessions, actions and variables of the
 * user's logs, the action lists shown by id, and the tests of a runtime's log database and a log
 * database's connection. Each test throws when the connection fails.
 */
public class EngineSessionManagerWrapper {

	private final Supplier<List<EngineRuntimeHeader>> logs;
	private final List<EngineSessionManager.LogListener> logListeners = new CopyOnWriteArrayList<>();
	private final Map<String, ActionRuntimeList> sessionLists = new ConcurrentHashMap<>();
	private EngineSessionManager manager;
	private List<String> managerLogs;

	public EngineSessionManagerWrapper() {
		this(List::of);
	}

	/**
	 * Reads the sessions of the logs that the supplier gives at each refresh.
	 */
	public EngineSessionManagerWrapper(Supplier<List<EngineRuntimeHeader>> logs) {
		this.logs = logs;
	}

	/**
	 * The session manager of the logs as they are now; the one of the same logs is kept, with their
	 * states.
	 */
	private synchronized EngineSessionManager manager(boolean readLogs) {
		if (manager == null || readLogs) {
			List<EngineRuntimeHeader> current = logs.get();
			List<String> key = current.stream().map(log -> String.join("|", log.getId(), log.getName(), log.getHost(), String.valueOf(log.getPort()),
					log.getUser(), log.getPassword(), String.valueOf(log.isNoSessionAccess()))).collect(Collectors.toList());
			if (manager == null || !key.equals(managerLogs)) {
				manager = new EngineSessionManager(current);
				manager.addLogListener((log, exception, message) -> logListeners.forEach(listener -> listener.logChanged(log, exception, message)));
				managerLogs = key;
			}
		}
		return manager;
	}

	public List<ILog> getLogs() {
		return manager(true).getLogs();
	}

	public void addLogListener(EngineSessionManager.LogListener listener) {
		logListeners.add(listener);
	}

	public void removeLogListener(EngineSessionManager.LogListener listener) {
		logListeners.remove(listener);
	}

	public List<ISessionHeaderReader> getSessions(Map<String, Object> criteria) {
		return manager(true).getSessions(criteria);
	}

	public List<Map<String, Object>> getActions(String sessionId, int sessIter) {
		return manager(false).getActions(sessionId, sessIter);
	}

	/**
	 * The session's variables (VariableRuntime) by name; null when no log knows the session.
	 */
	public Map<String, Object> getSessionVariable(String sessionId) {
		return variables(manager(false).getSessionVariable(sessionId));
	}

	/**
	 * The variables of an action of the session of the action list of that id.
	 */
	public Map<String, Object> getActionVariable(String uuid, int sessIter, String actionId, int actionIter) {
		ActionRuntimeList list = sessionLists.get(uuid);
		return list == null ? null : variables(manager(false).getActionVariable(list.getSessionId(), sessIter, actionId, actionIter));
	}

	private static Map<String, Object> variables(Map<String, Map<String, String>> read) {
		if (read == null) {
			return null;
		}
		Map<String, Object> variables = new LinkedHashMap<>();
		read.forEach((name, variable) -> variables.put(name, new VariableRuntime(variable.get("value"), variable.get("source"))));
		return variables;
	}

	public ActionRuntimeList getSessionList(String uuid) {
		return sessionLists.get(uuid);
	}

	public void addSessionList(ActionRuntimeList list) {
		sessionLists.put(list.getId(), list);
	}

	public void removeSessionList(String id) {
		sessionLists.remove(id);
	}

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
