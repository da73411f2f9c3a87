/*
 * Accessors for a virtual folder's id, name, parent and children at feature ids 0 to 3, in the
 * order createContents declares them. Folders are contained in a repository's virtualFolder list,
 * not in each other.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.VirtualFolder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Parent and children are opposites.
 */
public class VirtualFolderImpl extends RepositoryObjectImpl implements VirtualFolder {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VIRTUAL_FOLDER;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public String getName() {
		return get(1);
	}

	public void setName(String value) {
		set(1, value);
	}

	public VirtualFolder getParent() {
		return get(2);
	}

	/**
	 * Setting a parent also updates the children lists of both the old and the new parent; the
	 * folder's container does not change.
	 */
	public void setParent(VirtualFolder value) {
		set(2, value);
	}

	public EList<VirtualFolder> getChildren() {
		return get(3);
	}
}
