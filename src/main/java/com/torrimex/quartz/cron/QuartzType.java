/*
 * The state shared by scheduled jobs: a trigger name, the next and last execution, start and end
 * as XMLGregorianCalendar, a TriggerState, and the CronTrigger that gives the schedule;
 * DeliveryType and PurgeType extend it.
 */
package com.torrimex.quartz.cron;

import javax.xml.datatype.XMLGregorianCalendar;

public interface QuartzType {
	String getTriggerName();
	void setTriggerName(String value);

	XMLGregorianCalendar getNextExecution();
	void setNextExecution(XMLGregorianCalendar value);

	XMLGregorianCalendar getLastExecution();
	void setLastExecution(XMLGregorianCalendar value);

	XMLGregorianCalendar getStart();
	void setStart(XMLGregorianCalendar value);

	XMLGregorianCalendar getEnd();
	void setEnd(XMLGregorianCalendar value);

	TriggerState getState();
	void setState(TriggerState value);

	CronTrigger getTrigger();
	void setTrigger(CronTrigger value);
}
