package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The values of a version for one configuration.
 */
public interface SubBuildVersion extends EObject {
	String getMainConfCode();

	void setMainConfCode(String value);

	EList<ValueVersion> getValue();
}
