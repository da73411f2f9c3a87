/*
 * Sorts the session tree by one column: two sessions by the column's group text, two groups by
 * their first-column label. Each comparison picks null-first, numeric or case-insensitive text
 * order, then flips the sign for a descending header.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbTreeTable.WrappedContentProvider.Group;

import java.math.BigInteger;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;

/**
 * Orders sessions (and their groups) by the text of a column, numbers by value, in the direction of
 * the column's header (SWT.UP or SWT.DOWN); other elements keep their order.
 */
public class SessionComparator extends ViewerComparator {

	private final ColumnInfo<Object> column;
	private final int direction;
	private final SessionRuntimeViewLabelProvider labelProvider;

	@SuppressWarnings("unchecked")
	public SessionComparator(ColumnInfo col, int swtDirection, SessionRuntimeViewLabelProvider labelProvider) {
		this.column = col;
		this.direction = swtDirection;
		this.labelProvider = labelProvider;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		// Mixed or foreign pairs compare equal, and the viewer's sort is stable, so such elements
		// keep their input order.
		if (!(e1 instanceof SessionRuntime && e2 instanceof SessionRuntime || e1 instanceof Group && e2 instanceof Group)) {
			return 0;
		}
		String t1 = text(e1);
		String t2 = text(e2);
		int result;
		if (t1 == null || t2 == null) {
			// Null text ranks below any text, so in ascending order an element with no value comes
			// first.
			result = t1 == null ? (t2 == null ? 0 : -1) : 1;
		} else if (t1.matches("-?[0-9][0-9,. \u00a0]*") && t2.matches("-?[0-9][0-9,. \u00a0]*")) {
			result = new BigInteger(t1.replaceAll("[^-0-9]", "")).compareTo(new BigInteger(t2.replaceAll("[^-0-9]", "")));
		} else {
			result = t1.compareToIgnoreCase(t2);
		}
		// SWT.DOWN negates the result, which reverses the whole order, null placement included.
		return direction == SWT.DOWN ? -result : result;
	}

	private String text(Object element) {
		// Groups are labeled by the tree's label provider, while sessions are labeled by the
		// column itself.
		return element instanceof Group ? labelProvider.getColumnText(element, 0) : column.getGroupText(element);
	}
}
