/*
 * JPA entity md_ConfAttribute: the value one configuration gives to one attribute, and the owning
 * side of Conf.values.
 */
package com.torrimex.app.repository.jpa.md;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "md_ConfAttribute")
public class ConfAttribute extends Identifiable {

	private String value;

	@ManyToOne
	private Attribute attribute;

	/**
	 * Owning side of Conf.values; this foreign key is what persists the link.
	 */
	@ManyToOne
	private Conf conf;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute attribute) {
		this.attribute = attribute;
	}

	public Conf getConf() {
		return conf;
	}

	public void setConf(Conf conf) {
		this.conf = conf;
	}
}
