/*
 * Link row between a Deployment and a Runtime, where the deployment field owns the link that
 * Deployment.runtimes reads. Its named query returns only the resourceName strings of the
 * deployments tied to the runtime bound to :runtimeId; there is no DISTINCT, so a deployment
 * linked twice to that runtime appears twice.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.execution.jpa.logs.Runtime;
import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;

@Entity(name = "repo_DeploymentRuntime")
@NamedQuery(name = "DeploymentRuntime.getDeploymentsFromRuntimeId", query = "SELECT dr.deployment.resourceName FROM repo_DeploymentRuntime dr WHERE dr.runtime.resourceId = :runtimeId")
public class DeploymentRuntime extends Identifiable {

	@ManyToOne
	private Runtime runtime;

	@ManyToOne
	private Deployment deployment;

	public Runtime getRuntime() {
		return runtime;
	}

	public void setRuntime(Runtime runtime) {
		this.runtime = runtime;
	}

	public Deployment getDeployment() {
		return deployment;
	}

	public void setDeployment(Deployment deployment) {
		this.deployment = deployment;
	}
}
