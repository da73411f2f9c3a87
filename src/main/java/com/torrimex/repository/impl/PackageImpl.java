/*
 * Implements a package with its id, the deliverable versions built from it, and its process at
 * index 2. MainDeliverableImpl.isBuiltFromSelectedPackage follows that process to compare the
 * package with the process's selected one.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Feature 1, version, is the opposite of DeliverableVersion's package.
 */
public class PackageImpl extends RepositoryObjectImpl implements com.torrimex.repository.Package {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.PACKAGE;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public EList<DeliverableVersion> getVersion() {
		return get(1);
	}

	public com.torrimex.repository.Process getProcess() {
		return get(2);
	}
}
