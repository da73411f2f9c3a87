/*
 * Supplies the localized texts for the deployment page: get returns an instance whose public
 * String fields RAP's NLS support fills from the messages bundle, reading it as ISO-8859-1.
 */
package com.torrimex.ui.execution.logs.page.repository;

import org.eclipse.osgi.util.NLS;
import org.eclipse.rap.rwt.RWT;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.torrimex.ui.execution.logs.page.repository.messages"; //$NON-NLS-1$

	public static Messages get() {
		return RWT.NLS.getISO8859_1Encoded(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {
		// Nothing to do
	}
	
	/**
	 * Each field name must match a key in the bundle for NLS to assign its text.
	 */
	public String DeploymentPage_10;
	public String DeploymentPage_11;
	public String DeploymentPage_12;
	public String DeploymentPage_13;
	public String DeploymentPage_14;
	public String DeploymentPage_15;
	public String DeploymentPage_16;
	public String DeploymentPage_2;
	public String DeploymentPage_21;
	public String DeploymentPage_22;
	public String DeploymentPage_23;
	public String DeploymentPage_3;
	public String DeploymentPage_4;
	public String DeploymentPage_9;
	public String DeploymentPage_0;
	public String DeploymentPage_1;
	public String DeploymentPage_5;
	public String DeploymentPage_6;
	public String DeploymentPage_7;
	

}
