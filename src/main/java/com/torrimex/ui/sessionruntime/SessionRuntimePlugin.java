package com.torrimex.ui.sessionruntime;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The session runtime's UI plug-in: its preference store (within the program's bundle) and, through
 * imageDescriptorFromPlugin, the images of the bundle "com.zenriza.ui.sessionRuntime".
 */
public class SessionRuntimePlugin extends AbstractUIPlugin {

	private static SessionRuntimePlugin plugin;

	public static synchronized SessionRuntimePlugin getDefault() {
		if (plugin == null) {
			plugin = new SessionRuntimePlugin();
		}
		return plugin;
	}
}
