/*
 * Follows the OSGi registration of the compatibility service: its arrival puts the service into
 * Resource and its removal takes it out and releases it. Between those two events,
 * Resource.getCompatibility returns the tracked service instead of its default.
 */
package com.torrimex.ui.resource;

import com.zenriza.ui.common.resource.IResourceCompatibility;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Hands the registered compatibility service to {@link Resource}.
 */
public class ResourceCompatibilityTrackerCustomizer implements ServiceTrackerCustomizer<IResourceCompatibility, IResourceCompatibility> {
	private final BundleContext context;

	public ResourceCompatibilityTrackerCustomizer(BundleContext context) {
		this.context = context;
	}

	@Override
	public IResourceCompatibility addingService(ServiceReference<IResourceCompatibility> reference) {
		// getService counts a use of the service, which removedService releases with ungetService.
		IResourceCompatibility service = context.getService(reference);
		Resource.setCompatibility(service);
		return service;
	}

	@Override
	public void modifiedService(ServiceReference<IResourceCompatibility> reference, IResourceCompatibility service) {
	}

	@Override
	public void removedService(ServiceReference<IResourceCompatibility> reference, IResourceCompatibility service) {
		// Once this is cleared, Resource.getCompatibility falls back to its default, which returns
		// null.
		Resource.setCompatibility(null);
		context.ungetService(reference);
	}
}
