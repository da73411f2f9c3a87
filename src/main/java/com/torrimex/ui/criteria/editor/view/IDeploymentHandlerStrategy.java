package com.torrimex.ui.criteria.editor.view;

/**
 * Opens where a session's delivery was built: its package or its version.
 */
public interface IDeploymentHandlerStrategy {

	void openFromPackage();

	void openFromVersion();
}
