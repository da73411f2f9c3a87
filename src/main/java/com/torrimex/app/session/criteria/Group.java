package com.torrimex.app.session.criteria;

/**
 * A column of the session tree that sessions can be grouped by; the literal is the column's id.
 */
public enum Group implements CriteriaEnumerator {
	NAME("Name"), STATUS("Status"), CONFIGURATION("Configuration"), RUNTIME("Runtime"), GUEST_HOST("GuestHost"),
	LAUNCH_MODE("LaunchMode"), EXECUTION_MODE("ExecutionMode");

	private final String literal;

	Group(String literal) {
		this.literal = literal;
	}

	public static Group get(String literal) {
		return CriteriaEnumerator.get(Group.class, literal);
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
