package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A preset of configurations, runtimes and mapping model that a main deliverable can take instead of its own.
 */
public interface DeploymentSpecpreset extends EObject {
	String getId();

	void setId(String value);

	EList<Conf> getConf();

	EList<EObject> getRuntime();

	boolean isIsWsdl();

	boolean isSetIsWsdl();
}
