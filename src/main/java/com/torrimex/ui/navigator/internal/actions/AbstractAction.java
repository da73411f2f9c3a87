/*
 * Base for the navigator's context-menu delegates: on every selection change it gathers the
 * selected IResource elements, and it enables the action only when at least one was found.
 * Subclasses read selectedItems when they run.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.ui.common.resource.IResource;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action of the navigator's context menu on the resources selected: enabled while the selection holds one.
 */
public abstract class AbstractAction implements IObjectActionDelegate {
	protected List<IResource> selectedItems = new ArrayList<>();

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// A new list replaces the old one rather than clearing it, so a list taken by a subclass
		// earlier is left unchanged.
		selectedItems = new ArrayList<>();
		if (selection instanceof IStructuredSelection) {
			for (Object element : ((IStructuredSelection) selection).toList()) {
				// Elements that are not IResource are skipped, so a mixed selection still enables
				// the action when it holds one resource.
				if (element instanceof IResource) {
					selectedItems.add((IResource) element);
				}
			}
		}
		action.setEnabled(!selectedItems.isEmpty());
	}
}
