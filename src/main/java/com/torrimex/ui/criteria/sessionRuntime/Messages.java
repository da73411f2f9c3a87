/*
 * Loads the texts of this package's properties bundle into a Messages instance, filling each
 * public String field from the key with the same name. The result depends on the locale of the UI
 * session current at the call, so get() is called from within that session's context.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import org.eclipse.rap.rwt.RWT;

/**
 * The texts of the session monitor's panels and of the delivery editor's pages, for the current UI session's locale.
 */
public class Messages {
	/**
	 * Base name of the properties files, resolved like a ResourceBundle base name: a session with
	 * a French locale is served by messages_fr.properties when it exists, otherwise by the plain
	 * messages.properties.
	 */
	private static final String BUNDLE_NAME = "com.torrimex.ui.criteria.sessionRuntime.messages"; //$NON-NLS-1$

	public static Messages get() {
		return RWT.NLS.getISO8859_1Encoded(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Each field name is a bundle key and must match it exactly, case included, to receive its
	 * text. The filling goes by name, so the order of the fields and the gaps in their numbers
	 * make no difference.
	 */
	public String EditCriteriaComposite_0;
	public String EditCriteriaComposite_1;
	public String EditCriteriaComposite_2;
	public String EditCriteriaComposite_3;
	public String EditCriteriaComposite_5;
	public String EditCriteriaComposite_9;
	public String EditCriteriaComposite_12;
	public String EditCriteriaComposite_14;
	public String EditCriteriaComposite_15;
	public String EditCriteriaComposite_16;
	public String EditCriteriaComposite_17;
	public String EditCriteriaComposite_19;
	public String EditCriteriaComposite_20;
	public String EditCriteriaComposite_21;
	public String EditCriteriaComposite_22;
	public String EditCriteriaComposite_23;
	public String EditCriteriaComposite_24;
	public String EditCriteriaComposite_26;
	public String EditCriteriaComposite_33;
	public String EditCriteriaComposite_34;
	public String EditCriteriaComposite_35;
	public String EditCriteriaComposite_37;
	public String EditCriteriaComposite_39;
	public String EditCriteriaComposite_40;
	public String EditCriteriaComposite_41;
	public String EditCriteriaComposite_42;
	public String EditCriteriaComposite_43;
	public String EditCriteriaComposite_44;
	public String EditCriteriaComposite_45;
	public String EditCriteriaComposite_46;
	public String EditCriteriaComposite_47;
	public String EditCriteriaComposite_48;
	public String EditCriteriaComposite_49;
	public String EditCriteriaComposite_50;
	public String EditCriteriaComposite_51;
	public String EditCriteriaComposite_52;
	/**
	 * The ConnectionEditorPage_ and DeliveryEditorPage_ fields below follow the same rule, keyed
	 * by their exact names in the same bundle.
	 */
	public String ConnectionEditorPage_0;
	public String ConnectionEditorPage_1;
	public String ConnectionEditorPage_2;
	public String ConnectionEditorPage_6;
	public String ConnectionEditorPage_8;
	public String ConnectionEditorPage_9;
	public String ConnectionEditorPage_10;
	public String ConnectionEditorPage_11;
	public String ConnectionEditorPage_18;
	public String ConnectionEditorPage_19;
	public String ConnectionEditorPage_20;
	public String ConnectionEditorPage_21;
	public String ConnectionEditorPage_22;
	public String ConnectionEditorPage_23;
	public String ConnectionEditorPage_24;
	public String ConnectionEditorPage_25;
	public String DeliveryEditorPage_0;
	public String DeliveryEditorPage_1;
	public String DeliveryEditorPage_2;
	public String DeliveryEditorPage_3;
	public String DeliveryEditorPage_4;
	public String DeliveryEditorPage_5;
	public String DeliveryEditorPage_14;
	public String DeliveryEditorPage_15;
	public String DeliveryEditorPage_16;
	public String DeliveryEditorPage_17;
	public String DeliveryEditorPage_18;
	public String DeliveryEditorPage_19;
	public String DeliveryEditorPage_20;
}
