/*
 * One cron field, held as a mode, every, start and end numbers, and a list of values.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

public interface BasicCronType {
	BasicCronTypeMode getMode();
	void setMode(BasicCronTypeMode value);

	int getEvery();
	void setEvery(int value);

	int getStart();
	void setStart(int value);

	int getEnd();
	void setEnd(int value);

	EList<Integer> getListValues();
}
