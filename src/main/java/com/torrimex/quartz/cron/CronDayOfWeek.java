/*
 * Pairs a Day with six flags, for last and for first through fifth of the month; DayOfWeek holds a
 * list of these entries.
 */
package com.torrimex.quartz.cron;

public interface CronDayOfWeek {
	Day getDayOfWeek();
	void setDayOfWeek(Day value);

	boolean isLastDayOfMonth();
	void setLastDayOfMonth(boolean value);

	boolean isFirstDayOfMonth();
	void setFirstDayOfMonth(boolean value);

	boolean isSecondDayOfMonth();
	void setSecondDayOfMonth(boolean value);

	boolean isThirdDayOfMonth();
	void setThirdDayOfMonth(boolean value);

	boolean isFourthDayOfMonth();
	void setFourthDayOfMonth(boolean value);

	boolean isFifthDayOfMonth();
	void setFifthDayOfMonth(boolean value);
}
