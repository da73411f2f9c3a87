/*
 * Wraps one log line of an action as a runtime node, with ids derived from the action's UUID and a
 * key that makes equality depend on the session as well.
 */
package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.zenriza.engine.log.object.impl.EngineSessionHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A log line of an action: its level as name, its message and date.
 */
public class LogRuntime extends ObjectRuntime {

	private final String uuid;
	private final String parentUUID;
	private final String key;
	private final String name;
	private final String message;
	private final String strDate;

	public LogRuntime(ActionRuntime action, int index, String name, String message, String strDate) {
		// Example: action UUID "a1" and index 3 give "a1|log3", so logs of one action stay apart
		// by index.
		this.uuid = action.getUUID() + "|log" + index;
		this.parentUUID = action.getUUID();
		// The key prefixes the session id, so equal UUIDs from different sessions stay distinct in
		// equals and hashCode.
		this.key = action.getSessionId() + "|" + uuid;
		this.name = name;
		this.message = message;
		this.strDate = strDate;
	}

	@Override
	public String getUUID() {
		return uuid;
	}

	@Override
	public String getParentUUID() {
		return parentUUID;
	}

	@Override
	public Date getBeginDate() {
		try {
			// A missing or unparseable date gives null rather than an exception.
			return strDate == null ? null : new SimpleDateFormat(EngineSessionHeader.DATE_FORMAT).parse(strDate);
		} catch (ParseException e) {
			return null;
		}
	}

	public String getName() {
		return name;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LogRuntime && key.equals(((LogRuntime) obj).key);
	}

	@Override
	public String toString() {
		return name;
	}
}
