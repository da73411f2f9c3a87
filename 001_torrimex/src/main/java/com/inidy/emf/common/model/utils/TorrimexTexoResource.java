// Placeholder (drop at merge): compile-only stand-in for issue 4's persistence API.
package com.inidy.emf.common.model.utils;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class TorrimexTexoResource extends ResourceImpl {
	public TorrimexTexoResource(URI uri) {
		super(uri);
	}

	public List<?> query(String jpql, Map<String, Object> params, int first, int max) {
		throw new UnsupportedOperationException();
	}
}
