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
		return RepoPackage.Literals.BUILD_ATTRIBUTE;
	}

	public Build getBuild() {
		return get(2);
	}

	public void setBuild(Build value) {
		set(2, value);
	}

	public String getValue() {
		return get(3);
	}

	public void setValue(String value) {
		set(3, value);
	}

	public Conf getConf() {
		return get(4);
	}

	public void setConf(Conf value) {
		set(4, value);
	}

	public Attribute getAttribute() {
		return get(5);
	}

	public void setAttribute(Attribute value) {
		set(5, value);
	}

	public Conf getValueConf() {
		return get(6);
	}

	public void setValueConf(Conf value) {
		set(6, value);
	}
}
