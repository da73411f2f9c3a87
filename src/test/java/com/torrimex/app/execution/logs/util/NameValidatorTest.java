/*
 * Runs a name validator through the empty, duplicate, bad-pattern and valid cases. The validator
 * is tied to a mocked control decoration, so the test can check what it shows and hides.
 */
package com.torrimex.app.execution.logs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.junit.jupiter.api.Test;

class NameValidatorTest {
	private final ControlDecoration decoration = mock(ControlDecoration.class);
	/**
	 * The anonymous subclass fixes the selected name to "rt1" and the existing names to "rt1" and
	 * "rt2". The pattern accepts only letters, digits and underscores, and the last two arguments
	 * are the bad-pattern and empty messages.
	 */
	private final NameValidator validator = new NameValidator(decoration, "[A-Za-z0-9_]*", "bad name", "empty name") {
		@Override
		public String getSelectedName() {
			return "rt1";
		}

		@Override
		public Set<String> getExistingNames() {
			return Set.of("rt1", "rt2");
		}
	};

	@Test
	void emptyDuplicateBadPatternAndGoodNames() {
		// A name of only blanks counts as empty.
		IStatus empty = validator.validate("  ");
		assertEquals(IStatus.ERROR, empty.getSeverity());
		assertEquals("empty name", empty.getMessage());
		// The error message is also put on the decoration as its description.
		verify(decoration).setDescriptionText("empty name");

		// The duplicate message is fixed text, not one of the constructor's messages.
		assertEquals("The name already exist", validator.validate("rt2").getMessage());
		// The selected element keeps its own name.
		assertTrue(validator.validate("rt1").isOK());

		// The space and the '!' both fall outside the pattern.
		IStatus bad = validator.validate("rt 3!");
		assertEquals("bad name", bad.getMessage());

		assertTrue(validator.validate("rt_3").isOK());
		// Of the five validations only "rt1" and "rt_3" pass, and the decoration is hidden exactly
		// once for each.
		verify(decoration, org.mockito.Mockito.times(2)).hide();
	}
}
