package com.zenriza.ui.tools.activity;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Creates the controls of the forms with the right they need: a text without it is read-only, a
 * button, a spinner or an action disabled. A button keeps its right as its data (Boolean).
 */
public final class ActivityManager {
	private ActivityManager() {
	}

	public static Text createText(FormToolkit toolkit, Composite parent, boolean authorized) {
		return createText(toolkit, SWT.NONE, parent, authorized);
	}

	public static Text createText(FormToolkit toolkit, int style, Composite parent, boolean authorized) {
		Text text = toolkit.createText(parent, "", style | SWT.SINGLE | SWT.BORDER); //$NON-NLS-1$
		text.setEditable(authorized);
		return text;
	}

	public static Button createButton(FormToolkit toolkit, Composite parent, int style, String label, boolean authorized) {
		return register(toolkit.createButton(parent, label, style), authorized);
	}

	public static Button createButton(Composite parent, int style, String label, boolean authorized) {
		Button button = new Button(parent, style);
		button.setText(label);
		return register(button, authorized);
	}

	public static Spinner createSpinner(Composite parent, boolean authorized) {
		Spinner spinner = new Spinner(parent, SWT.BORDER);
		spinner.setEnabled(authorized);
		return spinner;
	}

	public static void registerAction(IAction action, boolean authorized) {
		action.setEnabled(authorized);
	}

	private static Button register(Button button, boolean authorized) {
		button.setData(Boolean.valueOf(authorized));
		button.setEnabled(authorized);
		return button;
	}
}
