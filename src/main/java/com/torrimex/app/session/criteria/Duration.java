package com.torrimex.app.session.criteria;

import org.eclipse.emf.ecore.EObject;

/**
 * A session length range; a bound of 0 is no bound.
 */
public interface Duration extends EObject {
	int getFrom();

	int getTo();

	DurationUnit getFromUnit();

	DurationUnit getToUnit();
}
