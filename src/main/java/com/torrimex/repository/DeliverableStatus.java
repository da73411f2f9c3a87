package com.torrimex.repository;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether the selected version of a sub deliverable's main deliverable is built from its process's selected package.
 */
public enum DeliverableStatus implements Enumerator {
	SYNCH, UNSYNCH;

	public static DeliverableStatus get(String literal) {
		return Arrays.stream(values()).filter(value -> value.name().equals(literal)).findFirst().orElse(null);
	}

	public int getValue() {
		return ordinal();
	}

	public String getName() {
		return name();
	}

	public String getLiteral() {
		return name();
	}
}
