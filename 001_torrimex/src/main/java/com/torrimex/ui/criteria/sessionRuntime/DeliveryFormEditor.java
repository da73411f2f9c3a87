package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntimeList;

import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The editor of a delivery, whose page lists the sessions of the delivery's executions.
 */
public abstract class DeliveryFormEditor extends FormEditor {

	public abstract SessionRuntimeList getSessionRuntimeList();
}
