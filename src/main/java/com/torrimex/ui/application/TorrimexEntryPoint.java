package com.torrimex.ui.application;

import org.eclipse.rap.rwt.application.EntryPoint;
import org.eclipse.ui.PlatformUI;

/**
 * Entry point of the console (registered in plugin.xml): one workbench per UI session.
 */
public class TorrimexEntryPoint implements EntryPoint {

	@Override
	public int createUI() {
		return PlatformUI.createAndRunWorkbench(PlatformUI.createDisplay(), new TorrimexWorkbenchAdvisor());
	}
}
