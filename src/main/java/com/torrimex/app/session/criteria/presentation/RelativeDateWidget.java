package com.torrimex.app.session.criteria.presentation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;

/**
 * A bound of a date range: today, yesterday, a number of days ago, or a fixed date and time. A start
 * bound is the beginning of its day and an end bound the end of its day, a fixed date excepted.
 */
public class RelativeDateWidget extends Composite {

	/** The text of a fixed date in the criteria. */
	public static final String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

	private final boolean isFrom;
	private final Combo combo;
	private final Spinner spinner;
	private final DateTime date;
	private final DateTime time;

	public RelativeDateWidget(Composite parent, String label, boolean isFrom) {
		super(parent, SWT.NONE);
		this.isFrom = isFrom;
		GridLayoutFactory.fillDefaults().numColumns(5).applyTo(this);
		GridDataFactory.fillDefaults().span(3, 1).applyTo(this);
		new Label(this, SWT.NONE).setText(label);
		combo = new Combo(this, SWT.READ_ONLY);
		combo.setItems("Today", "Yesterday", "Days ago", "Date");
		spinner = new Spinner(this, SWT.BORDER);
		spinner.setMaximum(Integer.MAX_VALUE);
		date = new DateTime(this, SWT.DATE | SWT.DROP_DOWN | SWT.BORDER);
		time = new DateTime(this, SWT.TIME | SWT.BORDER);
		combo.addListener(SWT.Selection, event -> showParts());
		showParts();
	}

	private void showParts() {
		int index = combo.getSelectionIndex();
		spinner.setVisible(index == 2);
		date.setVisible(index == 3);
		time.setVisible(index == 3);
	}

	public Combo getComboBoxItem() {
		return combo;
	}

	public Spinner getSpinnerItem() {
		return spinner;
	}

	public DateTime getDateWidget() {
		return date;
	}

	public DateTime getTimeWidget() {
		return time;
	}

	/**
	 * The bound as a date; null when nothing is chosen.
	 */
	public Date getDate() {
		int index = combo.getSelectionIndex();
		Calendar calendar = Calendar.getInstance();
		if (index == 3) {
			calendar.set(date.getYear(), date.getMonth(), date.getDay(), time.getHours(), time.getMinutes(), time.getSeconds());
			calendar.set(Calendar.MILLISECOND, 0);
			return calendar.getTime();
		}
		if (index < 0) {
			return null;
		}
		calendar.add(Calendar.DAY_OF_MONTH, index == 0 ? 0 : index == 1 ? -1 : -spinner.getSelection());
		calendar.set(Calendar.HOUR_OF_DAY, isFrom ? 0 : 23);
		calendar.set(Calendar.MINUTE, isFrom ? 0 : 59);
		calendar.set(Calendar.SECOND, isFrom ? 0 : 59);
		calendar.set(Calendar.MILLISECOND, isFrom ? 0 : 999);
		return calendar.getTime();
	}

	public String toFormatedDateString() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(date.getYear(), date.getMonth(), date.getDay(), time.getHours(), time.getMinutes(), time.getSeconds());
		return new SimpleDateFormat(DATE_FORMAT).format(calendar.getTime());
	}

	/**
	 * Shows a bound written as "today", "yesterday", "-D" and a number of days, or a fixed date.
	 */
	public void setValue(String value) {
		if (value == null) {
			return;
		}
		if ("today".equals(value) || "yesterday".equals(value)) {
			combo.select("today".equals(value) ? 0 : 1);
		} else if (value.startsWith("-D")) {
			combo.select(2);
			spinner.setSelection(Integer.parseInt(value.substring(2)));
		} else {
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(new SimpleDateFormat(DATE_FORMAT).parse(value));
				date.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				time.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
				combo.select(3);
			} catch (ParseException e) {
				return;
			}
		}
		showParts();
	}
}
