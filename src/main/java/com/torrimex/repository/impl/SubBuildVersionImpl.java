/*
 * Accessors for a sub build version: feature 0 is the mainConfCode string and feature 1 the
 * contained list of value versions, in the order createContents declares them. Instances live in a
 * BuildVersion's subVersion list.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueVersion;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class SubBuildVersionImpl extends RepositoryObjectImpl implements SubBuildVersion {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.SUB_BUILD_VERSION;
	}

	public String getMainConfCode() {
		return get(0);
	}

	public void setMainConfCode(String value) {
		set(0, value);
	}

	public EList<ValueVersion> getValue() {
		return get(1);
	}
}
