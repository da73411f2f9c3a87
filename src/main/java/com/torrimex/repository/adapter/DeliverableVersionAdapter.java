/*
 * Answers isAdapterForType with true just for DeliverableVersion.class and ignores notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.DeliverableVersion;

public class DeliverableVersionAdapter extends TypeAdapter {
	public DeliverableVersionAdapter() {
		super(DeliverableVersion.class);
	}
}
