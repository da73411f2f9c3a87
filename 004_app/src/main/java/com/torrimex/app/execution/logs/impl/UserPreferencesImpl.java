package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.UserPreferences;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.ecore.EClass;

public class UserPreferencesImpl extends TorrimexResourceImpl implements UserPreferences {
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.USER_PREFERENCES;
	}

	public String getUser() {
		return get(9);
	}

	public void setUser(String value) {
		set(9, value);
	}

	public String getPrefsKey() {
		return get(10);
	}

	public void setPrefsKey(String value) {
		set(10, value);
	}

	public byte[] getPreferences() {
		return get(11);
	}

	public void setPreferences(byte[] value) {
		set(11, value);
	}

	public String getFormatVersion() {
		return get(12);
	}

	public void setFormatVersion(String value) {
		set(12, value);
	}

	public Application getApplication() {
		return get(13);
	}

	public void setApplication(Application value) {
		set(13, value);
	}
}
