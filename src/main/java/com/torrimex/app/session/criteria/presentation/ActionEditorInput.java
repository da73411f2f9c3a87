/*
 * Names one session for the action editor: the id identifies it and the name only labels it.
 * Because equality rests on the id alone, the workbench finds an already open editor for the same
 * session instead of opening another.
 */
package com.torrimex.app.session.criteria.presentation;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * A session to show the actions of; one editor a session.
 */
public class ActionEditorInput implements IEditorInput {

	private final String sessionId;
	private final String sessionName;

	public ActionEditorInput(String sessionId, String sessionName) {
		this.sessionId = sessionId;
		this.sessionName = sessionName;
	}

	public String getSessionId() {
		return sessionId;
	}

	@Override
	public String getName() {
		return sessionName;
	}

	@Override
	public String getToolTipText() {
		return sessionName + " (" + sessionId + ")";
	}

	@Override
	public boolean exists() {
		// False keeps the input out of the workbench's list of recent editors.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public IPersistableElement getPersistable() {
		// Null means the editor is not restored after a restart.
		return null;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ActionEditorInput && sessionId.equals(((ActionEditorInput) obj).sessionId);
	}

	@Override
	public int hashCode() {
		// Hashes the id alone, matching equals.
		return sessionId.hashCode();
	}
}
