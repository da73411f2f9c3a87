/*
 * Implements every IPartListener2 callback with an empty body, so a subclass overrides only the
 * part events it needs and inherits no-ops for the rest.
 */
package com.torrimex.ui.tools;

import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * A part listener that does nothing until a subclass says otherwise.
 */
public class IPartListener2Adapter implements IPartListener2 {

	/**
	 * Each method ignores its reference and keeps no state between calls.
	 */
	@Override
	public void partActivated(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partBroughtToTop(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partClosed(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partDeactivated(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partOpened(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partHidden(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partVisible(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partInputChanged(IWorkbenchPartReference partRef) {
	}
}
