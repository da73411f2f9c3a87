/*
 * Holds a source's attribute values, delivered bytes and their compression label, the owning
 * process and a list of source data entries. Each accessor forwards to the inherited get or set
 * with a RepoPackage feature ID.
 */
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

	/**
	 * Despite its name, this returns the SourceAttribute entries rather than plain values.
	 */
	public EList<SourceAttribute> getValues() {
		return get(RepoPackage.SOURCE__VALUES);
	}

	public byte[] getDeliv() {
		return get(RepoPackage.SOURCE__DELIV);
	}

	public void setDeliv(byte[] value) {
		set(RepoPackage.SOURCE__DELIV, value);
	}

	public Process getProcess() {
		return get(RepoPackage.SOURCE__PROCESS);
	}

	public void setProcess(Process value) {
		set(RepoPackage.SOURCE__PROCESS, value);
	}

	public String getDelivCompression() {
		return get(RepoPackage.SOURCE__DELIV_COMPRESSION);
	}

	public void setDelivCompression(String value) {
		set(RepoPackage.SOURCE__DELIV_COMPRESSION, value);
	}

	/**
	 * A list of SourceData entries with a getter only, unlike the single byte array kept under
	 * getDeliv.
	 */
	public EList<SourceData> getData() {
		return get(RepoPackage.SOURCE__DATA);
	}
}
