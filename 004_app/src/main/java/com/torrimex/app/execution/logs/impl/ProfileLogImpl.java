package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class ProfileLogImpl extends IdentifiableImpl implements ProfileLog {
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.PROFILE_LOG;
	}

	public Profile getProfile() {
		return get(2);
	}

	public void setProfile(Profile value) {
		set(2, value);
	}

	public Log getLog() {
		return get(3);
	}

	public void setLog(Log value) {
		set(3, value);
	}
}
