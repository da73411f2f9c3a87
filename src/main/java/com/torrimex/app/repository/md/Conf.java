/*
 * EMF model interface for a configuration: contained attribute values, a list of other confs, an
 * optional parent and an application.
 */
package com.torrimex.app.repository.md;

import com.torrimex.app.execution.logs.Application;
import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Conf extends TorrimexResource {
	EList<ConfAttribute> getValues();

	EList<Conf> getConf();

	Conf getParent();

	void setParent(Conf value);

	Application getApplication();

	void setApplication(Application value);
}
