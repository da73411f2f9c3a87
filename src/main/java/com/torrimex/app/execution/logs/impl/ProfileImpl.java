/*
 * Implements a profile, a log kind holding a list of ProfileLog links and two flags telling
 * whether it covers all runtimes and all databases. Every value goes through the inherited
 * reflective storage under its LogsPackage feature id.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ProfileImpl extends LogImpl implements Profile {
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.PROFILE;
	}

	/**
	 * Each entry is a ProfileLog pairing a profile with one log.
	 */
	public EList<ProfileLog> getLogs() {
		return get(LogsPackage.PROFILE__LOGS);
	}

	public boolean isIncludeAllRuntimes() {
		return get(LogsPackage.PROFILE__INCLUDE_ALL_RUNTIMES);
	}

	public void setIncludeAllRuntimes(boolean value) {
		set(LogsPackage.PROFILE__INCLUDE_ALL_RUNTIMES, value);
	}

	public boolean isIncludeAllRdbms() {
		return get(LogsPackage.PROFILE__INCLUDE_ALL_RDBMS);
	}

	public void setIncludeAllRdbms(boolean value) {
		set(LogsPackage.PROFILE__INCLUDE_ALL_RDBMS, value);
	}
}
