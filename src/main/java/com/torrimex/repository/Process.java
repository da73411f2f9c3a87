package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A process of the repository: its imported packages, the one selected, and its main deliverables. Its virtual
 * folder is a path such as "A/B", which virtualFolderRef resolves to the repository's folder.
 */
public interface Process extends EObject {
	String getId();

	void setId(String value);

	String getVirtualFolder();

	void setVirtualFolder(String value);

	VirtualFolder getVirtualFolderRef();

	void setVirtualFolderRef(VirtualFolder value);

	Package getSelectedPackage();

	void setSelectedPackage(Package value);

	EList<Package> getPackage();

	EList<MainDeliverable> getDeliverable();

	Repository getRepository();
}
