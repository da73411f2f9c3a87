/*
 * Removes each navigator item in the inherited selectedItems list, and on every selection change
 * disables the delete action when the user lacks repository-delete authorization.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.ui.common.resource.IResource;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.authorization.AuthManager;
import com.torrimex.ui.navigator.data.INavigatorItem;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public class DeletePackageManger extends AbstractAction {
	
	private static final String DELETE_ACTION_ID = "com.torrimex.ui.navigator.internal.actions.criteria.delete2";
	
	public void run(IAction action) {
		// Resources that are not navigator items are skipped without notice.
		for (IResource resource: this.selectedItems) {
			if (resource instanceof INavigatorItem) {
				((INavigatorItem) resource).remove();
			}
		}
	}
	
	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		super.selectionChanged(action, selection);
		if (!AuthManager.isAuthorized(Action.REPOSITORY_DELETE)) {
    		// Only the action with this id is disabled, so the class bound to any other id stays
    		// enabled without authorization.
    		if (DELETE_ACTION_ID.equals(action.getId())) {
    			action.setEnabled(false);
    		}
    	}
	}
}
