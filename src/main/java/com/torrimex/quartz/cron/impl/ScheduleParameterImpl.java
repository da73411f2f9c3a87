/*
 * Named string value with an on/off flag and direct accessors; a new instance has a null name and
 * value and is disabled.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.ScheduleParameter;

public class ScheduleParameterImpl implements ScheduleParameter {
	protected String name;
	protected String value;
	protected boolean isEnabled;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String value) {
		name = value;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		// The this qualifier is needed because the parameter named value shadows the field.
		this.value = value;
	}

	@Override
	public boolean isIsEnabled() {
		return isEnabled;
	}

	@Override
	public void setIsEnabled(boolean value) {
		isEnabled = value;
	}
}
