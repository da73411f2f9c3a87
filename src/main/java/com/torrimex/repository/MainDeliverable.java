package com.torrimex.repository;

import com.torrimex.app.execution.logs.Runtime;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A deliverable of a process: its versions, one sub deliverable per configuration, its runtimes with what each
 * holds, and its publication. A preset, when set, gives the configurations, runtimes, mapping model and publication.
 */
public interface MainDeliverable extends EObject {
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	boolean isIsWsdl();

	EList<Conf> getConf();

	EList<EObject> getRuntime();

	DeploymentSpecpreset getPreset();

	void setPreset(DeploymentSpecpreset value);

	DeliverablePublication getPublication();

	DeliverablePublication getSchemePublication();

	EList<DeliverableVersion> getVersion();

	EList<Deliverable> getSubDeliverable();

	Deliverable getSubDeliverable(String confCode);

	EList<RuntimeAnalyse> getRuntimeAnalyse();

	RuntimeAnalyse getRuntimeAnalyse(Runtime runtime);

	DeliverableVersion getSelectedVersion();

	Process getProcess();

	/**
	 * Recomputes the status of the versions and of the sub deliverables after the selected package or the
	 * sub deliverables changed.
	 */
	void packageChanged();
}
