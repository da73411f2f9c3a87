/*
 * Creates the metadata entities and wraps each one in a Texo model object that reads and writes
 * the entity's fields by EMF feature id. create and createModelObject choose the class from the
 * EClass classifier ids in MdModelPackage. Each wrapper handles the feature ids of its own fields
 * and passes any other id to its superclass. The ids must match the feature order of the model
 * that MdModelPackage loads.
 */
package com.torrimex.app.repository.jpa.md;

import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.model.base.BaseModelFactory;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.texo.model.ModelObject;
import org.eclipse.emf.texo.model.ModelPackage;

/**
 * The Texo factory of the metadata model: creates its entities and the model objects that read and write their
 * features by the feature ids of MdPackage.
 */
public class MdModelFactory extends BaseModelFactory {

	/**
	 * Maps feature id 9 to type; any other id goes to the TorrimexResourceModelObject superclass.
	 */
	public static class AttributeModelObject<E extends Attribute> extends TorrimexResourceModelObject<E> {
		@Override
		public EClass eClass() {
			return MdModelPackage.INSTANCE.getAttributeEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return MdModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Attribute.class;
		}

		@Override
		public Object eGet(EStructuralFeature eFeature) {
			if (eClass().getFeatureID(eFeature) == 9) {
				return getTarget().getType();
			}
			return super.eGet(eFeature);
		}

		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			if (eClass().getFeatureID(eFeature) == 9) {
				// A value that is not a String throws ClassCastException.
				getTarget().setType((String) value);
				return;
			}
			super.eSet(eFeature, value);
		}
	}

	/**
	 * Maps feature ids 9 to 12 to values, conf, parent and application.
	 */
	public static class ConfModelObject<E extends Conf> extends TorrimexResourceModelObject<E> {
		@Override
		public EClass eClass() {
			return MdModelPackage.INSTANCE.getConfEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return MdModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Conf.class;
		}

		@Override
		public Object eGet(EStructuralFeature eFeature) {
			switch (eClass().getFeatureID(eFeature)) {
				case 9:
					return getTarget().getValues();
				case 10:
					return getTarget().getConf();
				case 11:
					return getTarget().getParent();
				case 12:
					return getTarget().getApplication();
			}
			return super.eGet(eFeature);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void eSet(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				// Setting a list feature replaces the entity's list reference; it does not copy
				// the elements.
				case 9:
					getTarget().setValues((List<ConfAttribute>) value);
					return;
				case 10:
					getTarget().setConf((List<Conf>) value);
					return;
				case 11:
					getTarget().setParent((Conf) value);
					return;
				case 12:
					getTarget().setApplication((Application) value);
					return;
			}
			super.eSet(eFeature, value);
		}

		/**
		 * Only the two list features accept add and remove. Both change the entity's live list,
		 * and the return value is the list's own add or remove result.
		 */
		@Override
		public boolean eAddTo(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				case 9:
					return getTarget().getValues().add((ConfAttribute) value);
				case 10:
					return getTarget().getConf().add((Conf) value);
			}
			return super.eAddTo(eFeature, value);
		}

		@Override
		public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				case 9:
					return getTarget().getValues().remove(value);
				case 10:
					return getTarget().getConf().remove(value);
			}
			return super.eRemoveFrom(eFeature, value);
		}
	}

	/**
	 * Maps feature ids 2 to 4 to value, attribute and conf of an Identifiable-based entity.
	 */
	public static class ConfAttributeModelObject<E extends ConfAttribute> extends IdentifiableModelObject<E> {
		@Override
		public EClass eClass() {
			return MdModelPackage.INSTANCE.getConfAttributeEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return MdModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return ConfAttribute.class;
		}

		@Override
		public Object eGet(EStructuralFeature eFeature) {
			switch (eClass().getFeatureID(eFeature)) {
				case 2:
					return getTarget().getValue();
				case 3:
					return getTarget().getAttribute();
				case 4:
					return getTarget().getConf();
			}
			return super.eGet(eFeature);
		}

		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			switch (eClass().getFeatureID(eFeature)) {
				case 2:
					getTarget().setValue((String) value);
					return;
				case 3:
					getTarget().setAttribute((Attribute) value);
					return;
				case 4:
					getTarget().setConf((Conf) value);
					return;
			}
			super.eSet(eFeature, value);
		}
	}

	/**
	 * Maps feature id 9 to the attributes list, with set, add and remove.
	 */
	public static class MetadatasModelObject<E extends Metadatas> extends TorrimexResourceModelObject<E> {
		@Override
		public EClass eClass() {
			return MdModelPackage.INSTANCE.getMetadatasEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return MdModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Metadatas.class;
		}

		@Override
		public Object eGet(EStructuralFeature eFeature) {
			if (eClass().getFeatureID(eFeature) == 9) {
				return getTarget().getAttributes();
			}
			return super.eGet(eFeature);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void eSet(EStructuralFeature eFeature, Object value) {
			if (eClass().getFeatureID(eFeature) == 9) {
				getTarget().setAttributes((List<Attribute>) value);
				return;
			}
			super.eSet(eFeature, value);
		}

		@Override
		public boolean eAddTo(EStructuralFeature eFeature, Object value) {
			if (eClass().getFeatureID(eFeature) == 9) {
				return getTarget().getAttributes().add((Attribute) value);
			}
			return super.eAddTo(eFeature, value);
		}

		@Override
		public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
			if (eClass().getFeatureID(eFeature) == 9) {
				return getTarget().getAttributes().remove(value);
			}
			return super.eRemoveFrom(eFeature, value);
		}
	}

	/**
	 * Returns a new, empty entity for each of the four classifier ids; any other EClass throws
	 * IllegalArgumentException.
	 */
	@Override
	public Object create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case MdModelPackage.ATTRIBUTE_CLASSIFIER_ID:
				return new Attribute();
			case MdModelPackage.CONF_CLASSIFIER_ID:
				return new Conf();
			case MdModelPackage.CONFATTRIBUTE_CLASSIFIER_ID:
				return new ConfAttribute();
			case MdModelPackage.METADATAS_CLASSIFIER_ID:
				return new Metadatas();
		}
		throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is not a valid EClass for this EPackage");
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> ModelObject<T> createModelObject(EClass eClass, T adaptee) {
		ModelObject modelObject;
		switch (eClass.getClassifierID()) {
			case MdModelPackage.ATTRIBUTE_CLASSIFIER_ID:
				modelObject = new AttributeModelObject();
				break;
			case MdModelPackage.CONF_CLASSIFIER_ID:
				modelObject = new ConfModelObject();
				break;
			case MdModelPackage.CONFATTRIBUTE_CLASSIFIER_ID:
				modelObject = new ConfAttributeModelObject();
				break;
			case MdModelPackage.METADATAS_CLASSIFIER_ID:
				modelObject = new MetadatasModelObject();
				break;
			default:
				throw new IllegalArgumentException("The EClass '" + eClass + "' is not defined in this EPackage");
		}
		// A new wrapper is made on each call and bound to the given entity; unknown classifier ids
		// throw before this point.
		modelObject.setTarget(adaptee);
		return modelObject;
	}
}
