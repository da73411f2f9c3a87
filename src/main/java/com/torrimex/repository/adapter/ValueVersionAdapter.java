/*
 * Answers isAdapterForType with true just for ValueVersion.class, ignoring notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.ValueVersion;

public class ValueVersionAdapter extends TypeAdapter {
	public ValueVersionAdapter() {
		super(ValueVersion.class);
	}
}
