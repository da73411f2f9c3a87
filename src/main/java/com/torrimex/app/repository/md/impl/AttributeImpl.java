/*
 * EMF object for Attribute whose type passes feature id 9 to get and set. That is the id
 * MdPackageImpl.createPackageContents gives the type attribute, so the two numbers must change
 * together.
 */
package com.torrimex.app.repository.md.impl;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.MdPackage;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.ecore.EClass;

public class AttributeImpl extends TorrimexResourceImpl implements Attribute {
	@Override
	protected EClass eStaticClass() {
		return MdPackage.eINSTANCE.getAttribute();
	}

	public String getType() {
		return get(9);
	}

	public void setType(String value) {
		set(9, value);
	}
}
