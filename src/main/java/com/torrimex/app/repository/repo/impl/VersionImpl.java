/*
 * Holds a version's sources, builds, builder and duplicate-origin string through the inherited get
 * and set. It adds two queries: getLastBuild calls getAllBuilds, which filters getBuilds by
 * deployment, then keeps the newest build by create date.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class VersionImpl extends TorrimexResourceImpl implements Version {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.VERSION;
	}

	public EList<VersionSource> getSources() {
		return get(RepoPackage.VERSION__SOURCES);
	}

	public EList<Build> getBuilds() {
		return get(RepoPackage.VERSION__BUILDS);
	}

	public Builder getBuilder() {
		return get(RepoPackage.VERSION__BUILDER);
	}

	public void setBuilder(Builder value) {
		set(RepoPackage.VERSION__BUILDER, value);
	}

	public String getDuplicateOrigin() {
		return get(RepoPackage.VERSION__DUPLICATE_ORIGIN);
	}

	public void setDuplicateOrigin(String value) {
		set(RepoPackage.VERSION__DUPLICATE_ORIGIN, value);
	}

	/**
	 * A build matches if its deployment is the same object as the argument, or both carry equal
	 * non-null resource IDs. A null argument matches only builds with no deployment. The result is
	 * a new ArrayList kept in getBuilds order.
	 */
	public Collection<Build> getAllBuilds(Deployment deployment) {
		List<Build> builds = new ArrayList<>();
		for (Build build : getBuilds()) {
			Deployment buildDeployment = build.getDeployment();
			if (buildDeployment == deployment || buildDeployment != null && deployment != null && buildDeployment.getResourceId() != null
					&& buildDeployment.getResourceId().equals(deployment.getResourceId())) {
				builds.add(build);
			}
		}
		return builds;
	}

	/**
	 * A build replaces the pick when nothing is picked yet, when the pick has no date, or when its
	 * own date compares equal or later. Example with dates [none, t1, none, t0 before t1]: b0 is
	 * picked, then b1, b2 is skipped and b3 loses, so the result is b1. Empty input gives null.
	 */
	public Build getLastBuild(Deployment deployment) {
		Build last = null;
		for (Build build : getAllBuilds(deployment)) {
			if (last == null || last.getCreateDateTime() == null
					|| build.getCreateDateTime() != null && build.getCreateDateTime().compare(last.getCreateDateTime()) >= 0) {
				last = build;
			}
		}
		return last;
	}
}
