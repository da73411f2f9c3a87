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
}
