/*
 * Declares a statistic of an application: disable and hidden flags, each with unset and isSet
 * variants, plus a label, a name and a link to the application.
 */
package com.torrimex.app.execution.logs;

import com.zenriza.emf.common.base.InfoResource;

public interface Statistic extends InfoResource {
	boolean isDisable();

	void setDisable(boolean value);

	/**
	 * Unsetting leaves the flag absent, which isSetDisable reports as false even though isDisable
	 * still returns a value.
	 */
	void unsetDisable();

	boolean isSetDisable();

	boolean isHidden();

	void setHidden(boolean value);

	void unsetHidden();

	boolean isSetHidden();

	String getLabel();

	void setLabel(String value);

	String getName();

	void setName(String value);

	Application getApplication();

	void setApplication(Application value);
}
