package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.session.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.IRefreshListener;
import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.tools.table.ISessionViewer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;

/**
 * The actions and log lines of a session's runs (its iterations, the roots), as the engine gives
 * them. A refresh reads a run's actions again and tells the viewers what it added and changed; the
 * list is known to the session manager under its id until it is disposed.
 */
public abstract class ActionRuntimeList {

	private final String id;
	private final EngineSessionManagerWrapper sessionManager;
	private final String sessionId;
	private final List<SessionRuntime> roots = new CopyOnWriteArrayList<>();
	private final Map<String, ObjectRuntime> map = Collections.synchronizedMap(new LinkedHashMap<>());
	private final Map<String, ActionRuntimeList> sessionsActionsRuntime = new ConcurrentHashMap<>();
	private final Collection<IActionRuntimeViewer> changeListener = new CopyOnWriteArrayList<>();
	private final Collection<ISessionViewer> sessionChangeListener = new CopyOnWriteArrayList<>();
	private final Map<String, Map<String, Object>> variables = new ConcurrentHashMap<>();
	private boolean disposed;

	/**
	 * Reads a run's actions again when its session was read again.
	 */
	private final IRefreshListener<Collection<SessionRuntime>> sessionListener = new IRefreshListener<>() {
		@Override
		public boolean isDisposed() {
			return disposed;
		}

		@Override
		public void notifyRefresh(Collection<SessionRuntime> refreshed, Display display) {
			for (SessionRuntime session : roots) {
				refreshSessionActions(display, session.getIter(), false);
			}
		}
	};

	protected ActionRuntimeList(String id, EngineSessionManagerWrapper sessionManager, String sessionId) {
		this.id = id;
		this.sessionManager = sessionManager;
		this.sessionId = sessionId;
		sessionManager.addSessionList(this);
	}

	/**
	 * Enables the actions that depend on the list's state.
	 */
	public abstract void updateMenuAction();

	/**
	 * Runs after each refresh.
	 */
	public abstract void afterRefresh();

	public String getId() {
		return id;
	}

	public String getSessionId() {
		return sessionId;
	}

	public EngineSessionManagerWrapper getSessionManager() {
		return sessionManager;
	}

	public Collection<IActionRuntimeViewer> getChangeListener() {
		return changeListener;
	}

	public Collection<ISessionViewer> getSessionChangeListener() {
		return sessionChangeListener;
	}

	/**
	 * The lists of the sessions shown inside this one's tree, by session id.
	 */
	public Map<String, ActionRuntimeList> getSessionsActionsRuntime() {
		return sessionsActionsRuntime;
	}

	/**
	 * The actions and log lines by UUID.
	 */
	public Map<String, ObjectRuntime> getMap() {
		return map;
	}

	public Collection<SessionRuntime> getRoots() {
		return roots;
	}

	/**
	 * A run by "sessionId.iter".
	 */
	public SessionRuntime get(String sessionIdAndIter) {
		return roots.stream().filter(session -> (session.getId() + "." + session.getIter()).equals(sessionIdAndIter)).findFirst().orElse(null);
	}

	public SessionRuntime getLastSession(String sessionId) {
		return roots.stream().filter(session -> session.getId().equals(sessionId)).max(Comparator.comparingInt(SessionRuntime::getIter)).orElse(null);
	}

	/**
	 * The engine gives no child sessions of a run.
	 */
	public Collection<SessionRuntime> getSessionsChildSession(String sessionId) {
		return new ArrayList<>();
	}

	public List<SessionRuntime> getActionExecutedSession(String sessionId, String actionId) {
		return new ArrayList<>();
	}

	public void addSessionRuntime(SessionRuntime session, boolean notify) {
		if (!roots.contains(session)) {
			roots.add(session);
			session.addRefreshListener(sessionListener);
			if (notify) {
				changeListener.forEach(viewer -> viewer.addSessionRuntime(session));
			}
		}
	}

	/**
	 * A run's top actions, an action's actions and log lines.
	 */
	public Collection<Object> getChildren(Object parent) {
		List<Object> children = new ArrayList<>();
		synchronized (map) {
			for (ObjectRuntime element : map.values()) {
				if (parent instanceof SessionRuntime ? element.getParentUUID() == null && ((ActionRuntime) element).getSessIter() == ((SessionRuntime) parent).getIter()
						: parent instanceof ActionRuntime && ((ActionRuntime) parent).getUUID().equals(element.getParentUUID())) {
					children.add(element);
				}
			}
		}
		return children;
	}

	/**
	 * An action's parent action or run, a log line's action; null for a run.
	 */
	public Object getParent(Object element) {
		if (element instanceof ObjectRuntime && ((ObjectRuntime) element).getParentUUID() != null) {
			return map.get(((ObjectRuntime) element).getParentUUID());
		}
		return element instanceof ActionRuntime ? get(sessionId + "." + ((ActionRuntime) element).getSessIter()) : null;
	}

	/**
	 * The UUID of a run's first action.
	 */
	public String getFirstActionId(int sessIter) {
		SessionRuntime session = get(sessionId + "." + sessIter);
		return session == null ? null : session.getFirstActionUUId();
	}

