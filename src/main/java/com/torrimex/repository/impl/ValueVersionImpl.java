/*
 * Binds ValueVersion objects to their EClass; the value lists of build and sub build versions
 * contain them.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ValueVersionImpl extends RepositoryObjectImpl implements ValueVersion {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VALUE_VERSION;
	}
}
