/*
 * A DayCronType backed by fields: the mode and the three ints are plain values, while dayOfMonth
 * and dayOfWeek are references stored as given.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfWeek;

public class DayCronTypeImpl implements DayCronType {
	/**
	 * A new one starts in DAY_OF_MONTH mode, with every, start and end at zero.
	 */
	protected DayCronTypeMode mode = DayCronTypeMode.DAY_OF_MONTH;
	protected int every;
	protected int start;
	protected int end;
	/**
	 * Both start null; setting one leaves the other in place, so both can be present whatever the
	 * mode is.
	 */
	protected DayOfMonth dayOfMonth;
	protected DayOfWeek dayOfWeek;

	@Override
	public DayCronTypeMode getMode() {
		return mode;
	}

	@Override
	public void setMode(DayCronTypeMode value) {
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
	public int getStart() {
		return start;
	}

	@Override
	public void setStart(int value) {
		start = value;
	}

	@Override
	public int getEnd() {
		return end;
	}

	@Override
	public void setEnd(int value) {
		end = value;
	}

	@Override
	public DayOfMonth getDayOfMonth() {
		return dayOfMonth;
	}

	@Override
	public void setDayOfMonth(DayOfMonth value) {
		dayOfMonth = value;
	}

	@Override
	public DayOfWeek getDayOfWeek() {
		return dayOfWeek;
	}

	@Override
	public void setDayOfWeek(DayOfWeek value) {
		dayOfWeek = value;
	}
}
