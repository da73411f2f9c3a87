package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.torrimex.app.repository.repo.SourceData;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class SourceImpl extends TorrimexResourceImpl implements Source {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.SOURCE;
	}

	public EList<SourceAttribute> getValues() {
		return get(9);
	}

	public byte[] getDeliv() {
		return get(10);
	}

	public void setDeliv(byte[] value) {
		set(10, value);
	}

	public Process getProcess() {
		return get(11);
	}

	public void setProcess(Process value) {
		set(11, value);
	}

	public String getDelivCompression() {
		return get(12);
	}

	public void setDelivCompression(String value) {
		set(12, value);
	}

	public EList<SourceData> getData() {
		return get(13);
	}
}
