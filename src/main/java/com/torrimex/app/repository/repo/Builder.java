/*
 * Model interface for a builder in a delivery project, holding its versions, its per-deployment
 * project links and a WSDL flag.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Builder extends TorrimexResource {
	EList<Version> getVersions();

	DeliveryProject getProject();

	void setProject(DeliveryProject value);

	EList<ProjectDeployment> getProjectDeployment();

	boolean isIsWsdl();

	void setIsWsdl(boolean value);
}
