/*
 * Holds a process's list of sources and a reference to its owning repository, each accessed
 * through the inherited get and set with a RepoPackage feature ID.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.Source;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ProcessImpl extends TorrimexResourceImpl implements Process {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.PROCESS;
	}

	/**
	 * The sources list has no setter in this class.
	 */
	public EList<Source> getSources() {
		return get(RepoPackage.PROCESS__SOURCES);
	}

	public Repository getRepository() {
		return get(RepoPackage.PROCESS__REPOSITORY);
	}

	public void setRepository(Repository value) {
		set(RepoPackage.PROCESS__REPOSITORY, value);
	}
}
