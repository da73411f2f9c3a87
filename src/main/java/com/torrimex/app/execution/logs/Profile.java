/*
 * EMF profile: a Log that gathers other logs through ProfileLog links, or all runtimes or all log
 * databases by flag.
 */
package com.torrimex.app.execution.logs;

import org.eclipse.emf.common.util.EList;

public interface Profile extends Log {
	EList<ProfileLog> getLogs();

	boolean isIncludeAllRuntimes();

	void setIncludeAllRuntimes(boolean value);

	boolean isIncludeAllRdbms();

	void setIncludeAllRdbms(boolean value);
}
