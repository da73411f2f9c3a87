package com.torrimex.app.repository.md;

import com.torrimex.app.repository.md.impl.MdPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The metadata model: the attributes that sources declare (held by Metadatas) and the
 * configurations (Conf) that give them values, each conf possibly under a parent conf.
 */
public interface MdPackage extends EPackage {
	String eNAME = "md";
	String eNS_URI = "http://www.torrimex.com/app/repository/md/";
	String eNS_PREFIX = "md";
	MdPackage eINSTANCE = MdPackageImpl.init();

	int ATTRIBUTE = 0;
	int CONF = 1;
	int CONF_ATTRIBUTE = 2;
	int METADATAS = 3;

	EClass getAttribute();

	EAttribute getAttribute_Type();

	EClass getConf();

	EReference getConf_Values();

	EReference getConf_Conf();

	EReference getConf_Parent();

	EReference getConf_Application();

	EClass getConfAttribute();

	EAttribute getConfAttribute_Value();

	EReference getConfAttribute_Attribute();

	EReference getConfAttribute_Conf();

	EClass getMetadatas();

	EReference getMetadatas_Attributes();

	MdFactory getMdFactory();
}
