/*
 * Model interface for one attribute value recorded on a build, with its attribute, owning build
 * and two separate configuration references, conf and valueConf.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.zenriza.emf.common.base.Identifiable;

public interface BuildAttribute extends Identifiable {
	Build getBuild();

	void setBuild(Build value);

	String getValue();

	void setValue(String value);

	Conf getConf();

	void setConf(Conf value);

	Attribute getAttribute();

	void setAttribute(Attribute value);

	Conf getValueConf();

	void setValueConf(Conf value);
}
