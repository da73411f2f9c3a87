/*
 * Holds one extra binary part of a Source, tagged with a dataType string and its own
 * delivCompression string. The source field owns the link that Source.data reads, and deleting the
 * Source deletes these rows through its CascadeType.ALL.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_SourceData")
public class SourceData extends Identifiable {

	private String dataType;

	private String delivCompression;

	/**
	 * Large binary column; the getter returns this same array.
	 */
	@Lob
	private byte[] data;

	@ManyToOne
	private Source source;

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDelivCompression() {
		return delivCompression;
	}

	public void setDelivCompression(String delivCompression) {
		this.delivCompression = delivCompression;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}
}
