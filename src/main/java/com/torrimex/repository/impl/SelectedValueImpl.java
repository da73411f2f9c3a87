/*
 * Binds SelectedValue objects to their EClass, to which createContents gives no features.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class SelectedValueImpl extends RepositoryObjectImpl implements SelectedValue {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.SELECTED_VALUE;
	}
}
