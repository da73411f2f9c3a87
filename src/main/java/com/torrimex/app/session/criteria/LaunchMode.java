package com.torrimex.app.session.criteria;

/**
 * What started a session, as the engine names it.
 */
public enum LaunchMode implements CriteriaEnumerator {
	API, COMMAND_LINE, DESIGNER, SCHEDULER, WEB_SERVICE, CONSOLE, DELIVERY_ACTION, RESTART;

	public static LaunchMode get(String literal) {
		return CriteriaEnumerator.get(LaunchMode.class, literal);
	}
}
