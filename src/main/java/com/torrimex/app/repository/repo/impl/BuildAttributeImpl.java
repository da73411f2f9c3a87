/*
 * Implements BuildAttribute on the generic feature store of IdentifiableImpl: each getter and
 * setter reads or writes a single feature through its RepoPackage id and adds no logic of its own.
 * The accessors therefore depend only on RepoPackage's feature ids matching the BUILD_ATTRIBUTE
 * class returned by eStaticClass.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.RepoPackage;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class BuildAttributeImpl extends IdentifiableImpl implements BuildAttribute {
	@Override
	protected EClass eStaticClass() {
		// Ties instances to the BUILD_ATTRIBUTE class, whose feature ids every accessor below
		// passes to get and set.
		return RepoPackage.Literals.BUILD_ATTRIBUTE;
	}

	public Build getBuild() {
		return get(RepoPackage.BUILD_ATTRIBUTE__BUILD);
	}

	public void setBuild(Build value) {
		set(RepoPackage.BUILD_ATTRIBUTE__BUILD, value);
	}

	public String getValue() {
		return get(RepoPackage.BUILD_ATTRIBUTE__VALUE);
	}

	public void setValue(String value) {
		set(RepoPackage.BUILD_ATTRIBUTE__VALUE, value);
	}

	public Conf getConf() {
		return get(RepoPackage.BUILD_ATTRIBUTE__CONF);
	}

	public void setConf(Conf value) {
		set(RepoPackage.BUILD_ATTRIBUTE__CONF, value);
	}

	public Attribute getAttribute() {
		return get(RepoPackage.BUILD_ATTRIBUTE__ATTRIBUTE);
	}

	public void setAttribute(Attribute value) {
		set(RepoPackage.BUILD_ATTRIBUTE__ATTRIBUTE, value);
	}

	public Conf getValueConf() {
		// valueConf is a separate feature from conf: the two setters write different ids, so
		// changing one leaves the other unchanged.
		return get(RepoPackage.BUILD_ATTRIBUTE__VALUE_CONF);
	}

	public void setValueConf(Conf value) {
		set(RepoPackage.BUILD_ATTRIBUTE__VALUE_CONF, value);
	}
}
