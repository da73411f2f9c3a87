package com.torrimex.ui.tools.binding;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;

/**
 * The values of a many-valued feature in a list, and a button that edits them.
 */
public class UnboundedListCtrl extends Composite {

	private final List list;
	private final Button button;

	/**
	 * A height of 0 lets the list take its own.
	 */
	public UnboundedListCtrl(Composite parent, int style, int listStyle, int listHeight, String buttonText) {
		super(parent, style);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(this);
		list = new List(this, listStyle | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, listHeight > 0 ? listHeight : SWT.DEFAULT).applyTo(list);
		button = new Button(this, SWT.PUSH);
		button.setText(buttonText);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(button);
	}

	public List getList() {
		return list;
	}

	public Button getButton() {
		return button;
	}
}
