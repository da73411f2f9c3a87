/*
 * Ties a check box's selection to a boolean EMF feature through CustomBinding, and binds to the
 * given object at once.
 */
package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.widgets.Button;

/**
 * Binds the selection of a check box to a boolean feature.
 */
public class BindingButton extends CustomBinding {

	public BindingButton(DataBindingContext ctx, Button button, EObject eObject, EStructuralFeature feature, EditingDomain domain) {
		// Null strategies make CustomBinding fall back to default EMF update strategies.
		this(ctx, button, eObject, feature, domain, null, null);
	}

	public BindingButton(DataBindingContext ctx, Button button, EObject eObject, EStructuralFeature feature, EditingDomain domain,
			EMFUpdateValueStrategy targetToModel, EMFUpdateValueStrategy modelToTarget) {
		super(ctx, WidgetProperties.selection().observe(button), feature, domain, targetToModel, modelToTarget);
		// Binding runs after super so the target and strategies already exist; a later bind or
		// setEObject call points the button at another object.
		bind(eObject);
	}
}
