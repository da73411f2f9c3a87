/*
 * Ties ValueData objects to their EClass; createContents gives that class no features.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.ValueData;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ValueDataImpl extends RepositoryObjectImpl implements ValueData {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VALUE_DATA;
	}
}
