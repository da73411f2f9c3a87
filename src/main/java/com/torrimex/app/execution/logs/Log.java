package com.torrimex.app.execution.logs;

import com.zenriza.emf.common.base.TorrimexResource;

/**
 * A source of session logs: a runtime, a log database or a profile of logs.
 */
public interface Log extends TorrimexResource {
	boolean isSettable();

	void setSettable(boolean value);

	void unsetSettable();

	boolean isSetSettable();

	Application getApplication();

	void setApplication(Application value);

	/**
	 * The identifier under which the log's sessions are recorded: its resource id.
	 */
	String getUUID();
}
