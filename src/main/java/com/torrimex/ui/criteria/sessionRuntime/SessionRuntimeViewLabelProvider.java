package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.tools.table.StbTableLabelProvider;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the session tree, with the images of sessions' states and modes (bundle
 * "com.zenriza.ui.sessionRuntime"); the images are shared and must not be disposed.
 */
public abstract class SessionRuntimeViewLabelProvider extends StbTableLabelProvider {

	private static Image image(String path) {
		return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", path));
	}

	/**
	 * The image of an engine session status code.
	 */
	public static Image getStatusImage(int status) {
		switch (status) {
		case 1:
			return image("icons/statut/OK1_16x16.png");
		case 2:
		case 11:
			return image("icons/statut/Running16x16.png");
		case -1:
			return image("icons/statut/Error_16x16.png");
		case -2:
		case -3:
			return image("icons/statut/Killed16x16.png");
		case -4:
			return image("icons/statut/Dead16x16.png");
		default:
			return image("icons/statut/Wait16x16.png");
		}
	}

	public static Image getGuestHostImage() {
		return image("icons/GuestHost16x16.png");
	}

	public static Image getLaunchModeImage(String launchMode) {
		return image("icons/LaunchMode16x16.png");
	}

	public static Image getExecutionModeImage(String executionMode) {
		return image("icons/ExecutionMode16x16.png");
	}
}
