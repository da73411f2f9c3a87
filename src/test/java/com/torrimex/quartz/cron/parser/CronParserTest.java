/*
 * Tests the conversion between Quartz-style cron schedules and the cron model: expressions are
 * read into a trigger model and written back, and trigger states and weekday numbers are mapped
 * both ways. The engine tests first register a schedule through the engine fixture with schedule,
 * then read it back by host, port, user and password, so each read depends on the schedule call
 * just before it.
 */
package com.torrimex.quartz.cron.parser;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

import com.torrimex.quartz.cron.CronDay;
import com.torrimex.quartz.cron.CronDayOfMonth;
import com.torrimex.quartz.cron.CronDayOfWeek;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.Month;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;
import com.torrimex.quartz.cron.RuntimeStatus;
import com.torrimex.quartz.cron.TriggerState;
import com.zenriza.engine.log.engine.EngineFixture;

class CronParserTest {

	private static CronTrigger read(String expression) {
		// Wraps the expression in the minimal schedule map that scheduleToModel reads, and keeps
		// only the trigger.
		return CronParser.scheduleToModel(Map.of("triggerName", "t1", "cronExpression", expression)).getTrigger();
	}

	@Test
	void cronExpressionsReadIntoTheModelAndWriteBack() {
		for (String expression : List.of("0 0 12 * * ? 2030", "*/15 10-40/5 8-18 L,15W * ? *", "5/30 1,31 9,12,17 ? 1,6,12 2#1,2#3,6L 2024-2026")) {
			// Expressions with a year field come back character for character, including lists,
			// ranges, steps and the L, W and # forms.
			assertEquals(expression, CronParser.modelToCron(read(expression)), expression);
		}
		// Without a year the last field is written empty.
		for (String expression : List.of("0 30 * 1-15/3 */2 ?", "0 0 6 ? 3 1,7")) {
			assertEquals(expression + " ", CronParser.modelToCron(read(expression)), expression);
		}

		CronTrigger trigger = read("0 0 1 15W 2,11 ? 2030");
		// 15W sets day-of-month mode and the weekday flag; day 15 is stored as CronDayOfMonth
		// value 14, one lower than the cron text.
		assertEquals(DayCronTypeMode.DAY_OF_MONTH, trigger.getDay().getMode());
		CronDay day = trigger.getDay().getDayOfMonth().getDay().get(0);
		assertTrue(day.isWeeksday());
		assertEquals(CronDayOfMonth.get(14), day.getDayOfMonth());
		assertEquals(List.of(Month.FEBRUARY, Month.NOVEMBER), trigger.getMonth().getMonth());

		trigger = read("0 0 1 ? * 2#1,2#3,6L");
		assertEquals(DayCronTypeMode.DAY_OF_WEEK, trigger.getDay().getMode());
		// 2 reads as MONDAY, and each number after # sets a week flag on one entry, so 2#1,2#3
		// gives first and third; 6L becomes a separate FRIDAY entry.
		CronDayOfWeek monday = trigger.getDay().getDayOfWeek().getDay().get(0);
		assertEquals(Day.MONDAY, monday.getDayOfWeek());
		assertTrue(monday.isFirstDayOfMonth() && monday.isThirdDayOfMonth() && !monday.isSecondDayOfMonth());
		assertEquals(Day.FRIDAY, trigger.getDay().getDayOfWeek().getDay().get(1).getDayOfWeek());
	}

	@Test
	void triggerStatesAndWeekdaysConvert() {
		// States are found by name in any case or by number: 4 is BLOCKED, -1 is NONE, and an
		// unknown number or name gives null.
		assertEquals(TriggerState.PAUSED, CronParser.getQuartzTriggerState("paused"));
		assertEquals(TriggerState.BLOCKED, CronParser.getQuartzTriggerState(4));
		assertEquals(TriggerState.NONE, CronParser.getQuartzTriggerState(-1));
		assertNull(CronParser.getQuartzTriggerState(5));
		assertNull(CronParser.getQuartzTriggerState("gone"));
		assertEquals(TriggerState.COMPLETE, CronParser.scheduleToModel(Map.of("triggerState", "COMPLETE")).getState());
		assertEquals(TriggerState.UNKNOWN, CronParser.scheduleToModel(Map.of()).getState());

		// Quartz numbering gives 1 to SUNDAY and 7 to SATURDAY; the duplicate SUNDAY collapses
		// because the result is a set.
		assertEquals(Set.of(1, 2, 7), CronParser.emfDayToQuartzDay(new BasicEList<>(List.of(Day.SUNDAY, Day.MONDAY, Day.SATURDAY, Day.SUNDAY))));
		assertEquals(Set.of(Day.SUNDAY, Day.FRIDAY, Day.SATURDAY), CronParser.quartzDaytoEmfDay(Set.of(1, 6, 7)));
		Set<Day> week = Set.of(Day.values());
		assertEquals(week, CronParser.quartzDaytoEmfDay(CronParser.emfDayToQuartzDay(new BasicEList<>(week))));
	}

