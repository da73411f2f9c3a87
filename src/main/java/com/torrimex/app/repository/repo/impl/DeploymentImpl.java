/*
 * Holds a deployment's data: lists of configurations and runtimes, the owning application, the
 * ciphering key and a delivery mask string. Every accessor forwards to the inherited get or set
 * with a RepoPackage feature ID. The class declares no fields, and the two lists have getters
 * only.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoPackage;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DeploymentImpl extends TorrimexResourceImpl implements Deployment {
	/**
	 * Tells EMF which EClass describes this object, so reflective access resolves feature IDs
	 * against the DEPLOYMENT class.
	 */
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.DEPLOYMENT;
	}

	public EList<DeploymentConf> getConfiguration() {
		return get(RepoPackage.DEPLOYMENT__CONFIGURATION);
	}

	public EList<DeploymentRuntime> getRuntimes() {
		return get(RepoPackage.DEPLOYMENT__RUNTIMES);
	}

	public Application getApplication() {
		return get(RepoPackage.DEPLOYMENT__APPLICATION);
	}

	public void setApplication(Application value) {
		set(RepoPackage.DEPLOYMENT__APPLICATION, value);
	}

	public Key getCipheringKey() {
		return get(RepoPackage.DEPLOYMENT__CIPHERING_KEY);
	}

	public void setCipheringKey(Key value) {
		set(RepoPackage.DEPLOYMENT__CIPHERING_KEY, value);
	}

	public String getDeliveryMask() {
		return get(RepoPackage.DEPLOYMENT__DELIVERY_MASK);
	}

	public void setDeliveryMask(String value) {
		set(RepoPackage.DEPLOYMENT__DELIVERY_MASK, value);
	}
}
