/*
 * Model interface for a package in a repository: its author, build date as an XML calendar, an
 * export configuration string, and the sources it contains through PackageSource links.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

public interface Package extends TorrimexResource {
	String getAuthor();

	void setAuthor(String value);

	XMLGregorianCalendar getBuildDate();

	void setBuildDate(XMLGregorianCalendar value);

	String getExportConf();

	void setExportConf(String value);

	EList<PackageSource> getSources();

	Repository getRepository();

	void setRepository(Repository value);
}
