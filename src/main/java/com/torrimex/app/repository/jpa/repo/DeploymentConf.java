/*
 * Link row that puts one Conf entity from the jpa md package into a Deployment's configuration;
 * the deployment field owns the link that Deployment.configuration reads, and neither reference
 * cascades from this side.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;
import com.torrimex.app.repository.jpa.md.Conf;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_DeploymentConf")
public class DeploymentConf extends Identifiable {

	@ManyToOne
	private Conf conf;

	@ManyToOne
	private Deployment deployment;

	public Conf getConf() {
		return conf;
	}

	public void setConf(Conf conf) {
		this.conf = conf;
	}

	public Deployment getDeployment() {
		return deployment;
	}

	public void setDeployment(Deployment deployment) {
		this.deployment = deployment;
	}
}
