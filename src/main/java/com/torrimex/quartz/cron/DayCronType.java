/*
 * The day field of a trigger: a mode, every, start and end numbers, and a DayOfMonth and a
 * DayOfWeek object.
 */
package com.torrimex.quartz.cron;

public interface DayCronType {
	DayCronTypeMode getMode();
	void setMode(DayCronTypeMode value);

	int getEvery();
	void setEvery(int value);

	int getStart();
	void setStart(int value);

	int getEnd();
	void setEnd(int value);

	DayOfMonth getDayOfMonth();
	void setDayOfMonth(DayOfMonth value);

	DayOfWeek getDayOfWeek();
	void setDayOfWeek(DayOfWeek value);
}
