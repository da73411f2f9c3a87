/*
 * Implements Build on TorrimexResourceImpl by mapping each accessor to one BUILD feature id in
 * RepoPackage, with no logic of its own. Its version and deployment references have setters. Its
 * sources and values are list features that are reached only through their getters.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class BuildImpl extends TorrimexResourceImpl implements Build {
	@Override
	protected EClass eStaticClass() {
		// Ties instances to the BUILD class, whose feature ids the accessors below depend on.
		return RepoPackage.Literals.BUILD;
	}

	public EList<BuildSource> getSources() {
		return get(RepoPackage.BUILD__SOURCES);
	}

	public Version getVersion() {
		return get(RepoPackage.BUILD__VERSION);
	}

	/**
	 * Writes only the version reference; the sources and values lists stay as they were.
	 */
	public void setVersion(Version value) {
		set(RepoPackage.BUILD__VERSION, value);
	}

	public EList<BuildAttribute> getValues() {
		return get(RepoPackage.BUILD__VALUES);
	}

	public Deployment getDeployment() {
		return get(RepoPackage.BUILD__DEPLOYMENT);
	}

	public void setDeployment(Deployment value) {
		set(RepoPackage.BUILD__DEPLOYMENT, value);
	}
}
