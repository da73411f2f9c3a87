/*
 * Answers isAdapterForType with true just for MainDeliverable.class, ignoring notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.MainDeliverable;

public class MainDeliverableAdapter extends TypeAdapter {
	public MainDeliverableAdapter() {
		super(MainDeliverable.class);
	}
}
