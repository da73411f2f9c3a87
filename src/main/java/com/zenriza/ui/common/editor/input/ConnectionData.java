package com.zenriza.ui.common.editor.input;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A connection of a delivery: its name, its number of transactions, its parameters and the
 * configuration they were resolved with; and, once tested, its status (1 reached, 0 failed) and
 * error message on each runtime, by runtime name (written by the tests' threads).
 */
public class ConnectionData {
	private final String name;
	private final int nbTransaction;
	private final Map<String, String> parameter;
	private final String configuration;
	private final Map<String, Integer> runtimeStatuts = Collections.synchronizedMap(new HashMap<>());
	private final Map<String, String> runtimeErrors = Collections.synchronizedMap(new HashMap<>());

	public ConnectionData(String name, int nbTransaction, Map<String, String> parameter, String configuration) {
		this.name = name;
		this.nbTransaction = nbTransaction;
		this.parameter = parameter;
		this.configuration = configuration;
	}

	public Map<String, String> getParameter() {
		return parameter;
	}

	public String getText() {
		return name;
	}

	public String getConnectionLabel() {
		return name;
	}

	public String getConfigurationName() {
		return configuration;
	}

	public int getTransaction() {
		return nbTransaction;
	}

	public void addRuntimeStatut(String runtime, int statut) {
		runtimeStatuts.put(runtime, statut);
	}

	public Integer getRuntimeStatut(String runtime) {
		return runtimeStatuts.get(runtime);
	}

	public void addRuntimeError(String runtime, String message) {
		runtimeErrors.put(runtime, message);
	}

	public String getRuntimeErrorMsg(String runtime) {
		return runtimeErrors.get(runtime);
	}
}
