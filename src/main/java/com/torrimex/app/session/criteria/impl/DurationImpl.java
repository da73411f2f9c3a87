/*
 * Implements a duration through EMF's dynamic storage, reading features 0 to 3 at the positions
 * CriteriaPackageImpl creates them: from, to, fromUnit and toUnit.
 */
package com.torrimex.app.session.criteria.impl;

import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Duration;
import com.torrimex.app.session.criteria.DurationUnit;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class DurationImpl extends MinimalEObjectImpl.Container implements Duration {
	@Override
	protected EClass eStaticClass() {
		return CriteriaPackage.eINSTANCE.getDuration();
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public int getFrom() {
		// An unset bound reads the default 0, so the unboxing gets a value; 0 means no bound.
		return (Integer) eGet(0, true, true);
	}

	public int getTo() {
		return (Integer) eGet(1, true, true);
	}

	public DurationUnit getFromUnit() {
		return (DurationUnit) eGet(2, true, true);
	}

	public DurationUnit getToUnit() {
		return (DurationUnit) eGet(3, true, true);
	}
}
