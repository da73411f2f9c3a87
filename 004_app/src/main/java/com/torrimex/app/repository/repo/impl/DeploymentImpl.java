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
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.DEPLOYMENT;
	}

	public EList<DeploymentConf> getConfiguration() {
		return get(9);
	}

	public EList<DeploymentRuntime> getRuntimes() {
		return get(10);
	}

	public Application getApplication() {
		return get(11);
	}

	public void setApplication(Application value) {
		set(11, value);
	}

	public Key getCipheringKey() {
		return get(12);
	}

	public void setCipheringKey(Key value) {
		set(12, value);
	}

	public String getDeliveryMask() {
		return get(13);
	}

	public void setDeliveryMask(String value) {
		set(13, value);
	}
}
