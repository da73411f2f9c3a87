/*
 * Builds the one registered Texo package for the metadata model. initialize registers the instance
 * with the ModelResolver, reads the EPackage from md.ecore, initializes the base and logs
 * packages, and then maps each entity class to its EClass. The EClass getters index the EPackage's
 * classifier list with the classifier constants, so the order of classifiers in md.ecore must be
 * Attribute, Conf, ConfAttribute, Metadatas.
 */
package com.torrimex.app.repository.jpa.md;

import com.torrimex.app.execution.jpa.logs.LogsModelPackage;
import com.torrimex.app.model.base.BaseModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.texo.model.ModelPackage;
import org.eclipse.emf.texo.model.ModelResolver;
import org.eclipse.emf.texo.utils.ModelUtils;

/**
 * The Texo package of the metadata model: attributes, configurations and their values.
 */
public class MdModelPackage extends ModelPackage {

	/**
	 * Declared before INSTANCE; static initializers run in text order, so it is false when
	 * initialize first runs.
	 */
	private static boolean isInitialized = false;

	public static final String NS_URI = "http://www.torrimex.com/app/repository/md/";

	/**
	 * Declared before INSTANCE, so the factory already exists while initialize runs.
	 */
	public static final MdModelFactory MODELFACTORY = new MdModelFactory();

	public static final int ATTRIBUTE_CLASSIFIER_ID = 0;

	public static final int CONF_CLASSIFIER_ID = 1;

	public static final int CONFATTRIBUTE_CLASSIFIER_ID = 2;

	public static final int METADATAS_CLASSIFIER_ID = 3;

	/**
	 * Built once, on class initialization.
	 */
	public static final MdModelPackage INSTANCE = initialize();

	public static MdModelPackage initialize() {
		// A later call returns the instance already registered under NS_URI instead of building
		// another.
		if (isInitialized)
			return (MdModelPackage) ModelResolver.getInstance().getModelPackage(NS_URI);
		MdModelPackage packageInstance = new MdModelPackage();
		ModelResolver.getInstance().registerModelPackage(packageInstance);
		ModelUtils.readEPackagesFromFile(packageInstance);
		// Set before the other packages initialize, so a call back into initialize during that
		// step gets the registered instance.
		isInitialized = true;
		BaseModelPackage.initialize();
		LogsModelPackage.initialize();
		packageInstance.getEPackage();
		ModelResolver.getInstance().registerClassModelMapping(Attribute.class, packageInstance.getAttributeEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Conf.class, packageInstance.getConfEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(ConfAttribute.class, packageInstance.getConfAttributeEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Metadatas.class, packageInstance.getMetadatasEClass(), packageInstance);
		return packageInstance;
	}

	@Override
	public MdModelFactory getModelFactory() {
		return MODELFACTORY;
	}

	@Override
	public String getNsURI() {
		return NS_URI;
	}

	@Override
	public String getEcoreFileName() {
		return "md.ecore";
	}

	public EClass getAttributeEClass() {
		return (EClass) getEPackage().getEClassifiers().get(ATTRIBUTE_CLASSIFIER_ID);
	}

	public EClass getConfEClass() {
		return (EClass) getEPackage().getEClassifiers().get(CONF_CLASSIFIER_ID);
	}

	public EClass getConfAttributeEClass() {
		return (EClass) getEPackage().getEClassifiers().get(CONFATTRIBUTE_CLASSIFIER_ID);
	}

	public EClass getMetadatasEClass() {
		return (EClass) getEPackage().getEClassifiers().get(METADATAS_CLASSIFIER_ID);
	}

	/**
	 * Inverse of the classifier constants; an unknown classifier throws IllegalArgumentException.
	 */
	@Override
	public Class<?> getEClassifierClass(EClassifier eClassifier) {
		switch (eClassifier.getClassifierID()) {
			case ATTRIBUTE_CLASSIFIER_ID :
				return Attribute.class;
			case CONF_CLASSIFIER_ID :
				return Conf.class;
			case CONFATTRIBUTE_CLASSIFIER_ID :
				return ConfAttribute.class;
			case METADATAS_CLASSIFIER_ID :
				return Metadatas.class;
		}
		throw new IllegalArgumentException("The EClassifier '" + eClassifier + "' is not defined in this EPackage");
	}
}
