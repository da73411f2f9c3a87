package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A folder of the repository's process tree; its children are the folders that name it as parent.
 */
public interface VirtualFolder extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	VirtualFolder getParent();

	void setParent(VirtualFolder value);

	EList<VirtualFolder> getChildren();
}
