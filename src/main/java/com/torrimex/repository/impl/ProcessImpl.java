/*
 * Implements Process over indexed features: id, virtual folder path, folder reference, selected
 * package, packages, main deliverables and repository at indices 0 to 6.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.VirtualFolder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ProcessImpl extends RepositoryObjectImpl implements com.torrimex.repository.Process {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.PROCESS;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public String getVirtualFolder() {
		return get(1);
	}

	public void setVirtualFolder(String value) {
		set(1, value);
	}

	/**
	 * The folder reference at index 2 and the path string at index 1 are separate features with
	 * separate setters; nothing here keeps them in step.
	 */
	public VirtualFolder getVirtualFolderRef() {
		return get(2);
	}

	public void setVirtualFolderRef(VirtualFolder value) {
		set(2, value);
	}

	public com.torrimex.repository.Package getSelectedPackage() {
		return get(3);
	}

	/**
	 * This is the change ProcessAdapter listens for: when that adapter is attached to the process,
	 * setting a package makes each main deliverable recompute its version and sub deliverable
	 * statuses.
	 */
	public void setSelectedPackage(com.torrimex.repository.Package value) {
		set(3, value);
	}

	public EList<com.torrimex.repository.Package> getPackage() {
		return get(4);
	}

	public EList<MainDeliverable> getDeliverable() {
		return get(5);
	}

	public Repository getRepository() {
		return get(6);
	}
}
