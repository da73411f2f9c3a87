/*
 * Model interface for an application's repository, holding its packages, processes and delivery
 * projects.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.execution.logs.Application;
import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Repository extends TorrimexResource {
	EList<Package> getPackages();

	EList<Process> getProcesses();

	EList<DeliveryProject> getProjects();

	Application getApplication();

	void setApplication(Application value);
}
