/*
 * Implements BuildVersion over the indexed feature storage of RepositoryObjectImpl: each accessor
 * reads or writes the feature whose number it passes.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueVersion;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Features 0-7: id, name, description, user, date, confCode, value, subVersion.
 */
public class BuildVersionImpl extends RepositoryObjectImpl implements BuildVersion {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.BUILD_VERSION;
	}

	/**
	 * The generic get takes its return type from the call site, so a mismatched index is not
	 * caught at compile time.
	 */
	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	/**
	 * Features 1 to 4 have no typed accessors here, so the indices jump from 0 to 5; the three
	 * list features have no setters.
	 */
	public EList<String> getConfCode() {
		return get(5);
	}

	public EList<ValueVersion> getValue() {
		return get(6);
	}

	public EList<SubBuildVersion> getSubVersion() {
		return get(7);
	}
}
