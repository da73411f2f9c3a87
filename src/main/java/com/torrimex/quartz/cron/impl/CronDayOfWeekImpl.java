/*
 * A CronDayOfWeek backed by fields: a Day plus six booleans that the setters store without
 * cross-checks, so several can be true at once and none clears another.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronDayOfWeek;
import com.torrimex.quartz.cron.Day;

public class CronDayOfWeekImpl implements CronDayOfWeek {
	/**
	 * A new entry defaults to SUNDAY, Quartz day 1, with every flag false.
	 */
	protected Day dayOfWeek = Day.SUNDAY;
	/**
	 * The six flags are independent; setting one to true leaves the other five unchanged.
	 */
	protected boolean lastDayOfMonth;
	protected boolean firstDayOfMonth;
	protected boolean secondDayOfMonth;
	protected boolean thirdDayOfMonth;
	protected boolean fourthDayOfMonth;
	protected boolean fifthDayOfMonth;

	@Override
	public Day getDayOfWeek() {
		return dayOfWeek;
	}

	/**
	 * Stores the value as given, null included; no flag is reset when the day changes.
	 */
	@Override
	public void setDayOfWeek(Day value) {
		dayOfWeek = value;
	}

	@Override
	public boolean isLastDayOfMonth() {
		return lastDayOfMonth;
	}

	@Override
	public void setLastDayOfMonth(boolean value) {
		lastDayOfMonth = value;
	}

	@Override
	public boolean isFirstDayOfMonth() {
		return firstDayOfMonth;
	}

	@Override
	public void setFirstDayOfMonth(boolean value) {
		firstDayOfMonth = value;
	}

	@Override
	public boolean isSecondDayOfMonth() {
		return secondDayOfMonth;
	}

	@Override
	public void setSecondDayOfMonth(boolean value) {
		secondDayOfMonth = value;
	}

	@Override
	public boolean isThirdDayOfMonth() {
		return thirdDayOfMonth;
	}

	@Override
	public void setThirdDayOfMonth(boolean value) {
		thirdDayOfMonth = value;
	}

	@Override
	public boolean isFourthDayOfMonth() {
		return fourthDayOfMonth;
	}

	@Override
	public void setFourthDayOfMonth(boolean value) {
		fourthDayOfMonth = value;
	}

	@Override
	public boolean isFifthDayOfMonth() {
		return fifthDayOfMonth;
	}

	@Override
	public void setFifthDayOfMonth(boolean value) {
		fifthDayOfMonth = value;
	}
}
