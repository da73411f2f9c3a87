/*
 * Window setup runs through two nested anonymous advisors. The window advisor styles the shell in
 * preWindowOpen and maximizes it in postWindowCreate. Its action bar advisor creates and registers
 * the actions in makeActions before fillCoolBar looks them up by id.
 */
package com.torrimex.ui.application;

import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Opens one browser-filling workbench window on the console's perspective, with Save, Undo and Redo
 * in its tool bar.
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
				// NO_TRIM gives a shell with no title bar and no border.
				getWindowConfigurer().setShellStyle(SWT.NO_TRIM);
				getWindowConfigurer().setTitle("Torrimex");
				// Without a visible cool bar, the tool bar built in fillCoolBar would not appear.
				getWindowConfigurer().setShowCoolBar(true);
			}

			@Override
			public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer actionBarConfigurer) {
				return new ActionBarAdvisor(actionBarConfigurer) {
					@Override
					protected void makeActions(IWorkbenchWindow window) {
						// register keeps each action under its id, so getAction in fillCoolBar
						// finds it, and the advisor disposes it together with the window.
						register(ActionFactory.SAVE.create(window));
						register(ActionFactory.UNDO.create(window));
						register(ActionFactory.REDO.create(window));
					}

					@Override
					protected void fillCoolBar(ICoolBarManager coolBar) {
						// FLAT draws the buttons without borders, and RIGHT puts any text to the
						// right of the icon.
						ToolBarManager toolBar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
						toolBar.add(getAction(ActionFactory.SAVE.getId()));
						toolBar.add(getAction(ActionFactory.UNDO.getId()));
						toolBar.add(getAction(ActionFactory.REDO.getId()));
						// The three buttons join the cool bar as one item with the id edit.
						coolBar.add(new ToolBarContributionItem(toolBar, "edit")); //$NON-NLS-1$
					}
				};
			}

			@Override
			public void postWindowCreate() {
				// The shell exists only once the window has been created, so maximizing waits for
				// postWindowCreate.
				getWindowConfigurer().getWindow().getShell().setMaximized(true);
			}
		};
	}
}
