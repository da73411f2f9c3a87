/*
 * Callback interface through which a viewer learns of action runtimes added or updated, sessions
 * added or removed, and log lines added.
 */
package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.sessionruntime.SessionRuntime;

/**
 * Told by an ActionRuntimeList of what its refresh changed.
 */
public interface IActionRuntimeViewer {

	/**
	 * The parent is typed Object, so the viewer must handle whatever kind of node it receives as
	 * the action's parent.
	 */
	void addActionRuntime(Object parent, ActionRuntime actionRuntime);

	void updateActionRuntime(ActionRuntime actionRuntime);

	void addSessionRuntime(SessionRuntime sessionRuntime);

	void removeSessionRuntime(SessionRuntime sessionRuntime);

	void addLogRuntime(LogRuntime logRuntime);

	void refresh();
}
