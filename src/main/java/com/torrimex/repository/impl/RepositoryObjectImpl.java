package com.torrimex.repository.impl;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Root of the repository classes. Their features are kept by EMF's reflective storage (no static features), which
 * gives defaults, unset state, containment, opposites and notifications; DeliverableVersionImpl keeps its own in
 * fields.
 */
abstract class RepositoryObjectImpl extends MinimalEObjectImpl.Container {
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@SuppressWarnings("unchecked")
	protected <T> T get(int featureID) {
		return (T) eGet(featureID, true, true);
	}

	protected void set(int featureID, Object value) {
		eSet(featureID, value);
	}
}
