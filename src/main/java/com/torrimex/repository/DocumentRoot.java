/*
 * Root of a loaded repository document, holding its single Repository.
 */
package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {
	Repository getRepository();

	void setRepository(Repository value);
}
