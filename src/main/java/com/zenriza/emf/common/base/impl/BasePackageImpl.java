/*
 * Builds the base package's metadata in code. init creates the package once: it makes three
 * classes and nine attributes, links the supertypes, names and types each attribute, freezes the
 * package and registers it under its namespace URI. Later calls to init return the registered
 * instance. The attribute getters read by index within each class, so they depend on the creation
 * order in createPackageContents.
 */
package com.zenriza.emf.common.base.impl;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.Identifiable;
import com.zenriza.emf.common.base.InfoResource;
import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class BasePackageImpl extends EPackageImpl implements BasePackage {
	private EClass identifiableEClass;
	private EClass infoResourceEClass;
	private EClass torrimexResourceEClass;
	/**
	 * Guards against building the package twice; it is set before the contents are built.
	 */
	private static boolean isInited = false;

	private BasePackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static BasePackage init() {
		if (isInited) {
			// Returns what the registry holds under eNS_URI, which the first call put there.
			return (BasePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		BasePackageImpl theBasePackage = new BasePackageImpl();
		isInited = true;
		// Makes sure the XML type package exists, since the attribute types come from it.
		XMLTypePackage.eINSTANCE.eClass();
		theBasePackage.createPackageContents();
		theBasePackage.initializePackageContents();
		// Marks the built metadata as final before the registry shares it.
		theBasePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, theBasePackage);
		return theBasePackage;
	}

	public EClass getIdentifiable() {
		return identifiableEClass;
	}

	public EAttribute getIdentifiable_Db_Id() {
		// getEStructuralFeatures holds only a class's own features, so the index is counted within
		// the class, e.g. index 1 in getIdentifiable_Db_version.
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIdentifiable_Db_version() {
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInfoResource() {
		return infoResourceEClass;
	}

	public EAttribute getInfoResource_CreateDateTime() {
		return (EAttribute) infoResourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInfoResource_UpdateDateTime() {
		return (EAttribute) infoResourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInfoResource_UpdateUser() {
		return (EAttribute) infoResourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInfoResource_CreateUser() {
		return (EAttribute) infoResourceEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTorrimexResource() {
		return torrimexResourceEClass;
	}

	public EAttribute getTorrimexResource_ResourceName() {
		return (EAttribute) torrimexResourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTorrimexResource_ResourceId() {
		return (EAttribute) torrimexResourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTorrimexResource_Description() {
		return (EAttribute) torrimexResourceEClass.getEStructuralFeatures().get(2);
	}

	public void createPackageContents() {
		identifiableEClass = createEClass(IDENTIFIABLE);
		infoResourceEClass = createEClass(INFO_RESOURCE);
		torrimexResourceEClass = createEClass(TORRIMEX_RESOURCE);
		// Feature ids 0 to 8 run across the hierarchy: 0-1 go to Identifiable, 2-5 to InfoResource
		// and 6-8 to TorrimexResource. For example, id 4 lands in InfoResource at own index 2. The
		// get and set calls of the impl classes use the same ids.
		for (int id = 0; id < 9; id++) {
			createEAttribute(id < 2 ? identifiableEClass : id < 6 ? infoResourceEClass : torrimexResourceEClass, id);
		}
	}

	public void initializePackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		XMLTypePackage xml = XMLTypePackage.eINSTANCE;
		// With these supertypes InfoResource inherits Identifiable's features and TorrimexResource
		// inherits both earlier classes' features.
		infoResourceEClass.getESuperTypes().add(identifiableEClass);
		torrimexResourceEClass.getESuperTypes().add(infoResourceEClass);
		// All three classes are abstract in the model.
		initEClass(identifiableEClass, Identifiable.class, "Identifiable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttribute(getIdentifiable_Db_Id(), ecorePackage.getELongObject(), "db_Id", Identifiable.class);
		initAttribute(getIdentifiable_Db_version(), ecorePackage.getELongObject(), "db_version", Identifiable.class);
		initEClass(infoResourceEClass, InfoResource.class, "InfoResource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The timestamps use the XML dateTime type, which appears in Java as XMLGregorianCalendar.
		initAttribute(getInfoResource_CreateDateTime(), xml.getDateTime(), "createDateTime", InfoResource.class);
		initAttribute(getInfoResource_UpdateDateTime(), xml.getDateTime(), "updateDateTime", InfoResource.class);
		initAttribute(getInfoResource_UpdateUser(), xml.getString(), "updateUser", InfoResource.class);
		initAttribute(getInfoResource_CreateUser(), xml.getString(), "createUser", InfoResource.class);
		initEClass(torrimexResourceEClass, TorrimexResource.class, "TorrimexResource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttribute(getTorrimexResource_ResourceName(), xml.getString(), "resourceName", TorrimexResource.class);
		initAttribute(getTorrimexResource_ResourceId(), xml.getString(), "resourceId", TorrimexResource.class);
		initAttribute(getTorrimexResource_Description(), xml.getString(), "description", TorrimexResource.class);
		// Creates the resource that holds this package at its namespace URI.
		createResource(eNS_URI);
	}

	private void initAttribute(EAttribute attribute, EClassifier type, String name, Class<?> owner) {
		// Every attribute is single-valued (0..1), with no default, stored, changeable, not
		// unsettable, not an id and not derived.
		initEAttribute(attribute, type, name, null, 0, 1, owner, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}
}
