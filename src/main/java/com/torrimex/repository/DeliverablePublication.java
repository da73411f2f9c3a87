package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * The name under which a main deliverable is published.
 */
public interface DeliverablePublication extends EObject {
	String getId();

	void setId(String value);

	String getName();
}
