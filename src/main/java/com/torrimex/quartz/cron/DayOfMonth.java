/*
 * A mode with a list of CronDay entries for the chosen days.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

public interface DayOfMonth {
	DayOfMonthMode getMode();
	void setMode(DayOfMonthMode value);

	EList<CronDay> getDay();
}
