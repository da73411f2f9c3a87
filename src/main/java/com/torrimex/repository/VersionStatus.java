/*
 * Every literal, name and integer value comes from the constants themselves, so reordering the
 * constants changes what getValue returns.
 */
package com.torrimex.repository;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a version is built from its process's selected package.
 */
public enum VersionStatus implements Enumerator {
	SYNCH, UNSYNCH;

	/**
	 * Matching is exact and case-sensitive; an unknown or null literal returns null.
	 */
	public static VersionStatus get(String literal) {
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
