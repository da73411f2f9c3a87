package com.torrimex.app.session.criteria.presentation;

import com.torrimex.app.session.criteria.provider.CriteriaEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The strings (plugin.properties) and icons (icons/) of the criteria editor and the session monitor,
 * read from the bundle's root.
 */
public final class CriteriaEditorPlugin extends EMFPlugin {
	public static final CriteriaEditorPlugin INSTANCE = new CriteriaEditorPlugin();

	private CriteriaEditorPlugin() {
		super(new ResourceLocator[] { CriteriaEditPlugin.INSTANCE });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}

	/**
	 * The editor's UI plug-in; its images from other bundles come through imageDescriptorFromPlugin.
	 */
	public static class Implementation extends AbstractUIPlugin {
	}
}
