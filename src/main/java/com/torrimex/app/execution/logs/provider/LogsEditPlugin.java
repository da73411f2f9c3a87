package com.torrimex.app.execution.logs.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The strings (plugin.properties) and icons (icons/) of the logs model's item providers, read from
 * the bundle's root.
 */
public final class LogsEditPlugin extends EMFPlugin {
	public static final LogsEditPlugin INSTANCE = new LogsEditPlugin();

	private LogsEditPlugin() {
		super(new ResourceLocator[0]);
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
