package com.torrimex.app.execution.jpa.logs;

/**
 * How a log database is reached: a JDBC connection or a JNDI data source. Stored by name.
 */
public enum DataSourceTypeType {
	JDBC("jdbc"), JNDI("jndi");

	private final String literal;

	DataSourceTypeType(String literal) {
		this.literal = literal;
	}

	public static DataSourceTypeType get(String literal) {
		for (DataSourceTypeType value : values()) {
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
