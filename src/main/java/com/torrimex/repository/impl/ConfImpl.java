/*
 * Implements Conf, with the id, conf code and parents stored at feature indices 0, 1 and 2.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Conf;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ConfImpl extends RepositoryObjectImpl implements Conf {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.CONF;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public String getConfCode() {
		return get(1);
	}

	public void setConfCode(String value) {
		set(1, value);
	}

	/**
	 * Parents has a getter but no setter, unlike the id and the code.
	 */
	public EList<Conf> getParents() {
		return get(2);
	}
}
