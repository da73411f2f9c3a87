/*
 * Builds the four md model objects, either through the typed methods or by classifier id through
 * create, which generic EMF code uses when it holds only an EClass.
 */
package com.torrimex.app.repository.md.impl;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.md.Metadatas;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class MdFactoryImpl extends EFactoryImpl implements MdFactory {
	/**
	 * Returns a new factory on each call; MdFactory.eINSTANCE keeps the one made when that
	 * interface is initialized.
	 */
	public static MdFactory init() {
		return new MdFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// The ids are the ones given to createEClass in MdPackageImpl, so an EClass with id 2
		// yields a ConfAttributeImpl; any other id throws IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
			case MdPackage.ATTRIBUTE:
				return createAttribute();
			case MdPackage.CONF:
				return createConf();
			case MdPackage.CONF_ATTRIBUTE:
				return createConfAttribute();
			case MdPackage.METADATAS:
				return createMetadatas();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Attribute createAttribute() {
		return new AttributeImpl();
	}

	public Conf createConf() {
		return new ConfImpl();
	}

	public ConfAttribute createConfAttribute() {
		return new ConfAttributeImpl();
	}

	public Metadatas createMetadatas() {
		return new MetadatasImpl();
	}

	public MdPackage getMdPackage() {
		return (MdPackage) getEPackage();
	}
}
