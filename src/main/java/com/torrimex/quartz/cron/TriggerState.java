/*
 * The trigger states, with a lookup by literal; each value is the ordinal, and each name and
 * literal is the constant name.
 */
package com.torrimex.quartz.cron;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TriggerState implements Enumerator {
	NONE, NORMAL, PAUSED, COMPLETE, ERROR, BLOCKED, UNKNOWN;

	/**
	 * Unmodifiable and in declaration order; get scans this list.
	 */
	public static final List<TriggerState> VALUES = List.of(values());

	/**
	 * The state with the given literal, or null.
	 */
	public static TriggerState get(String literal) {
		// A linear, case-sensitive scan: get("PAUSED") returns PAUSED, while get("paused") and
		// get(null) return null, because a literal never equals null.
		for (TriggerState state : VALUES) {
			if (state.getLiteral().equals(literal)) {
				return state;
			}
		}
		return null;
	}

	@Override
	public int getValue() {
		return ordinal();
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public String getLiteral() {
		return name();
	}
}
