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
		return get(2);
	}

	public void setDeployment(Deployment value) {
		set(2, value);
	}

	public Version getVersion() {
		return get(3);
	}

	public void setVersion(Version value) {
		set(3, value);
	}

	public Builder getBuilder() {
		return get(4);
	}

	public void setBuilder(Builder value) {
		set(4, value);
	}

	public boolean isCurrent() {
		return get(5);
	}

	public void setCurrent(boolean value) {
		set(5, value);
	}

	public XMLGregorianCalendar getLastPublish() {
		return get(6);
	}

	public void setLastPublish(XMLGregorianCalendar value) {
		set(6, value);
	}
}
