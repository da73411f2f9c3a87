package com.zenriza.emf.common.base.provider;

import com.zenriza.emf.common.base.TorrimexResource;

import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.fieldassist.ControlDecoration;

/**
 * Validates a resource name typed in a table cell: it is required and no other of the items to
 * compare may carry it. The decoration, once set, shows the error, and only then.
 */
public abstract class EditingSupportStambieResourceNameValidator implements IValidator {
	private TorrimexResource eObject;
	private ControlDecoration controlDecoration;

	public abstract List<? extends TorrimexResource> getItemToCompare();

	public void seteObject(TorrimexResource eObject) {
		this.eObject = eObject;
	}

	public void setControlDecoration(ControlDecoration controlDecoration) {
		this.controlDecoration = controlDecoration;
		controlDecoration.hide();
	}

	@Override
	public IStatus validate(Object value) {
		String name = value == null ? "" : value.toString();
		String error = name.trim().isEmpty() ? "The name is required"
				: getItemToCompare().stream().anyMatch(item -> item != eObject && name.equals(item.getResourceName()))
						? "The name already exist" : null;
		if (controlDecoration != null && error == null) {
			controlDecoration.hide();
		} else if (controlDecoration != null) {
			controlDecoration.setDescriptionText(error);
			controlDecoration.show();
		}
		return error == null ? ValidationStatus.ok() : ValidationStatus.error(error);
	}
}
