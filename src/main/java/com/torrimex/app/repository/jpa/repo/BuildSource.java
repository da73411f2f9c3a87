/*
 * JPA entity repo_BuildSource: a source in a build, with the delivery id, checksum and delivery
 * name stored for it.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_BuildSource")
public class BuildSource extends Identifiable {

	@ManyToOne
	private Source source;

	/**
	 * Owning side of Build.sources; this foreign key is what ties the row to its build.
	 */
	@ManyToOne
	private Build build;

	private String deliveryId;

	private String checksum;

	private String delivName;

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public Build getBuild() {
		return build;
	}

	public void setBuild(Build build) {
		this.build = build;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public String getDelivName() {
		return delivName;
	}

	public void setDelivName(String delivName) {
		this.delivName = delivName;
	}
}
