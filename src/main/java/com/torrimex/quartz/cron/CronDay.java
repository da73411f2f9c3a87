/*
 * Pairs a CronDayOfMonth with a weeksday flag; DayOfMonth keeps a list of these.
 */
package com.torrimex.quartz.cron;

public interface CronDay {
	CronDayOfMonth getDayOfMonth();
	void setDayOfMonth(CronDayOfMonth value);

	boolean isWeeksday();
	void setWeeksday(boolean value);
}
