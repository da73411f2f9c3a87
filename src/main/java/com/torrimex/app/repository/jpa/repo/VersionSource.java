/*
 * Link row tying one Source to one Version; the version field owns the link that Version.sources
 * reads, and neither reference cascades, so the Source outlives the row.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_VersionSource")
public class VersionSource extends Identifiable {

	@ManyToOne
	private Source source;

	@ManyToOne
	private Version version;

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public Version getVersion() {
		return version;
	}

	public void setVersion(Version version) {
		this.version = version;
	}
}
