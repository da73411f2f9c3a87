/*
 * Shows a many-valued enum feature of one EMF object as labels in an UnboundedListCtrl and edits
 * it with a FeatureEditorDialog. bind attaches an adapter to the object, and any notification for
 * the feature relists the labels and calls afterSet, so commands, undos and redos all refresh the
 * control. The control's button opens the dialog, whose result is applied as one SetCommand on the
 * domain's command stack. Disposing the control detaches the adapter.
 */
package com.torrimex.ui.tools.binding;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;

/**
 * Shows the values of a many-valued feature of enumeration type in an UnboundedListCtrl, whose button
 * picks them among the enumeration's values; each change of the values, undone ones too, ends with
 * afterSet.
 */
public class UnboundedList {

	private final UnboundedListCtrl ctrl;
	private final EStructuralFeature feature;
	private final ILabelProvider labelProvider;
	private final EditingDomain domain;
	private EObject eObject;
	/**
	 * Ignores notifications for other features, and does nothing once the control is disposed.
	 */
	private final AdapterImpl listener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification notification) {
			if (notification.getFeature() == feature && !ctrl.isDisposed()) {
				show();
				afterSet();
			}
		}
	};

	public UnboundedList(UnboundedListCtrl ctrl, EStructuralFeature feature, ILabelProvider labelProvider, AdapterFactoryItemDelegator itemDelegator,
			EditingDomain domain) {
		this.ctrl = ctrl;
		this.feature = feature;
		this.labelProvider = labelProvider;
		this.domain = domain;
		ctrl.getButton().addListener(SWT.Selection, event -> edit());
		// Unbinding on dispose removes the adapter from the model object.
		ctrl.addDisposeListener(event -> bind(null));
	}

	public void bind(EObject eObject) {
		// The adapter leaves the old object first, so only the bound object notifies this list.
		if (this.eObject != null) {
			this.eObject.eAdapters().remove(listener);
		}
		this.eObject = eObject;
		if (eObject != null) {
			eObject.eAdapters().add(listener);
			// The first show on binding does not call afterSet; only later changes do.
			show();
		}
	}

	/**
	 * Runs after the values changed.
	 */
	public void afterSet() {
	}

	private List<?> values() {
		// Needs a bound object; show runs only after a non-null bind or from the adapter, and edit
		// returns early without one.
		return (List<?>) eObject.eGet(feature);
	}

	private void show() {
		ctrl.getList().removeAll();
		values().forEach(value -> ctrl.getList().add(labelProvider.getText(value)));
	}

	private void edit() {
		// With no bound object the button does nothing.
		if (eObject == null) {
			return;
		}
		List<Object> choices = new ArrayList<>();
		// Choices are the enum's literal instances; for a non-enum type the list stays empty.
		if (feature.getEType() instanceof EEnum) {
			((EEnum) feature.getEType()).getELiterals().stream().map(EEnumLiteral::getInstance).forEach(choices::add);
		}
		// The current values and the feature's uniqueness go to the dialog, so a unique feature
		// cannot get duplicate values.
		FeatureEditorDialog dialog = new FeatureEditorDialog(ctrl.getShell(), labelProvider, eObject, feature.getEType(), values(), feature.getName(), choices,
				false, false, feature.isUnique());
		if (dialog.open() == Window.OK) {
			// As a command the edit can be undone; the adapter then refreshes the list and calls
			// afterSet.
			domain.getCommandStack().execute(SetCommand.create(domain, eObject, feature, dialog.getResult()));
		}
	}
}
