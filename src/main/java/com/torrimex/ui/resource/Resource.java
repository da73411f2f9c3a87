package com.torrimex.ui.resource;

import com.zenriza.ui.common.resource.IResourceCompatibility;

/**
 * Holds the compatibility service in effect; without one registered, the root is left to the plug-in.
 */
public class Resource {
	private static final IResourceCompatibility DEFAULT = () -> null;

	private static IResourceCompatibility compatibility;

	public static IResourceCompatibility getCompatibility() {
		return compatibility != null ? compatibility : DEFAULT;
	}

	static void setCompatibility(IResourceCompatibility service) {
		compatibility = service;
	}
}
