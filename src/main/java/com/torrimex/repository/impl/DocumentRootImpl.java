/*
 * Implements DocumentRoot, holding the loaded Repository at feature 0 with a get and set pair; all
 * storage is inherited from RepositoryObjectImpl.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class DocumentRootImpl extends RepositoryObjectImpl implements DocumentRoot {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DOCUMENT_ROOT;
	}

	public Repository getRepository() {
		return get(0);
	}

	public void setRepository(Repository value) {
		set(0, value);
	}
}
