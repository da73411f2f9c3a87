package com.torrimex.ui.tools.pages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * A form page of the console's editors, with the validators of its fields: a field in error shows
 * its decoration and the error in the form's heading.
 */
public abstract class Page extends FormPage {

	public Page(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * Shows or clears the error of a field: on its decoration and in the page's heading.
	 */
	static IStatus check(Page page, ControlDecoration decoration, boolean valid, String message) {
		IManagedForm managedForm = page.getManagedForm();
		if (valid) {
			decoration.hide();
			if (managedForm != null) {
				managedForm.getMessageManager().removeMessage(decoration);
			}
			return ValidationStatus.ok();
		}
		decoration.setDescriptionText(message);
		decoration.show();
		if (managedForm != null) {
			managedForm.getMessageManager().addMessage(decoration, message, null, IMessageProvider.ERROR);
		}
		return ValidationStatus.error(message);
	}

	/**
	 * A name is required: blank text is refused, with the decoration's own description.
	 */
	public static class NameRequiredValidator implements IValidator {
		private final Page page;
		private final ControlDecoration decoration;
		private final String message;

		public NameRequiredValidator(Page page, ControlDecoration decoration) {
			this.page = page;
			this.decoration = decoration;
			this.message = decoration.getDescriptionText();
		}

		@Override
		public IStatus validate(Object value) {
			return check(page, decoration, value != null && !value.toString().trim().isEmpty(), message);
		}
	}

	/**
	 * A whole number is required.
	 */
	public static class NumberRequiredValidator implements IValidator {
		private final Page page;
		private final String message;
		private final ControlDecoration decoration;

		public NumberRequiredValidator(Page page, String message, ControlDecoration decoration) {
			this.page = page;
			this.message = message;
			this.decoration = decoration;
		}

		@Override
		public IStatus validate(Object value) {
			return check(page, decoration, value != null && value.toString().matches("\\d{1,9}"), message);
		}
	}
}
