/*
 * JPA entity md_Attribute: a named resource with one free-text type.
 */
package com.torrimex.app.repository.jpa.md;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.Entity;

@Entity(name = "md_Attribute")
public class Attribute extends TorrimexResource {

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
