/*
 * JPA entity repo_Build: one build of a version for a deployment, with its built sources and
 * attribute values.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "repo_Build")
public class Build extends TorrimexResource {

	/**
	 * BuildSource.build owns this link; persist and remove cascade to the sources.
	 */
	@OneToMany(mappedBy = "build", cascade = CascadeType.ALL)
	private List<BuildSource> sources = new ArrayList<>();

	@ManyToOne
	private Version version;

	/**
	 * BuildAttribute.build owns this link; persist and remove cascade to the values.
	 */
	@OneToMany(mappedBy = "build", cascade = CascadeType.ALL)
	private List<BuildAttribute> values = new ArrayList<>();

	@ManyToOne
	private Deployment deployment;

	public List<BuildSource> getSources() {
		return sources;
	}

	public void setSources(List<BuildSource> sources) {
		this.sources = sources;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public List<BuildAttribute> getValues() {
		return values;
	}

	public void setValues(List<BuildAttribute> values) {
		this.values = values;
	}

	public Deployment getDeployment() {
		return deployment;
	}

	public void setDeployment(Deployment deployment) {
		this.deployment = deployment;
	}
}
