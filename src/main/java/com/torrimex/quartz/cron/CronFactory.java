/*
 * Declares one create method for each interface of the cron model, so callers build schedule
 * objects without naming the impl classes.
 */
package com.torrimex.quartz.cron;

import com.torrimex.quartz.cron.impl.CronFactoryImpl;

/**
 * Creates the objects of the cron schedule model.
 */
public interface CronFactory {
	/**
	 * One shared CronFactoryImpl, made when this interface is first initialized; each of its
	 * create calls returns a fresh object.
	 */
	CronFactory eINSTANCE = new CronFactoryImpl();

	QuartzType createQuartzType();

	DeliveryType createDeliveryType();

	PurgeType createPurgeType();

	RuntimeParameter createRuntimeParameter();

	ScheduleParameter createScheduleParameter();

	CronTrigger createCronTrigger();

	BasicCronType createBasicCronType();

	DayCronType createDayCronType();

	MonthCronType createMonthCronType();

	DayOfWeek createDayOfWeek();

	CronDayOfWeek createCronDayOfWeek();

	DayOfMonth createDayOfMonth();

	CronDay createCronDay();
}
