/*
 * A CronDay backed by fields with no checks; a new one stands for day 1 with weeksday false.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronDay;
import com.torrimex.quartz.cron.CronDayOfMonth;

public class CronDayImpl implements CronDay {
	/**
	 * Defaults to _1, whose literal is "1"; setDayOfMonth stores null as given.
	 */
	protected CronDayOfMonth dayOfMonth = CronDayOfMonth._1;
	protected boolean weeksday;

	@Override
	public CronDayOfMonth getDayOfMonth() {
		return dayOfMonth;
	}

	@Override
	public void setDayOfMonth(CronDayOfMonth value) {
		dayOfMonth = value;
	}

	@Override
	public boolean isWeeksday() {
		return weeksday;
	}

	@Override
	public void setWeeksday(boolean value) {
		weeksday = value;
	}
}
