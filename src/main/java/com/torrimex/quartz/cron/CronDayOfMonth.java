package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A day of the month in a cron expression. Days 1 to 31 have the values 0 to 30 and their number
 * as literal; L, the last day of the month, has the value 31 and the literal "L".
 */
public enum CronDayOfMonth implements Enumerator {
	_1, _2, _3, _4, _5, _6, _7, _8, _9, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _20, _21, _22, _23, _24, _25, _26, _27, _28, _29, _30, _31, L;

	/**
	 * The day with the given value, or null outside 0 to 31.
	 */
	public static CronDayOfMonth get(int value) {
		return value >= 0 && value < values().length ? values()[value] : null;
	}

	@Override
	public int getValue() {
		return ordinal();
	}

	@Override
	public String getName() {
		return getLiteral();
	}

	@Override
	public String getLiteral() {
		return this == L ? "L" : String.valueOf(ordinal() + 1);
	}
}
