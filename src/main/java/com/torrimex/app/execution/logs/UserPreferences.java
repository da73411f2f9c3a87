/*
 * Declares one user's stored preferences for an application: the user, a preferences key, the
 * preferences as raw bytes with their format version, and the application.
 */
package com.torrimex.app.execution.logs;

import com.zenriza.emf.common.base.TorrimexResource;

public interface UserPreferences extends TorrimexResource {
	String getUser();

	void setUser(String value);

	String getPrefsKey();

	void setPrefsKey(String value);

	byte[] getPreferences();

	void setPreferences(byte[] value);

	String getFormatVersion();

	void setFormatVersion(String value);

	Application getApplication();

	void setApplication(Application value);
}
