package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The header of a built delivery: its id, configuration codes and values, the values of each configuration in a
 * sub version.
 */
public interface BuildVersion extends EObject {
	String getId();

	void setId(String value);

	EList<String> getConfCode();

	EList<ValueVersion> getValue();

	EList<SubBuildVersion> getSubVersion();
}
