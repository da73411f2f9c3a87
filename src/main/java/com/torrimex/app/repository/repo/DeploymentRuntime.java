/*
 * Link object joining a deployment to one Runtime, one entry in that deployment's runtimes list.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.execution.logs.Runtime;
import com.zenriza.emf.common.base.Identifiable;

public interface DeploymentRuntime extends Identifiable {
	Runtime getRuntime();

	void setRuntime(Runtime value);

	Deployment getDeployment();

	void setDeployment(Deployment value);
}
