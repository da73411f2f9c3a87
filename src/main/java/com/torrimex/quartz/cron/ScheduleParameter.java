/*
 * A named string value with an enabled flag; DeliveryType keeps a list of these.
 */
package com.torrimex.quartz.cron;

public interface ScheduleParameter {
	String getName();
	void setName(String value);

	String getValue();
	void setValue(String value);

	boolean isIsEnabled();
	void setIsEnabled(boolean value);
}
