/*
 * Maps a process in a Repository that owns its Sources with CascadeType.ALL, so deleting a Process
 * deletes each Source and, through Source's own cascades, its attribute values and data. Here the
 * simple name Process means this class, not java.lang.Process.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

@Entity(name = "repo_Process")
public class Process extends TorrimexResource {

	@OneToMany(mappedBy = "process", cascade = CascadeType.ALL)
	private List<Source> sources = new ArrayList<>();

	@ManyToOne
	private Repository repository;

	public List<Source> getSources() {
		return sources;
	}

	public void setSources(List<Source> sources) {
		this.sources = sources;
	}

	public Repository getRepository() {
		return repository;
	}

	public void setRepository(Repository repository) {
		this.repository = repository;
	}
}
