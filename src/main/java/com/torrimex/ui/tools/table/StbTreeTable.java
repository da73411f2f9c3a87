/*
 * Builds a tree table whose columns come from initColumns, keeps each column's hidden flag, width
 * and position in its ColumnInfo, and pushes them to the widget through refreshColumns. The layout
 * goes to an ISerializer whenever the user resizes, moves, shows or hides a column. The applying
 * flag tells the widget's own layout events, raised while refreshColumns writes widths and order,
 * apart from user changes, so only user changes are saved. After createTreeViewer,
 * setContentProvider installs a WrappedContentProvider. While setGroups has named grouping
 * columns, that provider puts Group nodes above the top-level elements and builds them one element
 * at a time as addElement, removeElement and updateElement are called.
 */
package com.torrimex.ui.tools.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * A tree table whose columns (initColumns) the user shows, hides, resizes and moves, the layout being
 * kept by a serializer, and whose top-level elements can be grouped by the values of columns.
 */
public abstract class StbTreeTable extends Tree {

	/**
	 * Keeps a column layout as entries "id;hidden;width;position".
	 */
	public interface ISerializer {
		/**
		 * Receives a copy of the column list in index order, not display order; each ColumnInfo
		 * carries its own position.
		 */
		void saveColumnPreference(Collection<ColumnInfo> cols);

		/**
		 * loadTablePreference splits each entry on ';'. Entries without exactly four parts, or
		 * naming an unknown id, are skipped; a non-numeric width or position throws
		 * NumberFormatException.
		 */
		String[] getColumnPreference();
	}

	/**
	 * An index in this list equals the index of the TreeColumn made for it in the constructor,
	 * since both follow initColumns' add order; every lookup by widget index relies on this.
	 */
	private final List<ColumnInfo> columns = new ArrayList<>();
	/**
	 * Ids of columns that a GroupInfo with hide set hides; refreshColumns treats them as hidden
	 * without touching ColumnInfo's own flag, so they come back when the grouping changes.
	 */
	private final Set<String> hiddenByGroups = new HashSet<>();
	/**
	 * Replaced, never edited, by setGroups; an empty list makes the wrapped provider pass elements
	 * through ungrouped.
	 */
	private List<GroupInfo> groups = new ArrayList<>();
	private ISerializer serializer;
	private TreeViewer viewer;
	/**
	 * True while refreshColumns writes widths and order, so the listeners do not record those
	 * changes as user edits.
	 */
	private boolean applying;

	public StbTreeTable(Composite parent, int style, SelectionListener sortListener) {
		super(parent, style);
		// Must run before the loop below, which creates one widget column for each ColumnInfo that
		// initColumns added.
		initColumns();
		ControlListener layoutListener = new ControlListener() {
			@Override
			public void controlResized(ControlEvent e) {
				ColumnInfo column = getColumnInfo((TreeColumn) e.widget);
				// A width of 0 is how refreshColumns hides a column, so it is never stored; the
				// last visible width is kept for when the column shows again.
				if (!applying && ((TreeColumn) e.widget).getWidth() > 0) {
					column.setWidth(((TreeColumn) e.widget).getWidth());
					save();
				}
			}

			@Override
			public void controlMoved(ControlEvent e) {
				if (!applying) {
					// getColumnOrder gives the column index for each display slot, e.g. {2,0,1}
					// gives column 2 position 0, column 0 position 1 and column 1 position 2.
					int[] order = getColumnOrder();
					for (int position = 0; position < order.length; position++) {
						columns.get(order[position]).setPosition(position);
					}
					save();
				}
			}
		};
		for (ColumnInfo column : columns) {
			TreeColumn treeColumn = new TreeColumn(this, SWT.NONE);
			treeColumn.setText(column.getLabel());
			treeColumn.setMoveable(true);
			treeColumn.addSelectionListener(sortListener);
			treeColumn.addControlListener(layoutListener);
		}
		// Applies the initial widths and order; a layout loaded later by loadTablePreference only
		// changes the infos and reaches the widget through another refreshColumns call.
		refreshColumns();
	}

