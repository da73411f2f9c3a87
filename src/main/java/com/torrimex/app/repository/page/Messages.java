/*
 * Holds the project page's user-visible strings as static fields, loaded in one step when the
 * class is first initialized.
 */
package com.torrimex.app.repository.page;

import org.eclipse.osgi.util.NLS;

/**
 * Eclipse NLS fills each public static String field from the bundle key with the same name.
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, which NLS resolves to messages.properties and its locale
	 * variants in this package.
	 */
	private static final String BUNDLE_NAME = "com.torrimex.app.repository.page.messages"; //$NON-NLS-1$
	/**
	 * Field names must match bundle keys exactly; gaps in the numbering are harmless, because each
	 * field is looked up only by its own name.
	 */
	public static String ProjectPage_0;
	public static String ProjectPage_1;
	public static String ProjectPage_2;
	public static String ProjectPage_3;
	public static String ProjectPage_4;
	public static String ProjectPage_5;
	public static String ProjectPage_6;
	public static String ProjectPage_7;
	public static String ProjectPage_8;
	public static String ProjectPage_44;
	public static String ProjectPage_45;
	public static String ProjectPage_53;
	public static String ProjectPage_54;
	public static String ProjectPage_55;
	public static String ProjectPage_56;
	public static String ProjectPage_59;
	public static String ProjectPage_60;
	public static String ProjectPage_61;
	public static String ProjectPage_62;
	public static String ProjectPage_71;
	public static String ProjectPage_72;
	public static String ProjectPage_73;
	public static String ProjectPage_74;
	public static String ProjectPage_77;
	public static String ProjectPage_78;
	public static String ProjectPage_79;
	public static String ProjectPage_96;
	public static String ProjectPage_97;
	public static String ProjectPage_99;
	public static String ProjectPage_101;
	public static String ProjectPage_102;
	public static String ProjectPage_105;
	public static String ProjectPage_107;
	public static String ProjectPage_109;
	public static String VersionHeaderTemplate_1;

	static {
		// Runs on the first access to the class, so every field is filled before any code reads
		// it; NLS gives a key missing from the bundle a placeholder message instead of leaving it
		// null.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * A private constructor keeps the class a pure holder of static fields.
	 */
	private Messages() {
	}
}
