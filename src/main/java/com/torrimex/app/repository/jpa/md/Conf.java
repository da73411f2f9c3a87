/*
 * JPA entity md_Conf: a configuration that holds attribute values, sits under one optional parent
 * and belongs to an application.
 */
package com.torrimex.app.repository.jpa.md;

import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration: its attribute values and its parent; conf lists the configurations that have it as parent.
 */
@Entity(name = "md_Conf")
public class Conf extends TorrimexResource {

	/**
	 * ConfAttribute.conf owns this link, so a value added here is only stored with its conf set.
	 */
	@OneToMany(mappedBy = "conf", cascade = CascadeType.ALL)
	private List<ConfAttribute> values = new ArrayList<>();

	/**
	 * Inverse side of parent: setting a child's parent is what persists the link.
	 */
	@OneToMany(mappedBy = "parent")
	private List<Conf> conf = new ArrayList<>();

	@ManyToOne
	private Conf parent;

	/**
	 * Stored in the APP_DB_ID column.
	 */
	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	public List<ConfAttribute> getValues() {
		return values;
	}

	public void setValues(List<ConfAttribute> values) {
		this.values = values;
	}

	public List<Conf> getConf() {
		return conf;
	}

	public void setConf(List<Conf> conf) {
		this.conf = conf;
	}

	public Conf getParent() {
		return parent;
	}

	public void setParent(Conf parent) {
		this.parent = parent;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
