/*
 * Checks which version of its containing main deliverable a runtime really has deployed. check
 * asks the runtime for the delivery by the deliverable's name and WSDL flag and compares the
 * delivery id with each version's id. It then stores the matching version and a RuntimeStatus
 * through the inherited reflective set.
 */
package com.torrimex.repository.impl;

import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.RuntimeStatus;
import com.torrimex.repository.util.RepositoryUtils;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

/**
 * A build version with feature 8, runtime, 9, version (the opposite of DeliverableVersion's runtime, 8), and 10,
 * status.
 */
public class RuntimeAnalyseImpl extends BuildVersionImpl implements RuntimeAnalyse {
	private static final Logger logger = LogManager.getLogger(RuntimeAnalyseImpl.class);

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.RUNTIME_ANALYSE;
	}

	public Runtime getRuntime() {
		return get(8);
	}

	public void setRuntime(Runtime value) {
		set(8, value);
	}

	public DeliverableVersion getVersion() {
		return get(9);
	}

	public void setVersion(DeliverableVersion value) {
		set(9, value);
	}

	/**
	 * In this class only check writes the status; there is no setter for it here.
	 */
	public RuntimeStatus getStatus() {
		return get(10);
	}

	public void check() {
		// The analyse must sit in a MainDeliverable's runtimeAnalyse list, or this cast throws; a
		// missing container fails only inside the try below.
		MainDeliverable deliverable = (MainDeliverable) eContainer();
		DeliveryMapWrapper delivery;
		try {
			delivery = getRuntime().getDelivery(deliverable.getName(), RepositoryUtils.isMainDeliverableWsdl(deliverable));
		} catch (Exception e) {
			logger.warn("Runtime not reached", e);
			set(10, RuntimeStatus.RUNTIME_NOT_FOUND);
			return;
		}
		DeliverableVersion found = null;
		if (delivery != null) {
			// There is no break, so if several versions share the delivery id, the last one wins.
			for (DeliverableVersion version : deliverable.getVersion()) {
				if (version.getId().equals(delivery.getDeliveryId())) {
					found = version;
				}
			}
		}
		// Cases: no delivery clears the version and gives DELIVERY_NOT_FOUND; delivery id v2 with
		// versions v1 and v2 picks v2 and gives DEPLOYED; delivery id v3 there gives null and
		// DELIVERY_MISSMATCH. Setting the version also updates the runtime lists of the old and
		// new versions.
		setVersion(found);
		set(10, delivery == null ? RuntimeStatus.DELIVERY_NOT_FOUND : found == null ? RuntimeStatus.DELIVERY_MISSMATCH : RuntimeStatus.DEPLOYED);
	}
}
