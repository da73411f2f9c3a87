/*
 * Maps a named, labelled statistic that belongs to an Application through APP_DB_ID, with flags to
 * disable or hide it; it extends InfoResource rather than Log.
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.InfoResource;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

@Entity(name = "logs_Statistic")
public class Statistic extends InfoResource {

	/**
	 * Both flags default to false, so a new statistic is enabled and shown.
	 */
	private boolean disable = false;

	private boolean hidden = false;

	private String label;

	private String name;

	/**
	 * Many statistics share one Application; with no cascade, saving or removing a statistic
	 * leaves the application row as it is.
	 */
	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	public boolean isDisable() {
		return disable;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
