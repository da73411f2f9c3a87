package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceData;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class SourceDataImpl extends IdentifiableImpl implements SourceData {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.SOURCE_DATA;
	}

	public String getDataType() {
		return get(2);
	}

	public void setDataType(String value) {
		set(2, value);
	}

	public String getDelivCompression() {
		return get(3);
	}

	public void setDelivCompression(String value) {
		set(3, value);
	}

	public byte[] getData() {
		return get(4);
	}

	public void setData(byte[] value) {
		set(4, value);
	}

	public Source getSource() {
		return get(5);
	}

	public void setSource(Source value) {
		set(5, value);
	}
}
