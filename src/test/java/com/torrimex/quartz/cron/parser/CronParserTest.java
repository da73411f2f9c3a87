package com.torrimex.quartz.cron.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.junit.jupiter.api.Test;

import com.torrimex.quartz.cron.CronDay;
import com.torrimex.quartz.cron.CronDayOfMonth;
import com.torrimex.quartz.cron.CronDayOfWeek;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.Month;
import com.torrimex.quartz.cron.TriggerState;

class CronParserTest {

	private static CronTrigger read(String expression) {
		return CronParser.scheduleToModel(Map.of("triggerName", "t1", "cronExpression", expression)).getTrigger();
	}

	@Test
	void cronExpressionsReadIntoTheModelAndWriteBack() {
		for (String expression : List.of("0 0 12 * * ? 2030", "*/15 10-40/5 8-18 L,15W * ? *", "5/30 1,31 9,12,17 ? 1,6,12 2#1,2#3,6L 2024-2026")) {
			assertEquals(expression, CronParser.modelToCron(read(expression)), expression);
		}
		// Without a year the last field is written empty.
		for (String expression : List.of("0 30 * 1-15/3 */2 ?", "0 0 6 ? 3 1,7")) {
			assertEquals(expression + " ", CronParser.modelToCron(read(expression)), expression);
		}

		CronTrigger trigger = read("0 0 1 15W 2,11 ? 2030");
		assertEquals(DayCronTypeMode.DAY_OF_MONTH, trigger.getDay().getMode());
		CronDay day = trigger.getDay().getDayOfMonth().getDay().get(0);
		assertTrue(day.isWeeksday());
		assertEquals(CronDayOfMonth.get(14), day.getDayOfMonth());
		assertEquals(List.of(Month.FEBRUARY, Month.NOVEMBER), trigger.getMonth().getMonth());

		trigger = read("0 0 1 ? * 2#1,2#3,6L");
		assertEquals(DayCronTypeMode.DAY_OF_WEEK, trigger.getDay().getMode());
		CronDayOfWeek monday = trigger.getDay().getDayOfWeek().getDay().get(0);
		assertEquals(Day.MONDAY, monday.getDayOfWeek());
		assertTrue(monday.isFirstDayOfMonth() && monday.isThirdDayOfMonth() && !monday.isSecondDayOfMonth());
		assertEquals(Day.FRIDAY, trigger.getDay().getDayOfWeek().getDay().get(1).getDayOfWeek());
	}

	@Test
	void triggerStatesAndWeekdaysConvert() {
		assertEquals(TriggerState.PAUSED, CronParser.getQuartzTriggerState("paused"));
		assertEquals(TriggerState.BLOCKED, CronParser.getQuartzTriggerState(4));
		assertEquals(TriggerState.NONE, CronParser.getQuartzTriggerState(-1));
		assertNull(CronParser.getQuartzTriggerState(5));
		assertNull(CronParser.getQuartzTriggerState("gone"));
		assertEquals(TriggerState.COMPLETE, CronParser.scheduleToModel(Map.of("triggerState", "COMPLETE")).getState());
		assertEquals(TriggerState.UNKNOWN, CronParser.scheduleToModel(Map.of()).getState());

		assertEquals(Set.of(1, 2, 7), CronParser.emfDayToQuartzDay(new BasicEList<>(List.of(Day.SUNDAY, Day.MONDAY, Day.SATURDAY, Day.SUNDAY))));
		assertEquals(Set.of(Day.SUNDAY, Day.FRIDAY, Day.SATURDAY), CronParser.quartzDaytoEmfDay(Set.of(1, 6, 7)));
		Set<Day> week = Set.of(Day.values());
		assertEquals(week, CronParser.quartzDaytoEmfDay(CronParser.emfDayToQuartzDay(new BasicEList<>(week))));
	}
}
