/*
 * Holds localized UI text as public static string fields that Eclipse NLS fills once, in the
 * static initializer, from a properties bundle; code reads the fields directly instead of doing
 * key lookups.
 */
package com.torrimex.ui.criteria.editor.view;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the bundle; NLS resolves it to messages.properties (or a locale-specific
	 * variant) in this package on the classpath.
	 */
	private static final String BUNDLE_NAME = "com.torrimex.ui.criteria.editor.view.messages"; //$NON-NLS-1$
	/**
	 * Each field name must equal a key in the bundle; a field with no matching key is set by NLS
	 * to a missing-message placeholder instead of real text.
	 */
	public static String InformationView_0;
	public static String InformationView_1;
	public static String InformationView_101;
	public static String InformationView_103;
	public static String InformationView_105;
	public static String InformationView_107;
	public static String InformationView_109;
	public static String InformationView_111;
	public static String InformationView_113;
	public static String InformationView_115;
	public static String InformationView_117;
	public static String InformationView_119;
	public static String InformationView_121;
	public static String InformationView_123;
	public static String InformationView_125;
	public static String InformationView_21;
	public static String InformationView_23;
	public static String InformationView_25;
	public static String InformationView_27;
	public static String InformationView_29;
	public static String InformationView_33;
	public static String InformationView_43;
	public static String InformationView_49;
	public static String InformationView_59;
	public static String InformationView_75;
	public static String InformationView_76;
	public static String InformationView_77;
	public static String InformationView_78;
	public static String InformationView_79;
	public static String InformationView_80;
	public static String InformationView_81;
	public static String InformationView_87;
	public static String InformationView_89;
	public static String InformationView_91;
	public static String InformationView_93;
	public static String InformationView_95;
	public static String InformationView_97;
	public static String InformationView_99;
	public static String InformationView_100;
	public static String OldRepoHandler_1;
	public static String OldRepoHandler_2;
	public static String OldRepoHandler_3;
	public static String VariableTableComposite_1;
	public static String VariableTableComposite_2;
	public static String VariableView_0;
	public static String VariableView_1;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, so the class is used only through its static fields.
	 */
	private Messages() {}
}
