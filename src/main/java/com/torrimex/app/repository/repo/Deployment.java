/*
 * Model interface for a deployment: its configurations and runtimes as link objects, its
 * application, a ciphering key and a delivery mask string.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.execution.logs.Application;
import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Deployment extends TorrimexResource {
	EList<DeploymentConf> getConfiguration();

	EList<DeploymentRuntime> getRuntimes();

	Application getApplication();

	void setApplication(Application value);

	Key getCipheringKey();

	void setCipheringKey(Key value);

	String getDeliveryMask();

	void setDeliveryMask(String value);
}
