/*
 * Maps one version of a Builder, with its sources as VersionSource link rows and its builds, both
 * cascaded with CascadeType.ALL. Deleting a Version therefore deletes those rows, while the Source
 * entities remain. Its builder field owns the link that Builder.versions reads. The entity
 * listener gets the lifecycle callbacks it declares for every instance, including Versions removed
 * when a Builder deletion cascades here.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;
import com.torrimex.app.model.base.ext.VersionEntityListener;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

/**
 * A version of a builder. Its creations and deletions are told to the VersionEntityListener's observers.
 */
@Entity(name = "repo_Version")
@EntityListeners(VersionEntityListener.class)
public class Version extends TorrimexResource {

	@OneToMany(mappedBy = "version", cascade = CascadeType.ALL)
	private List<VersionSource> sources = new ArrayList<>();

	@OneToMany(mappedBy = "version", cascade = CascadeType.ALL)
	private List<Build> builds = new ArrayList<>();

	@ManyToOne
	private Builder builder;

	private String duplicateOrigin;

	public List<VersionSource> getSources() {
		return sources;
	}

	public void setSources(List<VersionSource> sources) {
		this.sources = sources;
	}

	public List<Build> getBuilds() {
		return builds;
	}

	public void setBuilds(List<Build> builds) {
		this.builds = builds;
	}

	public Builder getBuilder() {
		return builder;
	}

	public void setBuilder(Builder builder) {
		this.builder = builder;
	}

	public String getDuplicateOrigin() {
		return duplicateOrigin;
	}

	public void setDuplicateOrigin(String duplicateOrigin) {
		this.duplicateOrigin = duplicateOrigin;
	}
}
