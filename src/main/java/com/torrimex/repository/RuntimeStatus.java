package com.torrimex.repository;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;

/**
 * What a runtime holds of a main deliverable: one of its versions, another delivery, none, or the runtime does not answer.
 */
public enum RuntimeStatus implements Enumerator {
	DEPLOYED, DELIVERY_MISSMATCH, DELIVERY_NOT_FOUND, RUNTIME_NOT_FOUND;

	public static RuntimeStatus get(String literal) {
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
