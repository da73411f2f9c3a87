/*
 * Records which Version of a Builder is published to a Deployment, with a current flag and the
 * last publish time. The builder field owns the link that Builder.projectDeployment reads, and
 * Deployment.findProjectDeploymentByProject finds these rows by deployment and by the builder's
 * project. None of the three references cascades from this side.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

@Entity(name = "repo_ProjectDeployment")
public class ProjectDeployment extends Identifiable {

	@ManyToOne
	private Deployment deployment;

	@ManyToOne
	private Version version;

	@ManyToOne
	private Builder builder;

	private boolean current;

	@Temporal(TemporalType.TIMESTAMP)
	private Date lastPublish;

	public Deployment getDeployment() {
		return deployment;
	}

	public void setDeployment(Deployment deployment) {
		this.deployment = deployment;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public Builder getBuilder() {
		return builder;
	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}

	public boolean isCurrent() {
		return current;
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}

	public Date getLastPublish() {
		return lastPublish;
	}

	public void setLastPublish(Date lastPublish) {
		this.lastPublish = lastPublish;
	}
}
