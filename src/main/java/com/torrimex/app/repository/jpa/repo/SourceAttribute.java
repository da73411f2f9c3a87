/*
 * Holds one string value of a Source for one Attribute entity from the jpa md package. The source
 * field owns the link that Source.values reads. The Attribute reference does not cascade, so an
 * Attribute used here must already be persisted on its own.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;
import com.torrimex.app.repository.jpa.md.Attribute;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_SourceAttribute")
public class SourceAttribute extends Identifiable {

	private String value;

	@ManyToOne
	private Source source;

	@ManyToOne
	private Attribute attribute;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute attribute) {
		this.attribute = attribute;
	}
}
