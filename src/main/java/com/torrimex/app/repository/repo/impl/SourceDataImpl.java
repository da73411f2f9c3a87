/*
 * Holds one piece of a source's data: a data type label, a compression label, the raw bytes and
 * the owning source. All four are read and written through the inherited get and set with
 * RepoPackage feature IDs.
 */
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
		return get(RepoPackage.SOURCE_DATA__DATA_TYPE);
	}

	public void setDataType(String value) {
		set(RepoPackage.SOURCE_DATA__DATA_TYPE, value);
	}

	/**
	 * Only the label is stored; these accessors neither compress nor decompress the bytes from
	 * getData.
	 */
	public String getDelivCompression() {
		return get(RepoPackage.SOURCE_DATA__DELIV_COMPRESSION);
	}

	public void setDelivCompression(String value) {
		set(RepoPackage.SOURCE_DATA__DELIV_COMPRESSION, value);
	}

	public byte[] getData() {
		return get(RepoPackage.SOURCE_DATA__DATA);
	}

	public void setData(byte[] value) {
		set(RepoPackage.SOURCE_DATA__DATA, value);
	}

	public Source getSource() {
		return get(RepoPackage.SOURCE_DATA__SOURCE);
	}

	public void setSource(Source value) {
		set(RepoPackage.SOURCE_DATA__SOURCE, value);
	}
}
