/*
 * Names the two ways a log database is reached, as an EMF Enumerator looked up by its lowercase
 * literal.
 */
package com.torrimex.app.execution.logs;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;

public enum DataSourceTypeType implements Enumerator {
	JDBC("jdbc"), JNDI("jndi");

	private final String literal;

	DataSourceTypeType(String literal) {
		this.literal = literal;
	}

	public static DataSourceTypeType get(String literal) {
		// An unknown or null literal matches no constant and yields null, not an exception.
		return Arrays.stream(values()).filter(value -> value.literal.equals(literal)).findFirst().orElse(null);
	}

	/**
	 * The value is the ordinal, so reordering constants changes it. Both getName and getLiteral
	 * return the literal.
	 */
	public int getValue() {
		return ordinal();
	}

	public String getName() {
		return literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
