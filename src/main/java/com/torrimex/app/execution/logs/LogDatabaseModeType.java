package com.torrimex.app.execution.logs;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Where a runtime's sessions are read when it has no log database of its own: from the
 * connection the runtime provides, or not at all.
 */
public enum LogDatabaseModeType implements Enumerator {
	RUNTIME_PROVIDED("runtimeProvided"), DISABLED("disabled");

	private final String literal;

	LogDatabaseModeType(String literal) {
		this.literal = literal;
	}

	public static LogDatabaseModeType get(String literal) {
		return Arrays.stream(values()).filter(value -> value.literal.equals(literal)).findFirst().orElse(null);
	}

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
