package com.torrimex.ui.application;

import org.eclipse.swt.SWT;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Opens one browser-filling workbench window on the console's perspective.
 */
public class TorrimexWorkbenchAdvisor extends WorkbenchAdvisor {

	@Override
	public String getInitialWindowPerspectiveId() {
		return TorrimexPerspective.ID;
	}

	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		return new WorkbenchWindowAdvisor(configurer) {
			@Override
			public void preWindowOpen() {
				getWindowConfigurer().setShellStyle(SWT.NO_TRIM);
				getWindowConfigurer().setTitle("Torrimex");
			}

			@Override
			public void postWindowCreate() {
				getWindowConfigurer().getWindow().getShell().setMaximized(true);
			}
		};
	}
}
