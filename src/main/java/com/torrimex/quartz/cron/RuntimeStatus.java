/*
 * The statuses a PurgeType can list; each value is the ordinal, and each name and literal is the
 * constant name.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.Enumerator;

public enum RuntimeStatus implements Enumerator {
	DEAD, DONE, KILLED, ERROR;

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
