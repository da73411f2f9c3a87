/*
 * Implements Node, inheriting storage from RepositoryObjectImpl and tying itself to the NODE
 * metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Node;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class NodeImpl extends RepositoryObjectImpl implements Node {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.NODE;
	}
}
