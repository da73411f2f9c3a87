package com.torrimex.app.repository.md.util;

import com.torrimex.app.repository.md.Attribute;

public final class AttributeUtils {
	private AttributeUtils() {
	}

	/**
	 * The key under which a delivery reads an attribute's value: the attribute's name.
	 */
	public static String computeAttrKey(Attribute attribute) {
		return attribute.getResourceName();
	}
}
