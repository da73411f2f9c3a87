/*
 * Adds a resource name, a resource id and a description to InfoResource.
 */
package com.zenriza.emf.common.base;

public interface TorrimexResource extends InfoResource {
	String getResourceName();

	void setResourceName(String value);

	String getResourceId();

	void setResourceId(String value);

	String getDescription();

	void setDescription(String value);
}
