/*
 * Maps an environment that DeliveryProjects deploy to. It owns its configuration and runtime link
 * rows with CascadeType.ALL and only references an Application and a ciphering Key. Both named
 * queries need :deploymentId bound to the deployment's resourceId. findAllProject returns each
 * DeliveryProject linked to that deployment through RepositoryDeployment once.
 * findProjectDeploymentByProject returns that deployment's ProjectDeployment rows whose builder
 * belongs to the project bound to :projectId; a row with no builder never matches, since the path
 * joins through it.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

/**
 * An environment: its configurations, runtimes, ciphering key and delivery mask.
 */
@Entity(name = "repo_Deployment")
@NamedQuery(name = "Deployment.findAllProject", query = "SELECT DISTINCT rd.project FROM repo_RepositoryDeployment rd WHERE rd.deployment.resourceId = :deploymentId")
@NamedQuery(name = "Deployment.findProjectDeploymentByProject", query = "SELECT pd FROM repo_ProjectDeployment pd WHERE pd.deployment.resourceId = :deploymentId AND pd.builder.project.resourceId = :projectId")
public class Deployment extends TorrimexResource {

	@OneToMany(mappedBy = "deployment", cascade = CascadeType.ALL)
	private List<DeploymentConf> configuration = new ArrayList<>();

	@OneToMany(mappedBy = "deployment", cascade = CascadeType.ALL)
	private List<DeploymentRuntime> runtimes = new ArrayList<>();

	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	/**
	 * No cascade, so deleting a Deployment leaves its Key in place, and one Key can serve several
	 * deployments.
	 */
	@ManyToOne
	private Key cipheringKey;

	private String deliveryMask;

	public List<DeploymentConf> getConfiguration() {
		return configuration;
	}

	public void setConfiguration(List<DeploymentConf> configuration) {
		this.configuration = configuration;
	}

	public List<DeploymentRuntime> getRuntimes() {
		return runtimes;
	}

	public void setRuntimes(List<DeploymentRuntime> runtimes) {
		this.runtimes = runtimes;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public Key getCipheringKey() {
		return cipheringKey;
	}

	public void setCipheringKey(Key cipheringKey) {
		this.cipheringKey = cipheringKey;
	}

	public String getDeliveryMask() {
		return deliveryMask;
	}

	public void setDeliveryMask(String deliveryMask) {
		this.deliveryMask = deliveryMask;
	}
}
