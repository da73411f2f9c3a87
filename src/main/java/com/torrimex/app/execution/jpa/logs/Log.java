package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.Entity;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

/**
 * A source of logs of the application (profile, log database, runtime). Each kind has its own table holding all its
 * columns, APP_DB_ID and NAME included.
 */
@Entity(name = "logs_Log")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class Log extends TorrimexResource {

	private boolean settable = false;

	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	public boolean isSettable() {
		return settable;
	}

	public void setSettable(boolean settable) {
		this.settable = settable;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
