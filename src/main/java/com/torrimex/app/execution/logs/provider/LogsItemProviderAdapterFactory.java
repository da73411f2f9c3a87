/*
 * Caches the providers in a map keyed by EClass, so every object of a class shares one adapter.
 * createAdapter fills the map on first use, and dispose releases the cached providers after the
 * superclass cleanup.
 */
package com.torrimex.app.execution.logs.provider;

import com.torrimex.app.execution.logs.LogsPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The item providers of the logs model, one per class; the classes without a provider of their own
 * (application, statistic, profile log, user preferences, document root) get the reflective one.
 */
public class LogsItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {
	private final Map<EClass, Adapter> itemProviders = new HashMap<>();

	@Override
	public Adapter createAdapter(Notifier target) {
		EClass eClass = ((EObject) target).eClass();
		// Because of computeIfAbsent the switch runs once per class; later objects of that class
		// get the same provider, including a reflective one from the default branch, which is
		// created for the first target seen.
		return itemProviders.computeIfAbsent(eClass, key -> {
			switch (key.getClassifierID()) {
				case LogsPackage.PREFERENCES:
					return new PreferencesItemProvider(this);
				case LogsPackage.RUNTIME:
					return new RuntimeItemProvider(this);
				case LogsPackage.RDBMS:
					return new RdbmsItemProvider(this);
				case LogsPackage.PROFILE:
					// Profiles get the base LogItemProvider itself rather than a subclass.
					return new LogItemProvider(this);
				default:
					return super.createAdapter(target);
			}
		});
	}

	@Override
	public boolean isFactoryForType(Object type) {
		// For an EObject type, the factory answers true only for the LogsPackage instance itself;
		// any other type goes to the reflective factory's test.
		return type instanceof EObject ? type == LogsPackage.eINSTANCE : super.isFactoryForType(type);
	}

	@Override
	public void dispose() {
		super.dispose();
		// Only cached providers that are ItemProviderAdapter instances are disposed; any other
		// adapter in the map is left as it is.
		itemProviders.values().stream().filter(ItemProviderAdapter.class::isInstance).forEach(provider -> ((ItemProviderAdapter) provider).dispose());
	}
}
