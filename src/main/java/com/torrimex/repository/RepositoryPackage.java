/*
 * Describes the repository model's metadata for EMF: its name and namespace, the shared package
 * instance, accessors for individual features, and a constant for each classifier. The Literals
 * constants are looked up by name in eINSTANCE, so they rely on eINSTANCE having been initialized.
 * Java's interface initialization guarantees this, because Literals reads
 * RepositoryPackage.eINSTANCE on its first use.
 */
package com.torrimex.repository;

import com.torrimex.repository.impl.RepositoryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The deliverable repository files (.repository, XML): classes 0-24, enums 25-27 and their object data types 28-30
 * in the order of RepositoryFactoryImpl.
 */
public interface RepositoryPackage extends EPackage {
	String eNAME = "repository";
	/**
	 * Identifies the model in EMF's package registry and in serialized documents, so it must stay
	 * the same for files that are already saved.
	 */
	String eNS_URI = "http://www.torrimex.com/repository";
	String eNS_PREFIX = "repository";
	/**
	 * Initialized once from RepositoryPackageImpl.init when the interface is first used; every
	 * Literals constant is read from it.
	 */
	RepositoryPackage eINSTANCE = RepositoryPackageImpl.init();

	/**
	 * Feature accessors return the metadata object that identifies a feature, which code compares
	 * against Notification.getFeature, as ProcessAdapter does for the selected package.
	 */
	EReference getRepository_Publication();

	EAttribute getDeliverablePublication_Name();

	EAttribute getDeliverablePublication_Remote();

	EReference getMainDeliverable_Publication();

	EReference getMainDeliverable_SchemePublication();

	EReference getMainDeliverable_RuntimeAnalyse();

	EReference getProcess_SelectedPackage();

	EReference getRuntimeAnalyse_Runtime();

	EReference getRuntimeAnalyse_Version();

	/**
	 * Each constant looks up a classifier by its exact name; a name that matches nothing yields
	 * null, and the cast lets null through.
	 */
	interface Literals {
		EClass ATTRIBUTE = (EClass) eINSTANCE.getEClassifier("Attribute");
		EClass ATTRIBUTE_REF = (EClass) eINSTANCE.getEClassifier("AttributeRef");
		EClass BUILD = (EClass) eINSTANCE.getEClassifier("Build");
		EClass BUILD_VERSION = (EClass) eINSTANCE.getEClassifier("BuildVersion");
		EClass CONF = (EClass) eINSTANCE.getEClassifier("Conf");
		EClass DELIVERABLE = (EClass) eINSTANCE.getEClassifier("Deliverable");
		EClass DELIVERABLE_PUBLICATION = (EClass) eINSTANCE.getEClassifier("DeliverablePublication");
		EClass DELIVERABLE_VERSION = (EClass) eINSTANCE.getEClassifier("DeliverableVersion");
		EClass DEPLOYMENT_SPECPRESET = (EClass) eINSTANCE.getEClassifier("DeploymentSpecpreset");
		EClass DISPLAY = (EClass) eINSTANCE.getEClassifier("Display");
		EClass DOCUMENT_ROOT = (EClass) eINSTANCE.getEClassifier("DocumentRoot");
		EClass ELEMENT = (EClass) eINSTANCE.getEClassifier("Element");
		EClass MAIN_DELIVERABLE = (EClass) eINSTANCE.getEClassifier("MainDeliverable");
		EClass NODE = (EClass) eINSTANCE.getEClassifier("Node");
		EClass PACKAGE = (EClass) eINSTANCE.getEClassifier("Package");
		EClass PROCESS = (EClass) eINSTANCE.getEClassifier("Process");
		EClass PUBLICATION = (EClass) eINSTANCE.getEClassifier("Publication");
		EClass REPOSITORY = (EClass) eINSTANCE.getEClassifier("Repository");
		EClass RUNTIME_ANALYSE = (EClass) eINSTANCE.getEClassifier("RuntimeAnalyse");
		EClass SELECTED_VALUE = (EClass) eINSTANCE.getEClassifier("SelectedValue");
		EClass SUB_BUILD_VERSION = (EClass) eINSTANCE.getEClassifier("SubBuildVersion");
		EClass VALUE = (EClass) eINSTANCE.getEClassifier("Value");
		EClass VALUE_DATA = (EClass) eINSTANCE.getEClassifier("ValueData");
		EClass VALUE_VERSION = (EClass) eINSTANCE.getEClassifier("ValueVersion");
		EClass VIRTUAL_FOLDER = (EClass) eINSTANCE.getEClassifier("VirtualFolder");
		/**
		 * Enumerations are looked up the same way but cast to EEnum; a name that resolved to an
		 * EClass would throw ClassCastException when Literals is initialized.
		 */
		EEnum DELIVERABLE_STATUS = (EEnum) eINSTANCE.getEClassifier("DeliverableStatus");
		EEnum RUNTIME_STATUS = (EEnum) eINSTANCE.getEClassifier("RuntimeStatus");
		EEnum VERSION_STATUS = (EEnum) eINSTANCE.getEClassifier("VersionStatus");
	}
}
