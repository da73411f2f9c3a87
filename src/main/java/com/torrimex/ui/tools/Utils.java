package com.torrimex.ui.tools;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class Utils {

	/**
	 * The date as an XML calendar in the default time zone; null gives null.
	 */
	public static XMLGregorianCalendar dateToXmlDate(Date date) {
		if (date == null) {
			return null;
		}
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * An expanded section with a title bar.
	 */
	public static Section createSection(FormToolkit toolkit, Composite parent, String title) {
		return createSection(toolkit, parent, title, 0);
	}

	/**
	 * An expanded section with a title bar and the given styles (such as Section.DESCRIPTION).
	 */
	public static Section createSection(FormToolkit toolkit, Composite parent, String title, int style) {
		Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.EXPANDED | style);
		section.setText(title);
		return section;
	}

	/**
	 * The time from start to end (ms) as hours, minutes, seconds and milliseconds: "01:02:03.004".
	 */
	public static String getElapsedTime(long start, long end) {
		long elapsed = Math.max(0, end - start);
		return String.format("%02d:%02d:%02d.%03d", elapsed / 3600000, elapsed / 60000 % 60, elapsed / 1000 % 60, elapsed % 1000); //$NON-NLS-1$
	}
}
