package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Months valued 1 to 12, as in a Quartz cron expression.
 */
public enum Month implements Enumerator {
	JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

	/**
	 * The month with the given value, or null outside 1 to 12.
	 */
	public static Month get(int value) {
		return value >= 1 && value <= 12 ? values()[value - 1] : null;
	}

	@Override
	public int getValue() {
		return ordinal() + 1;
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
