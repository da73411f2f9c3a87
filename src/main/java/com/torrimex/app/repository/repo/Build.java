/*
 * Model interface for a build: its sources and attribute values, and the version and deployment it
 * belongs to.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Build extends TorrimexResource {
	EList<BuildSource> getSources();

	Version getVersion();

	void setVersion(Version value);

	EList<BuildAttribute> getValues();

	Deployment getDeployment();

	void setDeployment(Deployment value);
}
