/*
 * Plain mutable holder for one cron trigger's schedule data: the trigger, its name, its state, and
 * four calendar timestamps for the next run, the last run, the start and the end. Each getter
 * returns its field and each setter assigns it directly, with no validation, so every reference
 * field accepts null.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.QuartzType;
import com.torrimex.quartz.cron.TriggerState;

import javax.xml.datatype.XMLGregorianCalendar;

public class QuartzTypeImpl implements QuartzType {
	protected String triggerName;
	/**
	 * Calendars are kept by reference, not copied, so changing a calendar after passing it to a
	 * setter also changes what the getter returns.
	 */
	protected XMLGregorianCalendar nextExecution;
	protected XMLGregorianCalendar lastExecution;
	protected XMLGregorianCalendar start;
	protected XMLGregorianCalendar end;
	/**
	 * Starts at NONE, so a new instance reports a state before setState is first called.
	 */
	protected TriggerState state = TriggerState.NONE;
	protected CronTrigger trigger;

	@Override
	public String getTriggerName() {
		return triggerName;
	}

	@Override
	public void setTriggerName(String value) {
		triggerName = value;
	}

	@Override
	public XMLGregorianCalendar getNextExecution() {
		return nextExecution;
	}

	@Override
	public void setNextExecution(XMLGregorianCalendar value) {
		nextExecution = value;
	}

	@Override
	public XMLGregorianCalendar getLastExecution() {
		return lastExecution;
	}

	@Override
	public void setLastExecution(XMLGregorianCalendar value) {
		lastExecution = value;
	}

	@Override
	public XMLGregorianCalendar getStart() {
		return start;
	}

	@Override
	public void setStart(XMLGregorianCalendar value) {
		start = value;
	}

	@Override
	public XMLGregorianCalendar getEnd() {
		return end;
	}

	@Override
	public void setEnd(XMLGregorianCalendar value) {
		end = value;
	}

	@Override
	public TriggerState getState() {
		return state;
	}

	@Override
	public void setState(TriggerState value) {
		state = value;
	}

	@Override
	public CronTrigger getTrigger() {
		return trigger;
	}

	@Override
	public void setTrigger(CronTrigger value) {
		trigger = value;
	}
}
