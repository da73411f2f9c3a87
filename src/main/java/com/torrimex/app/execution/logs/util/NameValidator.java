/*
 * Validates a name typed into a field and reports the outcome on a control decoration. Subclasses
 * supply the element's current name and the set of names already in use. The validate method
 * checks emptiness, then duplicates, then the pattern, and stops at the first failure. On a
 * failure it shows that check's message on the decoration and returns an error; when all checks
 * pass it hides the decoration.
 */
package com.torrimex.app.execution.logs.util;

import java.util.Set;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.fieldassist.ControlDecoration;

/**
 * 
 * Name field validator
 */
public abstract class NameValidator implements IValidator {
	private final ControlDecoration controlDecoration;
	private String regex;
	private String msg;
	private String emptyMsg;
	private String alreadyExistMsg = "The name already exist";
	
	public NameValidator(ControlDecoration controlDecoration, String regex, String msg, String emptyMsg) {
		this.controlDecoration = controlDecoration;
		this.regex = regex;
		this.msg = msg;
		this.emptyMsg = emptyMsg;
	}

	/**
	 * The edited element's own current name, which is exempt from the duplicate check.
	 */
	public abstract String getSelectedName();
	
	public abstract Set<String> getExistingNames();

	@Override
	public IStatus validate(Object value) {
		// The value must be a String: any other type throws ClassCastException here, and null
		// throws at trim().
		String text= (String) value;
		Set<String> existingNames = getExistingNames();
		// Whitespace-only input such as "   " counts as empty, but the later checks use the
		// untrimmed text.
		if (text.trim().length() == 0){
			controlDecoration.setDescriptionText(emptyMsg);
			controlDecoration.show();
			return ValidationStatus.error(emptyMsg);
		}
		else if (!text.equals(getSelectedName()) && existingNames.contains(text)) {
			// The duplicate check compares exact, untrimmed strings, so re-entering the element's
			// own unchanged name passes while "a " does not clash with an existing "a".
			controlDecoration.setDescriptionText(alreadyExistMsg);
			controlDecoration.show();
			return ValidationStatus.error(alreadyExistMsg);
		}
		else if (!text.matches(regex)) {
			// String.matches requires the whole text to match the pattern, not just a part of it.
			controlDecoration.setDescriptionText(msg);
			controlDecoration.show();
			return ValidationStatus.error(msg);
		}
		controlDecoration.hide();
		return Status.OK_STATUS;
	}
}
