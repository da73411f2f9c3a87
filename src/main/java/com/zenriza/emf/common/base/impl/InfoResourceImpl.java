/*
 * Keeps the timestamps and users in IdentifiableImpl's reflective storage under feature ids 2 to
 * 5, which follow the two ids Identifiable takes.
 */
package com.zenriza.emf.common.base.impl;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.InfoResource;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EClass;

public abstract class InfoResourceImpl extends IdentifiableImpl implements InfoResource {
	@Override
	protected EClass eStaticClass() {
		// Reports InfoResource as the class, so eGet and eSet resolve ids 2 to 5 against its
		// features.
		return BasePackage.eINSTANCE.getInfoResource();
	}

	public XMLGregorianCalendar getCreateDateTime() {
		return get(2);
	}

	public void setCreateDateTime(XMLGregorianCalendar value) {
		set(2, value);
	}

	public XMLGregorianCalendar getUpdateDateTime() {
		return get(3);
	}

	public void setUpdateDateTime(XMLGregorianCalendar value) {
		set(3, value);
	}

	public String getUpdateUser() {
		return get(4);
	}

	public void setUpdateUser(String value) {
		set(4, value);
	}

	public String getCreateUser() {
		return get(5);
	}

	public void setCreateUser(String value) {
		set(5, value);
	}
}
