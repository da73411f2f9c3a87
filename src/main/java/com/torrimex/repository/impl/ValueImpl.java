/*
 * Ties Value objects to their EClass, which createContents leaves without features.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Value;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ValueImpl extends RepositoryObjectImpl implements Value {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VALUE;
	}
}
