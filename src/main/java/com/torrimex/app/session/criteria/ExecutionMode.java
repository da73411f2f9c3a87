package com.torrimex.app.session.criteria;

/**
 * Where the engine keeps a session while it runs, as the engine names it.
 */
public enum ExecutionMode implements CriteriaEnumerator {
	MEMORY, DATABASE;

	public static ExecutionMode get(String literal) {
		return CriteriaEnumerator.get(ExecutionMode.class, literal);
	}
}