	/**
	 * The value of the action's variable of that name, when it is a whole number.
	 */
	public Long getStatistic(String actionUUID, String statName) {
		ObjectRuntime element = map.get(actionUUID);
		if (!(element instanceof ActionRuntime)) {
			return null;
		}
		Map<String, Object> actionVariables = variables.get(actionUUID);
		if (actionVariables == null) {
			ActionRuntime action = (ActionRuntime) element;
			actionVariables = sessionManager.getActionVariable(id, action.getSessIter(), action.getActionId(), action.getActionIter());
			if (actionVariables == null) {
				return null;
			}
			variables.put(actionUUID, actionVariables);
		}
		return VariableRuntime.toLong(actionVariables.get(statName));
	}

	/**
	 * Reads a run's actions again; a user's refresh shows the busy cursor meanwhile.
	 */
	public void refreshSessionActions(Display display, int sessIter, boolean userJob) {
		if (disposed) {
			return;
		}
		Runnable read = () -> update(sessionManager.getActions(sessionId, sessIter), sessIter, display);
		if (userJob && display != null) {
			BusyIndicator.showWhile(display, read);
		} else {
			read.run();
		}
	}

	/**
	 * Keeps the actions read; the viewers are told of the changes after the current event (a viewer
	 * asking for a run's children is busy meanwhile), then the list's own steps run.
	 */
	@SuppressWarnings("unchecked")
	private void update(List<Map<String, Object>> actions, int sessIter, Display display) {
		if (actions == null) {
			actions = List.of();
		}
		List<ObjectRuntime> added = new ArrayList<>();
		List<ActionRuntime> updated = new ArrayList<>();
		for (Map<String, Object> read : actions) {
			String uuid = sessIter + "|" + read.get("actionId") + "." + read.get("iter");
			ActionRuntime action = (ActionRuntime) map.get(uuid);
			if (action == null) {
				action = new ActionRuntime();
				action.setSessionId(sessionId);
				action.setSessIter(sessIter);
				action.setActionId((String) read.get("actionId"));
				action.setActionIter((Integer) read.get("iter"));
				action.setParentId((String) read.get("parentId"));
				action.setParentIter((Integer) read.getOrDefault("parentIter", 1));
				action.setType((Integer) read.get("type"));
				action.setName((String) read.get("name"));
				action.setStrBeginDate((String) read.get("strBeginDate"));
				map.put(uuid, action);
				added.add(action);
			} else if (action.getStatus() != (Integer) read.get("status") || !Objects.equals(action.getStrEndDate(), read.get("strEndDate"))) {
				updated.add(action);
			}
			action.setStatus((Integer) read.get("status"));
			action.setStrEndDate((String) read.get("strEndDate"));
			List<Map<String, Object>> logs = (List<Map<String, Object>>) read.getOrDefault("logs", List.of());
			action.setHasLog(!logs.isEmpty());
			action.setHasWarning(logs.stream().anyMatch(log -> "WARNING".equals(log.get("level"))));
			for (int index = 0; index < logs.size(); index++) {
				LogRuntime log = new LogRuntime(action, index, (String) logs.get(index).get("level"), (String) logs.get(index).get("message"),
						(String) logs.get(index).get("date"));
				if (map.putIfAbsent(log.getUUID(), log) == null) {
					added.add(log);
				}
			}
		}
		SessionRuntime session = get(sessionId + "." + sessIter);
		if (session != null) {
			Collection<ObjectRuntime> elements = new ArrayList<>(map.values());
			session.setHasLog(elements.stream().anyMatch(element -> element instanceof ActionRuntime && ((ActionRuntime) element).hasLog()));
			session.setHasWarning(elements.stream().anyMatch(element -> element instanceof ActionRuntime
					&& (((ActionRuntime) element).isWarning() || ((ActionRuntime) element).hasWarning())));
		}
		updated.forEach(action -> variables.remove(action.getUUID()));
		Runnable notify = () -> {
			if (disposed) {
				return;
			}
			for (ObjectRuntime element : added) {
				Object parent = getParent(element);
				if (element instanceof LogRuntime) {
					changeListener.forEach(viewer -> viewer.addLogRuntime((LogRuntime) element));
				} else {
					changeListener.forEach(viewer -> viewer.addActionRuntime(parent, (ActionRuntime) element));
				}
				sessionChangeListener.forEach(viewer -> viewer.addSessionActions(parent, new Object[] { element }));
			}
			for (ActionRuntime action : updated) {
				changeListener.forEach(viewer -> viewer.updateActionRuntime(action));
				sessionChangeListener.forEach(viewer -> viewer.refreshElement(action));
			}
			updateMenuAction();
			afterRefresh();
		};
		if (display != null) {
			display.asyncExec(notify);
		} else {
			notify.run();
		}
	}

	public void dispose() {
		dispose(sessionManager);
	}

	/**
	 * Forgets the list in the session manager, with the lists of the sessions inside it; again, does
	 * nothing.
	 */
	public void dispose(EngineSessionManagerWrapper manager) {
		if (!disposed) {
			disposed = true;
			manager.removeSessionList(id);
			roots.forEach(session -> session.removeRefreshListener(sessionListener));
			sessionsActionsRuntime.values().forEach(list -> list.dispose(manager));
			sessionsActionsRuntime.clear();
			changeListener.clear();
			sessionChangeListener.clear();
		}
	}
}
