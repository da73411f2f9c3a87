/*
 * Pairs one source with one package as a two-reference join, stored through the inherited get and
 * set under RepoPackage feature IDs.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class PackageSourceImpl extends IdentifiableImpl implements PackageSource {
	/**
	 * Returns the PACKAGE_SOURCE EClass so EMF can resolve this object's features reflectively.
	 */
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.PACKAGE_SOURCE;
	}

	public Source getSource() {
		return get(RepoPackage.PACKAGE_SOURCE__SOURCE);
	}

	public void setSource(Source value) {
		set(RepoPackage.PACKAGE_SOURCE__SOURCE, value);
	}

	public Package getPackage() {
		return get(RepoPackage.PACKAGE_SOURCE__PACKAGE);
	}

	public void setPackage(Package value) {
		set(RepoPackage.PACKAGE_SOURCE__PACKAGE, value);
	}
}
