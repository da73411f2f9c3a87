/*
 * Chains reflective feature access on base model objects through three nested model object
 * classes, each handling its own range of feature ids and passing the rest up to its parent, with
 * AbstractModelObject at the end of the chain. The ids are looked up on the concrete EClass of the
 * object. Every factory method throws, because this package has no concrete class, data type or
 * feature map.
 */
package com.torrimex.app.model.base;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.texo.model.AbstractModelObject;
import org.eclipse.emf.texo.model.ModelFactory;
import org.eclipse.emf.texo.model.ModelFeatureMapEntry;
import org.eclipse.emf.texo.model.ModelObject;

/**
 * The Texo factory of the base model. Its classes are abstract: the factory creates no object; its model objects read
 * and write the base features (ids 0-1, 0-5, 0-8) for the model objects of the other packages.
 */
public class BaseModelFactory implements ModelFactory {

	/**
	 * Maps feature ids 0 and 1 to the target's database id and version; since the id comes from
	 * the concrete EClass, these two inherited features must stay first in every subclass.
	 */
	public abstract static class IdentifiableModelObject<E extends Identifiable> extends AbstractModelObject<E> {
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// There is no default case: an unmatched id falls out of the switch and goes to the
			// superclass.
			switch (eClass().getFeatureID(eFeature)) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
			}
			return super.eGet(eFeature);
		}

		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				case 0:
					// The cast is unchecked at compile time, so a value that is not a Long throws
					// ClassCastException, while null is accepted.
					getTarget().setDb_Id((Long) value);
					return;
				case 1:
					getTarget().setDb_version((Long) value);
					return;
			}
			super.eSet(eFeature, value);
		}
	}

	/**
	 * Adds ids 2 to 5 for the stamps, in the order create time, update time, update user, create
	 * user, which has to match the feature order in base.ecore.
	 */
	public abstract static class InfoResourceModelObject<E extends InfoResource> extends IdentifiableModelObject<E> {
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// Example: for id 1 no case matches here, so the call goes to
			// IdentifiableModelObject.eGet, which returns the version.
			switch (eClass().getFeatureID(eFeature)) {
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
			}
			return super.eGet(eFeature);
		}

		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				case 2:
					getTarget().setCreateDateTime((Date) value);
					return;
				case 3:
					getTarget().setUpdateDateTime((Date) value);
					return;
				case 4:
					getTarget().setUpdateUser((String) value);
					return;
				case 5:
					getTarget().setCreateUser((String) value);
					return;
			}
			super.eSet(eFeature, value);
		}
	}

	/**
	 * Adds ids 6 to 8 for the resource name, resource id and description.
	 */
	public abstract static class TorrimexResourceModelObject<E extends TorrimexResource> extends InfoResourceModelObject<E> {
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// Example: id 3 matches no case here, falls through to InfoResourceModelObject, and
			// returns the update time.
			switch (eClass().getFeatureID(eFeature)) {
				case 6:
					return getTarget().getResourceName();
				case 7:
					return getTarget().getResourceId();
				case 8:
					return getTarget().getDescription();
			}
			return super.eGet(eFeature);
		}

		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				case 6:
					getTarget().setResourceName((String) value);
					return;
				case 7:
					getTarget().setResourceId((String) value);
					return;
				case 8:
					getTarget().setDescription((String) value);
					return;
			}
			super.eSet(eFeature, value);
		}
	}

	/**
	 * Always throws: the three base classes are abstract, so neither an instance nor a model
	 * object can be created from this package.
	 */
	@Override
	public Object create(EClass eClass) {
		throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is abstract");
	}

	@Override
	public <T> ModelObject<T> createModelObject(EClass eClass, T adaptee) {
		throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is abstract");
	}

	/**
	 * This package defines no feature maps or data types, so this method and the conversions below
	 * throw for any argument.
	 */
	@Override
	public Object createFeatureMapEntry(EStructuralFeature eFeature) {
		throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
	}

	@Override
	public ModelFeatureMapEntry<?> createModelFeatureMapEntry(EStructuralFeature eFeature, Object adaptee) {
		throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
	}

	@Override
	public Object createFromString(EDataType eDataType, String literalValue) {
		throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage");
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage");
	}
}
