/*
 * Supplies a JFace tree with session runtimes, their actions and child sessions, and applies
 * incremental add, remove and update changes to the viewer through the wrapping grouped content
 * provider. inputChanged must run first: it sets the viewer, registers this object as a change
 * listener on the session list and resets the per-session container map. getChildren builds each
 * session's subtree from child sessions and its action list, creating that action list on demand
 * in computeSessionActionsChildrens. In standalone mode every session sits at the top level;
 * otherwise only the roots do, and refreshChildMode moves sessions between the two layouts.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.tools.table.ISessionViewer;
import com.torrimex.ui.tools.table.StbTreeTable.WrappedContentProvider;
import com.torrimex.ui.tools.table.StbTreeTable.WrappedContentProvider.Group;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

public class SessionRuntimeContentProvider implements ITreeContentProvider, ISessionViewer {
	private SessionRuntimeList		sessRunlist;
	private TreeViewer				tv;
	/**
	 * Virtual child containers keyed by session id, reused across getChildren calls so the viewer
	 * keeps seeing the same node object; cleared on every input change.
	 */
	private Map<String, VirtualChildSessionContainer>	sessionVirtualChildContainer;
	/**
	 * When true, action nodes are neither shown nor computed under sessions.
	 */
	private boolean					hideSessionsActions;

	public SessionRuntimeContentProvider(boolean hideSessionsActions) {
		this.hideSessionsActions = hideSessionsActions;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object old, Object newInput) {
		// Moves this listener from the old input to the new one, so only the current list notifies
		// it.
		tv = (TreeViewer) viewer;
		if(newInput != null) {
			((SessionRuntimeList) newInput).getChangeListener().add(this);
		}
		if(old != null) {
			((SessionRuntimeList) old).getChangeListener().remove(this);
		}
		sessRunlist = (SessionRuntimeList) newInput;
		sessionVirtualChildContainer = new HashMap<>();
	}

	@Override
	public void buildGroup() {
		// Does nothing when there is no input or the list is empty.
		if(sessRunlist != null && !sessRunlist.getSessionRuntimeList().isEmpty()) {
			((WrappedContentProvider) tv.getContentProvider()).cleanGroup();
			// Kept in a local so the same list can be set back after the viewer input is cleared.
			SessionRuntimeList runtimeList = sessRunlist;
			tv.setInput(null);
			tv.setInput(runtimeList);
			// Re-adds every session so the grouped provider rebuilds its groups from scratch.
			refreshUI(new ArrayList<Object>(sessRunlist.getSessionRuntimeList()), Collections.EMPTY_LIST,	Collections.EMPTY_SET);
		}
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Standalone mode lists every session flat; otherwise only root sessions appear at the top
		// and the rest hang under their parents.
		if(sessRunlist.isSessionChildStandalone()) {
			return sessRunlist.getSessionRuntimeList().toArray();
		}
		return sessRunlist.getRoots().toArray();
	}

	@Override
	public Object getParent(Object element) {
		if(sessRunlist != null && element instanceof SessionRuntime) {
			SessionRuntime session = (SessionRuntime) element;
			return sessRunlist.getParent(session.getId());
		}
		return null;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		List<Object> childrens = new ArrayList<Object>();
		if(parentElement instanceof SessionRuntime) {
			SessionRuntime session = (SessionRuntime) parentElement;
			List<Object> allChilds = new ArrayList<>();
			allChilds.addAll(sessRunlist.getSessionsChildSession(session.getId()));
			// If no action list exists yet, one is created and refreshed, but its actions are not
			// added to this call's result.
			if(!hideSessionsActions) {
				if(sessRunlist.getSessionsActionsRuntime().containsKey(session.getId())) {
					childrens.addAll(sessRunlist.getSessionsActionsRuntime().get(session.getId()).getChildren(session));
				} else {
					computeSessionActionsChildrens(session);
				}
			}
			// getMaxNumberSess is 1, so any session with at least one child session gets a
			// container: with 3 children the result is the action nodes plus one container holding
			// 3 sessions; with 0 children it is just the action nodes.
			boolean displayVirtualNode = allChilds.size() >= getMaxNumberSess();
			VirtualChildSessionContainer container = sessionVirtualChildContainer.get(session.getId());
			if(displayVirtualNode) {
				if(container == null) {
					container = new VirtualChildSessionContainer(session);
					sessionVirtualChildContainer.put(session.getId(), container);
				}
				// Emptied before refilling so repeated expansions do not duplicate child sessions.
				container.getChildren().clear();
			}
			if(allChilds.size() >= getMaxNumberSess()) {
				for(Object child : allChilds) {
					container.addSession((SessionRuntime) child);
				}
				childrens.add(container);
			} else {
				childrens.addAll(allChilds);
			}
			return childrens.toArray();
		}
		if(parentElement instanceof ActionRuntime) {
			// Expects an action list to be registered for the action's session id.
			childrens.addAll(sessRunlist.getSessionsActionsRuntime().get(((ActionRuntime) parentElement).getSessionId()).getChildren(parentElement));
			if(childrens.isEmpty()) {
				ActionRuntime actionRuntime = (ActionRuntime) parentElement;
				// Only actions with this technology fall back to the sessions they executed, and
				// only when the action has no child actions.
				if("com.zenriza.engine.actionCodes.ExecDeliveryActionCodeI".equals(actionRuntime.getTechnology())){
					List<SessionRuntime> sessChildrens = sessRunlist.getActionExecutedSession(actionRuntime.getSessionId(), actionRuntime.getActionId());
					if(sessChildrens != null && !sessChildrens.isEmpty()) {
						childrens.addAll(sessChildrens);
					}

				}
			}
			return childrens.toArray();
		}
		if(parentElement instanceof VirtualChildSessionContainer) {
			return ((VirtualChildSessionContainer) parentElement).getChildren().toArray();
		}
		return Collections.EMPTY_LIST.toArray();
	}

	/**
	 * Tears down a session's action list and its virtual child container. It expects an action
	 * list to be registered for the session; it stops listening to that list, disposes it, drops
	 * its children from the session list and removes them from the viewer before refreshing the
	 * session node.
	 */
	public void clearSessionActions(SessionRuntime sessionRuntime) {
		Set<Object> sessionToUpdate = new HashSet<Object>();
		sessionToUpdate.add(sessionRuntime);
		ActionRuntimeList actionRuntimeList = sessRunlist.getSessionsActionsRuntime().get(sessionRuntime.getId());
		List<Object> toRemove = new ArrayList<Object>(actionRuntimeList.getMap().values());
		actionRuntimeList.getSessionChangeListener().remove(this);
		actionRuntimeList.dispose(sessRunlist.getSessionManager());
		sessRunlist.getSessionsActionsRuntime().remove(sessionRuntime.getId());
		if(sessionVirtualChildContainer.containsKey(sessionRuntime.getId())) {
			toRemove.add(sessionVirtualChildContainer.get(sessionRuntime.getId()));
			for(SessionRuntime sessionChildsSession : sessionVirtualChildContainer.get(sessionRuntime.getId()).getChildren()) {
				sessRunlist.removeSessionRuntime(sessionChildsSession.getId());
				toRemove.add(sessionChildsSession);
			}
		}
		tv.remove(sessionRuntime, toRemove.toArray());
		tv.refresh(sessionRuntime);
	}

	public void computeSessionActionsChildrens(SessionRuntime sessionRuntime) {
		Display display = Display.getCurrent();
		if(!sessRunlist.getSessionsActionsRuntime().containsKey(sessionRuntime.getId())){
			// The list id joins the session-list id and the session id with a slash; its menu and
			// post-refresh hooks are left empty.
			ActionRuntimeList actionRuntimeList = new ActionRuntimeList(sessRunlist.getId() + "/" + sessionRuntime.getId(), sessRunlist.getSessionManager(),
					sessionRuntime.getId()) {
				@Override
				public void updateMenuAction() {}
				@Override
				public void afterRefresh() {}
			};
			actionRuntimeList.getSessionChangeListener().add(this);
			sessRunlist.getSessionsActionsRuntime().put(sessionRuntime.getId(), actionRuntimeList);
			// Registered in the map before refreshing, so a getChildren call made during the
			// refresh reuses this list instead of creating another.
			actionRuntimeList.addSessionRuntime(sessionRuntime, false);
			actionRuntimeList.refreshSessionActions(display, sessionRuntime.getIter(), true);
		} else {
			sessRunlist.getSessionsActionsRuntime().get(sessionRuntime.getId()).refreshSessionActions(display, sessionRuntime.getIter(), true);
		}
	}

	/**
	 * Synthetic tree node that gathers one session's child sessions under a single fixed label.
	 */
	public class VirtualChildSessionContainer {

		SessionRuntime parent;
		List<SessionRuntime> sessionChild;

		public void addSession(SessionRuntime sessionRuntime) {
			sessionChild.add(sessionRuntime);
		}

		public VirtualChildSessionContainer(SessionRuntime parent) {
			this.parent = parent;
			sessionChild = new ArrayList<>();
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
			return "All Child Sessions";
		}
	}

	/**
	 * Threshold of child sessions at which getChildren switches to a virtual container; at 1, any
	 * non-empty child list is wrapped.
	 */
	private int getMaxNumberSess() {
		return 1;
	}


	@Override
	public boolean hasChildren(Object element) {
		// Sessions, containers and unknown element types always report children, so they show an
		// expander even when expanding yields nothing.
		if(element instanceof SessionRuntime || element instanceof VirtualChildSessionContainer) {
			return true;
		} else if(element instanceof ActionRuntime) {
			// Other actions report children only if their action list has child nodes for them.
			if(((ActionRuntime) element).getTechnology() != null && ((ActionRuntime) element).getTechnology().equals("com.zenriza.engine.actionCodes.ExecDeliveryActionCodeI")) {
				return true;
			} else if(sessRunlist.getSessionsActionsRuntime().get(((ActionRuntime) element).getSessionId()).getChildren(element).toArray().length > 0) {
				return true;
			} else {
				return false;
			}
		} else if(element instanceof Group) {
			if(((Group) element).getChildren() > 0) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

	/** Graphic refresh of the whole tree **/
	public void refreshHeader() {
		try {
			tv.getTree().setRedraw(false);
			tv.refresh();
		} finally {
			tv.getTree().setRedraw(true);
		}
	}

	/** Graphic refresh method for given lists of objects (need group) **/
	public void refreshUI(List<Object> objectsToAdd, List<Object> objectsToRemove, Set<Object> objectsToUpdate) {
		// The whole update is skipped while the viewer is busy; the passed lists are not kept for
		// later.
		if(!tv.isBusy()) {
			try {
				tv.getTree().setRedraw(false);
				for(Object sessionRuntime : objectsToRemove) {
					// removeElement's return value goes into the update set, so that object is
					// refreshed after the changes.
					objectsToUpdate.add(((WrappedContentProvider) tv.getContentProvider()).removeElement(sessionRuntime));
				}
				for(Object objectRuntime : objectsToAdd) {
					if(objectRuntime instanceof SessionRuntime) {
						boolean addSession = true;
						// In non-standalone mode a non-root session is taken off the top level
						// instead of added, since it belongs under its parent.
						if(!sessRunlist.isSessionChildStandalone() && !sessRunlist.getRoots().contains(objectRuntime)){
							((WrappedContentProvider) tv.getContentProvider()).removeElement(objectRuntime);
							addSession = false;
						}
						if(addSession){
							((WrappedContentProvider) tv.getContentProvider()).addElement(objectRuntime, sessRunlist.isSessionChildStandalone());
						}
					}
				}
				for(Object toUpdate : objectsToUpdate) {
					((WrappedContentProvider) tv.getContentProvider()).updateElement(toUpdate, sessRunlist.isSessionChildStandalone());
				}
			} finally {
				tv.getTree().setRedraw(true);
			}
		}
	}

	/**
	 * Collects the sessions currently shown at the top level, including those nested inside group
	 * items, so refreshChildMode can compare the tree with the desired layout.
	 */
	private List<SessionRuntime> getTreeSessionRuntimeRoot() {
		List<SessionRuntime> treeRoot = new ArrayList<>();
		for(TreeItem treeItem : tv.getTree().getItems()) {
			if(treeItem.getData() instanceof SessionRuntime) {
				treeRoot.add(((SessionRuntime) treeItem.getData()));
			} else if(treeItem.getData() instanceof Group) {
				for(Object elt : ((WrappedContentProvider) tv.getContentProvider()).getAllChildrens(treeItem.getData())) {
					if(elt instanceof SessionRuntime) {
						treeRoot.add(((SessionRuntime) elt));
					}
				}
			}
		}
		return treeRoot;
	}

	/** Reorganize tree match with changeMode (withChild) **/
	public void refreshChildMode() {
		// The tree is rearranged in a callback after the session list refreshes, posted with
		// asyncExec to run later on the display thread.
		sessRunlist.refresh(tv.getTree().getDisplay(), new Runnable() {

			@Override
			public void run() {
				tv.getTree().getDisplay().asyncExec(new Runnable() {

					@Override
					public void run() {
						List<SessionRuntime> treeRoot = getTreeSessionRuntimeRoot();
						if(sessRunlist.isSessionChildStandalone()) {
							// Add children
							Collection<SessionRuntime> sessions = sessRunlist.getSessionRuntimeList();
							for(SessionRuntime sessionRuntime : sessions) {
								// Adds only sessions not yet at the top level, so existing items
								// are not duplicated.
								if(!treeRoot.contains(sessionRuntime) && tv.getContentProvider() instanceof WrappedContentProvider) {
									((WrappedContentProvider) tv.getContentProvider()).addElement(sessionRuntime, sessRunlist.isSessionChildStandalone());
								}
							}
						} else {
							// Remove children
							List<Object> removedSessionRuntime = new ArrayList<>();
							for(SessionRuntime sessionRuntime : sessRunlist.getSessionRuntimeList()) {
								// Takes non-root sessions off the top level.
								if(treeRoot.contains(sessionRuntime) && !sessRunlist.getRoots().contains(sessionRuntime) && tv.getContentProvider() instanceof WrappedContentProvider){
									removedSessionRuntime.add(((WrappedContentProvider) tv.getContentProvider()).removeElement(sessionRuntime));
								}
							}
							for(Object sessionRuntime : removedSessionRuntime) {
								if(sessionRuntime instanceof SessionRuntime) {
									// Refreshes each parent whose child list contains a removed
									// session, so it reappears under that parent.
									for(String sessionId : sessRunlist.getSessionChildSessions().keySet()) {
										if(sessRunlist.getSessionChildSessions().get(sessionId).contains(sessionRuntime)) {
											tv.update(sessRunlist.getSession(sessionId), null);
											tv.refresh(sessRunlist.getSession(sessionId));
										}
									}
								}
							}
						}
					}
				});

			}
		}, false, true);
	}

	public void refreshElement(Object element) {
		tv.refresh(element);
	}

	public void addSessionActions(Object sessionRuntime, Object[] objects) {
		tv.add(sessionRuntime, objects);
	}

	/** Sets the tree viewer used by this content provider **/
	public void setTreeView(TreeViewer tv) {
		this.tv = tv;
	}

}
