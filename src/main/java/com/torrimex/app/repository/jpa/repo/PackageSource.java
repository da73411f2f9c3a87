/*
 * Link row tying one Source to one Package. The field is named package_ because package is a
 * reserved word, and Package.sources must name that exact field in mappedBy.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.model.base.Identifiable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_PackageSource")
public class PackageSource extends Identifiable {

	@ManyToOne
	private Source source;

	@ManyToOne
	private Package package_;

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public Package getPackage_() {
		return package_;
	}

	public void setPackage_(Package package_) {
		this.package_ = package_;
	}
}
