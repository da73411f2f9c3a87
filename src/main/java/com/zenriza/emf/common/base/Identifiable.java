/*
 * Gives model objects a database id and version, both nullable Longs.
 */
package com.zenriza.emf.common.base;

import org.eclipse.emf.ecore.EObject;

public interface Identifiable extends EObject {
	Long getDb_Id();

	void setDb_Id(Long value);

	Long getDb_version();

	void setDb_version(Long value);
}
