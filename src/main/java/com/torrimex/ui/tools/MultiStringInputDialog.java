/*
 * Dialog that splits a comma-separated string into one element per line for editing and, on OK,
 * joins the lines back with commas; getElements gives the result once the dialog closes.
 */
package com.torrimex.ui.tools;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Edits a comma separated list one element a line.
 */
public class MultiStringInputDialog extends Dialog {

	private String elements;
	private Text text;

	public MultiStringInputDialog(Shell parentShell, String elements) {
		super(parentShell);
		this.elements = elements;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		text = new Text(area, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		// Example: "a,b" shows as two lines, "a" and "b"; elements must not be null.
		text.setText(String.join("\n", elements.split(",")));
		GridDataFactory.fillDefaults().grab(true, true).hint(300, 200).applyTo(text);
		return area;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// Runs before super.buttonPressed closes the dialog and disposes the text. Trimming
			// and splitting on newlines with surrounding blanks drop padding: lines " a " and "b"
			// give "a,b". Cancel keeps the original string.
			elements = String.join(",", text.getText().trim().split("\\s*\\n\\s*"));
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * The elements, comma separated.
	 */
	public String getElements() {
		return elements;
	}
}
