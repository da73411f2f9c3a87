/*
 * EMF model interface that binds one string value to an Attribute within a Conf.
 */
package com.torrimex.app.repository.md;

import com.zenriza.emf.common.base.Identifiable;

public interface ConfAttribute extends Identifiable {
	String getValue();

	void setValue(String value);

	Attribute getAttribute();

	void setAttribute(Attribute value);

	Conf getConf();

	void setConf(Conf value);
}
