/*
 * Maps a profile, a Log that gathers other logs through ProfileLog link rows, with two flags that
 * take in every runtime or every log database.
 */
package com.torrimex.app.execution.jpa.logs;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "logs_Profile")
public class Profile extends Log {

	/**
	 * The ProfileLog side owns the foreign key. Cascade ALL carries persist, merge and remove down
	 * to the link rows only, since ProfileLog.log has no cascade.
	 */
	@OneToMany(mappedBy = "profile", cascade = CascadeType.ALL)
	private List<ProfileLog> logs = new ArrayList<>();

	private boolean includeAllRuntimes = false;

	private boolean includeAllRdbms = false;

	public List<ProfileLog> getLogs() {
		return logs;
	}

	public void setLogs(List<ProfileLog> logs) {
		this.logs = logs;
	}

	public boolean isIncludeAllRuntimes() {
		return includeAllRuntimes;
	}

	public void setIncludeAllRuntimes(boolean includeAllRuntimes) {
		this.includeAllRuntimes = includeAllRuntimes;
	}

	public boolean isIncludeAllRdbms() {
		return includeAllRdbms;
	}

	public void setIncludeAllRdbms(boolean includeAllRdbms) {
		this.includeAllRdbms = includeAllRdbms;
	}
}
