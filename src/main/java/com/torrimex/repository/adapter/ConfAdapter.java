/*
 * Answers isAdapterForType with true just for Conf.class and ignores notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Conf;

public class ConfAdapter extends TypeAdapter {
	public ConfAdapter() {
		super(Conf.class);
	}
}
