package com.torrimex.ui.tools.table;

import com.torrimex.ui.tools.table.StbTreeTable.WrappedContentProvider.Group;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of a StbTreeTable from its columns. The first column shows the element's own text and image
 * when it has them, and a group's text, size and image.
 */
public abstract class StbTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public abstract ColumnInfo getColumn(int index);

	public abstract Image getFirstColumnImage(Object element);

	public abstract String getFirstColumnText(Object element);

	@Override
	@SuppressWarnings("unchecked")
	public String getColumnText(Object element, int index) {
		if (element instanceof Group) {
			return index == 0 ? ((Group) element).getText() : null;
		}
		String text = index == 0 ? getFirstColumnText(element) : null;
		ColumnInfo column = getColumn(index);
		return text != null || column == null ? text : column.getText(element);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Image getColumnImage(Object element, int index) {
		if (element instanceof Group) {
			return index == 0 ? ((Group) element).getImage() : null;
		}
		Image image = index == 0 ? getFirstColumnImage(element) : null;
		ColumnInfo column = getColumn(index);
		return image != null || column == null ? image : column.getImage(element);
	}
}
