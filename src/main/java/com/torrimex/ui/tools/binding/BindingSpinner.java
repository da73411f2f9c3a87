/*
 * Ties a spinner's selection to a numeric feature with CustomBinding's default EMF strategies,
 * bound at once to the given object.
 */
package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.widgets.Spinner;

/**
 * Binds the value of a spinner to a number feature.
 */
public class BindingSpinner extends CustomBinding {

	public BindingSpinner(DataBindingContext ctx, Spinner spinner, EObject eObject, EStructuralFeature feature, EditingDomain domain) {
		super(ctx, WidgetProperties.selection().observe(spinner), feature, domain, null, null);
		// A later setEObject shows another object's value; null unbinds.
		bind(eObject);
	}
}
