/*
 * A QuartzType extended with a name, a session name, a configuration, a schedule name and a job
 * name, a log level, an ExecType, a RuntimeParameter and a list of ScheduleParameter entries.
 */
package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;

public interface DeliveryType extends QuartzType {
	String getName();
	void setName(String value);

	String getSessionName();
	void setSessionName(String value);

	String getSelectedConfiguration();
	void setSelectedConfiguration(String value);

	String getScheduleName();
	void setScheduleName(String value);

	String getLogLevel();
	void setLogLevel(String value);

	String getJobName();
	void setJobName(String value);

	ExecType getExecutionType();
	void setExecutionType(ExecType value);

	RuntimeParameter getRuntimeParameter();
	void setRuntimeParameter(RuntimeParameter value);

	EList<ScheduleParameter> getParameter();
}
