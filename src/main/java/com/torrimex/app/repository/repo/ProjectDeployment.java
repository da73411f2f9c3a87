/*
 * Model interface tying a builder's version to a deployment, with a current flag and the time it
 * was last published.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.Identifiable;

import javax.xml.datatype.XMLGregorianCalendar;

public interface ProjectDeployment extends Identifiable {
	Deployment getDeployment();

	void setDeployment(Deployment value);

	Version getVersion();

	void setVersion(Version value);

	Builder getBuilder();

	void setBuilder(Builder value);

	boolean isCurrent();

	void setCurrent(boolean value);

	XMLGregorianCalendar getLastPublish();

	void setLastPublish(XMLGregorianCalendar value);
}
