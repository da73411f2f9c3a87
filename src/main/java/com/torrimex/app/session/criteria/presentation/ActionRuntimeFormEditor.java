/*
 * Shows one session's actions on a single form page, which is given the session id from its
 * ActionEditorInput; nothing in the editor can be saved.
 */
package com.torrimex.app.session.criteria.presentation;

import com.torrimex.ui.criteria.editor.page.ActionRuntimeFormEditorPage;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The actions of a session (ActionEditorInput), read only.
 */
public class ActionRuntimeFormEditor extends FormEditor {

	private final Logger logger = LogManager.getLogger(getClass());

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
	}

	@Override
	protected void addPages() {
		try {
			// The cast requires an ActionEditorInput; any other input fails here with a
			// ClassCastException.
			addPage(new ActionRuntimeFormEditorPage(this, ((ActionEditorInput) getEditorInput()).getSessionId()));
		} catch (PartInitException e) {
			// A page that cannot start is logged, and the editor stays open without it.
			logger.warn("unexpected", e);
		}
	}

	/**
	 * Empty, because the editor holds no changes to write.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
