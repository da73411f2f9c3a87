/*
 * The month field: a mode, an every step and a list of chosen months.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

public interface MonthCronType {
	MonthCronTypeMode getMode();
	void setMode(MonthCronTypeMode value);

	int getEvery();
	void setEvery(int value);

	EList<Month> getMonth();
}
