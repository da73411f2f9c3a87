package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class BuilderImpl extends TorrimexResourceImpl implements Builder {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.BUILDER;
	}

	public EList<Version> getVersions() {
		return get(9);
	}

	public DeliveryProject getProject() {
		return get(10);
	}

	public void setProject(DeliveryProject value) {
		set(10, value);
	}

	public EList<ProjectDeployment> getProjectDeployment() {
		return get(11);
	}

	public boolean isIsWsdl() {
		return get(12);
	}

	public void setIsWsdl(boolean value) {
		set(12, value);
	}
}
