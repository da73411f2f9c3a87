/*
 * Answers isAdapterForType with true just for Deliverable.class, ignoring notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Deliverable;

public class DeliveryAdapter extends TypeAdapter {
	public DeliveryAdapter() {
		super(Deliverable.class);
	}
}
