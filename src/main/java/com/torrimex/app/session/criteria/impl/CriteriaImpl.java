/*
 * Backs each typed getter with a reflective read by feature id. The ids are the positions that
 * CriteriaPackageImpl gives the features: 0 and 1 are the start and end dates, which have no typed
 * accessor here, and 16 is the contained duration. Reordering the features there means changing
 * every id here.
 */
package com.torrimex.app.session.criteria.impl;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Duration;
import com.torrimex.app.session.criteria.ExecutionMode;
import com.torrimex.app.session.criteria.Group;
import com.torrimex.app.session.criteria.LaunchMode;
import com.torrimex.app.session.criteria.Status;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Keeps every feature in EMF's reflective storage (no static features), which gives defaults, unset
 * state, containment and notifications.
 */
public class CriteriaImpl extends MinimalEObjectImpl.Container implements Criteria {
	@Override
	protected EClass eStaticClass() {
		return CriteriaPackage.eINSTANCE.getCriteria();
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero sends every feature id to EMF's dynamic storage, since this class declares no
		// fields for them.
		return 0;
	}

	@SuppressWarnings("unchecked")
	private <T> T get(int featureID) {
		// The cast is unchecked: a wrong id fails only where the caller uses the value, as a
		// ClassCastException.
		return (T) eGet(featureID, true, true);
	}

	public EList<String> getSessionNames() {
		return get(2);
	}

	public EList<String> getConfigurations() {
		return get(3);
	}

	public EList<String> getSessionsId() {
		return get(4);
	}

	public EList<String> getRuntimes() {
		return get(5);
	}

	public EList<String> getGuestHost() {
		return get(6);
	}

	public EList<String> getPackagesId() {
		return get(7);
	}

	public int getSessionNumberLimit() {
		// An unset limit reads the default 100 before unboxing.
		return get(8);
	}

	public boolean isSessionNamesCaseSensitiv() {
		return get(9);
	}

	public boolean isSetSessionNamesCaseSensitiv() {
		// The attribute is unsettable, so an explicit false counts as set while the default false
		// does not.
		return eIsSet(9);
	}

	public boolean isStandaloneChildSession() {
		return get(10);
	}

	public EList<Group> getGroup() {
		return get(11);
	}

	public EList<Status> getStatus() {
		return get(12);
	}

	public EList<ExecutionMode> getExecutionMode() {
		return get(13);
	}

	public EList<LaunchMode> getLaunchMode() {
		return get(14);
	}

	public String getBoundaryMode() {
		return get(15);
	}

	public void setBoundaryMode(String value) {
		eSet(15, value);
	}

	public Duration getDuration() {
		return get(16);
	}
}
