/*
 * Implements Attribute, with storage inherited from RepositoryObjectImpl and eStaticClass tying it
 * to the ATTRIBUTE metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class AttributeImpl extends RepositoryObjectImpl implements Attribute {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.ATTRIBUTE;
	}
}
