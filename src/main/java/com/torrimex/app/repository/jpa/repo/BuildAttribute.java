/*
 * JPA entity repo_BuildAttribute: within one build, an attribute's value together with two
 * separate configuration references, conf and valueConf.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;
import com.torrimex.app.repository.jpa.md.Attribute;
import com.torrimex.app.repository.jpa.md.Conf;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_BuildAttribute")
public class BuildAttribute extends Identifiable {

	/**
	 * Owning side of Build.values; this foreign key is what ties the value to its build.
	 */
	@ManyToOne
	private Build build;

	private String value;

	@ManyToOne
	private Conf conf;

	@ManyToOne
	private Attribute attribute;

	/**
	 * A second, independent foreign key to a configuration, beside conf.
	 */
	@ManyToOne
	private Conf valueConf;

	public Build getBuild() {
		return build;
	}

	public void setBuild(Build build) {
		this.build = build;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Conf getConf() {
		return conf;
	}

	public void setConf(Conf conf) {
		this.conf = conf;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute attribute) {
		this.attribute = attribute;
	}

	public Conf getValueConf() {
		return valueConf;
	}

	public void setValueConf(Conf valueConf) {
		this.valueConf = valueConf;
	}
}
