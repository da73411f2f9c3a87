package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.RepoPackage;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class DeploymentRuntimeImpl extends IdentifiableImpl implements DeploymentRuntime {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.DEPLOYMENT_RUNTIME;
	}

	public Runtime getRuntime() {
		return get(2);
	}

	public void setRuntime(Runtime value) {
		set(2, value);
	}

	public Deployment getDeployment() {
		return get(3);
	}

	public void setDeployment(Deployment value) {
		set(3, value);
	}
}
