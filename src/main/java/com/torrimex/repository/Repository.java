package com.torrimex.repository;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A deliverable repository file: its configurations, processes, virtual folders and publications.
 * Its version is the file format's (none before 1).
 */
public interface Repository extends EObject {
	String getId();

	void setId(String value);

	BigDecimal getVersion();

	void setVersion(BigDecimal value);

	EList<Conf> getConf();

	EList<Process> getProcess();

	EList<VirtualFolder> getVirtualFolder();

	EList<DeliverablePublication> getPublication();
}
