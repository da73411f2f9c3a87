package com.torrimex.ui.application;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The console's perspective: the editor area, with the views around it.
 */
public class TorrimexPerspective implements IPerspectiveFactory {
	public static final String ID = "com.torrimex.ui.perspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
	}
}
