/*
 * Records one deployment of a project: which deployment, version and builder were used, whether it
 * is the current one, and when it was last published. Each accessor forwards to the inherited get
 * or set with a RepoPackage feature ID, and the class declares no fields of its own.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EClass;

public class ProjectDeploymentImpl extends IdentifiableImpl implements ProjectDeployment {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.PROJECT_DEPLOYMENT;
	}

	public Deployment getDeployment() {
		return get(RepoPackage.PROJECT_DEPLOYMENT__DEPLOYMENT);
	}

	public void setDeployment(Deployment value) {
		set(RepoPackage.PROJECT_DEPLOYMENT__DEPLOYMENT, value);
	}

	public Version getVersion() {
		return get(RepoPackage.PROJECT_DEPLOYMENT__VERSION);
	}

	public void setVersion(Version value) {
		set(RepoPackage.PROJECT_DEPLOYMENT__VERSION, value);
	}

	public Builder getBuilder() {
		return get(RepoPackage.PROJECT_DEPLOYMENT__BUILDER);
	}

	public void setBuilder(Builder value) {
		set(RepoPackage.PROJECT_DEPLOYMENT__BUILDER, value);
	}

	/**
	 * The stored flag comes back through the generic get and is unboxed to boolean. Nothing here
	 * keeps only one project deployment marked current.
	 */
	public boolean isCurrent() {
		return get(RepoPackage.PROJECT_DEPLOYMENT__CURRENT);
	}

	public void setCurrent(boolean value) {
		set(RepoPackage.PROJECT_DEPLOYMENT__CURRENT, value);
	}

	public XMLGregorianCalendar getLastPublish() {
		return get(RepoPackage.PROJECT_DEPLOYMENT__LAST_PUBLISH);
	}

	public void setLastPublish(XMLGregorianCalendar value) {
		set(RepoPackage.PROJECT_DEPLOYMENT__LAST_PUBLISH, value);
	}
}
