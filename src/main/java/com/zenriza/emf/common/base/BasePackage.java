/*
 * Declares the base EMF package: its name, namespace URI and prefix, the classifier ids of its
 * three classes, and an accessor for each class and attribute. eINSTANCE comes from
 * BasePackageImpl.init on first use of the interface, which builds and registers the package.
 */
package com.zenriza.emf.common.base;

import com.zenriza.emf.common.base.impl.BasePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The base model: ids, creation/update stamps and the named resource that the other models extend.
 */
public interface BasePackage extends EPackage {
	String eNAME = "base";
	String eNS_URI = "http://www.torrimex.com/app/model/base";
	String eNS_PREFIX = "base";
	BasePackage eINSTANCE = BasePackageImpl.init();

	/**
	 * These classifier ids follow the order in which BasePackageImpl creates the classes.
	 */
	int IDENTIFIABLE = 0;
	int INFO_RESOURCE = 1;
	int TORRIMEX_RESOURCE = 2;

	EClass getIdentifiable();

	EAttribute getIdentifiable_Db_Id();

	EAttribute getIdentifiable_Db_version();

	EClass getInfoResource();

	EAttribute getInfoResource_CreateDateTime();

	EAttribute getInfoResource_UpdateDateTime();

	EAttribute getInfoResource_UpdateUser();

	EAttribute getInfoResource_CreateUser();

	EClass getTorrimexResource();

	EAttribute getTorrimexResource_ResourceName();

	EAttribute getTorrimexResource_ResourceId();

	EAttribute getTorrimexResource_Description();
}
