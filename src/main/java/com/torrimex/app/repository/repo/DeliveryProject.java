/*
 * Model interface for a delivery project: the repository that owns it, its builders and the
 * deployments it lists.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface DeliveryProject extends TorrimexResource {
	EList<RepositoryDeployment> getDeployments();

	EList<Builder> getBuilders();

	Repository getRepository();

	void setRepository(Repository value);
}
