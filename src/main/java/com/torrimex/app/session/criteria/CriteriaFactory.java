/*
 * Creates the criteria model's two classes; the shared instance comes from
 * CriteriaFactoryImpl.init, and each new criteria already holds a duration.
 */
package com.torrimex.app.session.criteria;

import com.torrimex.app.session.criteria.impl.CriteriaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CriteriaFactory extends EFactory {
	CriteriaFactory eINSTANCE = CriteriaFactoryImpl.init();

	/**
	 * A criteria with its duration.
	 */
	Criteria createCriteria();

	Duration createDuration();
}
