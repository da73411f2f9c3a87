package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;

public interface Version extends TorrimexResource {
	EList<VersionSource> getSources();

	EList<Build> getBuilds();

	Builder getBuilder();

	void setBuilder(Builder value);

	String getDuplicateOrigin();

	void setDuplicateOrigin(String value);

	/**
	 * The builds of this version made for the deployment.
	 */
	Collection<Build> getAllBuilds(Deployment deployment);

	/**
	 * The newest build of this version made for the deployment, or null.
	 */
	Build getLastBuild(Deployment deployment);
}
