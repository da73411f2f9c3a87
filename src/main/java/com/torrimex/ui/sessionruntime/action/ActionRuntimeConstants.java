package com.torrimex.ui.sessionruntime.action;

public final class ActionRuntimeConstants {

	/** Preference key of the action tree's column layout. */
	public static final String actionColPrefs = "actionColPrefs";

	private ActionRuntimeConstants() {
	}
}
