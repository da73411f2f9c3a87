package com.torrimex.ui.tools.forms;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public final class Tools {
	private Tools() {
	}

	/**
	 * The item property descriptor of the object's feature; null when its item provider has none.
	 */
	public static IItemPropertyDescriptor getItemPropertyDescriptor(Object object, EStructuralFeature feature, AdapterFactoryItemDelegator afid) {
		for (IItemPropertyDescriptor descriptor : afid.getPropertyDescriptors(object)) {
			if (feature.equals(descriptor.getFeature(object))) {
				return descriptor;
			}
		}
		return null;
	}
}
