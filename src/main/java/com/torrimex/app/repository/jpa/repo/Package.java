/*
 * Maps a package of sources belonging to a Repository, with its author, build timestamp and an
 * export configuration string. Its sources are reached through PackageSource link rows cascaded
 * with CascadeType.ALL, so deleting a Package deletes those rows but not the Source entities they
 * point to. Within this Java package, the simple name Package means this class, not
 * java.lang.Package.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Entity(name = "repo_Package")
public class Package extends TorrimexResource {

	private String author;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date buildDate;

	private String exportConf;

	@OneToMany(mappedBy = "package_", cascade = CascadeType.ALL)
	private List<PackageSource> sources = new ArrayList<>();

	@ManyToOne
	private Repository repository;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Date getBuildDate() {
		return buildDate;
	}

	public void setBuildDate(Date buildDate) {
		this.buildDate = buildDate;
	}

	public String getExportConf() {
		return exportConf;
	}

	public void setExportConf(String exportConf) {
		this.exportConf = exportConf;
	}

	public List<PackageSource> getSources() {
		return sources;
	}

	public void setSources(List<PackageSource> sources) {
		this.sources = sources;
	}

	public Repository getRepository() {
		return repository;
	}

	public void setRepository(Repository repository) {
		this.repository = repository;
	}
}
