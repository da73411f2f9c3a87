/*
 * Implements DeliverablePublication, with typed access to the id and name at indices 0 and 1. The
 * remote feature at index 2 has no typed accessor here, though RepositoryPackage exposes its
 * metadata.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Features: id, name, remote.
 */
public class DeliverablePublicationImpl extends RepositoryObjectImpl implements DeliverablePublication {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DELIVERABLE_PUBLICATION;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public String getName() {
		return get(1);
	}
}
