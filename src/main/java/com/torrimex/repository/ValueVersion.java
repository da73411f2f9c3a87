/*
 * Model type with no methods beyond EObject; create it through RepositoryFactory.
 */
package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

public interface ValueVersion extends EObject {
}
