/*
 * Returns a new RepositoryResourceImpl for each URI it is given and keeps no state, so each call
 * yields a separate resource.
 */
package com.torrimex.repository.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Creates the resources of the .repository files.
 */
public class RepositoryResourceFactoryImpl extends ResourceFactoryImpl {
	@Override
	public Resource createResource(URI uri) {
		return new RepositoryResourceImpl(uri);
	}
}
