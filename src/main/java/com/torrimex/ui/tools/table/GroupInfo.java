package com.torrimex.ui.tools.table;

/**
 * A column that a StbTreeTable groups its elements by, and whether that column is hidden meanwhile.
 */
public class GroupInfo {
	public String columnId;
	public boolean hide;
}
