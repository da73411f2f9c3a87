/*
 * Holds a repository's lists of packages, processes and delivery projects, plus the owning
 * application. Each accessor goes straight to the inherited get or set with a RepoPackage feature
 * ID.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class RepositoryImpl extends TorrimexResourceImpl implements Repository {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.REPOSITORY;
	}

	/**
	 * The three list features have getters only; this class offers no way to replace a whole list.
	 */
	public EList<Package> getPackages() {
		return get(RepoPackage.REPOSITORY__PACKAGES);
	}

	public EList<Process> getProcesses() {
		return get(RepoPackage.REPOSITORY__PROCESSES);
	}

	public EList<DeliveryProject> getProjects() {
		return get(RepoPackage.REPOSITORY__PROJECTS);
	}

	public Application getApplication() {
		return get(RepoPackage.REPOSITORY__APPLICATION);
	}

	public void setApplication(Application value) {
		set(RepoPackage.REPOSITORY__APPLICATION, value);
	}
}