	/**
	 * Left empty so SWT accepts this subclass of Tree, which checkSubclass otherwise rejects.
	 */
	@Override
	protected void checkSubclass() {
	}

	/**
	 * Runs inside this class's constructor, before the subclass's own field initializers; it
	 * registers each column through add.
	 */
	public abstract void initColumns();

	public void add(ColumnInfo column) {
		// The position starts as the column's index, so without a saved layout the display order
		// is the add order.
		column.setPosition(columns.size());
		columns.add(column);
	}

	public ColumnInfo getColumnInfo(int index) {
		// Out-of-range indexes, including the -1 that indexOf gives for a column of another tree,
		// yield null.
		return index >= 0 && index < columns.size() ? columns.get(index) : null;
	}

	public ColumnInfo getColumnInfo(String id) {
		return columns.stream().filter(column -> column.getId().equals(id)).findFirst().orElse(null);
	}

	public ColumnInfo getColumnInfo(TreeColumn column) {
		return getColumnInfo(getColumnIndex(column));
	}

	public int getColumnIndex(TreeColumn column) {
		return indexOf(column);
	}

	public void setSerializer(ISerializer serializer) {
		this.serializer = serializer;
	}

	private void save() {
		if (serializer != null) {
			// Passes a copy, so the serializer never holds the live list.
			serializer.saveColumnPreference(new ArrayList<>(columns));
		}
	}

	/**
	 * Applies the serializer's layout to the columns it names.
	 */
	public void loadTablePreference() {
		if (serializer == null) {
			return;
		}
		for (String entry : serializer.getColumnPreference()) {
			String[] info = entry.split(";");
			// An entry such as "name;false;120;2" shows the column named name, sets its width to
			// 120 and moves it to display position 2.
			ColumnInfo column = info.length == 4 ? getColumnInfo(info[0]) : null;
			if (column != null) {
				column.setHide(Boolean.parseBoolean(info[1]));
				column.setWidth(Integer.parseInt(info[2]));
				column.setPosition(Integer.parseInt(info[3]));
			}
		}
	}

	/**
	 * Shows the columns as their infos say: hidden ones (and those a group hides) get no width, and the
	 * order follows the positions.
	 */
	public void refreshColumns() {
		applying = true;
		try {
			for (int index = 0; index < columns.size(); index++) {
				ColumnInfo column = columns.get(index);
				// A column is shown only if neither its own flag nor an active group hides it.
				boolean shown = !column.isHide() && !hiddenByGroups.contains(column.getId());
				getColumn(index).setWidth(shown ? column.getWidth() : 0);
				// A hidden column also loses resizing, so the user cannot drag it open from zero
				// width.
				getColumn(index).setResizable(shown);
			}
			List<ColumnInfo> ordered = new ArrayList<>(columns);
			// The stable sort keeps index order for equal positions, and positions need not be
			// contiguous; each sorted info is then mapped back to its index for setColumnOrder.
			ordered.sort(Comparator.comparingInt(ColumnInfo::getPosition));
			setColumnOrder(ordered.stream().mapToInt(columns::indexOf).toArray());
		} finally {
			// Reset in finally, so a failing widget call does not leave the listeners ignoring
			// user changes for good.
			applying = false;
		}
	}

	public TreeViewer createTreeViewer() {
		// setContentProvider and the wrapped provider both use this viewer, so they must come
		// after this call.
		viewer = new TreeViewer(this);
		return viewer;
	}

