package com.torrimex.ui.navigator;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.dm.presentation.ProjectEditor;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.session.criteria.presentation.CriteriaEditor;
import com.torrimex.app.session.criteria.presentation.CriteriaModelWizardLight;
import com.torrimex.ui.criteria.sessionRuntime.DeliveryFormEditor;
import com.torrimex.ui.execution.logs.page.ParametersEditor;
import com.torrimex.ui.execution.logs.page.repository.RepositoryEditor;
import com.torrimex.ui.session.Session;
import com.zenriza.emf.common.base.TorrimexResource;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.ui.common.editor.input.DeliveryEditorInput;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

/**
 * The console's navigator: the tree of the application's items, with the delivery projects of the
 * repository and their package managers read from the database, the runtimes with the deliveries
 * their engines hold, and the user's criteria with "New criteria"; a double-click opens the editor
 * of an item. Its context menu takes the actions contributed to the selected elements.
 */
public class NavigatorView extends ViewPart {
	public static final String ID = "com.torrimex.ui.navigator.NavigatorView"; //$NON-NLS-1$
	private static final Logger LOGGER = LogManager.getLogger(NavigatorView.class);
	private TreeViewer viewer;
	private TorrimexJsonTexoResource resource;
	private static final Item RUNTIMES = new Item("Runtimes", null, null); //$NON-NLS-1$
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
		return List.of(new Item("Parameters", ParametersEditor.ID, new TorrimexResourceEditorInput("Parameters", null, "parameters", false)), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new Item("Repository", RepositoryEditor.ID, new TorrimexResourceEditorInput("Repository", null, "repository", false)), RUNTIMES, CRITERIA); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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

	/**
	 * The deliveries that the runtime's engine holds; none when it cannot be reached.
	 */
	private static Object[] deliveries(Runtime runtime) {
		List<Item> items = new ArrayList<>();
		try {
			List<EngineRuntimeHeader> runtimes = List.of(Session.getRuntimeHeader(runtime));
			for (String name : runtime.getDeliveries(false)) {
				items.add(new Item(name, DeliveryFormEditor.ID, new DeliveryEditorInput(name, runtimes)));
			}
		} catch (Exception e) {
			LOGGER.warn("The deliveries of " + runtime.getResourceName() + " could not be read", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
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

	@Override
	public void createPartControl(Composite parent) {
		try {
			resource = TorrimexJsonTexoResource.open(new ResourceSetImpl());
		} catch (IOException e) {
			LOGGER.error("The repository could not be read", e); //$NON-NLS-1$
		}
		viewer = new TreeViewer(parent, SWT.SINGLE);
		viewer.setContentProvider(new TreeContentProvider());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Object shown = element instanceof PackageManagerItem ? ((PackageManagerItem) element).builder() : element;
				return shown instanceof Item ? ((Item) shown).label() : Objects.toString(((TorrimexResource) shown).getResourceName(), ""); //$NON-NLS-1$
			}
		});
		viewer.setInput(items());
		MenuManager menuManager = new MenuManager();
		menuManager.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
		getSite().registerContextMenu(menuManager, viewer);
		viewer.addDoubleClickListener(event -> {
			Object selected = viewer.getStructuredSelection().getFirstElement();
			if (selected instanceof PackageManagerItem manager) {
				// a package manager opens in its project editor, named "<delivery project> - <package manager>"
				Builder builder = manager.builder();
				selected = new Item(builder.getResourceName(), ProjectEditor.ID, new TorrimexResourceEditorInput(builder.getProject().getResourceName() + " - " //$NON-NLS-1$
						+ builder.getResourceName(), builder.getProject().getRepository().getResourceId(), builder.getResourceId(), false));
			}
			if (selected == NEW_CRITERIA) {
				newCriteria();
			} else if (selected instanceof Item item && item.editorId() != null) {
				try {
					getSite().getPage().openEditor(item.input(), item.editorId());
				} catch (PartInitException e) {
					LOGGER.error("Editor of " + item.label() + " not opened", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
	}

	/**
	 * Reads the application again from the database and shows it.
	 */
	public void refresh() {
		if (resource != null) {
			resource.refresh(resource.getApplication());
			viewer.refresh();
		}
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	/**
	 * The Repository item holds the delivery projects, a delivery project its package managers, the
	 * Runtimes item the runtimes not hidden, a runtime its deliveries, the Criteria item the user's
	 * criteria.
	 */
	private class TreeContentProvider extends ArrayContentProvider implements ITreeContentProvider {
		@Override
		public Object[] getChildren(Object element) {
			if (element == CRITERIA) {
				return criteria();
			}
			if (element instanceof Item && RepositoryEditor.ID.equals(((Item) element).editorId()) && resource != null) {
				return resource.getApplication().getRepository().get(0).getProjects().toArray();
			}
			if (element == RUNTIMES && resource != null) {
				return resource.getApplication().getRuntime().stream().filter(runtime -> !runtime.isHideInNavigator()).toArray();
			}
			if (element instanceof Runtime) {
				return deliveries((Runtime) element);
			}
			if (element instanceof DeliveryProject) {
				return ((DeliveryProject) element).getBuilders().stream().map(builder -> new PackageManagerItem(builder, NavigatorView.this)).toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// A runtime's engine is asked for its deliveries only when it is expanded
			return element instanceof Runtime || getChildren(element).length > 0;
		}
	}
}
