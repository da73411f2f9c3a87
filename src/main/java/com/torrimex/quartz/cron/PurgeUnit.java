/*
 * The units for a PurgeType's number to keep; each value is the ordinal, and each name and literal
 * is the constant name.
 */
package com.torrimex.quartz.cron;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PurgeUnit implements Enumerator {
	SESSIONS, DAYS, WEEKS, MONTHS;

	/**
	 * An unmodifiable list of all the constants, in declaration order.
	 */
	public static final List<PurgeUnit> VALUES = List.of(values());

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
