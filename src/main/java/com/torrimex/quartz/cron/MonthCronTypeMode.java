/*
 * The modes of a MonthCronType, for every month or the selected ones; each value is the ordinal,
 * and each name and literal is the constant name.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

public enum MonthCronTypeMode implements Enumerator {
	EVERY_MONTH, SELECTED_MONTH;

	@Override
	public int getValue() {
		return ordinal();
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public String getLiteral() {
		return name();
	}
}
