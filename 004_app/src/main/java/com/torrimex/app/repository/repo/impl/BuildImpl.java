package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class BuildImpl extends TorrimexResourceImpl implements Build {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.BUILD;
	}

	public EList<BuildSource> getSources() {
		return get(9);
	}

	public Version getVersion() {
		return get(10);
	}

	public void setVersion(Version value) {
		set(10, value);
	}

	public EList<BuildAttribute> getValues() {
		return get(11);
	}

	public Deployment getDeployment() {
		return get(12);
	}

	public void setDeployment(Deployment value) {
		set(12, value);
	}
}
