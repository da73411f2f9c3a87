package com.torrimex.app.session.criteria;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A saved session filter of the session monitor. The dates are texts: "today", "yesterday", "-D" and
 * a number of days, or a fixed date.
 */
public interface Criteria extends EObject {
	EList<String> getSessionNames();

	EList<String> getConfigurations();

	EList<String> getSessionsId();

	EList<String> getRuntimes();

	EList<String> getGuestHost();

	EList<String> getPackagesId();

	int getSessionNumberLimit();

	boolean isSessionNamesCaseSensitiv();

	boolean isSetSessionNamesCaseSensitiv();

	boolean isStandaloneChildSession();

	EList<Group> getGroup();

	EList<Status> getStatus();

	EList<ExecutionMode> getExecutionMode();

	EList<LaunchMode> getLaunchMode();

	String getBoundaryMode();

	void setBoundaryMode(String value);

	Duration getDuration();
}
