/*
 * Makes criteria objects, either by classifier id as EMF loading asks for them or directly, and
 * turns stored enumeration texts into their Java constants.
 */
package com.torrimex.app.session.criteria.impl;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaFactory;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Duration;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class CriteriaFactoryImpl extends EFactoryImpl implements CriteriaFactory {
	public static CriteriaFactory init() {
		return new CriteriaFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case CriteriaPackage.CRITERIA:
				return createCriteria();
			case CriteriaPackage.DURATION:
				return createDuration();
			default:
				// Any other id, an enumeration's included, is refused.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The enumerations' values are their Java constants.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String value) {
		// For an enumeration the base returns its EEnumLiteral; unwrapping it gives the constant,
		// for example Status.RUNNING, which the typed getters cast to.
		Object result = super.createFromString(eDataType, value);
		return result instanceof EEnumLiteral ? ((EEnumLiteral) result).getInstance() : result;
	}

	public Criteria createCriteria() {
		Criteria criteria = new CriteriaImpl();
		// Every criteria made here starts with a contained duration, so getDuration returns that
		// duration rather than null.
		criteria.eSet(CriteriaPackage.eINSTANCE.getCriteria_Duration(), createDuration());
		return criteria;
	}

	public Duration createDuration() {
		return new DurationImpl();
	}
}
