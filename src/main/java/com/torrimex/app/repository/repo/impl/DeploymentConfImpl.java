/*
 * Implements DeploymentConf on IdentifiableImpl: its two accessor pairs read and write the conf
 * and deployment references by their DEPLOYMENT_CONF feature ids in RepoPackage, with no other
 * logic.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.RepoPackage;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class DeploymentConfImpl extends IdentifiableImpl implements DeploymentConf {
	@Override
	protected EClass eStaticClass() {
		// Ties instances to the DEPLOYMENT_CONF class, whose feature ids the accessors below pass
		// to get and set.
		return RepoPackage.Literals.DEPLOYMENT_CONF;
	}

	public Conf getConf() {
		return get(RepoPackage.DEPLOYMENT_CONF__CONF);
	}

	public void setConf(Conf value) {
		set(RepoPackage.DEPLOYMENT_CONF__CONF, value);
	}

	public Deployment getDeployment() {
		return get(RepoPackage.DEPLOYMENT_CONF__DEPLOYMENT);
	}

	public void setDeployment(Deployment value) {
		set(RepoPackage.DEPLOYMENT_CONF__DEPLOYMENT, value);
	}
}
