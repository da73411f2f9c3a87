// Stands in for the analytics engine client's 32-character identifier (engine library, not rebuilt): 12 hex
// digits of the creation time in milliseconds, then 20 random hex digits.
package com.zenriza.engine.core.common;

import java.math.BigInteger;
import java.util.Random;

public final class UUID32 {

	private static final Random RANDOM = new Random();

	private final String value;

	public UUID32() {
		this(String.format("%012x%020x", System.currentTimeMillis(), new BigInteger(80, RANDOM)));
	}

	private UUID32(String value) {
		this.value = value;
	}

	/**
	 * Returns null when the text is not a UUID32.
	 */
	public static UUID32 decode(String value) {
		return value != null && value.matches("[0-9a-f]{32}") ? new UUID32(value) : null;
	}

	public long getTimeStamp() {
		return Long.parseLong(value.substring(0, 12), 16);
	}

	@Override
	public String toString() {
		return value;
	}
}
