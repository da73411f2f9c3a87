package com.torrimex.app.session.criteria;

/**
 * A session's state; the values are the engine's status codes.
 */
public enum Status implements CriteriaEnumerator {
	RUNNING(2), DEAD(-4), ERROR(-1), EXECUTED(1), PREPARED(10), KILLED(-2);

	private final int value;

	Status(int value) {
		this.value = value;
	}

	public static Status get(String literal) {
		return CriteriaEnumerator.get(Status.class, literal);
	}

	@Override
	public int getValue() {
		return value;
	}
}
