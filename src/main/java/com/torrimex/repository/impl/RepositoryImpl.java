/*
 * Typed accessors for the repository root, each one a reflective get or set by feature id. The ids
 * 0 to 5 follow the order in which RepositoryPackageImpl declares this class's features: id,
 * version, then the contained conf, process, virtualFolder and publication lists.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Conf;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.VirtualFolder;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class RepositoryImpl extends RepositoryObjectImpl implements Repository {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.REPOSITORY;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public BigDecimal getVersion() {
		return get(1);
	}

	public void setVersion(BigDecimal value) {
		set(1, value);
	}

	public EList<Conf> getConf() {
		return get(2);
	}

	/**
	 * Adding a process to this list also sets that process's transient repository reference, which
	 * is its opposite.
	 */
	public EList<com.torrimex.repository.Process> getProcess() {
		return get(3);
	}

	public EList<VirtualFolder> getVirtualFolder() {
		return get(4);
	}

	public EList<DeliverablePublication> getPublication() {
		return get(5);
	}
}
