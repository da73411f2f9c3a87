package com.torrimex.quartz.cron.parser;

import org.eclipse.osgi.util.NLS;

/**
 * Eclipse NLS fills each public static String field from the bundle key with the same name.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.torrimex.quartz.cron.parser.messages"; //$NON-NLS-1$
	public static String CronParser_0;
	public static String CronParser_1;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
