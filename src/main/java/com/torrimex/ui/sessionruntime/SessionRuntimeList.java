package com.torrimex.ui.sessionruntime;

import com.torrimex.ui.session.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.VariableRuntime;
import com.torrimex.ui.tools.table.ISessionViewer;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;

/**
 * The sessions that the engines of the user's logs hold and the criteria select, read again by each
 * refresh, which tells the viewers what it added, removed and changed. Each session's actions, once
 * shown, are kept in an ActionRuntimeList.
 */
public class SessionRuntimeList {

	private final Logger logger = LogManager.getLogger(getClass());
	private final String id;
	private final EngineSessionManagerWrapper sessionManager;
	private final Map<String, SessionRuntime> sessions = new LinkedHashMap<>();
	private final Map<String, ActionRuntimeList> sessionsActionsRuntime = new ConcurrentHashMap<>();
	private final Collection<ISessionViewer> changeListener = new CopyOnWriteArrayList<>();
	private final Map<String, Map<String, Object>> variables = new HashMap<>();
	private Map<String, Object> criterion = new HashMap<>();
	private boolean standaloneChild;
	private boolean disposed;

	public SessionRuntimeList(String id, EngineSessionManagerWrapper sessionManager) {
		this.id = id;
		this.sessionManager = sessionManager;
	}

	public String getId() {
		return id;
	}

	public EngineSessionManagerWrapper getSessionManager() {
		return sessionManager;
	}

	public Collection<ISessionViewer> getChangeListener() {
		return changeListener;
	}

	public Map<String, ActionRuntimeList> getSessionsActionsRuntime() {
		return sessionsActionsRuntime;
	}

	public synchronized Collection<SessionRuntime> getSessionRuntimeList() {
		return new ArrayList<>(sessions.values());
	}

	public synchronized SessionRuntime getSession(String id) {
		return sessions.get(id);
	}

	/**
	 * The sessions whose parent session is not in the list.
	 */
	public synchronized Collection<SessionRuntime> getRoots() {
		return sessions.values().stream().filter(session -> getParent(session.getId()) == null).collect(Collectors.toList());
	}

	/**
	 * The parent session in the list; null for none.
	 */
	public synchronized Object getParent(String sessionId) {
		SessionRuntime session = sessions.get(sessionId);
		return session == null || session.getParentSessionId() == null ? null : sessions.get(session.getParentSessionId());
	}

	public synchronized SessionRuntime getRootSessionParent(String sessionId) {
		SessionRuntime session = sessions.get(sessionId);
		while (session != null && getParent(session.getId()) != null) {
			session = (SessionRuntime) getParent(session.getId());
		}
		return session;
	}

	public synchronized Collection<SessionRuntime> getSessionsChildSession(String sessionId) {
		return sessions.values().stream().filter(session -> sessionId.equals(session.getParentSessionId())).collect(Collectors.toList());
	}

	/**
	 * The child sessions by the id of their parent.
	 */
	public synchronized Map<String, Collection<SessionRuntime>> getSessionChildSessions() {
		Map<String, Collection<SessionRuntime>> children = new HashMap<>();
		for (SessionRuntime session : sessions.values()) {
			if (getParent(session.getId()) != null) {
				children.computeIfAbsent(session.getParentSessionId(), parent -> new ArrayList<>()).add(session);
			}
		}
		return children;
	}

	/**
	 * The sessions that a session's action ran: the engine names no action, so these are its child
	 * sessions.
	 */
	public List<SessionRuntime> getActionExecutedSession(String sessionId, String actionId) {
		return new ArrayList<>(getSessionsChildSession(sessionId));
	}

	public synchronized void removeSessionRuntime(String id) {
		sessions.remove(id);
	}

	/**
	 * The value of the session's variable of that name, when it is a whole number.
	 */
	public Long getStatistic(String sessionId, String statName) {
		Map<String, Object> sessionVariables;
		synchronized (this) {
			sessionVariables = variables.get(sessionId);
		}
		if (sessionVariables == null) {
			sessionVariables = sessionManager.getSessionVariable(sessionId);
			if (sessionVariables == null) {
				return null;
			}
			synchronized (this) {
				variables.put(sessionId, sessionVariables);
			}
		}
		return VariableRuntime.toLong(sessionVariables.get(statName));
	}

