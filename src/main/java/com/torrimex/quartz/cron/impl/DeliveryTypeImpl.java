/*
 * A DeliveryType backed by fields, extending QuartzTypeImpl for the shared scheduling state; each
 * setter stores its value as given and each getter returns the field.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.RuntimeParameter;
import com.torrimex.quartz.cron.ScheduleParameter;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class DeliveryTypeImpl extends QuartzTypeImpl implements DeliveryType {
	/**
	 * The six strings start null; nothing checks them for empty or duplicate values.
	 */
	protected String name;
	protected String sessionName;
	protected String selectedConfiguration;
	protected String scheduleName;
	protected String logLevel;
	protected String jobName;
	/**
	 * MEMORY unless set otherwise; setExecutionType stores null as given.
	 */
	protected ExecType executionType = ExecType.MEMORY;
	/**
	 * Null until set, for example with CronFactory.eINSTANCE.createRuntimeParameter().
	 */
	protected RuntimeParameter runtimeParameter;
	/**
	 * A final list returned as is by getParameter; parameters are added or removed in place, and
	 * the list keeps entries that share a name or repeat the same object.
	 */
	protected final EList<ScheduleParameter> parameter = new BasicEList<>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String value) {
		name = value;
	}

	@Override
	public String getSessionName() {
		return sessionName;
	}

	@Override
	public void setSessionName(String value) {
		sessionName = value;
	}

	@Override
	public String getSelectedConfiguration() {
		return selectedConfiguration;
	}

	@Override
	public void setSelectedConfiguration(String value) {
		selectedConfiguration = value;
	}

	@Override
	public String getScheduleName() {
		return scheduleName;
	}

	@Override
	public void setScheduleName(String value) {
		scheduleName = value;
	}

	@Override
	public String getLogLevel() {
		return logLevel;
	}

	@Override
	public void setLogLevel(String value) {
		logLevel = value;
	}

	@Override
	public String getJobName() {
		return jobName;
	}

	@Override
	public void setJobName(String value) {
		jobName = value;
	}

	@Override
	public ExecType getExecutionType() {
		return executionType;
	}

	@Override
	public void setExecutionType(ExecType value) {
		executionType = value;
	}

	@Override
	public RuntimeParameter getRuntimeParameter() {
		return runtimeParameter;
	}

	@Override
	public void setRuntimeParameter(RuntimeParameter value) {
		runtimeParameter = value;
	}

	/**
	 * Never null; an empty list means no parameters.
	 */
	@Override
	public EList<ScheduleParameter> getParameter() {
		return parameter;
	}
}
