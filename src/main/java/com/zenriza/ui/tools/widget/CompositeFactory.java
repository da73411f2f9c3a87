package com.zenriza.ui.tools.widget;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Builds the input controls of a delivery's parameters.
 */
public final class CompositeFactory {
	private CompositeFactory() {
	}

	/**
	 * One row per parameter: its name and a text showing its value; the value the user types goes into values
	 * under the parameter's name.
	 */
	public static Composite createDeliveryParameterInputList(Composite parent, Map<String, Object> parameters, Map<String, Object> values) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		parameters.forEach((name, value) -> {
			new Label(composite, SWT.NONE).setText(name);
			Text text = new Text(composite, SWT.BORDER);
			text.setText(value == null ? "" : value.toString()); //$NON-NLS-1$
			text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			text.addModifyListener(event -> values.put(name, text.getText()));
		});
		return composite;
	}
}