	/**
	 * A menu that shows or hides each column.
	 */
	public void createContextMenu(IWorkbenchPartSite site) {
		MenuManager menuManager = new MenuManager();
		// The menu is rebuilt each time it shows, so every check box reflects the column's current
		// flag.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(manager -> {
			for (ColumnInfo column : columns) {
				IAction action = new Action(column.getLabel(), IAction.AS_CHECK_BOX) {
					@Override
					public void run() {
						// The check box state is already toggled when run is called, so unchecked
						// now means hide.
						column.setHide(!isChecked());
						refreshColumns();
						save();
					}
				};
				action.setChecked(!column.isHide());
				manager.add(action);
			}
		});
		setMenu(menuManager.createContextMenu(this));
	}

	public void setContentProvider(ITreeContentProvider provider) {
		// Needs createTreeViewer to have run; the wrapper places groups above the given provider's
		// elements.
		viewer.setContentProvider(new WrappedContentProvider(provider));
	}

	/**
	 * Groups the top-level elements by these columns, in order; the groups are built again by the
	 * elements added after this.
	 */
	public void setGroups(List<GroupInfo> groups) {
		// Compares column ids and hide flags in order; an identical list keeps the existing groups
		// untouched.
		if (key(groups).equals(key(this.groups))) {
			return;
		}
		// Copied, so later changes to the caller's list do not change the grouping.
		this.groups = new ArrayList<>(groups);
		hiddenByGroups.clear();
		groups.stream().filter(group -> group.hide).forEach(group -> hiddenByGroups.add(group.columnId));
		refreshColumns();
		// The wrapped provider forgets its groups; they are built again as elements pass through
		// addElement.
		if (viewer != null && viewer.getContentProvider() instanceof WrappedContentProvider) {
			((WrappedContentProvider) viewer.getContentProvider()).cleanGroup();
		}
	}

	private static List<String> key(List<GroupInfo> groups) {
		List<String> key = new ArrayList<>();
		// A group on column "state" with hide true gives the key entry "state;true".
		groups.forEach(group -> key.add(group.columnId + ";" + group.hide));
		return key;
	}

	/**
	 * Puts the groups between the viewer's input and the top-level elements of the wrapped provider.
	 * While there are groups, the viewer's elements are added and removed through this provider.
	 */
	public class WrappedContentProvider implements ITreeContentProvider {

		/**
		 * The elements that have one value in a grouping column.
		 */
		public static class Group {
			/**
			 * Null for a top-level group; removeElement and updateGroups walk this chain upward.
			 */
			private final Group parent;
			private final ColumnInfo column;
			private final String value;
			/**
			 * The element that created this group, given to the column to pick the group's image.
			 */
			private final Object sample;
			/**
			 * Holds subgroups at inner levels and elements at the last level.
			 */
			private final List<Object> children = new ArrayList<>();

			Group(Group parent, ColumnInfo column, String value, Object sample) {
				this.parent = parent;
				this.column = column;
				this.value = value;
				this.sample = sample;
			}

			public int getChildren() {
				return children.size();
			}

			public String getText() {
				// Counts the elements in all nested subgroups, e.g. a group "up" with subgroups of
				// 2 and 3 elements reads "up (5)".
				return value + " (" + leaves().size() + ")";
			}

			@SuppressWarnings("unchecked")
			public Image getImage() {
				return column == null ? null : column.getGroupImage(sample);
			}

			private List<Object> leaves() {
				List<Object> leaves = new ArrayList<>();
				for (Object child : children) {
					leaves.addAll(child instanceof Group ? ((Group) child).leaves() : List.of(child));
				}
				return leaves;
			}

			@Override
			public String toString() {
				return value;
			}
		}

		private final ITreeContentProvider provider;
		/**
		 * Top-level groups, returned as the viewer's elements while grouping is on.
		 */
		private final List<Object> roots = new ArrayList<>();
		/**
		 * Maps each grouped element to its innermost group; this also records which elements are
		 * already placed.
		 */
		private final Map<Object, Group> groupOf = new HashMap<>();

		WrappedContentProvider(ITreeContentProvider provider) {
			this.provider = provider;
		}

		private boolean grouped() {
			return !groups.isEmpty();
		}

		@Override
		public Object[] getElements(Object input) {
			// Without grouping the wrapped provider answers directly and roots stays empty.
			return grouped() ? roots.toArray() : provider.getElements(input);
		}

		@Override
		public Object[] getChildren(Object element) {
			return element instanceof Group ? ((Group) element).children.toArray() : provider.getChildren(element);
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof Group) {
				return ((Group) element).parent;
			}
			// A grouped element reports its group as parent so the viewer can reach it; any other
			// element asks the wrapped provider.
			return groupOf.containsKey(element) ? groupOf.get(element) : provider.getParent(element);
		}

		@Override
		public boolean hasChildren(Object element) {
			return element instanceof Group ? !((Group) element).children.isEmpty() : provider.hasChildren(element);
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			provider.inputChanged(viewer, oldInput, newInput);
		}

		@Override
		public void dispose() {
			provider.dispose();
		}

		public void cleanGroup() {
			roots.clear();
			groupOf.clear();
		}

		/**
		 * Adds a top-level element, under the groups of its values.
		 */
		@SuppressWarnings("unchecked")
		public void addElement(Object element, boolean standalone) {
			// Without groups the element goes straight under the input.
			if (!grouped()) {
				viewer.add(viewer.getInput(), element);
				return;
			}
			// An element already placed is not added twice.
			if (groupOf.containsKey(element)) {
				return;
			}
			Group group = null;
			for (GroupInfo info : groups) {
				ColumnInfo column = getColumnInfo(info.columnId);
				// String.valueOf turns a null value, or an unknown column, into "null", which then
				// forms a group of its own.
				String value = String.valueOf(column == null ? null : column.getGroupText(element));
				List<Object> level = group == null ? roots : group.children;
				// Searches only this level for a group with the same value; a match is reused, so
				// elements sharing values share groups.
				Group found = (Group) level.stream().filter(child -> child instanceof Group && ((Group) child).value.equals(value)).findFirst().orElse(null);
				if (found == null) {
					// The new group's sample is this element, which sets its image.
					found = new Group(group, column, value, element);
					level.add(found);
					// The group goes under its parent group, or under the input at the top level.
					viewer.add(group == null ? viewer.getInput() : group, found);
				}
				group = found;
			}
			// After the loop, group is the innermost group; it is not null because groups is not
			// empty.
			group.children.add(element);
			groupOf.put(element, group);
			viewer.add(group, element);
			// Redraws every group on the path so their counts include the new element.
			updateGroups(group);
		}

		/**
		 * Removes a top-level element (and the groups it leaves empty); returns the element.
		 */
		public Object removeElement(Object element) {
			// Null when the element was not grouped; then it is only removed from the viewer.
			Group group = groupOf.remove(element);
			viewer.remove(element);
			if (group != null) {
				group.children.remove(element);
				// Climbs while groups are empty and removes each one from its parent or from
				// roots; e.g. removing the only element of a leaf whose parent has another child
				// removes just that leaf.
				while (group != null && group.children.isEmpty()) {
					(group.parent == null ? roots : group.parent.children).remove(group);
					viewer.remove(group);
					group = group.parent;
				}
				// Redraws the first non-empty ancestor and those above it so their counts drop;
				// null when every level emptied.
				updateGroups(group);
			}
			return element;
		}

		/**
		 * Shows an element's new state; a grouped element whose values changed moves to its new group.
		 */
		@SuppressWarnings("unchecked")
		public void updateElement(Object element, boolean standalone) {
			Group group = groupOf.get(element);
			// Walks from the innermost group outward; level only limits the walk to the number of
			// grouping levels.
			for (int level = groups.size() - 1; group != null && level >= 0; level--, group = group.parent) {
				// Compares each group's value with what the element now yields in that group's
				// column, using the same "null" text as addElement.
				if (!Objects.equals(group.value, String.valueOf(group.column == null ? null : group.column.getGroupText(element)))) {
					// A changed value moves the element: removal drops any groups left empty, and
					// addElement places it again.
					removeElement(element);
					addElement(element, standalone);
					return;
				}
			}
			if (element != null) {
				// An unchanged or ungrouped element is only redrawn.
				viewer.update(element, null);
			}
		}

		private void updateGroups(Group group) {
			for (; group != null; group = group.parent) {
				viewer.update(group, null);
			}
		}

		/**
		 * The elements in a group and its subgroups.
		 */
		public List<Object> getAllChildrens(Object group) {
			// The argument must be a Group; anything else throws ClassCastException.
			return ((Group) group).leaves();
		}
	}
}
