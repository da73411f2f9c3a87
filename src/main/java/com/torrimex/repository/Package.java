package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A package imported into a process, with the deliverable versions built from it.
 */
public interface Package extends EObject {
	String getId();

	void setId(String value);

	EList<DeliverableVersion> getVersion();

	Process getProcess();
}
