/*
 * Maps a delivery project, unique by NAME within its owning Repository (REP_DB_ID), to its ordered
 * deployment links and its builders. Both collections are the inverse side of a project reference
 * on the child entity. The child's project field, not these lists, therefore decides which rows
 * belong to this project.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;
import com.torrimex.app.model.base.ext.StringLengthEntityListener;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "repo_Repository")
@EntityListeners({ StringLengthEntityListener.class })
@Table(name = "sta_del_project", uniqueConstraints = @UniqueConstraint(name = "UK_STA_DEL_PROJECT_01", columnNames = { "REP_DB_ID", "NAME" }))
public class DeliveryProject extends TorrimexResource {

	// Deleting the project cascades removal to its RepositoryDeployment rows, but with
	// orphanRemoval off, dropping an element from the list leaves its row in place. The list is
	// loaded lazily and sorted by displayOrder. Its position in memory is not stored, so
	// reordering means changing each entry's displayOrder.
	@OneToMany(cascade = CascadeType.REMOVE, fetch = FetchType.LAZY, mappedBy = "project", orphanRemoval = false)
	@OrderBy(value = "displayOrder ASC")
	private List<RepositoryDeployment> deployments = new ArrayList<>();

	// Same removal rules as deployments. No ordering is declared, so builders come back in
	// whatever order the database returns them.
	@OneToMany(cascade = CascadeType.REMOVE, fetch = FetchType.LAZY, mappedBy = "project", orphanRemoval = false)
	private List<Builder> builders = new ArrayList<>();

	@ManyToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH }, optional = false)
	@JoinColumn(name = "REP_DB_ID")
	private Repository repository = null;

	/**
	 * The Deployments used by this Project. The ordering might be customized by
	 * the user.
	 */
	public List<RepositoryDeployment> getDeployments() {
		return this.deployments;
	}

	public void setDeployments(List<RepositoryDeployment> deployments) {
		this.deployments = deployments;
	}

	/**
	 * The Project's build definitions.
	 */
	public List<Builder> getBuilders() {
		return this.builders;
	}

	public void setBuilders(List<Builder> builders) {
		this.builders = builders;
	}

	public Repository getRepository() {
		return this.repository;
	}

	public void setRepository(Repository repository) {
		this.repository = repository;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		return builder.toString();
	}

}
