/*
 * Link object placing a deployment in a delivery project; its display order sorts the project's
 * deployment columns.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.Identifiable;

public interface RepositoryDeployment extends Identifiable {
	DeliveryProject getProject();

	void setProject(DeliveryProject value);

	Deployment getDeployment();

	void setDeployment(Deployment value);

	int getDisplayOrder();

	void setDisplayOrder(int value);
}
