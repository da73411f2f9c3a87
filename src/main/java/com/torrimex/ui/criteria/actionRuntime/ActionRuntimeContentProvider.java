/*
 * Supplies a JFace tree viewer with a hierarchy of sessions, their actions, log entries and
 * grouped child sessions, and pushes list change events from the runtime lists into that viewer.
 * inputChanged must run first: it stores the viewer, moves the change listener from the old list
 * to the new one and resets the per-session group nodes. getChildren routes each session either to
 * the main list or to a per-session list kept in the main list's session map, and creates that
 * per-session list on first expansion. The add, remove and update callbacks forward directly to
 * the stored viewer.
 */
package com.torrimex.ui.criteria.actionRuntime;

import com.torrimex.ui.criteria.sessionRuntime.SessionRuntimeContentProvider;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer;
import com.torrimex.ui.sessionruntime.action.LogRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

public class ActionRuntimeContentProvider implements ITreeContentProvider, IActionRuntimeViewer {

	/**
	 * Set only in inputChanged; the viewer callbacks below need it to have run first.
	 */
	private TreeViewer tv;

	private ActionRuntimeList actionRuntimeList;

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		tv = (TreeViewer) viewer;
		if (newInput != null)
			((ActionRuntimeList) newInput).getChangeListener().add(this);
		if (oldInput != null)
			((ActionRuntimeList) oldInput).getChangeListener().remove(this);
		actionRuntimeList = (ActionRuntimeList) newInput;
		// Replacing the map on each input change drops the group nodes built for the previous
		// input.
		sessionVirtualChildContainer = new HashMap<String, VirtualChildSessionContainer>();
	}

	public Object[] getElements(Object inputElement) {
		return actionRuntimeList.getRoots().toArray();
	}

	public Object[] getChildren(Object parentElement) {
		ArrayList<Object> children = new ArrayList<Object>();
		ArrayList<Object> childSessions = new ArrayList<Object>();
		ActionRuntimeList currentActionRuntimeList;
		if (parentElement instanceof SessionRuntime session) {
			childSessions.addAll(actionRuntimeList.getSessionsChildSession(session.getId()));
			if (actionRuntimeList.getRoots().contains(session)) {
				
				// Registering the main list under a root session's id lets later lookups by
				// session id, such as the one for action children, resolve to the main list.
				actionRuntimeList.getSessionsActionsRuntime().putIfAbsent(session.getId() , actionRuntimeList);
				
				children.addAll(actionRuntimeList.getChildren(session));

			} else {
				// On first expansion a non-root session has no entry, so this call returns no
				// action children for it and only builds and registers its list.
				if(actionRuntimeList.getSessionsActionsRuntime().containsKey(session.getId())) {
					children.addAll(actionRuntimeList.getSessionsActionsRuntime().get(session.getId()).getChildren(session));
				}
				else {
				// Actions of a non-root session are loaded into their own list
				computeSessionActionsChildrens(session);
				}
			}
			boolean displayVirtualNode = false;
			// Even a single child session is wrapped: 3 children give one group node holding 3
			// sessions, 0 children give nothing.
			if (childSessions.size() >= 1)
				displayVirtualNode = true;
			if (displayVirtualNode) {
				VirtualChildSessionContainer container = sessionVirtualChildContainer.get(session.getId());
				// Reusing one container per session id returns the same element object on every
				// call, so the viewer can match it between refreshes.
				if (container == null) {
					container = new VirtualChildSessionContainer(session);
					sessionVirtualChildContainer.put(session.getId(), container);
				}
				// Clearing before refilling keeps the group in step with the current child
				// sessions and avoids duplicates across calls.
				container.getChildren().clear();
				for (Object child : childSessions) {
					container.addSession((SessionRuntime) child);
				}
				children.add(container);
			} else {
				children.addAll(childSessions);
			}
			return children.toArray();
		} else if (parentElement instanceof ActionRuntime actionRuntime) {
			currentActionRuntimeList = this.actionRuntimeList;
			// Actions of a session with its own registered list are resolved there; otherwise the
			// main list is used.
			if(this.actionRuntimeList.getSessionsActionsRuntime().containsKey(actionRuntime.getSessionId())) {
				currentActionRuntimeList = this.actionRuntimeList.getSessionsActionsRuntime().get(actionRuntime.getSessionId());
			}
			children.addAll(currentActionRuntimeList.getChildren(actionRuntime));
			// Only a leaf action whose technology equals this fixed name shows the sessions it
			// executed as children.
			if (children.isEmpty()) {
				if (actionRuntime.getTechnology() != null && actionRuntime.getTechnology().equals("com.zenriza.engine.actionCodes.ExecDeliveryActionCodeI")) {
					List<SessionRuntime> sessChildrens = currentActionRuntimeList.getActionExecutedSession(actionRuntime.getSessionId(), actionRuntime.getActionId());
					if (sessChildrens != null && !sessChildrens.isEmpty())
						children.addAll(sessChildrens);
				}
			}
		} else if(parentElement instanceof VirtualChildSessionContainer){
			return ((VirtualChildSessionContainer)parentElement).getChildren().toArray();
		}
		return children.toArray();
	}

	public Object getParent(Object element) {
		if(element instanceof VirtualChildSessionContainer)
			return ((VirtualChildSessionContainer)element).getParent();
		return actionRuntimeList.getParent(element);
	}

	public boolean hasChildren(Object element) {
		// Sessions and groups report children without computing them, so expansion arrows appear
		// before any per-session list is loaded; other elements run a full getChildren.
		if (element instanceof SessionRuntime || element instanceof VirtualChildSessionContainer)
			return true;
		if (this.getChildren(element).length > 0)
			return true;
		return false;
	}

	public void computeSessionActionsChildrens(SessionRuntime sessionRuntime) {
		// This is null when called off the UI thread, and it is passed on to the refresh calls.
		Display display = Display.getCurrent();

		if(!actionRuntimeList.getSessionsActionsRuntime().containsKey(sessionRuntime.getId())){
			// The new list's id joins both ids with a slash, e.g. list "L1" and session "S7" give
			// "L1/S7"; the anonymous subclass turns menu updates and post-refresh work into
			// no-ops.
			ActionRuntimeList sessionActions = new ActionRuntimeList(actionRuntimeList.getId()+"/"+sessionRuntime.getId(), actionRuntimeList.getSessionManager(),sessionRuntime.getId()) {

				@Override
				public void updateMenuAction() {
				}

				@Override
				public void afterRefresh() {
				}
			};

			// Actions are hidden only when preferences exist and the hide option is set.
			SessionRuntimeContentProvider contentProvider = new SessionRuntimeContentProvider(Session.getInstance().getPreferences()!=null && Session.getInstance().getPreferences().isHideSessionsActions());
			
			contentProvider.setTreeView(tv);
			sessionActions.getSessionChangeListener().add(contentProvider);
			
			// The list is registered before it is filled and refreshed, so any nested getChildren
			// for this session finds the key and does not build a second list.
			actionRuntimeList.getSessionsActionsRuntime().put(sessionRuntime.getId(), sessionActions);
			
			sessionActions.addSessionRuntime(sessionRuntime, false);
			
			sessionActions.refreshSessionActions(display, sessionRuntime.getIter(),true);
		
		}
		else {
			actionRuntimeList.refreshSessionActions(display, sessionRuntime.getIter(),true);
		}
	}

	public void addActionRuntime(Object parent, ActionRuntime actionRuntime) {
		tv.add(parent, actionRuntime);

	}

	public void removeActionRuntime(ActionRuntime actionRuntime) {
		tv.remove(actionRuntime);
	}

	public void updateActionRuntime(ActionRuntime actionRuntime) {
		tv.update(actionRuntime, null);
	}

	private HashMap<String,VirtualChildSessionContainer>sessionVirtualChildContainer;

	/**
	 * Synthetic tree node grouping a session's child sessions under one label, with the owning
	 * session as its parent.
	 */
	public class VirtualChildSessionContainer{

		SessionRuntime parent;
		List<SessionRuntime>sessionChild;

		public void addSession(SessionRuntime sessionRuntime) {
			sessionChild.add(sessionRuntime);
		}

		public VirtualChildSessionContainer(SessionRuntime sessionRuntime) {
			parent = sessionRuntime;
			sessionChild = new ArrayList<SessionRuntime>();
		}

		public String getText() {
			return "All Child Sessions";
		}

		public List<SessionRuntime> getChildren() {
			return sessionChild;
		}

		public SessionRuntime getParent() {
			return parent;
		}

		@Override
		public String toString() {
			return getText();
		}
	}

	public void addSessionRuntime(SessionRuntime sessionRuntime) {
		// Falls back to the list itself, the viewer's input, when the session has no known parent,
		// so it is added at root level.
		if (this.getParent(sessionRuntime) != null) {
			tv.add(this.getParent(sessionRuntime), sessionRuntime);
		} else {
			tv.add(actionRuntimeList, sessionRuntime);
		}
	}

	public void removeSessionRuntime(SessionRuntime sessionRuntime) {
		tv.remove(sessionRuntime);
	}

	public void updateSessionRuntime(SessionRuntime sessionRuntime) {
		tv.update(sessionRuntime, null);
	}

	public void addLogRuntime(LogRuntime logRuntime) {
		// Same parent lookup and root fallback as for sessions.
		if (this.getParent(logRuntime) != null) {
			tv.add(this.getParent(logRuntime), logRuntime);
		} else {
			tv.add(actionRuntimeList, logRuntime);
		}

	}

	public void refresh() {
		tv.refresh();
	}

}
