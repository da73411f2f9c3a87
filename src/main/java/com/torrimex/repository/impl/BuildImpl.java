/*
 * Implements Build, inheriting storage from RepositoryObjectImpl and tying itself to the BUILD
 * metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Build;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class BuildImpl extends RepositoryObjectImpl implements Build {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.BUILD;
	}
}
