/*
 * EMF model interface for a metadata attribute that carries a string type.
 */
package com.torrimex.app.repository.md;

import com.zenriza.emf.common.base.TorrimexResource;

public interface Attribute extends TorrimexResource {
	String getType();

	void setType(String value);
}
