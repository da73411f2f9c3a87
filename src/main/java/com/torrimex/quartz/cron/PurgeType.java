/*
 * A QuartzType with a name, a number to keep in a PurgeUnit, a list of RuntimeStatus values and a
 * list of session names.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

public interface PurgeType extends QuartzType {
	String getName();
	void setName(String value);

	int getNumberToKeep();
	void setNumberToKeep(int value);

	PurgeUnit getPurgeUnit();
	void setPurgeUnit(PurgeUnit value);

	EList<RuntimeStatus> getStatus();

	EList<String> getSessions();
}
