/*
 * Implements CronFactory by building the matching impl class in each method; every call returns a
 * new object with that class's field defaults, and no object is cached or linked to another.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.CronDay;
import com.torrimex.quartz.cron.CronDayOfWeek;
import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfWeek;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.QuartzType;
import com.torrimex.quartz.cron.RuntimeParameter;
import com.torrimex.quartz.cron.ScheduleParameter;

public class CronFactoryImpl implements CronFactory {
	@Override
	public QuartzType createQuartzType() {
		return new QuartzTypeImpl();
	}

	@Override
	public DeliveryType createDeliveryType() {
		// Also carries the QuartzTypeImpl fields; its parameter list starts empty and its
		// runtimeParameter starts null.
		return new DeliveryTypeImpl();
	}

	@Override
	public PurgeType createPurgeType() {
		return new PurgeTypeImpl();
	}

	@Override
	public RuntimeParameter createRuntimeParameter() {
		return new RuntimeParameterImpl();
	}

	@Override
	public ScheduleParameter createScheduleParameter() {
		return new ScheduleParameterImpl();
	}

	@Override
	public CronTrigger createCronTrigger() {
		// All six fields stay null; callers attach the second, minute, hour, day, month and year
		// objects themselves.
		return new CronTriggerImpl();
	}

	@Override
	public BasicCronType createBasicCronType() {
		return new BasicCronTypeImpl();
	}

	@Override
	public DayCronType createDayCronType() {
		// dayOfMonth and dayOfWeek start null, so a DayOfMonth and a DayOfWeek must be created and
		// set separately.
		return new DayCronTypeImpl();
	}

	@Override
	public MonthCronType createMonthCronType() {
		return new MonthCronTypeImpl();
	}

	@Override
	public DayOfWeek createDayOfWeek() {
		return new DayOfWeekImpl();
	}

	@Override
	public CronDayOfWeek createCronDayOfWeek() {
		return new CronDayOfWeekImpl();
	}

	@Override
	public DayOfMonth createDayOfMonth() {
		return new DayOfMonthImpl();
	}

	@Override
	public CronDay createCronDay() {
		return new CronDayImpl();
	}
}
