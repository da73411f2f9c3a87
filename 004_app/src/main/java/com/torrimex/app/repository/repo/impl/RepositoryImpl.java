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

	public EList<Package> getPackages() {
		return get(9);
	}

	public EList<Process> getProcesses() {
		return get(10);
	}

	public EList<DeliveryProject> getProjects() {
		return get(11);
	}

	public Application getApplication() {
		return get(12);
	}

	public void setApplication(Application value) {
		set(12, value);
	}
}