	@Test
	void deliveryAndPurgeTriggersReadFromTheEngine() throws Exception {
		EngineFixture.publish("cronOrders", EngineFixture.prod("orders"));
		Date end = new Date(1900000000000L);
		Map<String, Object> trigger = new HashMap<>(Map.of("triggerName", "cronNightly", "deliveryName", "cronOrders", "sessionName", "night run",
				"configuration", "PROD", "cronExpression", "0 0 2 ? * 2,6", "executionType", 1, "host", "runner", "port", 42300, "endTime", end));
		trigger.put("mapParameters", new HashMap<>(Map.of("/*/day", "2024-03-03", "/*/table", "${target}")));
		schedule(trigger);

		DeliveryType delivery = CronParser.deliveryToModel("cronOrders", "cronNightly", HOST, PORT, USER, PASSWORD);
		assertEquals(List.of("night run", "PROD", "cronOrders"), List.of(delivery.getSessionName(), delivery.getSelectedConfiguration(), delivery.getName()));
		// executionType 1 reads as MEMORY; the 2 scheduled later reads as COMMAND_LINE.
		assertEquals(ExecType.MEMORY, delivery.getExecutionType());
		assertEquals("runner:42300", delivery.getRuntimeParameter().getHost() + ":" + delivery.getRuntimeParameter().getPort());
		assertEquals("0 0 2 ? * 2,6 ", CronParser.modelToCron(delivery.getTrigger()));
		assertEquals(TriggerState.NORMAL, delivery.getState());
		assertEquals(end, delivery.getEnd().toGregorianCalendar().getTime());
		// day takes the scheduled value and is enabled, while table, whose scheduled text equals
		// the delivery's own default seen at the end, stays disabled.
		assertEquals(Map.of("day", "2024-03-03 true", "table", "${target} false"), parameters(delivery));

		schedule(new HashMap<>(Map.of("triggerName", "cronNightly", "cronExpression", "0 15 3 * * ?", "executionType", 2,
				"mapParameters", new HashMap<>(Map.of("/*/table", "orders_2024")))));
		// The update rewrites the existing delivery object in place from the newly scheduled
		// trigger.
		CronParser.updateDeliveryModel("cronOrders", "cronNightly", HOST, PORT, USER, PASSWORD, delivery);
		assertEquals(ExecType.COMMAND_LINE, delivery.getExecutionType());
		assertEquals("0 15 3 * * ? ", CronParser.modelToCron(delivery.getTrigger()));
		// day is no longer scheduled, so it falls back to the delivery's default and is disabled;
		// table now carries the scheduled value and is enabled.
		assertEquals(Map.of("day", "2024-01-01 false", "table", "orders_2024 true"), parameters(delivery));

		Map<String, Object> purge = new HashMap<>(Map.of("triggerName", "cronPurge", "group", "Purge", "jobName", "purgeJob", "cronExpression",
				"0 0 4 L * ?", "purgeSize", "30", "purgeUnit", "days"));
		purge.put("mapParameters", new HashMap<>(Map.of("purgeStatusList", new HashMap<>(Map.of("a", 1, "b", -1, "c", 7)), "purgeSessionName",
				new HashMap<>(Map.of("n", new HashMap<>(Map.of("filter", "night*")))))));
		schedule(purge);
		PurgeType purgeModel = CronParser.purgeToModel("cronPurge", HOST, PORT, USER, PASSWORD);
		// jobName becomes the name, the purgeSize string becomes the number to keep, and the
		// lowercase unit becomes the DAYS constant.
		assertEquals("purgeJob 30 DAYS 0 0 4 L * ? ", purgeModel.getName() + " " + purgeModel.getNumberToKeep() + " " + purgeModel.getPurgeUnit() + " "
				+ CronParser.modelToCron(purgeModel.getTrigger()));
		// Three status codes give two statuses, compared as a set so their order is not checked.
		assertEquals(Set.of(RuntimeStatus.DONE, RuntimeStatus.ERROR), Set.copyOf(purgeModel.getStatus()));
		assertEquals(List.of("night*"), purgeModel.getSessions());

		// The purge trigger is not under "Deliveries": the error is shown and the parameters still load.
		try (MockedStatic<PlatformUI> platform = mockStatic(PlatformUI.class); MockedStatic<MessageDialog> dialog = mockStatic(MessageDialog.class)) {
			// PlatformUI and MessageDialog are mocked so the error path runs without a workbench
			// and the dialog call can be verified.
			IWorkbench workbench = mock(IWorkbench.class);
			platform.when(PlatformUI::getWorkbench).thenReturn(workbench);
			when(workbench.getActiveWorkbenchWindow()).thenReturn(mock(IWorkbenchWindow.class));
			DeliveryType none = CronParser.deliveryToModel("cronOrders", "cronPurge", HOST, PORT, USER, PASSWORD);
			dialog.verify(() -> MessageDialog.openError(null, Messages.CronParser_0, Messages.CronParser_1));
			// No trigger is read, but the delivery's parameters still come back with their
			// defaults, all disabled.
			assertNull(none.getTrigger());
			assertEquals(Map.of("day", "2024-01-01 false", "table", "${target} false"), parameters(none));
		}
	}

	private static void schedule(Map<String, Object> trigger) throws Exception {
		// Sends a scheduleDelivery request carrying the trigger map to the engine the fixture
		// registers for the shared host, port and credentials.
		EngineFixture.registry().getEngine(HOST, PORT, USER, PASSWORD).get(Map.of("scheduleDelivery", trigger));
	}

	/** Each parameter's value and whether it is enabled; a name twice fails. */
	private static Map<String, String> parameters(DeliveryType delivery) {
		return delivery.getParameter().stream().collect(Collectors.toMap(p -> p.getName(), p -> p.getValue() + " " + p.isIsEnabled()));
	}
}
