package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class BuildSourceImpl extends IdentifiableImpl implements BuildSource {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.BUILD_SOURCE;
	}

	public Source getSource() {
		return get(2);
	}

	public void setSource(Source value) {
		set(2, value);
	}

	public Build getBuild() {
		return get(3);
	}

	public void setBuild(Build value) {
		set(3, value);
	}

	public String getDeliveryId() {
		return get(4);
	}

	public void setDeliveryId(String value) {
		set(4, value);
	}

	public String getChecksum() {
		return get(5);
	}

	public void setChecksum(String value) {
		set(5, value);
	}

	public String getDelivName() {
		return get(6);
	}

	public void setDelivName(String value) {
		set(6, value);
	}

	public String getDeliveryName() {
		return getDelivName();
	}
}
