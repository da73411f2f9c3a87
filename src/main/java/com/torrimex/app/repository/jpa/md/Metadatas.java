/*
 * JPA entity md_Metadatas: a named resource that owns a list of attributes.
 */
package com.torrimex.app.repository.jpa.md;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "md_Metadatas")
public class Metadatas extends TorrimexResource {

	/**
	 * One-way link kept in the MD_DB_ID column of the attribute table; persist and remove cascade
	 * to the attributes.
	 */
	@OneToMany(cascade = CascadeType.ALL)
	@JoinColumn(name = "MD_DB_ID")
	private List<Attribute> attributes = new ArrayList<>();

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}
}
