package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class PackageSourceImpl extends IdentifiableImpl implements PackageSource {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.PACKAGE_SOURCE;
	}

	public Source getSource() {
		return get(2);
	}

	public void setSource(Source value) {
		set(2, value);
	}

	public Package getPackage() {
		return get(3);
	}

	public void setPackage(Package value) {
		set(3, value);
	}
}
