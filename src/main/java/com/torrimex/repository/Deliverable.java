package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * The part of a main deliverable for one of its configurations.
 */
public interface Deliverable extends EObject {
	String getId();

	void setId(String value);

	Conf getConf();

	void setConf(Conf value);

	DeliverableStatus getStatus();
}
