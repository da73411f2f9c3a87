package com.torrimex.repository;

import com.torrimex.app.execution.logs.Runtime;

/**
 * What a runtime holds of a main deliverable: the version found there and how it compares.
 */
public interface RuntimeAnalyse extends BuildVersion {
	Runtime getRuntime();

	void setRuntime(Runtime value);

	DeliverableVersion getVersion();

	void setVersion(DeliverableVersion value);

	RuntimeStatus getStatus();

	/**
	 * Asks the runtime for the deliverable's delivery and sets the version it was built from and the status.
	 */
	void check();
}
