package com.torrimex.ui.tools.table;

import org.eclipse.swt.graphics.Image;

/**
 * A column of a StbTreeTable: its id, label, width, whether it is hidden and its display position.
 * A column gives an element's text and image, and the text and image of a group of elements.
 */
public class ColumnInfo<T> {

	private final String id;
	private final String label;
	private int width;
	private boolean hide;
	private int position;

	public ColumnInfo(String id, String label, int width, boolean hide) {
		this.id = id;
		this.label = label;
		this.width = width;
		this.hide = hide;
	}

	public ColumnInfo(String idAndLabel, int width, boolean hide) {
		this(idAndLabel, idAndLabel, width, hide);
	}

	public String getText(T element) {
		return null;
	}

	public Image getImage(T element) {
		return null;
	}

	/**
	 * The text that groups elements by this column; the element's text unless a column gives another.
	 */
	public String getGroupText(T element) {
		return getText(element);
	}

	public Image getGroupImage(T element) {
		return null;
	}

	public String getToolTipText(T element) {
		return null;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public int getWidth() {
		return width;
	}

	void setWidth(int width) {
		this.width = width;
	}

	public boolean isHide() {
		return hide;
	}

	void setHide(boolean hide) {
		this.hide = hide;
	}

	public int getPosition() {
		return position;
	}

	void setPosition(int position) {
		this.position = position;
	}
}
