package com.zenriza.ui.common.resource;

import org.eclipse.core.runtime.IPath;

/**
 * OSGi service a deployment may register to place the program's files under its own root.
 */
public interface IResourceCompatibility {

	/**
	 * @return the root of the program's files, or null to keep the plug-in's state location
	 */
	IPath getRootEnvironmentPath();
}
