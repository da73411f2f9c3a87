/*
 * Creates the md model objects; eINSTANCE is built by MdFactoryImpl.init when this interface is
 * first initialized.
 */
package com.torrimex.app.repository.md;

import com.torrimex.app.repository.md.impl.MdFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MdFactory extends EFactory {
	MdFactory eINSTANCE = MdFactoryImpl.init();

	Attribute createAttribute();

	Conf createConf();

	ConfAttribute createConfAttribute();

	Metadatas createMetadatas();

	MdPackage getMdPackage();
}
