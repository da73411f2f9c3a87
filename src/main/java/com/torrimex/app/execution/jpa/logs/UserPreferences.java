/*
 * Stores a user's preferences for an Application as one byte blob per prefsKey, with a format
 * version string kept alongside the bytes.
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;

/**
 * A user's stored preferences (e.g. the session tree's columns), keyed by prefsKey.
 */
@Entity(name = "logs_UserPreferences")
public class UserPreferences extends TorrimexResource {

	private String user;

	private String prefsKey;

	/**
	 * Mapped as a LOB, so the bytes go to a large-object column. The getter returns the stored
	 * array itself, so writing into it changes the entity.
	 */
	@Lob
	private byte[] preferences;

	private String formatVersion;

	/**
	 * Same APP_DB_ID join as the other entities of the Application; with no cascade, the
	 * application row is not touched when preferences are saved or removed.
	 */
	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPrefsKey() {
		return prefsKey;
	}

	public void setPrefsKey(String prefsKey) {
		this.prefsKey = prefsKey;
	}

	public byte[] getPreferences() {
		return preferences;
	}

	public void setPreferences(byte[] preferences) {
		this.preferences = preferences;
	}

	public String getFormatVersion() {
		return formatVersion;
	}

	public void setFormatVersion(String formatVersion) {
		this.formatVersion = formatVersion;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
