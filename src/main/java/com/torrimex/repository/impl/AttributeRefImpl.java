/*
 * Implements AttributeRef, with storage inherited from RepositoryObjectImpl and eStaticClass tying
 * it to the ATTRIBUTE_REF metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.AttributeRef;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class AttributeRefImpl extends RepositoryObjectImpl implements AttributeRef {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.ATTRIBUTE_REF;
	}
}
