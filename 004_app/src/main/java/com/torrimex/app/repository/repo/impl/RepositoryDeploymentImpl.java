package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class RepositoryDeploymentImpl extends IdentifiableImpl implements RepositoryDeployment {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.REPOSITORY_DEPLOYMENT;
	}

	public DeliveryProject getProject() {
		return get(2);
	}

	public void setProject(DeliveryProject value) {
		set(2, value);
	}

	public Deployment getDeployment() {
		return get(3);
	}

	public void setDeployment(Deployment value) {
		set(3, value);
	}

	public int getDisplayOrder() {
		return get(4);
	}

	public void setDisplayOrder(int value) {
		set(4, value);
	}
}
