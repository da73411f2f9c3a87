package com.zenriza.ui.common.editor.input;

import java.util.Map;

/**
 * A connection of a delivery: its name, its number of transactions, its parameters and the
 * configuration they were resolved with.
 */
public class ConnectionData {
	private final String name;
	private final int nbTransaction;
	private final Map<String, String> parameter;
	private final String configuration;

	public ConnectionData(String name, int nbTransaction, Map<String, String> parameter, String configuration) {
		this.name = name;
		this.nbTransaction = nbTransaction;
		this.parameter = parameter;
		this.configuration = configuration;
	}

	public Map<String, String> getParameter() {
		return parameter;
	}
}
