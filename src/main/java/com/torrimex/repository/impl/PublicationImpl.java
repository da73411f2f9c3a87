/*
 * Binds Publication objects to their EClass in the repository package; this class reads and writes
 * no features itself.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Publication;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class PublicationImpl extends RepositoryObjectImpl implements Publication {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.PUBLICATION;
	}
}
