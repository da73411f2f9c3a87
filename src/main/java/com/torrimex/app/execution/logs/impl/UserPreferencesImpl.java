/*
 * Implements one user's stored preferences for an application: user name, preferences key, the
 * preferences as a byte array with its format version, and the application reference. Every
 * accessor passes its LogsPackage feature id to the inherited get or set, so no value is held in a
 * field of this class.
 */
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
		return get(LogsPackage.USER_PREFERENCES__USER);
	}

	public void setUser(String value) {
		set(LogsPackage.USER_PREFERENCES__USER, value);
	}

	public String getPrefsKey() {
		return get(LogsPackage.USER_PREFERENCES__PREFS_KEY);
	}

	public void setPrefsKey(String value) {
		set(LogsPackage.USER_PREFERENCES__PREFS_KEY, value);
	}

	/**
	 * The bytes are not interpreted here; the format version is the only hint the model carries
	 * about their layout.
	 */
	public byte[] getPreferences() {
		return get(LogsPackage.USER_PREFERENCES__PREFERENCES);
	}

	public void setPreferences(byte[] value) {
		set(LogsPackage.USER_PREFERENCES__PREFERENCES, value);
	}

	public String getFormatVersion() {
		return get(LogsPackage.USER_PREFERENCES__FORMAT_VERSION);
	}

	public void setFormatVersion(String value) {
		set(LogsPackage.USER_PREFERENCES__FORMAT_VERSION, value);
	}

	public Application getApplication() {
		return get(LogsPackage.USER_PREFERENCES__APPLICATION);
	}

	public void setApplication(Application value) {
		set(LogsPackage.USER_PREFERENCES__APPLICATION, value);
	}
}
