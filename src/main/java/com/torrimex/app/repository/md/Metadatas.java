/*
 * EMF model interface for a container that holds and contains a list of Attributes.
 */
package com.torrimex.app.repository.md;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Metadatas extends TorrimexResource {
	EList<Attribute> getAttributes();
}
