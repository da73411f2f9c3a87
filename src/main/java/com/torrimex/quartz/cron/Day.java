package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Days of the week in Quartz order, so that the Quartz number is the value plus one (1 for Sunday
 * through 7 for Saturday).
 */
public enum Day implements Enumerator {
	SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

	/**
	 * The day with the given Quartz number, or null outside 1 to 7.
	 */
	public static Day getQuartzDay(int quartzDay) {
		return quartzDay >= 1 && quartzDay <= 7 ? values()[quartzDay - 1] : null;
	}

	public int getQuartzCronNumDay() {
		return ordinal() + 1;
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
