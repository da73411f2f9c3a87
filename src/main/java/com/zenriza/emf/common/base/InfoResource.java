/*
 * Adds creation and update timestamps, as XML calendars, and the users who created and last
 * updated the object, to Identifiable.
 */
package com.zenriza.emf.common.base;

import javax.xml.datatype.XMLGregorianCalendar;

public interface InfoResource extends Identifiable {
	XMLGregorianCalendar getCreateDateTime();

	void setCreateDateTime(XMLGregorianCalendar value);

	XMLGregorianCalendar getUpdateDateTime();

	void setUpdateDateTime(XMLGregorianCalendar value);

	String getUpdateUser();

	void setUpdateUser(String value);

	String getCreateUser();

	void setCreateUser(String value);
}
