/*
 * Link row joining one DeliveryProject to one Deployment, with a position used to order the
 * project's deployment list. The unique constraint on PROJ_DB_ID and ENV_DB_ID allows a given
 * deployment to be linked to a project only once.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;

@Entity(name = "repo_RepositoryDeployment")
@Table(name = "sta_del_project_env", uniqueConstraints = @UniqueConstraint(name = "UK_STA_DEL_PROJECT_ENV_01", columnNames = { "PROJ_DB_ID", "ENV_DB_ID" }))
public class RepositoryDeployment extends Identifiable {

	// Owning side of DeliveryProject.deployments: setting this field is what writes PROJ_DB_ID.
	@ManyToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH }, optional = false)
	@JoinColumn(name = "PROJ_DB_ID")
	private DeliveryProject project = null;

	@ManyToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH }, optional = false)
	@JoinColumn(name = "ENV_DB_ID")
	private Deployment deployment = null;

	// Persisted as a basic column even though it has no annotation. DeliveryProject sorts
	// ascending on it, and entries with equal values come back in an unspecified relative order.
	private int displayOrder = 0;

	public DeliveryProject getProject() {
		return this.project;
	}

	public void setProject(DeliveryProject project) {
		this.project = project;
	}

	public Deployment getDeployment() {
		return this.deployment;
	}

	public void setDeployment(Deployment deployment) {
		this.deployment = deployment;
	}

	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	// Omits project, deployment and displayOrder.
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RepositoryDeployment ");
		builder.append("{extends: ");
		builder.append(super.toString());
		builder.append("} ");
		return builder.toString();
	}

}
