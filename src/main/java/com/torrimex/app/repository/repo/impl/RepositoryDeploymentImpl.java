/*
 * Ties a delivery project to a deployment with a display order, all kept through the inherited get
 * and set under RepoPackage feature IDs.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class RepositoryDeploymentImpl extends IdentifiableImpl implements RepositoryDeployment {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.REPOSITORY_DEPLOYMENT;
	}

	public DeliveryProject getProject() {
		return get(RepoPackage.REPOSITORY_DEPLOYMENT__PROJECT);
	}

	public void setProject(DeliveryProject value) {
		set(RepoPackage.REPOSITORY_DEPLOYMENT__PROJECT, value);
	}

	public Deployment getDeployment() {
		return get(RepoPackage.REPOSITORY_DEPLOYMENT__DEPLOYMENT);
	}

	public void setDeployment(Deployment value) {
		set(RepoPackage.REPOSITORY_DEPLOYMENT__DEPLOYMENT, value);
	}

	/**
	 * The int comes back unboxed from the generic get. Nothing here checks the order for range or
	 * uniqueness among a project's deployments, so sorting by it is left to callers.
	 */
	public int getDisplayOrder() {
		return get(RepoPackage.REPOSITORY_DEPLOYMENT__DISPLAY_ORDER);
	}

	public void setDisplayOrder(int value) {
		set(RepoPackage.REPOSITORY_DEPLOYMENT__DISPLAY_ORDER, value);
	}
}
