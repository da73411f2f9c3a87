package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronDayOfWeek;
import com.torrimex.quartz.cron.DayOfWeek;
import com.torrimex.quartz.cron.DayOfWeekMode;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A DayOfWeek backed by fields, with a mode that defaults to EVERY_DAY and a list of CronDayOfWeek
 * entries.
 */
public class DayOfWeekImpl implements DayOfWeek {
	protected DayOfWeekMode mode = DayOfWeekMode.EVERY_DAY;
	/**
	 * Final and returned as is, so additions made through getDay change this object; it starts
	 * empty and is never null.
	 */
	protected final EList<CronDayOfWeek> day = new BasicEList<>();

	@Override
	public DayOfWeekMode getMode() {
		return mode;
	}

	@Override
	public void setMode(DayOfWeekMode value) {
		mode = value;
	}

	@Override
	public EList<CronDayOfWeek> getDay() {
		return day;
	}
}
