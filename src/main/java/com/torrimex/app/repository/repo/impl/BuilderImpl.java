/*
 * Implements Builder on TorrimexResourceImpl by mapping each accessor to one BUILDER feature id in
 * RepoPackage. The project reference and the WSDL flag have setters. The versions and
 * projectDeployment lists are reached only through their getters.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class BuilderImpl extends TorrimexResourceImpl implements Builder {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.BUILDER;
	}

	public EList<Version> getVersions() {
		return get(RepoPackage.BUILDER__VERSIONS);
	}

	public DeliveryProject getProject() {
		return get(RepoPackage.BUILDER__PROJECT);
	}

	public void setProject(DeliveryProject value) {
		set(RepoPackage.BUILDER__PROJECT, value);
	}

	/**
	 * A list feature with no setter; each entry is a ProjectDeployment that pairs one of this
	 * builder's versions with a deployment.
	 */
	public EList<ProjectDeployment> getProjectDeployment() {
		return get(RepoPackage.BUILDER__PROJECT_DEPLOYMENT);
	}

	public boolean isIsWsdl() {
		return get(RepoPackage.BUILDER__IS_WSDL);
	}

	public void setIsWsdl(boolean value) {
		set(RepoPackage.BUILDER__IS_WSDL, value);
	}
}
