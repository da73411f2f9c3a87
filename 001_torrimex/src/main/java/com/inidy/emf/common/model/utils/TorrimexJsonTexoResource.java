// Placeholder (drop at merge): compile-only stand-in for issue 4's persistence API.
package com.inidy.emf.common.model.utils;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

public class TorrimexJsonTexoResource extends TorrimexTexoResource {
	public TorrimexJsonTexoResource(URI uri) {
		super(uri);
	}

	public void refresh(EObject object) {
		throw new UnsupportedOperationException();
	}

	public Iterable<EObject> getReferingObjects(EObject object, int max, boolean resolve) {
		throw new UnsupportedOperationException();
	}
}
