/*
 * Implements Element, inheriting storage from RepositoryObjectImpl and tying itself to the ELEMENT
 * metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Element;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ElementImpl extends RepositoryObjectImpl implements Element {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.ELEMENT;
	}
}
