package com.zenriza.ui.custom.widget;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.JavaScriptExecutor;

/**
 * Runs scripts on the client of the current UI session.
 */
public final class Activator {
	private Activator() {
	}

	/**
	 * Runs the script made of the parts, once the client has drawn what this request changed. A script
	 * that fails (an element the client no longer shows) is dropped, so the client goes on.
	 */
	public static void exec(String[] parts) {
		RWT.getClient().getService(JavaScriptExecutor.class)
				.execute("window.setTimeout(function(){try{" + String.join("", parts) + "}catch(e){}},0);"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
