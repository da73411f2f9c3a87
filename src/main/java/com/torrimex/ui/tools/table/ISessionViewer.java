package com.torrimex.ui.tools.table;

import java.util.List;
import java.util.Set;

/**
 * A viewer of a session list, told what its refreshes change.
 */
public interface ISessionViewer {

	/** Rebuilds the groups of the viewer from the whole list. */
	void buildGroup();

	void refreshUI(List<Object> objectsToAdd, List<Object> objectsToRemove, Set<Object> objectsToUpdate);

	/** The list switched between child sessions under their parent and child sessions on their own. */
	void refreshChildMode();

	void refreshElement(Object element);

	void addSessionActions(Object sessionRuntime, Object[] actions);
}
