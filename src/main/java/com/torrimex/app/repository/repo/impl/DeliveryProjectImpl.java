/*
 * Implements DeliveryProject on TorrimexResourceImpl: each accessor reads or writes one
 * DELIVERY_PROJECT feature by its RepoPackage id. The repository is the only reference with a
 * setter.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DeliveryProjectImpl extends TorrimexResourceImpl implements DeliveryProject {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.DELIVERY_PROJECT;
	}

	/**
	 * Holds RepositoryDeployment links rather than Deployments; VersionTableTemplate copies this
	 * list and sorts it by display order before it lays out the columns.
	 */
	public EList<RepositoryDeployment> getDeployments() {
		return get(RepoPackage.DELIVERY_PROJECT__DEPLOYMENTS);
	}

	public EList<Builder> getBuilders() {
		return get(RepoPackage.DELIVERY_PROJECT__BUILDERS);
	}

	public Repository getRepository() {
		return get(RepoPackage.DELIVERY_PROJECT__REPOSITORY);
	}

	public void setRepository(Repository value) {
		set(RepoPackage.DELIVERY_PROJECT__REPOSITORY, value);
	}
}
