/*
 * EMF package interface of the navigator model. eINSTANCE is built on first use by
 * NavigatorPackageImpl.init, and NAVIGATOR is the classifier id of its one class.
 */
package com.torrimex.app.navigator.navigator;

import com.torrimex.app.navigator.navigator.impl.NavigatorPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface NavigatorPackage extends EPackage {
	String eNAME = "navigator";
	String eNS_URI = "http://www.torrimex.com/app/navigator";
	String eNS_PREFIX = "navigator";
	NavigatorPackage eINSTANCE = NavigatorPackageImpl.init();

	int NAVIGATOR = 0;

	EClass getNavigator();
}
