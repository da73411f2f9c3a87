/*
 * Answers isAdapterForType with true just for DeploymentSpecpreset.class, ignoring notifications.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.DeploymentSpecpreset;

public class SchemeAdapter extends TypeAdapter {
	public SchemeAdapter() {
		super(DeploymentSpecpreset.class);
	}
}
