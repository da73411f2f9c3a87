package com.zenriza.emf.common.base.impl;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.Identifiable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Root of the model classes. Features that a subclass does not keep in a field of its own are kept
 * by EMF's reflective storage (no static features), which gives defaults, unset state, containment
 * and notifications for them.
 */
public abstract class IdentifiableImpl extends MinimalEObjectImpl.Container implements Identifiable {
	@Override
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getIdentifiable();
	}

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

	public Long getDb_Id() {
		return get(0);
	}

	public void setDb_Id(Long value) {
		set(0, value);
	}

	public Long getDb_version() {
		return get(1);
	}

	public void setDb_version(Long value) {
		set(1, value);
	}
}
