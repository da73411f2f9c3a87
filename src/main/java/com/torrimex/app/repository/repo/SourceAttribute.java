/*
 * Link object holding one attribute's string value for a source, pairing that source with the
 * attribute.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.repository.md.Attribute;
import com.zenriza.emf.common.base.Identifiable;

public interface SourceAttribute extends Identifiable {
	String getValue();

	void setValue(String value);

	Source getSource();

	void setSource(Source value);

	Attribute getAttribute();

	void setAttribute(Attribute value);
}
