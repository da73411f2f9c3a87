/*
 * The modes of a DayCronType, matching its DayOfMonth and DayOfWeek parts; each value is the
 * ordinal, and each name and literal is the constant name.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

public enum DayCronTypeMode implements Enumerator {
	DAY_OF_MONTH, DAY_OF_WEEK;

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
