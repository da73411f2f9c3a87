/*
 * Join entity between one Profile and one Log of any kind; the named query returns the resource
 * names of the profiles whose links point at the log with the given db_Id.
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;

/**
 * Links a profile to one of the logs (runtime, log database, profile) it gathers.
 */
@Entity(name = "logs_ProfileLog")
@NamedQuery(name = "ProfileLog.getProfileFromLogDbId", query = "SELECT pl.profile.resourceName FROM logs_ProfileLog pl WHERE pl.log.db_Id = :logDbId")
public class ProfileLog extends Identifiable {

	@ManyToOne
	private Profile profile;

	/**
	 * Typed as the abstract Log, so one link may point at a runtime, a log database or another
	 * profile.
	 */
	@ManyToOne
	private Log log;

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Log getLog() {
		return log;
	}

	public void setLog(Log log) {
		this.log = log;
	}
}
