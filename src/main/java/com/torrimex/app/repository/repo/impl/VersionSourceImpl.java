/*
 * Pairs one source with one version, stored through the inherited get and set under RepoPackage
 * feature IDs.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class VersionSourceImpl extends IdentifiableImpl implements VersionSource {
	/**
	 * Returns the VERSION_SOURCE EClass for EMF's reflective feature lookups.
	 */
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.VERSION_SOURCE;
	}

	public Source getSource() {
		return get(RepoPackage.VERSION_SOURCE__SOURCE);
	}

	public void setSource(Source value) {
		set(RepoPackage.VERSION_SOURCE__SOURCE, value);
	}

	public Version getVersion() {
		return get(RepoPackage.VERSION_SOURCE__VERSION);
	}

	public void setVersion(Version value) {
		set(RepoPackage.VERSION_SOURCE__VERSION, value);
	}
}
