/*
 * Implements MainDeliverable over indexed features 0 to 11 and adds lookups and the status
 * recomputation. packageChanged first sets each version's status with isBuiltFromSelectedPackage.
 * It then asks each sub deliverable to apply the same test to the selected version, which
 * getSelectedVersion finds by scanning the versions. The static test is shared with
 * DeliverableImpl, so version and sub deliverable statuses follow one rule.
 */
package com.torrimex.repository.impl;

import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.DeploymentSpecpreset;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.VersionStatus;

import java.util.Objects;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class MainDeliverableImpl extends RepositoryObjectImpl implements MainDeliverable {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.MAIN_DELIVERABLE;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public String getName() {
		return get(1);
	}

	public void setName(String value) {
		set(1, value);
	}

	public boolean isIsWsdl() {
		return this.<Boolean> get(2);
	}

	public EList<Conf> getConf() {
		return get(3);
	}

	public EList<EObject> getRuntime() {
		return get(4);
	}

	public DeploymentSpecpreset getPreset() {
		return get(5);
	}

	public void setPreset(DeploymentSpecpreset value) {
		set(5, value);
	}

	public DeliverablePublication getPublication() {
		return get(6);
	}

	public DeliverablePublication getSchemePublication() {
		return get(7);
	}

	public EList<DeliverableVersion> getVersion() {
		return get(8);
	}

	public EList<Deliverable> getSubDeliverable() {
		return get(9);
	}

	public EList<RuntimeAnalyse> getRuntimeAnalyse() {
		return get(10);
	}

	public com.torrimex.repository.Process getProcess() {
		return get(11);
	}

	public Deliverable getSubDeliverable(String confCode) {
		for (Deliverable deliverable : getSubDeliverable()) {
			// Returns the first sub deliverable whose conf has the given code and skips those with
			// no conf; a null code matches a conf whose code is null, since Objects.equals treats
			// two nulls as equal.
			if (deliverable.getConf() != null && Objects.equals(confCode, deliverable.getConf().getConfCode())) {
				return deliverable;
			}
		}
		return null;
	}

	public RuntimeAnalyse getRuntimeAnalyse(Runtime runtime) {
		for (RuntimeAnalyse analyse : getRuntimeAnalyse()) {
			// Matches by identity, not equals, so the argument must be the very Runtime object the
			// analyse holds; returns null when none matches.
			if (analyse.getRuntime() == runtime) {
				return analyse;
			}
		}
		return null;
	}

	/**
	 * If several versions are flagged as selected, the first in list order wins; with none
	 * flagged, null is returned.
	 */
	public DeliverableVersion getSelectedVersion() {
		for (DeliverableVersion version : getVersion()) {
			if (version.isSelected()) {
				return version;
			}
		}
		return null;
	}

	public void packageChanged() {
		// For example, with packages P1 and P2 and P2 selected, a version built from P2 becomes
		// SYNCH and one built from P1 becomes UNSYNCH.
		for (DeliverableVersion version : getVersion()) {
			((DeliverableVersionImpl) version).setStatus(isBuiltFromSelectedPackage(version) ? VersionStatus.SYNCH : VersionStatus.UNSYNCH);
		}
		// Runs after the version loop; each sub deliverable tests only the selected version, so it
		// gets that version's status when one is selected and UNSYNCH otherwise.
		for (Deliverable deliverable : getSubDeliverable()) {
			((DeliverableImpl) deliverable).packageChanged();
		}
	}

	static boolean isBuiltFromSelectedPackage(DeliverableVersion version) {
		// A null version or package gives false; otherwise the package must be the same object its
		// process selects, compared by identity, and getProcess is dereferenced, so the package
		// needs a process.
		return version != null && version.getPackage() != null && version.getPackage() == version.getPackage().getProcess().getSelectedPackage();
	}
}
