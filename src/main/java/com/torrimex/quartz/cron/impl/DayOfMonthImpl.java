package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronDay;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfMonthMode;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A DayOfMonth backed by fields, with a mode that defaults to EVERY_DAY and a list of CronDay
 * entries.
 */
public class DayOfMonthImpl implements DayOfMonth {
	protected DayOfMonthMode mode = DayOfMonthMode.EVERY_DAY;
	/**
	 * Final and returned as is, so additions made through getDay change this object; it starts
	 * empty and is never null.
	 */
	protected final EList<CronDay> day = new BasicEList<>();

	@Override
	public DayOfMonthMode getMode() {
		return mode;
	}

	@Override
	public void setMode(DayOfMonthMode value) {
		mode = value;
	}

	@Override
	public EList<CronDay> getDay() {
		return day;
	}
}
