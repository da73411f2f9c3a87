package com.torrimex.ui.tools.binding;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.value.SelectObservableValue;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Binds a group of radio buttons, one per value, to a feature: the button of the object's value is
 * selected, and selecting a button sets its value. Each time the selected value changes (binding an
 * object whose value differs from the last one, a click, an undo or a redo), the group tells the
 * selection listeners of the button of the new value, as a click on it would.
 */
public class BindingRadioButtons extends CustomBinding {
	private final Composite parent;
	private final FormToolkit toolkit;
	private final Map<Object, Button> buttons = new HashMap<>();

	public BindingRadioButtons(Composite parent, FormToolkit toolkit, EStructuralFeature feature, EditingDomain domain) {
		super(new SelectObservableValue(), feature, domain, null, null);
		this.parent = parent;
		this.toolkit = toolkit;
		target.addValueChangeListener(event -> {
			Button selected = buttons.get(target.getValue());
			if (selected != null) {
				selected.notifyListeners(SWT.Selection, new Event());
			}
		});
	}

	@SuppressWarnings("unchecked")
	public Button addRadioButton(String label, Object value, boolean enabled) {
		Button button = toolkit.createButton(parent, label, SWT.RADIO);
		button.setEnabled(enabled);
		((SelectObservableValue<Object>) target).addOption(value, WidgetProperties.selection().observe(button));
		buttons.put(value, button);
		return button;
	}
}
