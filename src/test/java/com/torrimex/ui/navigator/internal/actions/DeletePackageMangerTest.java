/*
 * Passes the navigator delete action a selection that mixes a navigator item and a plain resource
 * while the session's REPOSITORY_DELETE right is mocked. Each test then checks the action's
 * enabled state, and the first also checks that running it removes the item.
 */
package com.torrimex.ui.navigator.internal.actions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.torrimex.app.authorization.Action;
import com.torrimex.ui.navigator.data.INavigatorItem;
import com.torrimex.ui.session.Session;
import com.zenriza.ui.common.resource.IResource;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * The navigator's delete action as plugin.xml declares it: it removes the selected items, and the REPOSITORY_DELETE
 * right enables it.
 */
class DeletePackageMangerTest {
	/**
	 * Action is abstract, so an empty anonymous subclass is enough to carry an id and an enabled
	 * state.
	 */
	private final IAction action = new org.eclipse.jface.action.Action() {
	};
	private final INavigatorItem item = mock(INavigatorItem.class);
	private final DeletePackageManger delete = new DeletePackageManger();

	DeletePackageMangerTest() {
		action.setId("com.torrimex.ui.navigator.internal.actions.criteria.delete2");
	}

	@Test
	void removesTheSelectedItems() {
		select(true);
		assertTrue(action.isEnabled());
		delete.run(action);
		verify(item).remove();
	}

	@Test
	void isDisabledWithoutTheRight() {
		select(false);
		assertFalse(action.isEnabled());
	}

	/**
	 * The static Session mock is open only during selectionChanged, so the right is read there;
	 * the enabled state checked afterwards is what that call left on the action.
	 */
	private void select(boolean deleteRight) {
		Session user = mock(Session.class);
		when(user.isAuthorized(Action.REPOSITORY_DELETE)).thenReturn(deleteRight);
		try (MockedStatic<Session> session = mockStatic(Session.class)) {
			session.when(Session::getInstance).thenReturn(user);
			// Only the navigator item is verified as removed; the plain resource mock is part of
			// the selection too.
			delete.selectionChanged(action, new StructuredSelection(List.of(item, mock(IResource.class))));
		}
	}
}
