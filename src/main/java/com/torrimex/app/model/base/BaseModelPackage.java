/*
 * Registers the base model with the Texo ModelResolver and maps its three EClasses to the Java
 * classes Identifiable, InfoResource and TorrimexResource. initialize runs once, while the class
 * loads, through INSTANCE; later calls return the registered package. The classifier ids are
 * positions in the EClassifier list read from base.ecore, so getIdentifiableEClass and the other
 * class getters depend on that file's order.
 */
package com.torrimex.app.model.base;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.texo.model.ModelPackage;
import org.eclipse.emf.texo.model.ModelResolver;
import org.eclipse.emf.texo.utils.ModelUtils;

/**
 * The Texo package of the base model (ids, stamps, named resources) that the other entities extend.
 */
public class BaseModelPackage extends ModelPackage {

	/**
	 * Guards initialize. It is set before the EPackage is fetched and the class mappings are
	 * registered, so a reentrant call during those steps returns the already registered package
	 * instead of building a second one.
	 */
	private static boolean isInitialized = false;

	public static final String NS_URI = "http://www.torrimex.com/app/model/base";

	public static final BaseModelFactory MODELFACTORY = new BaseModelFactory();

	public static final int IDENTIFIABLE_CLASSIFIER_ID = 0;

	public static final int INFORESOURCE_CLASSIFIER_ID = 1;

	public static final int TORRIMEXRESOURCE_CLASSIFIER_ID = 2;

	/**
	 * MODELFACTORY is already assigned when initialize runs here, because static fields initialize
	 * in textual order.
	 */
	public static final BaseModelPackage INSTANCE = initialize();

	public static BaseModelPackage initialize() {
		if (isInitialized)
			return (BaseModelPackage) ModelResolver.getInstance().getModelPackage(NS_URI);
		BaseModelPackage packageInstance = new BaseModelPackage();
		ModelResolver.getInstance().registerModelPackage(packageInstance);
		// Reading the ecore file comes after registration, so the package is known to the resolver
		// while its EPackage loads.
		ModelUtils.readEPackagesFromFile(packageInstance);
		isInitialized = true;
		packageInstance.getEPackage();
		ModelResolver.getInstance().registerClassModelMapping(Identifiable.class, packageInstance.getIdentifiableEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(InfoResource.class, packageInstance.getInfoResourceEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(TorrimexResource.class, packageInstance.getTorrimexResourceEClass(), packageInstance);
		return packageInstance;
	}

	@Override
	public BaseModelFactory getModelFactory() {
		return MODELFACTORY;
	}

	@Override
	public String getNsURI() {
		return NS_URI;
	}

	@Override
	public String getEcoreFileName() {
		return "base.ecore";
	}

	public EClass getIdentifiableEClass() {
		return (EClass) getEPackage().getEClassifiers().get(IDENTIFIABLE_CLASSIFIER_ID);
	}

	public EClass getInfoResourceEClass() {
		return (EClass) getEPackage().getEClassifiers().get(INFORESOURCE_CLASSIFIER_ID);
	}

	public EClass getTorrimexResourceEClass() {
		return (EClass) getEPackage().getEClassifiers().get(TORRIMEXRESOURCE_CLASSIFIER_ID);
	}

	@Override
	public Class<?> getEClassifierClass(EClassifier eClassifier) {
		// Example: the classifier with id 1 maps to InfoResource.class; any id other than 0, 1 or
		// 2 throws.
		switch (eClassifier.getClassifierID()) {
			case IDENTIFIABLE_CLASSIFIER_ID :
				return Identifiable.class;
			case INFORESOURCE_CLASSIFIER_ID :
				return InfoResource.class;
			case TORRIMEXRESOURCE_CLASSIFIER_ID :
				return TorrimexResource.class;
		}
		throw new IllegalArgumentException("The EClassifier '" + eClassifier + "' is not defined in this EPackage");
	}
}
