/*
 * Adds a name, a resource id and a description to the stamped entity; as a mapped superclass, its
 * fields land in each subclass's table.
 */
package com.torrimex.app.model.base;

import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

/**
 * A named resource. The name is the column NAME that the tables' unique constraints use.
 */
@MappedSuperclass
public abstract class TorrimexResource extends InfoResource {

	/**
	 * The Java field is resourceName but the column is NAME, so native SQL uses NAME while JPQL
	 * uses resourceName.
	 */
	@Column(name = "NAME")
	private String resourceName;

	private String resourceId;

	private String description;

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
