/*
 * Maps one source held by a Process: a binary deliverable with a compression name, attribute
 * values as SourceAttribute rows, and extra binary parts as SourceData rows, both lists cascaded
 * with CascadeType.ALL. Packages and Versions reach a Source only through PackageSource and
 * VersionSource, which do not cascade to it.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "repo_Source")
public class Source extends TorrimexResource {

	@OneToMany(mappedBy = "source", cascade = CascadeType.ALL)
	private List<SourceAttribute> values = new ArrayList<>();

	/**
	 * Large binary column; delivCompression is stored beside it as a plain string, and each
	 * SourceData carries its own.
	 */
	@Lob
	private byte[] deliv;

	@ManyToOne
	private Process process;

	private String delivCompression;

	@OneToMany(mappedBy = "source", cascade = CascadeType.ALL)
	private List<SourceData> data = new ArrayList<>();

	public List<SourceAttribute> getValues() {
		return values;
	}

	public void setValues(List<SourceAttribute> values) {
		this.values = values;
	}

	public byte[] getDeliv() {
		return deliv;
	}

	public void setDeliv(byte[] deliv) {
		this.deliv = deliv;
	}

	public Process getProcess() {
		return process;
	}

	public void setProcess(Process process) {
		this.process = process;
	}

	public String getDelivCompression() {
		return delivCompression;
	}

	public void setDelivCompression(String delivCompression) {
		this.delivCompression = delivCompression;
	}

	public List<SourceData> getData() {
		return data;
	}

	public void setData(List<SourceData> data) {
		this.data = data;
	}
}
