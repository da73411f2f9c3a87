/*
 * EMF implementation of a navigator. It adds no features of its own, and its static class is the
 * Navigator EClass of the shared package instance.
 */
package com.torrimex.app.navigator.navigator.impl;

import com.torrimex.app.navigator.navigator.Navigator;
import com.torrimex.app.navigator.navigator.NavigatorPackage;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.ecore.EClass;

public class NavigatorImpl extends TorrimexResourceImpl implements Navigator {
	@Override
	protected EClass eStaticClass() {
		return NavigatorPackage.eINSTANCE.getNavigator();
	}
}
