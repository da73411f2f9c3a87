/*
 * Texo model package of the navigator model. initialize creates it, registers it with the
 * ModelResolver once and keeps it in INSTANCE. It maps classifier 0 to the Navigator entity and
 * supplies the factory used for it.
 */
package com.torrimex.app.navigator;

import com.torrimex.app.model.base.BaseModelPackage;
import com.torrimex.app.navigator.navigator.NavigatorPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.texo.model.ModelPackage;
import org.eclipse.emf.texo.model.ModelResolver;
import org.eclipse.emf.texo.utils.ModelUtils;

/**
 * The Texo package of the navigator model.
 */
public class NavigatorModelPackage extends ModelPackage {

	/**
	 * Declared before INSTANCE so that it is already false when initialize runs during class
	 * loading. Declared after INSTANCE, its initializer would run later and reset it to false.
	 */
	private static boolean isInitialized = false;

	public static final String NS_URI = "http://www.torrimex.com/app/navigator";

	public static final NavigatorModelFactory MODELFACTORY = new NavigatorModelFactory();

	public static final int NAVIGATOR_CLASSIFIER_ID = 0;

	public static final NavigatorModelPackage INSTANCE = initialize();

	public static NavigatorModelPackage initialize() {
		// Later calls return the package registered under NS_URI instead of building another one.
		if (isInitialized)
			return (NavigatorModelPackage) ModelResolver.getInstance().getModelPackage(NS_URI);
		NavigatorModelPackage packageInstance = new NavigatorModelPackage();
		ModelResolver.getInstance().registerModelPackage(packageInstance);
		ModelUtils.readEPackagesFromFile(packageInstance);
		isInitialized = true;
		BaseModelPackage.initialize();
		// Taken as it is: Texo cannot wrap the EMF package's factory, an anonymous class, in its factory proxy.
		packageInstance.setEPackage(NavigatorPackage.eINSTANCE);
		ModelResolver.getInstance().registerClassModelMapping(Navigator.class, packageInstance.getNavigatorEClass(), packageInstance);
		return packageInstance;
	}

	@Override
	public NavigatorModelFactory getModelFactory() {
		return MODELFACTORY;
	}

	@Override
	public String getNsURI() {
		return NS_URI;
	}

	@Override
	public String getEcoreFileName() {
		return "navigator.ecore";
	}

	public EClass getNavigatorEClass() {
		// Reads index 0 of the EPackage's classifiers, so the Navigator class must stay the first
		// classifier.
		return (EClass) getEPackage().getEClassifiers().get(NAVIGATOR_CLASSIFIER_ID);
	}

	@Override
	public Class<?> getEClassifierClass(EClassifier eClassifier) {
		if (eClassifier.getClassifierID() == NAVIGATOR_CLASSIFIER_ID) {
			return Navigator.class;
		}
		throw new IllegalArgumentException("The EClassifier '" + eClassifier + "' is not defined in this EPackage");
	}
}
