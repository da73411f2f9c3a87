/*
 * EMF object for ConfAttribute that reads and writes its value, attribute and conf through the
 * inherited get and set under feature ids 2, 3 and 4, the ids MdPackageImpl creates for them.
 */
package com.torrimex.app.repository.md.impl;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.MdPackage;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class ConfAttributeImpl extends IdentifiableImpl implements ConfAttribute {
	@Override
	protected EClass eStaticClass() {
		return MdPackage.eINSTANCE.getConfAttribute();
	}

	public String getValue() {
		return get(2);
	}

	public void setValue(String value) {
		set(2, value);
	}

	public Attribute getAttribute() {
		return get(3);
	}

	public void setAttribute(Attribute value) {
		set(3, value);
	}

	/**
	 * This reference has no opposite, so setting it does not add the object to the Conf's values.
	 */
	public Conf getConf() {
		return get(4);
	}

	public void setConf(Conf value) {
		set(4, value);
	}
}
