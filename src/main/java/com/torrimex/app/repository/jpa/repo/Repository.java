/*
 * Maps the root of an application's repository. It owns its Packages, Processes and
 * DeliveryProjects with CascadeType.ALL, so persisting, merging or deleting a Repository carries
 * through to them and then through their own cascades, such as a project's deployments and
 * builders on delete. Each child's repository field owns its link, so a child added only to these
 * lists stores no foreign key. For a DeliveryProject that field is also required.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's repository of packages, processes and delivery projects. Its JPQL name is "repo_RepositoryRoot": "repo_Repository" is the delivery project's.
 */
@Entity(name = "repo_RepositoryRoot")
public class Repository extends TorrimexResource {

	@OneToMany(mappedBy = "repository", cascade = CascadeType.ALL)
	private List<Package> packages = new ArrayList<>();

	@OneToMany(mappedBy = "repository", cascade = CascadeType.ALL)
	private List<Process> processes = new ArrayList<>();

	@OneToMany(mappedBy = "repository", cascade = CascadeType.ALL)
	private List<DeliveryProject> projects = new ArrayList<>();

	/**
	 * No cascade; the Application is only referenced through APP_DB_ID.
	 */
	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	public List<Package> getPackages() {
		return packages;
	}

	public void setPackages(List<Package> packages) {
		this.packages = packages;
	}

	public List<Process> getProcesses() {
		return processes;
	}

	public void setProcesses(List<Process> processes) {
		this.processes = processes;
	}

	public List<DeliveryProject> getProjects() {
		return projects;
	}

	public void setProjects(List<DeliveryProject> projects) {
		this.projects = projects;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
