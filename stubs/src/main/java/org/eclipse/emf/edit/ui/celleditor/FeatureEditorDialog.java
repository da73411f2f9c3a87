// Stands in for org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog (EMF edit UI, not served by any registry):
// a dialog that edits the values of a many-valued feature by moving them between the choices and the chosen values.
package org.eclipse.emf.edit.ui.celleditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class FeatureEditorDialog extends Dialog {
	private final ILabelProvider labelProvider;
	private final String displayName;
	private final List<Object> choices;
	private final List<Object> values;
	private final boolean sortChoices;
	private final boolean unique;
	private EList result;

	/**
	 * Object, classifier and multiLine (a text entry for values of a data type) are not used: the
	 * values are picked among the choices.
	 */
	public FeatureEditorDialog(Shell parent, ILabelProvider labelProvider, Object object, EClassifier eClassifier, List<?> currentValues,
			String displayName, List<?> choiceOfValues, boolean multiLine, boolean sortChoices, boolean unique) {
		super(parent);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.labelProvider = labelProvider;
		this.displayName = displayName;
		this.values = new ArrayList<>(currentValues);
		this.choices = new ArrayList<>(choiceOfValues);
		this.sortChoices = sortChoices;
		this.unique = unique;
		if (unique) {
			choices.removeAll(values);
		}
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(displayName);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		GridLayoutFactory.fillDefaults().numColumns(3).margins(10, 10).applyTo(area);
		new Label(area, SWT.NONE).setText("Choices"); //$NON-NLS-1$
		new Label(area, SWT.NONE);
		new Label(area, SWT.NONE).setText(displayName);
		ListViewer choiceViewer = list(area, choices);
		if (sortChoices) {
			choiceViewer.setComparator(new ViewerComparator());
		}
		Composite buttons = new Composite(area, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(buttons);
		Button add = new Button(buttons, SWT.PUSH);
		add.setText("Add >"); //$NON-NLS-1$
		Button remove = new Button(buttons, SWT.PUSH);
		remove.setText("< Remove"); //$NON-NLS-1$
		ListViewer valueViewer = list(area, values);
		add.addListener(SWT.Selection, event -> move(choiceViewer, choices, unique, valueViewer, values, true));
		remove.addListener(SWT.Selection, event -> move(valueViewer, values, true, choiceViewer, choices, unique));
		choiceViewer.addDoubleClickListener(event -> move(choiceViewer, choices, unique, valueViewer, values, true));
		valueViewer.addDoubleClickListener(event -> move(valueViewer, values, true, choiceViewer, choices, unique));
		return area;
	}

	private ListViewer list(Composite parent, List<Object> input) {
		ListViewer viewer = new ListViewer(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().grab(true, true).hint(200, 200).applyTo(viewer.getControl());
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(labelProvider);
		viewer.setInput(input);
		return viewer;
	}

	/**
	 * Moves the selected elements from one list to the other: taken from the first unless take is
	 * false, given to the other unless give is false (the choices of a feature that isn't unique).
	 */
	private static void move(ListViewer fromViewer, List<Object> from, boolean take, ListViewer toViewer, List<Object> to, boolean give) {
		for (Object element : fromViewer.getStructuredSelection().toList()) {
			if (take) {
				from.remove(element);
			}
			if (give) {
				to.add(element);
			}
		}
		fromViewer.refresh();
		toViewer.refresh();
	}

	@Override
	protected void okPressed() {
		result = new BasicEList<>(values);
		super.okPressed();
	}

	/**
	 * The chosen values once OK is pressed: a raw list, taken by the callers as a list of their element type.
	 */
	public EList getResult() {
		return result;
	}
}
