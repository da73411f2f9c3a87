/*
 * Implements a sub deliverable whose status, feature 2, has no public setter. In this class it is
 * written only by packageChanged, which MainDeliverableImpl.packageChanged calls for each sub
 * deliverable after updating the version statuses.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class DeliverableImpl extends RepositoryObjectImpl implements Deliverable {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DELIVERABLE;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public Conf getConf() {
		return get(1);
	}

	public void setConf(Conf value) {
		set(1, value);
	}

	public DeliverableStatus getStatus() {
		return get(2);
	}

	/**
	 * In synch when the main deliverable's selected version is built from its process's selected package.
	 */
	public void packageChanged() {
		// eContainer is cast to MainDeliverable, so this object must be contained in a main
		// deliverable. With no selected version, isBuiltFromSelectedPackage receives null and the
		// status becomes UNSYNCH.
		boolean synch = MainDeliverableImpl.isBuiltFromSelectedPackage(((MainDeliverable) eContainer()).getSelectedVersion());
		set(2, synch ? DeliverableStatus.SYNCH : DeliverableStatus.UNSYNCH);
	}
}
