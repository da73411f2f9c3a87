package com.torrimex.ui.navigator;

import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.ui.execution.logs.page.ParametersEditor;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

/**
 * The console's navigator: the tree of the application's items; a double-click opens the editor of
 * an item.
 */
public class NavigatorView extends ViewPart {
	public static final String ID = "com.torrimex.ui.navigator.NavigatorView"; //$NON-NLS-1$
	private static final Logger LOGGER = LogManager.getLogger(NavigatorView.class);
	private TreeViewer viewer;

	/**
	 * An item of the tree: its label, and the editor and input it opens.
	 */
	public record Item(String label, String editorId, IEditorInput input) {
	}

	/**
	 * The items at the top of the tree.
	 */
	private static List<Item> items() {
		return List.of(new Item("Parameters", ParametersEditor.ID, new TorrimexResourceEditorInput("Parameters", null, "parameters", false))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.SINGLE);
		viewer.setContentProvider(new TreeContentProvider());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((Item) element).label();
			}
		});
		viewer.setInput(items());
		viewer.addDoubleClickListener(event -> {
			Item item = (Item) viewer.getStructuredSelection().getFirstElement();
			if (item != null) {
				try {
					getSite().getPage().openEditor(item.input(), item.editorId());
				} catch (PartInitException e) {
					LOGGER.error("Editor of " + item.label() + " not opened", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	private static class TreeContentProvider extends ArrayContentProvider implements ITreeContentProvider {
		@Override
		public Object[] getChildren(Object element) {
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}
	}
}
