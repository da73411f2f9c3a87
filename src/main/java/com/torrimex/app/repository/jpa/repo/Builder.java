/*
 * Maps a build definition under a DeliveryProject. It owns its Versions and the ProjectDeployment
 * rows that record its publications, both with CascadeType.ALL, so persisting or deleting a
 * Builder does the same to them. The project link has no cascade, and DeliveryProject.builders
 * only reads it, so the project must be set on this side.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "repo_Builder")
public class Builder extends TorrimexResource {

	/**
	 * Each Version's builder field holds the link, so adding a Version to this list without
	 * setting that field stores no foreign key.
	 */
	@OneToMany(mappedBy = "builder", cascade = CascadeType.ALL)
	private List<Version> versions = new ArrayList<>();

	@ManyToOne
	private DeliveryProject project;

	@OneToMany(mappedBy = "builder", cascade = CascadeType.ALL)
	private List<ProjectDeployment> projectDeployment = new ArrayList<>();

	private boolean isWsdl;

	public List<Version> getVersions() {
		return versions;
	}

	public void setVersions(List<Version> versions) {
		this.versions = versions;
	}

	public DeliveryProject getProject() {
		return project;
	}

	public void setProject(DeliveryProject project) {
		this.project = project;
	}

	public List<ProjectDeployment> getProjectDeployment() {
		return projectDeployment;
	}

	public void setProjectDeployment(List<ProjectDeployment> projectDeployment) {
		this.projectDeployment = projectDeployment;
	}

	public boolean isIsWsdl() {
		return isWsdl;
	}

	public void setIsWsdl(boolean isWsdl) {
		this.isWsdl = isWsdl;
	}
}
