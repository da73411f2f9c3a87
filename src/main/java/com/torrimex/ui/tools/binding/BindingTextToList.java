/*
 * Keeps a text field and a many-valued feature in step through an intermediate writable list.
 * Typing splits the text on commas into the list, which a CustomBindingList pushes to the model.
 * Model changes that reach the list rewrite the text.
 */
package com.torrimex.ui.tools.binding;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.emf.databinding.EMFUpdateListStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Binds a text of comma separated values to a many-valued text feature: the text shows the values,
 * and each change of the text sets them.
 */
public class BindingTextToList {

	private final IObservableList<String> values = new WritableList<>();
	/**
	 * Set while the list is rewritten from typing, so the list listener does not write the text
	 * back over what is being typed.
	 */
	private boolean updating;

	public BindingTextToList(DataBindingContext ctx, EditingDomain domain, EStructuralFeature feature, Text text, EObject eObject) {
		values.addListChangeListener(event -> {
			if (!updating && !text.isDisposed()) {
				text.setText(String.join(",", values));
			}
		});
		CustomBindingList binding = new CustomBindingList(values, feature, domain, new EMFUpdateListStrategy(), new EMFUpdateListStrategy());
		binding.setEObject(eObject);
		// Disposing the text unbinds, so model changes no longer reach a disposed widget.
		text.addDisposeListener(event -> binding.setEObject(null));
		text.addListener(SWT.Modify, event -> setValues(text));
	}

	private void setValues(Text text) {
		// Empty text gives an empty list, not one empty value; "a,,b" keeps an empty middle value,
		// while "a," gives just "a".
		List<String> typed = text.getText().isEmpty() ? List.of() : Arrays.asList(text.getText().split(","));
		// Equal lists are skipped, so rewriting the text to what the list already holds issues no
		// model change.
		if (!typed.equals(values)) {
			updating = true;
			try {
				values.clear();
				values.addAll(typed);
			} finally {
				updating = false;
			}
		}
	}
}
