/*
 * A MonthCronType backed by fields: EVERY_MONTH by default, every at zero, and a list of Month
 * constants that callers edit in place.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.Month;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.MonthCronTypeMode;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class MonthCronTypeImpl implements MonthCronType {
	protected MonthCronTypeMode mode = MonthCronTypeMode.EVERY_MONTH;
	protected int every;
	/**
	 * Returned as is by getMonth; it holds Month constants whose getValue runs from 1 to 12, and
	 * it can hold the same month twice.
	 */
	protected final EList<Month> month = new BasicEList<>();

	@Override
	public MonthCronTypeMode getMode() {
		return mode;
	}

	@Override
	public void setMode(MonthCronTypeMode value) {
		mode = value;
	}

	@Override
	public int getEvery() {
		return every;
	}

	@Override
	public void setEvery(int value) {
		every = value;
	}

	@Override
	public EList<Month> getMonth() {
		return month;
	}
}
