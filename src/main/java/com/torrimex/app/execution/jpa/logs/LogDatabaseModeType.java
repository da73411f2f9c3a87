package com.torrimex.app.execution.jpa.logs;

/**
 * Where a runtime without a log database reads its sessions. Stored by name.
 */
public enum LogDatabaseModeType {
	RUNTIME_PROVIDED("runtimeProvided"), DISABLED("disabled");

	private final String literal;

	LogDatabaseModeType(String literal) {
		this.literal = literal;
	}

	public static LogDatabaseModeType get(String literal) {
		for (LogDatabaseModeType value : values()) {
			if (value.literal.equals(literal)) {
				return value;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return literal;
	}
}
