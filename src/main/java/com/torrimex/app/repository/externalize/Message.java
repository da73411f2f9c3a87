package com.torrimex.app.repository.externalize;

import org.eclipse.osgi.util.NLS;

/**
 * The repository editors' messages; Eclipse NLS fills each field from the bundle key with the same
 * name.
 */
public class Message extends NLS {
	private static final String BUNDLE_NAME = "com.torrimex.app.repository.externalize.messages"; //$NON-NLS-1$
	public static String VERSION_NOT_SAVED;
	public static String VERSION_NOT_SAVED_CANT_EDIT;
	public static String NO_SELECTED_SOURCE;
	public static String NO_DELIV_FOUND;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Message.class);
	}

	private Message() {
	}
}
