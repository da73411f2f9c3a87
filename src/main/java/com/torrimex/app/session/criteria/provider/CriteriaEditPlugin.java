package com.torrimex.app.session.criteria.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The strings (plugin.properties) of the criteria model, read from the bundle's root.
 */
public final class CriteriaEditPlugin extends EMFPlugin {
	public static final CriteriaEditPlugin INSTANCE = new CriteriaEditPlugin();

	private CriteriaEditPlugin() {
		super(new ResourceLocator[0]);
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
