/*
 * Declares the criteria model for EMF: the namespace it is registered under, the classifier ids of
 * its two classes and one accessor per feature. The feature accessors are positional: each returns
 * the feature at the index where CriteriaPackageImpl creates it, from the start date at 0 to the
 * duration reference at 16. Reading eINSTANCE builds and registers the package on first use.
 */
package com.torrimex.app.session.criteria;

import com.torrimex.app.session.criteria.impl.CriteriaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CriteriaPackage extends EPackage {
	String eNAME = "criteria";
	String eNS_URI = "http://www.torrimex.com/app/session/criteria";
	String eNS_PREFIX = "criteria";
	CriteriaPackage eINSTANCE = CriteriaPackageImpl.init();

	/**
	 * CriteriaFactoryImpl.create switches on these ids.
	 */
	int CRITERIA = 0;
	int DURATION = 1;

	EClass getCriteria();

	EAttribute getCriteria_StartDate();

	EAttribute getCriteria_EndDate();

	EAttribute getCriteria_SessionNames();

	EAttribute getCriteria_Configurations();

	EAttribute getCriteria_SessionsId();

	EAttribute getCriteria_Runtimes();

	EAttribute getCriteria_GuestHost();

	EAttribute getCriteria_PackagesId();

	EAttribute getCriteria_SessionNumberLimit();

	EAttribute getCriteria_SessionNamesCaseSensitiv();

	EAttribute getCriteria_StandaloneChildSession();

	EAttribute getCriteria_Group();

	EAttribute getCriteria_Status();

	EAttribute getCriteria_ExecutionMode();

	EAttribute getCriteria_LaunchMode();

	EAttribute getCriteria_BoundaryMode();

	EReference getCriteria_Duration();

	EClass getDuration();

	EAttribute getDuration_From();

	EAttribute getDuration_To();

	EAttribute getDuration_FromUnit();

	EAttribute getDuration_ToUnit();

	CriteriaFactory getCriteriaFactory();
}
