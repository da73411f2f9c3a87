/*
 * Answers isAdapterForType with true just for SelectedValue.class, ignoring notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.SelectedValue;

public class SelectedValueAdapter extends TypeAdapter {
	public SelectedValueAdapter() {
		super(SelectedValue.class);
	}
}
