/*
 * A CronTrigger backed by fields, holding six references that start null; setters store them as
 * given and getters return the same objects, so a field object shared between triggers changes all
 * of them.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.MonthCronType;

public class CronTriggerImpl implements CronTrigger {
	/**
	 * All six start null until set; code that reads a new trigger must handle null fields.
	 */
	protected BasicCronType second;
	protected BasicCronType minute;
	protected BasicCronType hour;
	/**
	 * Day and month use their own types; the other four share BasicCronType.
	 */
	protected DayCronType day;
	protected MonthCronType month;
	protected BasicCronType year;

	@Override
	public BasicCronType getSecond() {
		return second;
	}

	@Override
	public void setSecond(BasicCronType value) {
		second = value;
	}

	@Override
	public BasicCronType getMinute() {
		return minute;
	}

	@Override
	public void setMinute(BasicCronType value) {
		minute = value;
	}

	@Override
	public BasicCronType getHour() {
		return hour;
	}

	@Override
	public void setHour(BasicCronType value) {
		hour = value;
	}

	@Override
	public DayCronType getDay() {
		return day;
	}

	@Override
	public void setDay(DayCronType value) {
		day = value;
	}

	@Override
	public MonthCronType getMonth() {
		return month;
	}

	@Override
	public void setMonth(MonthCronType value) {
		month = value;
	}

	@Override
	public BasicCronType getYear() {
		return year;
	}

	@Override
	public void setYear(BasicCronType value) {
		year = value;
	}
}
