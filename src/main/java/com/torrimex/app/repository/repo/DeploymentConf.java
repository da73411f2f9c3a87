/*
 * Link object joining a deployment to one Conf, so that a deployment can hold several
 * configurations.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.repository.md.Conf;
import com.zenriza.emf.common.base.Identifiable;

public interface DeploymentConf extends Identifiable {
	Conf getConf();

	void setConf(Conf value);

	Deployment getDeployment();

	void setDeployment(Deployment value);
}
