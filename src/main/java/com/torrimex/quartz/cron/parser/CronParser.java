/*
 * Converts between Quartz cron strings, trigger-detail maps from EngineRegistry, and the EMF
 * schedule model built through CronFactory. The inbound methods fetch or receive a detail map and
 * pass it to buildQuartz, which copies the trigger name, dates and state and hands cronExpression
 * to buildCronTrigger. That method splits the expression and sends each token, by position, to a
 * per-field parser that fills a CronTrigger and the single DayCronType shared by the day-of-month
 * and day-of-week fields. modelToCron goes the other way, rendering each field and joining the
 * seven tokens with spaces. Every member is static, so no state survives between calls.
 */
package com.torrimex.quartz.cron.parser;

import com.zenriza.engine.core.common.ParameterType;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.BasicCronTypeMode;
import com.torrimex.quartz.cron.CronDay;
import com.torrimex.quartz.cron.CronDayOfMonth;
import com.torrimex.quartz.cron.CronDayOfWeek;
import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfMonthMode;
import com.torrimex.quartz.cron.DayOfWeek;
import com.torrimex.quartz.cron.DayOfWeekMode;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.Month;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.MonthCronTypeMode;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;
import com.torrimex.quartz.cron.QuartzType;
import com.torrimex.quartz.cron.RuntimeParameter;
import com.torrimex.quartz.cron.RuntimeStatus;
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.TriggerState;
import com.torrimex.ui.tools.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class CronParser {

	/**
	 * Positions of the seven fields in a space-separated Quartz expression; buildCronTrigger
	 * compares its loop counter against them, and YEAR also ends the loop.
	 */
	private final static int SECOND = 0;
	private final static int MINUTE = 1;
	private final static int HOUR = 2;
	private final static int DAY_OF_MONTH = 3;
	private final static int MONTH = 4;
	private final static int DAY_OF_WEEK = 5;
	private final static int YEAR = 6;

	/**
	 * Starts from a new DeliveryType, so all of its content comes from updateDeliveryModel.
	 */
	public static DeliveryType deliveryToModel(String deliveryName, String triggerName, String host, int port, String user, String password) {
		return updateDeliveryModel(deliveryName, triggerName, host, port, user, password, CronFactory.eINSTANCE.createDeliveryType());
	}

	/**
	 * Refills the given delivery in place and returns it. It reads header values from the trigger
	 * details, then rebuilds the parameter list from the engine's delivery parameters. When the
	 * details are null, an error dialog is shown but the parameter reload below still runs.
	 */
	public static DeliveryType updateDeliveryModel(String deliveryName, String triggerName, String host, int port, String user, String password, DeliveryType delivery) {

		Map<String, Object> scheduleDetails = EngineRegistry.getDefault().getTriggerDetails(host, port, user, password, triggerName, "Deliveries");

		if (scheduleDetails != null) {
			if (scheduleDetails.containsKey("sessionName")) {
				delivery.setSessionName((String) scheduleDetails.get("sessionName"));
			} else {
				delivery.setSessionName(deliveryName);
			}

			if (scheduleDetails.containsKey(ParameterType.configuration.name())) {
				delivery.setSelectedConfiguration((String) scheduleDetails.get(ParameterType.configuration.name()));
			}

			if (scheduleDetails.containsKey("scheduleName")) {
				delivery.setScheduleName((String) scheduleDetails.get("scheduleName"));
			}

			if (scheduleDetails.containsKey("logLevel")) {
				delivery.setLogLevel((String) scheduleDetails.get("logLevel"));
			}

			// Gives the delivery an empty runtime parameter before buildQuartz; it is replaced at
			// the end of this block only when executionType is present.
			delivery.setRuntimeParameter(CronFactory.eINSTANCE.createRuntimeParameter());
			buildQuartz(delivery, scheduleDetails);

			if (scheduleDetails.containsKey("jobName")) {
				delivery.setJobName((String) scheduleDetails.get("jobName"));
			}

			if (scheduleDetails.containsKey("deliveryName")) {
				delivery.setName((String) scheduleDetails.get("deliveryName"));
			}

			RuntimeParameter runtimeParams = CronFactory.eINSTANCE.createRuntimeParameter();
			if (scheduleDetails.containsKey("executionType")) {
				// The value is unboxed, so it must be an Integer. Code 1 selects MEMORY with an
				// optional host and port, and 2 selects COMMAND_LINE. Any other code keeps the
				// previous execution type but still installs an empty runtime parameter.
				int execType = (int) scheduleDetails.get("executionType");
				if (execType == 1) {
					delivery.setExecutionType(ExecType.MEMORY);

					String hostName = "";
					Integer hostPort = null;
					if (scheduleDetails.containsKey("host")) {
						hostName = (String) scheduleDetails.get("host");
					}

					if (scheduleDetails.containsKey("port")) {
						hostPort = (Integer) scheduleDetails.get("port");
					}

					// Host is copied only when non-empty and port only when present, so a missing
					// entry leaves that RuntimeParameter attribute at its default.
					if (!hostName.isEmpty() || hostPort != null) {
						if (!hostName.isEmpty()) {
							runtimeParams.setHost(hostName);
						}
						if (hostPort != null) {
							runtimeParams.setPort(hostPort);
						}
					}
				} else if (execType == 2) {
					delivery.setExecutionType(ExecType.COMMAND_LINE);
				}

				delivery.setRuntimeParameter(runtimeParams);
			}
		} else {
			final IWorkbench workbench = PlatformUI.getWorkbench();
			final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();

			MessageDialog.openError(window.getShell(), Messages.CronParser_0, Messages.CronParser_1);

		}

		// Clearing first keeps repeated updates of the same delivery from stacking duplicate
		// parameters.
		delivery.getParameter().clear();
		final Map<String, Object> parameters = EngineRegistry.getDefault().getDeliveryParameters(host, port, deliveryName, triggerName, user, password);

		// An empty result leaves the delivery with no parameters at all.
		if (parameters.isEmpty()) {
			return delivery;
		}

		// Each entry maps a parameter name to a nested map holding its "value" string and an
		// optional Boolean "override".
		for (final String key : parameters.keySet()) {
			final ScheduleParameter param = CronFactory.eINSTANCE.createScheduleParameter();
			param.setName(key);
			param.setValue((String) ((Map<String, Object>) parameters.get(key)).get("value"));
			Boolean isOverride = (Boolean) ((Map<String, Object>) parameters.get(key)).get("override");
			if (scheduleDetails != null && scheduleDetails.containsKey("mapParameters")) {
				Map<String, Object> mapPArams = (Map<String, Object>) scheduleDetails.get("mapParameters");
				if (mapPArams.containsKey("/*/" + key)) {
					Object value = mapPArams.get("/*/" + key);
					if (value instanceof String && !value.equals(param.getValue())) {
						param.setValue((String) value);
						isOverride = true;
					}
				}
			}
			// A missing override flag means the parameter is disabled.
			param.setIsEnabled(isOverride == null ? false : isOverride);
			delivery.getParameter().add(param);
		}
		return delivery;
	}

	/**
	 * Maps model days to Quartz day-of-week numbers, with Sunday as 1 and Saturday as 7; for
	 * example MONDAY and FRIDAY give {2, 6}. The result is a HashSet, so duplicates collapse and
	 * input order is lost.
	 */
	public static Set<Integer> emfDayToQuartzDay(final EList<Day> days) {

		final Set<Integer> quartzDays = new HashSet<>();
		for (final Day day : days) {
			switch (day) {
			case FRIDAY:
				quartzDays.add(6);
				break;
			case MONDAY:
				quartzDays.add(2);
				break;
			case SATURDAY:
				quartzDays.add(7);
				break;
			case SUNDAY:
				quartzDays.add(1);
				break;
			case THURSDAY:
				quartzDays.add(5);
				break;
			case TUESDAY:
				quartzDays.add(3);
				break;
			case WEDNESDAY:
				quartzDays.add(4);
				break;
			}
		}
		return quartzDays;

	}

	/**
	 * Inverse of emfDayToQuartzDay. An integer outside 1 to 7 matches no case, and null is added
	 * to the result set.
	 */
	public static Set<Day> quartzDaytoEmfDay(final Set<Integer> days) {

		final Set<Day> emfDays = new HashSet<>();
		for (final Integer day : days) {
			Day emfDay = null;
			switch (day) {
			case 1:
				emfDay = Day.SUNDAY;
				break;
			case 2:
				emfDay = Day.MONDAY;
				break;
			case 3:
				emfDay = Day.TUESDAY;
				break;
			case 4:
				emfDay = Day.WEDNESDAY;
				break;
			case 5:
				emfDay = Day.THURSDAY;
				break;
			case 6:
				emfDay = Day.FRIDAY;
				break;
			case 7:
				emfDay = Day.SATURDAY;
				break;
			}
			emfDays.add(emfDay);
		}
		return emfDays;
	}

	/**
	 * Loads a purge schedule from the engine's trigger detail. Any failure while fetching is
	 * logged as a warning and leaves the map empty, which yields a purge with no trigger and state
	 * UNKNOWN.
	 */
	@SuppressWarnings("unchecked")
	public static PurgeType purgeToModel(String triggerName, String host, int port, String user, String password) {
		Map<String, Object> parameters = new HashMap<>();

		try {
			final AnalyticsEngineWrapper engine = EngineRegistry.getDefault().getEngine(host, port, user, password);
			parameters = engine.getTriggerDetail(triggerName);
		} catch (Exception e) {
			LogManager.getLogger(CronParser.class).warn("unexpected", e);
		}

		PurgeType purge = CronFactory.eINSTANCE.createPurgeType();
		buildQuartz(purge, parameters);
		if (parameters.containsKey("purgeSize")) {
			// purgeSize arrives as a String; text that is not a number throws
			// NumberFormatException.
			purge.setNumberToKeep(Integer.parseInt((String) parameters.get("purgeSize")));
		}
		if (parameters.containsKey("purgeUnit")) {
			String purgeUnitStr = (String) parameters.get("purgeUnit");
			purge.setTriggerName((String) parameters.get("triggerName"));
			// The unit is matched case-insensitively against each PurgeUnit's toString; no match
			// leaves the unit unchanged.
			for (PurgeUnit purgeUnit : PurgeUnit.VALUES) {
				if (purgeUnit.toString().equalsIgnoreCase(purgeUnitStr)) {
					purge.setPurgeUnit(purgeUnit);
				}
			}
		}
		if (parameters.containsKey("jobName")) {
			purge.setName((String) parameters.get("jobName"));
		}

		// mapParameters holds nested maps keyed by parameter name; a status list and a session
		// list are read from it.
		if (parameters.containsKey("mapParameters")) {
			final Map<String, Map<String, Object>> params = (Map<String, Map<String, Object>>) parameters.get("mapParameters");
			if (params != null && !params.isEmpty()) {
				if (params.containsKey("purgeStatusList")) {

					final Map<String, Object> statusList = (Map<String, Object>) params.get("purgeStatusList");
					if (statusList != null) {
						// Integer status codes map as -4 to DEAD, 1 to DONE, -2 to KILLED and -1
						// to ERROR; any other code or non-Integer value is skipped.
						for (final Object o : statusList.values()) {
							if (o instanceof Integer) {
								switch ((Integer) o) {
								case -4:
									purge.getStatus().add(RuntimeStatus.DEAD);
									break;
								case 1:
									purge.getStatus().add(RuntimeStatus.DONE);
									break;
								case -2:
									purge.getStatus().add(RuntimeStatus.KILLED);
									break;
								case -1:
									purge.getStatus().add(RuntimeStatus.ERROR);
									break;
								}
							}
						}
					}
				}
				// Session filters come from the purgeSessionName entries when that key exists;
				// otherwise every top-level entry is scanned. Only values that are HashMap
				// instances with a "filter" key contribute.
				if (params.containsKey("purgeSessionName")) {
					final Map<String, Object> sessionList = (Map<String, Object>) params.get("purgeSessionName");
					if (sessionList != null) {
						for (final Object sessionMap : sessionList.values()) {
							if (sessionMap instanceof HashMap) {
								if (((HashMap<String, Object>) sessionMap).containsKey("filter")) {
									purge.getSessions().add((String) ((HashMap<String, Object>) sessionMap).get("filter"));
								}
							}
						}
					}
				} else {
					for (final Object sessionMap : params.values()) {
						if (sessionMap instanceof HashMap) {
							if (((HashMap<String, Object>) sessionMap).containsKey("filter")) {
								purge.getSessions().add((String) ((HashMap<String, Object>) sessionMap).get("filter"));
							}
						}
					}
				}
			}
		}
		return purge;
	}

	/**
	 * Same fetch-and-fall-back pattern as purgeToModel, but it yields a plain QuartzType with no
	 * purge-specific fields.
	 */
	public static QuartzType quartzToModel(String triggerName, String host, int port, String user, String password) {
		Map<String, Object> parameters = new HashMap<>();

		try {
			final AnalyticsEngineWrapper engine = EngineRegistry.getDefault().getEngine(host, port, user, password);
			parameters = engine.getTriggerDetail(triggerName);
		} catch (final Exception e) {
			LogManager.getLogger(CronParser.class).warn("unexpected", e);
		}

		QuartzType quartz = CronFactory.eINSTANCE.createQuartzType();
		buildQuartz(quartz, parameters);
		return quartz;
	}

	/**
	 * Builds from a map the caller already holds, with no engine call.
	 */
	public static QuartzType scheduleToModel(Map<String, Object> scheduleDetails) {

		QuartzType quartz = CronFactory.eINSTANCE.createQuartzType();
		buildQuartz(quartz, scheduleDetails);
		return quartz;
	}

	/**
	 * Shared by every inbound path. It copies only the keys that are present, so a partial map
	 * leaves the other attributes at their model defaults.
	 */
	private static void buildQuartz(QuartzType quartzExpression, Map<String, Object> params) {
		if (params.containsKey("triggerName")) {
			quartzExpression.setTriggerName((String) params.get("triggerName"));
		}

		// Both branches parse the cronExpression entry, so a trigger is built when either
		// triggerType or cronExpression is present.
		if (params.containsKey("triggerType")) {
			buildCronTrigger(quartzExpression, (String) params.get("cronExpression"));
		} else if (params.containsKey("cronExpression")) {
			buildCronTrigger(quartzExpression, (String) params.get("cronExpression"));
		}

		if (params.containsKey("nextExecution")) {
			// Date values must be java.util.Date; they are converted to the model's XML date form
			// by Utils.dateToXmlDate.
			quartzExpression.setNextExecution(Utils.dateToXmlDate((Date) params.get("nextExecution")));
		}
		if (params.containsKey("lastExecution")) {
			quartzExpression.setLastExecution(Utils.dateToXmlDate((Date) params.get("lastExecution")));
		}
		if (params.containsKey("startTime")) {
			quartzExpression.setStart(Utils.dateToXmlDate((Date) params.get("startTime")));
		}
		if (params.containsKey("endTime")) {
			quartzExpression.setEnd(Utils.dateToXmlDate((Date) params.get("endTime")));

		}

		// An absent state becomes UNKNOWN, but an unrecognised value passed to
		// getQuartzTriggerState can store null.
		if (params.containsKey("triggerState")) {
			quartzExpression.setState(getQuartzTriggerState(params.get("triggerState")));
		} else {
			quartzExpression.setState(TriggerState.UNKNOWN);
		}

	}

	/**
	 * A String is first matched case-insensitively against enum names, then passed as-is to
	 * TriggerState.get. An Integer code from -1 to 4 maps, in order, to NONE, NORMAL, PAUSED,
	 * COMPLETE, ERROR and BLOCKED. Any other type or code returns null.
	 */
	public static TriggerState getQuartzTriggerState(Object triggerState) {
		if (triggerState instanceof String) {
			for (TriggerState ts : TriggerState.VALUES) {
				if (((String) triggerState).equalsIgnoreCase(ts.name())) {
					return ts;
				}
			}
			return TriggerState.get((String) triggerState);
		}
		if (triggerState instanceof Integer) {
			int state = (int) triggerState;

			switch (state) {
			case -1:
				return TriggerState.NONE;
			case 0:
				return TriggerState.NORMAL;
			case 1:
				return TriggerState.PAUSED;
			case 2:
				return TriggerState.COMPLETE;
			case 3:
				return TriggerState.ERROR;
			case 4:
				return TriggerState.BLOCKED;
			}
		}
		return null;
	}

	@SuppressWarnings("unused")
	private static void buildDailyIntervalTrigger(QuartzType quartzExpression, Map<String, Object> params) {
	}

	/**
	 * The DayCronType is attached before parsing because the day-of-month and day-of-week parsers
	 * both write into it. Field and token indexes advance together, and parsing stops after YEAR
	 * or when tokens run out. Example: "0 15 10 ? * 2,4" fills second through day-of-week and
	 * leaves year unset. Splitting on a single space means a double space produces an empty token
	 * that is consumed as a field.
	 */
	private static void buildCronTrigger(QuartzType quartzExpression, String expression) {
		final CronTrigger cronTrigger = CronFactory.eINSTANCE.createCronTrigger();
		final DayCronType day = CronFactory.eINSTANCE.createDayCronType();
		cronTrigger.setDay(day);
		String[] tokens = expression.split(" ");
		int tokenIndex = 0;
		for (int field = 0; tokenIndex < tokens.length && field <= YEAR; field++, tokenIndex++) {
			String expr = tokens[tokenIndex].trim();
			if (field == SECOND) {
				secondToModel(expr, cronTrigger);
			}
			if (field == MINUTE) {
				minuteToModel(expr, cronTrigger);
			}
			if (field == HOUR) {
				hourToModel(expr, cronTrigger);
			}
			if (field == DAY_OF_MONTH) {
				dayOfMonthToModel(expr, cronTrigger.getDay());
			}
			if (field == MONTH) {
				monthToModel(expr, cronTrigger);
			}
			if (field == DAY_OF_WEEK) {
				dayOfWeekToModel(expr, cronTrigger.getDay());
			}
			if (field == YEAR) {
				yearToModel(expr, cronTrigger);
			}
		}

		quartzExpression.setTrigger(cronTrigger);
	}

	/**
	 * Each getter renders one field and the results are joined in Quartz order. A null second,
	 * minute, hour or year renders as an empty string, so a missing year leaves a trailing space.
	 */
	public static String modelToCron(CronTrigger cronExpression) {
		String second = getBasicUnitFromModel(cronExpression.getSecond()).trim();
		String minute = getBasicUnitFromModel(cronExpression.getMinute()).trim();
		String hour = getBasicUnitFromModel(cronExpression.getHour()).trim();
		String dayOfMonth = getDayOfMonthFromModel(cronExpression.getDay()).trim();
		String month = getMonthFromModel(cronExpression.getMonth()).trim();
		String dayOfWeek = getDayOfWeekFromModel(cronExpression.getDay()).trim();
		String year = getBasicUnitFromModel(cronExpression.getYear()).trim();
		return second + " " + minute + " " + hour + " " + dayOfMonth + " " + month + " " + dayOfWeek + " " + year;
	}

	private static String getMonthFromModel(MonthCronType month) {
		String result = "";
		switch (month.getMode()) {
		case EVERY_MONTH:
			result += "*";
			if (month.getEvery() > 0) {
				result += "/" + month.getEvery();
			}
			break;
		case SELECTED_MONTH:
			boolean flag = true;
			for (Month _month : month.getMonth()) {
				if (flag) {
					result += String.valueOf(_month.getValue());
					flag = false;
				} else {
					result += "," + String.valueOf(_month.getValue());
				}
			}
			break;
		}

		return result;
	}

	/**
	 * A step is appended in every mode when every > 0. Examples: RANGE with start 9, end 17 and
	 * every 2 gives "9-17/2"; LIST_VALUES [5, 10, 15] gives "5,10", then "5,10,15" once the
	 * trailing comma is trimmed.
	 */
	private static String getBasicUnitFromModel(BasicCronType cron) {
		String result = "";
		if (cron != null) {
			switch (cron.getMode()) {
			case EVERY:
				result += "*";
				if (cron.getEvery() > 0) {
					result += "/" + cron.getEvery();
				}
				break;
			case RANGE:
				result += cron.getStart() + "-" + cron.getEnd();
				if (cron.getEvery() > 0) {
					result += "/" + cron.getEvery();
				}
				break;
			case SELECTED:
				result += cron.getStart();
				if (cron.getEvery() > 0) {
					result += "/" + cron.getEvery();
				}
				break;
			case LIST_VALUES:
				for (Integer number : cron.getListValues()) {
					result += number + ",";
				}
				if (!result.isEmpty()) {
					result = result.substring(0, result.length() - 1);
				}
				if (cron.getEvery() > 0) {
					result += "/" + cron.getEvery();
				}
				break;
			}
		}
		return result;
	}

	private static String getDayOfWeekFromModel(DayCronType day) {
		String result = "";
		DayOfWeek dayOfWeek = day.getDayOfWeek();
		// Quartz needs one of day-of-month and day-of-week to be "?". This field is rendered only
		// in DAY_OF_WEEK mode, and getDayOfMonthFromModel emits "?" in that mode.
		if (day.getMode().equals(DayCronTypeMode.DAY_OF_WEEK)) {
			switch (dayOfWeek.getMode()) {
			case EVERY_DAY:
				result += "*";
				if (day.getEvery() > 0) {
					result += "/" + day.getEvery();
				}
				break;
			case SELECTED_DAY:
				boolean flag = true;
				for (CronDayOfWeek _day : dayOfWeek.getDay()) {
					if (flag) {
						result += buildNthDayOfTheMonth(_day);
						flag = false;
					} else {
						result += "," + buildNthDayOfTheMonth(_day);
					}
				}
				break;
			}
		} else {
			result = "?";
		}

		return result;
	}

	/**
	 * The last-weekday flag wins and drops all nth flags, giving for example "6L". Each nth flag
	 * adds a "d#n" entry, so Monday flagged first and third gives "2#1,2#3". With no flags the
	 * plain number, such as "2", is returned.
	 */
	private static String buildNthDayOfTheMonth(CronDayOfWeek day) {
		String cronNumDay = String.valueOf(day.getDayOfWeek().getQuartzCronNumDay());
		String result = "";
		if (day.isLastDayOfMonth()) {
			return cronNumDay + "L";
		}
		if (day.isFirstDayOfMonth()) {
			result += cronNumDay + "#1,";
		}
		if (day.isSecondDayOfMonth()) {
			result += cronNumDay + "#2,";
		}
		if (day.isThirdDayOfMonth()) {
			result += cronNumDay + "#3,";
		}
		if (day.isFourthDayOfMonth()) {
			result += cronNumDay + "#4,";
		}
		if (day.isFifthDayOfMonth()) {
			result += cronNumDay + "#5,";
		}

		if (result.isEmpty()) {
			result += cronNumDay;
		}

		if (result.endsWith(",")) {
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	private static String getDayOfMonthFromModel(DayCronType day) {
		String result = "";
		DayOfMonth dayOfMonth = day.getDayOfMonth();
		if (day.getMode().equals(DayCronTypeMode.DAY_OF_MONTH)) {
			switch (dayOfMonth.getMode()) {
			case EVERY_DAY:
				result += "*";
				if (day.getEvery() > 1) {
					result += "/" + day.getEvery();
				}
				break;
			case RANGE:
				result += day.getStart() + "-" + day.getEnd();
				if (day.getEvery() > 0) {
					result += "/" + day.getEvery();
				}
				break;
			case SELECTED_DAY:
				boolean flag = true;
				// Each day renders its CronDayOfMonth literal, with "W" appended when the weekday
				// flag is set.
				for (CronDay _day : dayOfMonth.getDay()) {
					if (flag) {
						if (_day.isWeeksday()) {
							result += _day.getDayOfMonth().getLiteral() + "W";
						} else {
							result += _day.getDayOfMonth().getLiteral();
						}
						flag = false;
					} else {
						if (_day.isWeeksday()) {
							result += "," + _day.getDayOfMonth().getLiteral() + "W";
						} else {
							result += "," + _day.getDayOfMonth().getLiteral();
						}
					}
				}
				break;
			}
		} else {
			result = "?";
		}
		return result;
	}

	private static void monthToModel(String expr, CronTrigger cronExpression) {
		MonthCronType month = CronFactory.eINSTANCE.createMonthCronType();
		if (!expr.startsWith("*")) {
			String[] selected = expr.split(",");
			month.setMode(MonthCronTypeMode.SELECTED_MONTH);
			for (String str : selected) {
				month.getMonth().add(Month.get(Integer.parseInt(str)));
			}
		} else {
			month.setMode(MonthCronTypeMode.EVERY_MONTH);
			if (expr.contains("/")) {
				String[] every = expr.split("/");
				month.setEvery(Integer.parseInt(every[every.length - 1]));
			}
		}
		cronExpression.setMonth(month);
	}

	/**
	 * A "?" token leaves the day mode as day-of-month set it and attaches an empty DayOfWeek.
	 * Since day-of-week is parsed after day-of-month, this parser sets the final mode when both
	 * fields are given. Supported tokens are "dL" of length 2, "d#n" of length 3, and plain
	 * numbers. An L or # token of any other length is skipped without error.
	 */
	private static void dayOfWeekToModel(String expr, DayCronType day) {
		DayOfWeek dayOfWeek = CronFactory.eINSTANCE.createDayOfWeek();
		day.setDayOfWeek(dayOfWeek);
		if (!expr.startsWith("?")) {
			day.setMode(DayCronTypeMode.DAY_OF_WEEK);
			if (!expr.startsWith("*")) {
				String[] selected = expr.split(",");
				dayOfWeek.setMode(DayOfWeekMode.SELECTED_DAY);
				for (String str : selected) {
					if (str.contains("L")) {
						if (str.length() == 2) {
							Integer numDay = Integer.parseInt(str.substring(0, 1));
							final CronDayOfWeek cronDayOfWeek = CronFactory.eINSTANCE.createCronDayOfWeek();
							cronDayOfWeek.setDayOfWeek(Day.getQuartzDay(numDay));
							cronDayOfWeek.setLastDayOfMonth(true);

							dayOfWeek.getDay().add(cronDayOfWeek);
						}
					} else if (str.contains("#")) {
						if (str.length() == 3) {
							int numDay = Integer.parseInt(str.substring(0, 1));
							// "d#n" merges into an existing entry for the same weekday, so
							// "2#1,2#3" becomes one Monday entry with first and third flags. This
							// round-trips with buildNthDayOfTheMonth. The merge also matches plain
							// or "L" entries, so "2,2#1" flags the plain Monday.
							if (!dayOfWeek.getDay().isEmpty()) {
								boolean isAdded = false;
								for (CronDayOfWeek cronDayOfWeek : dayOfWeek.getDay()) {
									if (cronDayOfWeek.getDayOfWeek().getQuartzCronNumDay() == numDay) {
										setCronDayOfWeekNthDayOfMonth(cronDayOfWeek, Integer.parseInt(str.substring(2)));
										isAdded = true;
										break;
									}
								}
								if (!isAdded) {
									final CronDayOfWeek cronDayOfWeek = CronFactory.eINSTANCE.createCronDayOfWeek();
									cronDayOfWeek.setDayOfWeek(Day.getQuartzDay(numDay));
									setCronDayOfWeekNthDayOfMonth(cronDayOfWeek, Integer.parseInt(str.substring(2)));
									dayOfWeek.getDay().add(cronDayOfWeek);
								}
							} else {
								final CronDayOfWeek cronDayOfWeek = CronFactory.eINSTANCE.createCronDayOfWeek();
								cronDayOfWeek.setDayOfWeek(Day.getQuartzDay(numDay));
								setCronDayOfWeekNthDayOfMonth(cronDayOfWeek, Integer.parseInt(str.substring(2)));
								dayOfWeek.getDay().add(cronDayOfWeek);
							}
						}
					} else {
						Integer numDay = Integer.parseInt(str);
						final CronDayOfWeek cronDayOfWeek = CronFactory.eINSTANCE.createCronDayOfWeek();
						cronDayOfWeek.setDayOfWeek(Day.getQuartzDay(numDay));
						dayOfWeek.getDay().add(cronDayOfWeek);
					}

				}
			} else {
				dayOfWeek.setMode(DayOfWeekMode.EVERY_DAY);
				if (expr.contains("/")) {
					String[] every = expr.split("/");
					day.setEvery(Integer.parseInt(every[every.length - 1]));
				}
			}
		}
		day.setDayOfWeek(dayOfWeek);

	}

	/**
	 * Only nth values 1 to 5 set a flag. For "2#6", the new entry carries no flag and later
	 * renders as plain "2".
	 */
	private static void setCronDayOfWeekNthDayOfMonth(CronDayOfWeek cronDayOfWeek, int nth) {
		switch (nth) {
		case 1:
			cronDayOfWeek.setFirstDayOfMonth(true);
			break;
		case 2:
			cronDayOfWeek.setSecondDayOfMonth(true);
			break;
		case 3:
			cronDayOfWeek.setThirdDayOfMonth(true);
			break;
		case 4:
			cronDayOfWeek.setFourthDayOfMonth(true);
			break;
		case 5:
			cronDayOfWeek.setFifthDayOfMonth(true);
			break;
		}

	}

	/**
	 * "*" with an optional step gives EVERY_DAY. A token containing "-" gives RANGE, with start,
	 * end and step stored on the shared DayCronType. Anything else is a comma list of days. A "?"
	 * leaves the day mode untouched but still attaches an empty DayOfMonth.
	 */
	private static void dayOfMonthToModel(String expr, DayCronType day) {
		DayOfMonth dayOfMonth = CronFactory.eINSTANCE.createDayOfMonth();
		if (!expr.startsWith("?")) {
			day.setMode(DayCronTypeMode.DAY_OF_MONTH);
			if (expr.startsWith("*")) {
				dayOfMonth.setMode(DayOfMonthMode.EVERY_DAY);
				if (expr.contains("/")) {
					String[] every = expr.split("/");
					day.setEvery(Integer.parseInt(every[every.length - 1]));
				}
			} else {
				if (!expr.contains("-")) {
					String[] selected = expr.split(",");
					dayOfMonth.setMode(DayOfMonthMode.SELECTED_DAY);
					for (String str : selected) {
						CronDay crDay = CronFactory.eINSTANCE.createCronDay();
						// Any token containing "L" maps to CronDayOfMonth.L, and "LW" also sets
						// the weekday flag.
						if (str.contains("L")) {
							if (str.contains("W")) {
								crDay.setWeeksday(true);
								crDay.setDayOfMonth(CronDayOfMonth.L);
							} else {
								crDay.setWeeksday(false);
								crDay.setDayOfMonth(CronDayOfMonth.L);
							}
						} else if (str.contains("W")) {
							crDay.setWeeksday(true);
							// Day numbers are shifted by one for CronDayOfMonth.get, so "15W"
							// looks up index 14 and sets the weekday flag.
							crDay.setDayOfMonth(CronDayOfMonth.get(Integer.parseInt(str.replace("W", "")) - 1));
						} else {
							crDay.setWeeksday(false);
							crDay.setDayOfMonth(CronDayOfMonth.get(Integer.parseInt(str) - 1));
						}
						dayOfMonth.getDay().add(crDay);
					}
				} else {

					dayOfMonth.setMode(DayOfMonthMode.RANGE);

					if (expr.contains("/")) {
						String[] every = expr.split("/");
						// For "10-20/5", the part before "/" gives start 10 and end 20, and the
						// part after gives every 5.
						String[] range = every[0].split("-");
						day.setStart(Integer.parseInt(range[0]));
						day.setEnd(Integer.parseInt(range[range.length - 1]));
						day.setEvery(Integer.parseInt(every[every.length - 1]));
					} else {
						String[] range = expr.split("-");
						day.setStart(Integer.parseInt(range[0]));
						day.setEnd(Integer.parseInt(range[range.length - 1]));
					}
				}
			}
		}
		day.setDayOfMonth(dayOfMonth);
	}

	/**
	 * Second, minute, hour and year share the same parsing in initBasicCronType and differ only in
	 * which CronTrigger attribute receives the result.
	 */
	private static void yearToModel(String expr, CronTrigger cronExpression) {
		BasicCronType year = CronFactory.eINSTANCE.createBasicCronType();
		initBasicCronType(expr, year);
		cronExpression.setYear(year);
	}

	private static void hourToModel(String expr, CronTrigger cronExpression) {
		BasicCronType hour = CronFactory.eINSTANCE.createBasicCronType();
		initBasicCronType(expr, hour);
		cronExpression.setHour(hour);
	}

	private static void minuteToModel(String expr, CronTrigger cronExpression) {
		BasicCronType minute = CronFactory.eINSTANCE.createBasicCronType();
		initBasicCronType(expr, minute);
		cronExpression.setMinute(minute);
	}

	private static void secondToModel(String expr, CronTrigger cronExpression) {
		BasicCronType second = CronFactory.eINSTANCE.createBasicCronType();
		initBasicCronType(expr, second);
		cronExpression.setSecond(second);
	}

	private static void initBasicCronType(String expr, BasicCronType cron) {
		if (expr.startsWith("*")) {
			cron.setMode(BasicCronTypeMode.EVERY);
			if (expr.contains("/")) {
				String[] every = expr.split("/");
				cron.setEvery(Integer.parseInt(every[every.length - 1]));
			}
		} else {
			if (expr.contains("-")) {
				cron.setMode(BasicCronTypeMode.RANGE);
				if (expr.contains("/")) {
					String[] every = expr.split("/");
					String[] range = every[0].split("-");
					cron.setStart(Integer.parseInt(range[0]));
					cron.setEnd(Integer.parseInt(range[range.length - 1]));
					cron.setEvery(Integer.parseInt(every[every.length - 1]));
				} else {
					String[] range = expr.split("-");
					cron.setStart(Integer.parseInt(range[0]));
					cron.setEnd(Integer.parseInt(range[range.length - 1]));
				}
			} else {

				if (expr.contains(",")) {
					cron.setMode(BasicCronTypeMode.LIST_VALUES);
					String[] list = expr.split(",");
					// A list carries no step here; "1,2/3" fails when "2/3" reaches parseInt.
					for (String number : list) {
						cron.getListValues().add(Integer.parseInt(number));

					}
				} else {

					cron.setMode(BasicCronTypeMode.SELECTED);
					if (expr.contains("/")) {
						String[] every = expr.split("/");
						cron.setEvery(Integer.parseInt(every[every.length - 1]));
						cron.setStart(Integer.parseInt(every[0]));
					} else {
						cron.setStart(Integer.parseInt(expr));
					}
				}
			}
		}
	}

}
