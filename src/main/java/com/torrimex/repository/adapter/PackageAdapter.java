/*
 * Answers isAdapterForType with true just for the repository Package interface.
 */
package com.torrimex.repository.adapter;

public class PackageAdapter extends TypeAdapter {
	public PackageAdapter() {
		super(com.torrimex.repository.Package.class);
	}
}
