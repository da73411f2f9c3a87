/*
 * Builds the navigator EPackage in code. init creates or reuses the instance and loads the base
 * package it depends on. It then creates the Navigator EClass, links it to its supertype, freezes
 * the package and registers it under its namespace URI.
 */
package com.torrimex.app.navigator.navigator.impl;

import com.torrimex.app.navigator.navigator.Navigator;
import com.torrimex.app.navigator.navigator.NavigatorPackage;
import com.zenriza.emf.common.base.BasePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class NavigatorPackageImpl extends EPackageImpl implements NavigatorPackage {
	private EClass navigatorEClass;
	private static boolean isInited = false;
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private NavigatorPackageImpl() {
		// The factory returns a new NavigatorImpl for whatever EClass it is asked for, since the
		// package defines only this one class.
		super(eNS_URI, new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				return new NavigatorImpl();
			}
		});
	}

	public static NavigatorPackage init() {
		if (isInited) {
			return (NavigatorPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// An instance already in the registry under this URI is filled in rather than replaced.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		NavigatorPackageImpl theNavigatorPackage = registered instanceof NavigatorPackageImpl ? (NavigatorPackageImpl) registered
				: new NavigatorPackageImpl();
		isInited = true;
		// Loads the base package first, because initializePackageContents reads its
		// TorrimexResource class.
		BasePackage.eINSTANCE.eClass();
		theNavigatorPackage.createPackageContents();
		theNavigatorPackage.initializePackageContents();
		theNavigatorPackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, theNavigatorPackage);
		return theNavigatorPackage;
	}

	public EClass getNavigator() {
		return navigatorEClass;
	}

	public void createPackageContents() {
		// isCreated and isInitialized make each of the two steps run at most once per instance.
		if (isCreated) {
			return;
		}
		isCreated = true;
		navigatorEClass = createEClass(NAVIGATOR);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		navigatorEClass.getESuperTypes().add(BasePackage.eINSTANCE.getTorrimexResource());
		initEClass(navigatorEClass, Navigator.class, "Navigator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		createResource(eNS_URI);
	}
}
