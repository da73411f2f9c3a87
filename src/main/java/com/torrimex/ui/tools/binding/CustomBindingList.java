package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFUpdateListStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Binds a target list to a many-valued feature of the object it is pointed at, through commands of
 * the editing domain.
 */
public class CustomBindingList {
	private final DataBindingContext ctx = new DataBindingContext();
	private final IObservableList target;
	private final EStructuralFeature feature;
	private final EditingDomain domain;
	private final EMFUpdateListStrategy targetToModel;
	private final EMFUpdateListStrategy modelToTarget;
	private Binding binding;

	public CustomBindingList(IObservableList target, EStructuralFeature feature, EditingDomain domain, EMFUpdateListStrategy targetToModel,
			EMFUpdateListStrategy modelToTarget) {
		this.target = target;
		this.feature = feature;
		this.domain = domain;
		this.targetToModel = targetToModel;
		this.modelToTarget = modelToTarget;
	}

	/**
	 * Points the binding at the object; the target shows its values.
	 */
	public void setEObject(EObject eObject) {
		if (binding != null) {
			binding.dispose();
			binding = null;
		}
		if (eObject != null) {
			binding = ctx.bindList(target, EMFEditProperties.list(domain, feature).observe(eObject), targetToModel, modelToTarget);
		}
	}
}
