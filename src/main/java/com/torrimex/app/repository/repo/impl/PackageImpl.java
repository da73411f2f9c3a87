/*
 * Holds a package's author, build date, export configuration, package sources and owning
 * repository, all read and written through the inherited get and set.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class PackageImpl extends TorrimexResourceImpl implements Package {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.PACKAGE;
	}

	/**
	 * These accessors pass literal feature IDs 9 to 13 instead of RepoPackage constants. Each
	 * getter and its setter use the same number, so a change to one must be matched in its pair.
	 */
	public String getAuthor() {
		return get(9);
	}

	public void setAuthor(String value) {
		set(9, value);
	}

	public XMLGregorianCalendar getBuildDate() {
		return get(10);
	}

	public void setBuildDate(XMLGregorianCalendar value) {
		set(10, value);
	}

	public String getExportConf() {
		return get(11);
	}

	public void setExportConf(String value) {
		set(11, value);
	}

	public EList<PackageSource> getSources() {
		return get(12);
	}

	public Repository getRepository() {
		return get(13);
	}

	public void setRepository(Repository value) {
		set(13, value);
	}
}
