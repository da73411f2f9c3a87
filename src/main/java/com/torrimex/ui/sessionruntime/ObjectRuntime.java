package com.torrimex.ui.sessionruntime;

import java.util.Date;

/**
 * An element of a session's run below the session: an action or a log line. Its UUID has the form
 * "sessIter|actionId.iter".
 */
public abstract class ObjectRuntime {

	public abstract String getUUID();

	/**
	 * Null for an element at the top of its session.
	 */
	public abstract String getParentUUID();

	public abstract Date getBeginDate();
}
