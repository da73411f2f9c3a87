/*
 * Links one deployment to one runtime, one reference each, stored through the inherited get and
 * set under RepoPackage feature IDs. It extends IdentifiableImpl rather than TorrimexResourceImpl,
 * unlike the deployment it points to.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.RepoPackage;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class DeploymentRuntimeImpl extends IdentifiableImpl implements DeploymentRuntime {
	/**
	 * Returns the DEPLOYMENT_RUNTIME EClass for EMF's reflective lookups.
	 */
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.DEPLOYMENT_RUNTIME;
	}

	public Runtime getRuntime() {
		return get(RepoPackage.DEPLOYMENT_RUNTIME__RUNTIME);
	}

	public void setRuntime(Runtime value) {
		set(RepoPackage.DEPLOYMENT_RUNTIME__RUNTIME, value);
	}

	public Deployment getDeployment() {
		return get(RepoPackage.DEPLOYMENT_RUNTIME__DEPLOYMENT);
	}

	public void setDeployment(Deployment value) {
		set(RepoPackage.DEPLOYMENT_RUNTIME__DEPLOYMENT, value);
	}
}
