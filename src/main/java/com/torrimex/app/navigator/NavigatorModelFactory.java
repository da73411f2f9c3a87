/*
 * Texo factory for the navigator model. It creates Navigator entities and wraps them in model
 * objects bound to NavigatorModelPackage. Classifier 0 is the only one it accepts; both methods
 * throw IllegalArgumentException for any other EClass.
 */
package com.torrimex.app.navigator;

import com.torrimex.app.model.base.BaseModelFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.texo.model.ModelObject;
import org.eclipse.emf.texo.model.ModelPackage;

/**
 * The Texo factory of the navigator model.
 */
public class NavigatorModelFactory extends BaseModelFactory {

	/**
	 * Model object that ties a Navigator to the navigator EClass, the package and the Navigator
	 * target class. Its type parameter lets subclasses of Navigator reuse it.
	 */
	public static class NavigatorModelObject<E extends Navigator> extends TorrimexResourceModelObject<E> {
		@Override
		public EClass eClass() {
			return NavigatorModelPackage.INSTANCE.getNavigatorEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return NavigatorModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Navigator.class;
		}
	}

	@Override
	public Object create(EClass eClass) {
		if (eClass.getClassifierID() == NavigatorModelPackage.NAVIGATOR_CLASSIFIER_ID) {
			return new Navigator();
		}
		throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is not a valid EClass for this EPackage");
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> ModelObject<T> createModelObject(EClass eClass, T adaptee) {
		if (eClass.getClassifierID() != NavigatorModelPackage.NAVIGATOR_CLASSIFIER_ID) {
			throw new IllegalArgumentException("The EClass '" + eClass + "' is not defined in this EPackage");
		}
		NavigatorModelObject<Navigator> modelObject = new NavigatorModelObject<>();
		// The cast throws ClassCastException when the adaptee is not a Navigator.
		modelObject.setTarget((Navigator) adaptee);
		return (ModelObject<T>) modelObject;
	}
}
