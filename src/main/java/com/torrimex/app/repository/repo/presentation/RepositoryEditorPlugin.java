package com.torrimex.app.repository.repo.presentation;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The strings (plugin.properties) and icons (icons/) of the repository editors, read from the
 * bundle's root.
 */
public final class RepositoryEditorPlugin extends EMFPlugin {
	public static final RepositoryEditorPlugin INSTANCE = new RepositoryEditorPlugin();

	private RepositoryEditorPlugin() {
		super(new ResourceLocator[0]);
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
