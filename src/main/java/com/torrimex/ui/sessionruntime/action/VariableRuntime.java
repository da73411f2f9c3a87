package com.torrimex.ui.sessionruntime.action;

/**
 * A session or action variable as the engine gives it: its value and the text it was resolved from.
 */
public class VariableRuntime {

	private final String value;
	private final String source;

	public VariableRuntime(String value, String source) {
		this.value = value;
		this.source = source;
	}

	public String getValue() {
		return value;
	}

	public String getSource() {
		return source;
	}

	/**
	 * The value of a variable when it is a whole number; null otherwise.
	 */
	public static Long toLong(Object variable) {
		try {
			return variable instanceof VariableRuntime ? Long.valueOf(((VariableRuntime) variable).getValue().trim()) : null;
		} catch (RuntimeException e) {
			return null;
		}
	}
}
