/*
 * Groups the six fields of a cron schedule: second, minute, hour and year as BasicCronType, day as
 * DayCronType and month as MonthCronType.
 */
package com.torrimex.quartz.cron;

public interface CronTrigger {
	BasicCronType getSecond();
	void setSecond(BasicCronType value);

	BasicCronType getMinute();
	void setMinute(BasicCronType value);

	BasicCronType getHour();
	void setHour(BasicCronType value);

	DayCronType getDay();
	void setDay(DayCronType value);

	MonthCronType getMonth();
	void setMonth(MonthCronType value);

	BasicCronType getYear();
	void setYear(BasicCronType value);
}
