/*
 * Implements Display, inheriting storage from RepositoryObjectImpl and tying itself to the DISPLAY
 * metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Display;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class DisplayImpl extends RepositoryObjectImpl implements Display {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DISPLAY;
	}
}
