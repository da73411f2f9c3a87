/*
 * Model interface for a source in a process: its attribute values, a delivery stored as bytes with
 * its compression name, and extra data entries.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Source extends TorrimexResource {
	EList<SourceAttribute> getValues();

	byte[] getDeliv();

	void setDeliv(byte[] value);

	Process getProcess();

	void setProcess(Process value);

	String getDelivCompression();

	void setDelivCompression(String value);

	EList<SourceData> getData();
}
