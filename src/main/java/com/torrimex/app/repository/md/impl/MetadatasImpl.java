/*
 * Backs the Metadatas model class with the generic feature store inherited from
 * TorrimexResourceImpl, adding only typed access to its attribute list.
 */
package com.torrimex.app.repository.md.impl;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.md.Metadatas;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class MetadatasImpl extends TorrimexResourceImpl implements Metadatas {
	@Override
	protected EClass eStaticClass() {
		return MdPackage.eINSTANCE.getMetadatas();
	}

	public EList<Attribute> getAttributes() {
		// Reads the feature by the bare index 9 rather than a named constant, so the index must
		// stay in step with the Metadatas class in MdPackage.
		return get(9);
	}
}
