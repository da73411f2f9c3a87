// Placeholder (drop at merge): compile-only stand-in for issue 4's persistence API.
package com.inidy.emf.common.model.utils;

public class TorrimexResourceEditorInput {
	public TorrimexResourceEditorInput(String name, String parentResourceId, String resourceId, boolean create) {
		throw new UnsupportedOperationException();
	}

	public boolean isCreate() {
		throw new UnsupportedOperationException();
	}
}
