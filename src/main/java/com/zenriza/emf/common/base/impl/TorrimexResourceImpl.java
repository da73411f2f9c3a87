/*
 * Keeps the resource name, id and description under feature ids 6, 7 and 8, after the six that
 * InfoResource inherits; each accessor passes its id to the reflective get or set.
 */
package com.zenriza.emf.common.base.impl;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.ecore.EClass;

public abstract class TorrimexResourceImpl extends InfoResourceImpl implements TorrimexResource {
	@Override
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getTorrimexResource();
	}

	public String getResourceName() {
		return get(6);
	}

	public void setResourceName(String value) {
		set(6, value);
	}

	public String getResourceId() {
		return get(7);
	}

	public void setResourceId(String value) {
		set(7, value);
	}

	public String getDescription() {
		return get(8);
	}

	public void setDescription(String value) {
		set(8, value);
	}
}
