/*
 * Builds and registers the criteria model's metadata once. init creates the two classes with their
 * features and the five enumerations, then names and types each feature, freezes the package and
 * puts it in the global registry under its namespace URI. Features are created by position, so the
 * accessors below return the feature at a fixed index, the same ids the model objects read through
 * eGet. Creating must come before initializing, because initializing looks the features up through
 * those accessors.
 */
package com.torrimex.app.session.criteria.impl;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaEnumerator;
import com.torrimex.app.session.criteria.CriteriaFactory;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Duration;
import com.torrimex.app.session.criteria.DurationUnit;
import com.torrimex.app.session.criteria.ExecutionMode;
import com.torrimex.app.session.criteria.Group;
import com.torrimex.app.session.criteria.LaunchMode;
import com.torrimex.app.session.criteria.Status;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CriteriaPackageImpl extends EPackageImpl implements CriteriaPackage {
	private EClass criteriaEClass;
	private EClass durationEClass;
	/**
	 * Shared by all callers in the JVM; once it is true, init only looks the package up in the
	 * registry.
	 */
	private static boolean isInited = false;

	private CriteriaPackageImpl() {
		super(eNS_URI, CriteriaFactory.eINSTANCE);
	}

	public static CriteriaPackage init() {
		if (isInited) {
			return (CriteriaPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// If the registry already maps the URI to an instance of this class, that instance is
		// filled rather than a new one made.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		CriteriaPackageImpl thePackage = registered instanceof CriteriaPackageImpl ? (CriteriaPackageImpl) registered : new CriteriaPackageImpl();
		// Set before the contents are built, so a call to init while they are being built takes
		// the early return instead of building twice.
		isInited = true;
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Marks the package frozen once it is complete, before it is published in the registry.
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EClass getCriteria() {
		return criteriaEClass;
	}

	/**
	 * Every Criteria feature below index 16 is an attribute; index 16 is the duration reference,
	 * which is why it has its own cast.
	 */
	private EAttribute criteriaAttribute(int index) {
		return (EAttribute) criteriaEClass.getEStructuralFeatures().get(index);
	}

	public EAttribute getCriteria_StartDate() {
		return criteriaAttribute(0);
	}

	public EAttribute getCriteria_EndDate() {
		return criteriaAttribute(1);
	}

	public EAttribute getCriteria_SessionNames() {
		return criteriaAttribute(2);
	}

	public EAttribute getCriteria_Configurations() {
		return criteriaAttribute(3);
	}

	public EAttribute getCriteria_SessionsId() {
		return criteriaAttribute(4);
	}

	public EAttribute getCriteria_Runtimes() {
		return criteriaAttribute(5);
	}

	public EAttribute getCriteria_GuestHost() {
		return criteriaAttribute(6);
	}

	public EAttribute getCriteria_PackagesId() {
		return criteriaAttribute(7);
	}

	public EAttribute getCriteria_SessionNumberLimit() {
		return criteriaAttribute(8);
	}

	public EAttribute getCriteria_SessionNamesCaseSensitiv() {
		return criteriaAttribute(9);
	}

	public EAttribute getCriteria_StandaloneChildSession() {
		return criteriaAttribute(10);
	}

	public EAttribute getCriteria_Group() {
		return criteriaAttribute(11);
	}

	public EAttribute getCriteria_Status() {
		return criteriaAttribute(12);
	}

	public EAttribute getCriteria_ExecutionMode() {
		return criteriaAttribute(13);
	}

	public EAttribute getCriteria_LaunchMode() {
		return criteriaAttribute(14);
	}

	public EAttribute getCriteria_BoundaryMode() {
		return criteriaAttribute(15);
	}

	public EReference getCriteria_Duration() {
		return (EReference) criteriaEClass.getEStructuralFeatures().get(16);
	}

	public EClass getDuration() {
		return durationEClass;
	}

	public EAttribute getDuration_From() {
		return (EAttribute) durationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDuration_To() {
		return (EAttribute) durationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDuration_FromUnit() {
		return (EAttribute) durationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDuration_ToUnit() {
		return (EAttribute) durationEClass.getEStructuralFeatures().get(3);
	}

	public CriteriaFactory getCriteriaFactory() {
		return (CriteriaFactory) getEFactoryInstance();
	}

	private void createPackageContents() {
		criteriaEClass = createEClass(CRITERIA);
		// Ids 0 to 15 are the attributes, in the order initializePackageContents names them, from
		// startDate to boundaryMode.
		for (int id = 0; id < 16; id++) {
			createEAttribute(criteriaEClass, id);
		}
		// Created last so that its id is 16, the index getCriteria_Duration reads.
		createEReference(criteriaEClass, 16);
		durationEClass = createEClass(DURATION);
		for (int id = 0; id < 4; id++) {
			createEAttribute(durationEClass, id);
		}
	}

	private void initializePackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Enumerations take classifier ids 2 to 6, after the two classes' ids 0 and 1.
		EEnum status = enumeration(2, Status.class, Status.values());
		EEnum executionMode = enumeration(3, ExecutionMode.class, ExecutionMode.values());
		EEnum launchMode = enumeration(4, LaunchMode.class, LaunchMode.values());
		EEnum durationUnit = enumeration(5, DurationUnit.class, DurationUnit.values());
		EEnum group = enumeration(6, Group.class, Group.values());
		EClassifier string = ecorePackage.getEString();
		// The class must be initialized before its attributes, since attribute() reads the
		// containing class's instance class.
		initEClass(criteriaEClass, Criteria.class, "Criteria", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Dates are texts: by default a criteria spans from "-D100", a hundred days back, to
		// "today".
		attribute(getCriteria_StartDate(), string, "startDate", "-D100", 1, false);
		attribute(getCriteria_EndDate(), string, "endDate", "today", 1, false);
		// An upper bound of -1 makes an unbounded list.
		attribute(getCriteria_SessionNames(), string, "sessionNames", null, -1, false);
		attribute(getCriteria_Configurations(), string, "configurations", null, -1, false);
		attribute(getCriteria_SessionsId(), string, "sessionsId", null, -1, false);
		attribute(getCriteria_Runtimes(), string, "runtimes", null, -1, false);
		attribute(getCriteria_GuestHost(), string, "guestHost", null, -1, false);
		attribute(getCriteria_PackagesId(), string, "packagesId", null, -1, false);
		attribute(getCriteria_SessionNumberLimit(), ecorePackage.getEInt(), "sessionNumberLimit", "100", 1, false);
		// The only unsettable attribute, which lets isSetSessionNamesCaseSensitiv tell an explicit
		// false from the default.
		attribute(getCriteria_SessionNamesCaseSensitiv(), ecorePackage.getEBoolean(), "sessionNamesCaseSensitiv", "false", 1, true);
		attribute(getCriteria_StandaloneChildSession(), ecorePackage.getEBoolean(), "standaloneChildSession", "false", 1, false);
		attribute(getCriteria_Group(), group, "group", null, -1, false);
		attribute(getCriteria_Status(), status, "status", null, -1, false);
		attribute(getCriteria_ExecutionMode(), executionMode, "executionMode", null, -1, false);
		attribute(getCriteria_LaunchMode(), launchMode, "launchMode", null, -1, false);
		// No default: an unset boundary mode reads null.
		attribute(getCriteria_BoundaryMode(), string, "boundaryMode", null, 1, false);
		// Contains at most one duration and does not resolve it as a proxy.
		initEReference(getCriteria_Duration(), durationEClass, null, "duration", null, 0, 1, Criteria.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(durationEClass, Duration.class, "Duration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both bounds default to 0, which Duration treats as no bound.
		attribute(getDuration_From(), ecorePackage.getEInt(), "from", "0", 1, false);
		attribute(getDuration_To(), ecorePackage.getEInt(), "to", "0", 1, false);
		attribute(getDuration_FromUnit(), durationUnit, "fromUnit", null, 1, false);
		attribute(getDuration_ToUnit(), durationUnit, "toUnit", null, 1, false);
		// Gives the package a resource of its own under the namespace URI.
		createResource(eNS_URI);
	}

	/**
	 * Each literal's name, literal text and value come from the Java constant through
	 * CriteriaEnumerator, and the constant becomes the literal's instance. For example,
	 * Status.DEAD gets the literal "DEAD" with value -4, and Group.GUEST_HOST gets "GuestHost".
	 */
	private EEnum enumeration(int id, Class<?> type, CriteriaEnumerator[] literals) {
		EEnum eEnum = createEEnum(id);
		// Named after the Java type, for example "DurationUnit".
		initEEnum(eEnum, type, type.getSimpleName());
		for (CriteriaEnumerator literal : literals) {
			addEEnumLiteral(eEnum, literal);
		}
		return eEnum;
	}

	private void attribute(EAttribute attribute, EClassifier type, String name, String defaultValue, int upper, boolean unsettable) {
		// The lower bound is always 0. Unique holds for single values and for non-string types, so
		// string lists such as sessionNames may repeat entries while enumeration lists such as
		// status may not.
		initEAttribute(attribute, type, name, defaultValue, 0, upper, attribute.getEContainingClass().getInstanceClass(), !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, unsettable, !IS_ID, upper == 1 || !(type == ecorePackage.getEString()), !IS_DERIVED, IS_ORDERED);
	}
}
