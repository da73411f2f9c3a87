/*
 * Implements the link between a profile and one log, kept as two single references in the
 * inherited reflective storage. It extends IdentifiableImpl rather than the resource base classes
 * used by the logs.
 */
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
		return get(LogsPackage.PROFILE_LOG__PROFILE);
	}

	public void setProfile(Profile value) {
		set(LogsPackage.PROFILE_LOG__PROFILE, value);
	}

	public Log getLog() {
		return get(LogsPackage.PROFILE_LOG__LOG);
	}

	public void setLog(Log value) {
		set(LogsPackage.PROFILE_LOG__LOG, value);
	}
}
