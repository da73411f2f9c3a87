package com.zenriza.emf.common.base.provider;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The item providers of the models that have none of their own (repository, metadata): the
 * reflective ones, with the resources labelled by their name.
 */
public class TorrimexResourceItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {
	public TorrimexResourceItemProviderAdapterFactory() {
		reflectiveItemProviderAdapter = new ReflectiveItemProvider(this) {
			@Override
			public String getText(Object object) {
				if (object instanceof TorrimexResource) {
					String name = ((TorrimexResource) object).getResourceName();
					return name == null || name.isEmpty() ? ((EObject) object).eClass().getName() : name;
				}
				return super.getText(object);
			}
		};
	}
}
