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

	public EList<ProfileLog> getLogs() {
		return get(11);
	}

	public boolean isIncludeAllRuntimes() {
		return get(12);
	}

	public void setIncludeAllRuntimes(boolean value) {
		set(12, value);
	}

	public boolean isIncludeAllRdbms() {
		return get(13);
	}

	public void setIncludeAllRdbms(boolean value) {
		set(13, value);
	}
}
