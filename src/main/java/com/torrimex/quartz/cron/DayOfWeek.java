/*
 * A mode with a list of CronDayOfWeek entries for the chosen weekdays.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

public interface DayOfWeek {
	DayOfWeekMode getMode();
	void setMode(DayOfWeekMode value);

	EList<CronDayOfWeek> getDay();
}
