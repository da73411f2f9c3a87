package com.torrimex.ui.application;

import com.torrimex.ui.criteria.editor.view.InformationView;
import com.torrimex.ui.navigator.NavigatorView;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The console's perspective: the editor area, with the navigator on its left and the information
 * view below it.
 */
public class TorrimexPerspective implements IPerspectiveFactory {
	public static final String ID = "com.torrimex.ui.perspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
		layout.addView(NavigatorView.ID, IPageLayout.LEFT, 0.2f, layout.getEditorArea());
		layout.addView(InformationView.class.getName(), IPageLayout.BOTTOM, 0.65f, layout.getEditorArea());
	}
}