	public boolean isSessionChildStandalone() {
		return standaloneChild;
	}

	/**
	 * Child sessions on their own (true) or under their parent.
	 */
	public void setStandaloneChild(boolean standaloneChild) {
		if (this.standaloneChild != standaloneChild) {
			this.standaloneChild = standaloneChild;
			changeListener.forEach(ISessionViewer::refreshChildMode);
		}
	}

	/**
	 * The criteria of the next refreshes, as they are now (lists copied).
	 */
	public synchronized void setCriterion(Map<String, Object> criterion) {
		this.criterion = new HashMap<>();
		criterion.forEach((key, value) -> this.criterion.put(key, value instanceof Collection ? new ArrayList<>((Collection<?>) value) : value));
	}

	public void refresh(Display display, boolean userJob) {
		refresh(display, null, userJob, true);
	}

	/**
	 * Reads the sessions again; a user's refresh shows the busy cursor meanwhile. The viewers are told
	 * of the changes when notifyViewers is set, then after runs.
	 */
	public void refresh(Display display, Runnable after, boolean userJob, boolean notifyViewers) {
		if (disposed) {
			return;
		}
		Runnable read = () -> {
			List<SessionRuntime> sessionsRead = new ArrayList<>();
			Map<String, Object> sent;
			synchronized (this) {
				sent = new HashMap<>(criterion);
			}
			for (ISessionHeaderReader header : sessionManager.getSessions(sent)) {
				try {
					sessionsRead.add(new SessionRuntime(header, header.getLogName()));
				} catch (Exception e) {
					logger.warn("unexpected", e);
				}
			}
			update(sessionsRead, display, notifyViewers);
		};
		if (userJob && display != null) {
			BusyIndicator.showWhile(display, read);
		} else {
			read.run();
		}
		if (after != null) {
			after.run();
		}
	}

	/**
	 * Keeps the sessions read: a session already shown takes the new state of its run.
	 */
	private void update(List<SessionRuntime> read, Display display, boolean notifyViewers) {
		List<Object> added = new ArrayList<>();
		List<Object> removed = new ArrayList<>();
		Set<Object> updated = new HashSet<>();
		Map<String, SessionRuntime> fresh = new LinkedHashMap<>();
		read.forEach(session -> fresh.put(session.getId(), session));
		synchronized (this) {
			for (Iterator<SessionRuntime> it = sessions.values().iterator(); it.hasNext();) {
				SessionRuntime old = it.next();
				SessionRuntime now = fresh.remove(old.getId());
				if (now == null || now.getIter() != old.getIter()) {
					it.remove();
					removed.add(old);
					if (now != null) {
						fresh.put(now.getId(), now);
					}
				} else if (now.getStatus() != old.getStatus() || !String.valueOf(now.getStrEndDate()).equals(String.valueOf(old.getStrEndDate()))) {
					old.setStatus(now.getStatus());
					old.setStrEndDate(now.getStrEndDate());
					variables.remove(old.getId());
					updated.add(old);
				}
			}
			for (SessionRuntime session : fresh.values()) {
				sessions.put(session.getId(), session);
				added.add(session);
			}
		}
		for (Object session : removed) {
			ActionRuntimeList actions = sessionsActionsRuntime.remove(((SessionRuntime) session).getId());
			if (actions != null) {
				actions.dispose(sessionManager);
			}
		}
		for (Object session : updated) {
			((SessionRuntime) session).notifyRefresh(display);
		}
		if (notifyViewers) {
			changeListener.forEach(viewer -> viewer.refreshUI(added, removed, updated));
		}
	}

	/**
	 * Drops the sessions, their action lists and viewers; again, does nothing.
	 */
	public void dispose() {
		if (!disposed) {
			disposed = true;
			sessionsActionsRuntime.values().forEach(actions -> actions.dispose(sessionManager));
			sessionsActionsRuntime.clear();
			changeListener.clear();
		}
	}
}
