/*
 * Starts the resource plug-in on a mocked bundle context whose single compatibility service
 * reference returns the given root. The returned AutoCloseable stops the plug-in on that same
 * context, so callers start it in try-with-resources.
 */
package com.torrimex.ui.resource;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.eclipse.core.runtime.Path;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

import com.zenriza.ui.common.resource.IResourceCompatibility;

/**
 * Starts the resource plug-in as the framework does, with a compatibility service that names the root folder; closing
 * stops it.
 */
public final class ResourcePluginFixture {
	private ResourcePluginFixture() {
	}

	@SuppressWarnings("unchecked")
	public static AutoCloseable start(java.nio.file.Path root) throws Exception {
		BundleContext context = mock(BundleContext.class);
		ServiceReference<IResourceCompatibility> reference = mock(ServiceReference.class);
		// Filters are built by the real OSGi FrameworkUtil, so any filter string the plug-in
		// builds parses as it would in a framework.
		when(context.createFilter(anyString())).thenAnswer(call -> FrameworkUtil.createFilter(call.getArgument(0)));
		// Matches only a lookup by this class name with a null filter; other argument combinations
		// get Mockito's default null.
		when(context.getServiceReferences(IResourceCompatibility.class.getName(), null)).thenReturn(new ServiceReference[] { reference });
		// IResourceCompatibility is implemented as a lambda that returns the root as an Eclipse
		// Path.
		IResourceCompatibility compatibility = () -> new Path(root.toString());
		when(context.getService(reference)).thenReturn(compatibility);
		ResourcePluginTorrimex plugin = new ResourcePluginTorrimex();
		plugin.start(context);
		return () -> plugin.stop(context);
	}
}
