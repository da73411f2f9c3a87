package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Binds a target value to a feature of the object it is pointed at. The target's changes reach the
 * model as commands of the editing domain, so each one can be undone.
 */
public class CustomBinding {
	protected final DataBindingContext ctx;
	protected final IObservableValue target;
	private final EStructuralFeature feature;
	private final EditingDomain domain;
	protected UpdateValueStrategy targetToModel;
	private final UpdateValueStrategy modelToTarget;
	protected Binding binding;

	public CustomBinding(IObservableValue target, EStructuralFeature feature, EditingDomain domain, UpdateValueStrategy targetToModel,
			UpdateValueStrategy modelToTarget) {
		this(new DataBindingContext(), target, feature, domain, targetToModel, modelToTarget);
	}

	protected CustomBinding(DataBindingContext ctx, IObservableValue target, EStructuralFeature feature, EditingDomain domain,
			UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {
		this.ctx = ctx;
		this.target = target;
		this.feature = feature;
		this.domain = domain;
		this.targetToModel = targetToModel == null ? new EMFUpdateValueStrategy() : targetToModel;
		this.modelToTarget = modelToTarget == null ? new EMFUpdateValueStrategy() : modelToTarget;
	}

	/**
	 * Points the binding at the object; the target shows its value.
	 */
	public void setEObject(EObject eObject) {
		dispose();
		if (eObject != null) {
			binding = ctx.bindValue(target, EMFEditProperties.value(domain, feature).observe(eObject), targetToModel, modelToTarget);
		}
	}

	public void bind(EObject eObject) {
		setEObject(eObject);
	}

	public void dispose() {
		if (binding != null) {
			binding.dispose();
			binding = null;
		}
	}
}
