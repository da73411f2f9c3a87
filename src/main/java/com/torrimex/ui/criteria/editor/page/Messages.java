package com.torrimex.ui.criteria.editor.page;

import org.eclipse.osgi.util.NLS;

/**
 * Eclipse NLS fills each public static String field from the bundle key with the same name.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.torrimex.ui.criteria.editor.page.messages"; //$NON-NLS-1$
	public static String CriteriaPage_0;
	public static String CriteriaPage_2;
	public static String CriteriaPage_4;
	public static String ActionRuntimeFormEditorPage_0;
	public static String ActionRuntimeFormEditorPage_1;
	public static String ActionRuntimeFormEditorPage_2;
	public static String ActionRuntimeFormEditorPage_3;
	public static String ActionRuntimeFormEditorPage_4;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
