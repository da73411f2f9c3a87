package com.torrimex.ui.navigator;

import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.session.criteria.presentation.CriteriaEditor;
import com.torrimex.app.session.criteria.presentation.CriteriaModelWizardLight;
import com.torrimex.ui.execution.logs.page.ParametersEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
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
	private static final Item CRITERIA = new Item("Criteria", null, null); //$NON-NLS-1$
	private static final Item NEW_CRITERIA = new Item("New criteria", null, null); //$NON-NLS-1$

	/**
	 * An item of the tree: its label, and the editor and input it opens.
	 */
	public record Item(String label, String editorId, IEditorInput input) {
	}

	/**
	 * The items at the top of the tree.
	 */
	private static List<Item> items() {
		return List.of(new Item("Parameters", ParametersEditor.ID, new TorrimexResourceEditorInput("Parameters", null, "parameters", false)), CRITERIA); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The user's criteria (their files), then "New criteria".
	 */
	private static Object[] criteria() {
		List<Item> items = new ArrayList<>();
		for (String name : criteriaNames()) {
			items.add(new Item(name, CriteriaEditor.ID, new TorrimexResourceEditorInput(name, null, name, false)));
		}
		items.add(NEW_CRITERIA);
		return items.toArray();
	}

	private static List<String> criteriaNames() {
		List<String> names = new ArrayList<>();
		File[] files = CriteriaEditor.getCriteriaFolder().listFiles();
		String extension = "." + CriteriaModelWizardLight.FILE_EXTENSIONS.get(0); //$NON-NLS-1$
		for (File file : files == null ? new File[0] : files) {
			if (file.getName().endsWith(extension)) {
				names.add(file.getName().substring(0, file.getName().length() - extension.length()));
			}
		}
		names.sort(String::compareToIgnoreCase);
		return names;
	}

	/**
	 * Names a new criteria (not one of the user's) and opens its editor.
	 */
	private void newCriteria() {
		CriteriaModelWizardLight wizard = new CriteriaModelWizardLight();
		wizard.init(getSite().getWorkbenchWindow().getWorkbench(), viewer.getStructuredSelection());
		wizard.setBlackList(criteriaNames());
		wizard.setResourceId(UUID.randomUUID().toString());
		new WizardDialog(getSite().getShell(), wizard).open();
	}

	public void refresh() {
		viewer.refresh();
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
			if (item == NEW_CRITERIA) {
				newCriteria();
			} else if (item != null && item.editorId() != null) {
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
			return element == CRITERIA ? criteria() : new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return element == CRITERIA;
		}
	}
}
