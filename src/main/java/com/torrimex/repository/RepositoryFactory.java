/*
 * Declares a creation method for each of the 25 model classes listed in
 * RepositoryPackage.Literals. Callers therefore build repository objects through one shared
 * factory instead of naming implementation classes.
 */
package com.torrimex.repository;

import com.torrimex.repository.impl.RepositoryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RepositoryFactory extends EFactory {
	/**
	 * Set once, when the interface is first initialized, to the factory returned by
	 * RepositoryFactoryImpl.init; every caller shares that instance.
	 */
	RepositoryFactory eINSTANCE = RepositoryFactoryImpl.init();

	Attribute createAttribute();

	AttributeRef createAttributeRef();

	Build createBuild();

	BuildVersion createBuildVersion();

	Conf createConf();

	Deliverable createDeliverable();

	DeliverablePublication createDeliverablePublication();

	DeliverableVersion createDeliverableVersion();

	DeploymentSpecpreset createDeploymentSpecpreset();

	Display createDisplay();

	DocumentRoot createDocumentRoot();

	Element createElement();

	MainDeliverable createMainDeliverable();

	Node createNode();

	Package createPackage();

	Process createProcess();

	Publication createPublication();

	Repository createRepository();

	RuntimeAnalyse createRuntimeAnalyse();

	SelectedValue createSelectedValue();

	SubBuildVersion createSubBuildVersion();

	Value createValue();

	ValueData createValueData();

	ValueVersion createValueVersion();

	VirtualFolder createVirtualFolder();
}
