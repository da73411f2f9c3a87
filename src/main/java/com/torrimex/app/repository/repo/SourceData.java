/*
 * Model interface for one typed block of data attached to a source, stored as bytes with its
 * compression name.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.Identifiable;

public interface SourceData extends Identifiable {
	String getDataType();

	void setDataType(String value);

	String getDelivCompression();

	void setDelivCompression(String value);

	byte[] getData();

	void setData(byte[] value);

	Source getSource();

	void setSource(Source value);
}
