package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Binds a text field to a feature: each change of the text is checked by the target validator, then
 * set on the model.
 */
public class BindingText extends CustomBinding {

	public BindingText(DataBindingContext ctx, Text text, EObject eObject, EStructuralFeature feature, EditingDomain domain) {
		this(ctx, text, eObject, feature, domain, (UpdateValueStrategy) null, null);
	}

	public BindingText(DataBindingContext ctx, Text text, EObject eObject, EStructuralFeature feature, EditingDomain domain,
			UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {
		super(ctx, WidgetProperties.text(SWT.Modify).observe(text), feature, domain, targetToModel, modelToTarget);
		bind(eObject);
	}

	/**
	 * Converts with the given converters (a null one converts as the feature's type does).
	 */
	public BindingText(DataBindingContext ctx, Text text, EObject eObject, EStructuralFeature feature, EditingDomain domain,
			IConverter targetToModel, IConverter modelToTarget) {
		this(ctx, text, eObject, feature, domain, strategy(targetToModel), strategy(modelToTarget));
	}

	private static UpdateValueStrategy strategy(IConverter converter) {
		UpdateValueStrategy strategy = new EMFUpdateValueStrategy();
		if (converter != null) {
			strategy.setConverter(converter);
		}
		return strategy;
	}

	public void setTargetValidator(IValidator validator) {
		targetToModel.setAfterGetValidator(validator);
	}

	/**
	 * Shows the object's value, and checks it as if it had been typed.
	 */
	@Override
	public void bind(EObject eObject) {
		setEObject(eObject);
		if (binding != null) {
			binding.validateTargetToModel();
		}
	}
}
