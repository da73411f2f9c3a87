/*
 * The modes of a BasicCronType; each value is the ordinal, and each name and literal is the
 * constant name.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

public enum BasicCronTypeMode implements Enumerator {
	EVERY, RANGE, SELECTED, LIST_VALUES;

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
