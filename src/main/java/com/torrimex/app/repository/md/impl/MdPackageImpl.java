/*
 * Builds and registers the Ecore description of the md model: four EClasses with their features
 * and supertypes. init first creates the contents of this package and of the logs and repo
 * packages it references, and only then initializes all three, because md's features point at
 * classes that the other packages create. The feature getters look features up by position in each
 * EClass's own list, so they depend on the order in which createPackageContents adds them.
 */
package com.torrimex.app.repository.md.impl;

import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.impl.LogsPackageImpl;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.md.Metadatas;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.impl.RepoPackageImpl;
import com.zenriza.emf.common.base.BasePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class MdPackageImpl extends EPackageImpl implements MdPackage {
	private EClass attributeEClass;
	private EClass confEClass;
	private EClass confAttributeEClass;
	private EClass metadatasEClass;
	/**
	 * Static, so it guards init across instances; the two instance flags below make repeated
	 * create and initialize calls return at once.
	 */
	private static boolean isInited = false;
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private MdPackageImpl() {
		super(eNS_URI, MdFactory.eINSTANCE);
	}

	public static MdPackage init() {
		// After the first call, returns whatever the registry holds under eNS_URI.
		if (isInited) {
			return (MdPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		MdPackageImpl theMdPackage = registered instanceof MdPackageImpl ? (MdPackageImpl) registered : new MdPackageImpl();
		// This is set before the dependent packages are touched, so a nested init call made while
		// they load takes the early return instead of recursing.
		isInited = true;
		// Forces the base and XML type packages to load, since initializePackageContents reads
		// types from both.
		BasePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();
		registered = EPackage.Registry.INSTANCE.getEPackage(LogsPackage.eNS_URI);
		LogsPackageImpl theLogsPackage = (LogsPackageImpl) (registered instanceof LogsPackageImpl ? registered : LogsPackage.eINSTANCE);
		registered = EPackage.Registry.INSTANCE.getEPackage(RepoPackage.eNS_URI);
		RepoPackageImpl theRepoPackage = (RepoPackageImpl) (registered instanceof RepoPackageImpl ? registered : RepoPackage.eINSTANCE);
		// Every package's contents are created before any is initialized, so a reference such as
		// Conf.application already has the logs Application EClass to point at.
		theMdPackage.createPackageContents();
		theLogsPackage.createPackageContents();
		theRepoPackage.createPackageContents();
		theMdPackage.initializePackageContents();
		theLogsPackage.initializePackageContents();
		theRepoPackage.initializePackageContents();
		// Only this package is frozen here; registering it afterwards lets later init calls and
		// registry lookups get this instance.
		theMdPackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, theMdPackage);
		return theMdPackage;
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	public EAttribute getAttribute_Type() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConf() {
		return confEClass;
	}

	/**
	 * Positions 0 to 3 follow the loop's ids 9 to 12, so that gives values, conf, parent and
	 * application.
	 */
	public EReference getConf_Values() {
		return (EReference) confEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConf_Conf() {
		return (EReference) confEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConf_Parent() {
		return (EReference) confEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConf_Application() {
		return (EReference) confEClass.getEStructuralFeatures().get(3);
	}

	public EClass getConfAttribute() {
		return confAttributeEClass;
	}

	public EAttribute getConfAttribute_Value() {
		return (EAttribute) confAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConfAttribute_Attribute() {
		return (EReference) confAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConfAttribute_Conf() {
		return (EReference) confAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getMetadatas() {
		return metadatasEClass;
	}

	public EReference getMetadatas_Attributes() {
		return (EReference) metadatasEClass.getEStructuralFeatures().get(0);
	}

	public MdFactory getMdFactory() {
		return (MdFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;
		// Each createEClass uses the classifier id constant that MdFactoryImpl.create switches on.
		// The feature ids passed here are the same numbers the impl classes give to get and set.
		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, 9);
		confEClass = createEClass(CONF);
		for (int id = 9; id < 13; id++) {
			createEReference(confEClass, id);
		}
		confAttributeEClass = createEClass(CONF_ATTRIBUTE);
		createEAttribute(confAttributeEClass, 2);
		createEReference(confAttributeEClass, 3);
		createEReference(confAttributeEClass, 4);
		metadatasEClass = createEClass(METADATAS);
		createEReference(metadatasEClass, 9);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Both are read from the registry, so they must already be registered when this runs.
		BasePackage base = (BasePackage) EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);
		LogsPackage logs = (LogsPackage) EPackage.Registry.INSTANCE.getEPackage(LogsPackage.eNS_URI);
		XMLTypePackage xml = XMLTypePackage.eINSTANCE;
		attributeEClass.getESuperTypes().add(base.getTorrimexResource());
		confEClass.getESuperTypes().add(base.getTorrimexResource());
		confAttributeEClass.getESuperTypes().add(base.getIdentifiable());
		metadatasEClass.getESuperTypes().add(base.getTorrimexResource());
		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttribute_Type(), xml.getString(), "type", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(confEClass, Conf.class, "Conf", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. values is a containment, so a ConfAttribute added
		// here gets this Conf as its container, while its own conf reference is set separately.
		initReference(getConf_Values(), confAttributeEClass, "values", 0, -1, Conf.class, IS_COMPOSITE);
		// conf and parent are plain references with no opposite, so the two are not kept in step.
		initReference(getConf_Conf(), confEClass, "conf", 0, -1, Conf.class, !IS_COMPOSITE);
		initReference(getConf_Parent(), confEClass, "parent", 0, 1, Conf.class, !IS_COMPOSITE);
		initReference(getConf_Application(), logs.getApplication(), "application", 1, 1, Conf.class, !IS_COMPOSITE);
		initEClass(confAttributeEClass, ConfAttribute.class, "ConfAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConfAttribute_Value(), xml.getString(), "value", null, 0, 1, ConfAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A ConfAttribute needs exactly one attribute and exactly one conf.
		initReference(getConfAttribute_Attribute(), attributeEClass, "attribute", 1, 1, ConfAttribute.class, !IS_COMPOSITE);
		initReference(getConfAttribute_Conf(), confEClass, "conf", 1, 1, ConfAttribute.class, !IS_COMPOSITE);
		initEClass(metadatasEClass, Metadatas.class, "Metadatas", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Being a containment, each Attribute has at most one Metadatas as its container.
		initReference(getMetadatas_Attributes(), attributeEClass, "attributes", 0, -1, Metadatas.class, IS_COMPOSITE);
		createResource(eNS_URI);
	}

	/**
	 * Fixes the flags shared by every reference here: no opposite, no default, changeable, unique,
	 * ordered and resolving proxies, and not transient, volatile, unsettable or derived. Only the
	 * type, name, bounds, owner and containment vary.
	 */
	private void initReference(EReference reference, EClass type, String name, int lower, int upper, Class<?> owner, boolean containment) {
		initEReference(reference, type, null, name, null, lower, upper, owner, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, containment, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}
}
