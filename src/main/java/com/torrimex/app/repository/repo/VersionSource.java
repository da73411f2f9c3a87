/*
 * Link object joining a version to one source it includes.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.Identifiable;

public interface VersionSource extends Identifiable {
	Source getSource();

	void setSource(Source value);

	Version getVersion();

	void setVersion(Version value);
}
