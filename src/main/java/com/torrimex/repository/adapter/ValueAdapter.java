/*
 * Answers isAdapterForType with true just for Value.class and ignores notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Value;

public class ValueAdapter extends TypeAdapter {
	public ValueAdapter() {
		super(Value.class);
	}
}
