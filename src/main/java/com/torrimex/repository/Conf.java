package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A configuration; a combined one has the configurations it joins as parents.
 */
public interface Conf extends EObject {
	String getId();

	void setId(String value);

	String getConfCode();

	void setConfCode(String value);

	EList<Conf> getParents();
}
