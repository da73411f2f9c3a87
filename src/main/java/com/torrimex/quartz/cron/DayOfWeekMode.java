/*
 * The modes of a DayOfWeek; each value is the ordinal, 0 or 1, and each name and literal is the
 * constant name.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

public enum DayOfWeekMode implements Enumerator {
	EVERY_DAY, SELECTED_DAY;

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
