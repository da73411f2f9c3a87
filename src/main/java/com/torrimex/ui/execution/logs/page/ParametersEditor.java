/*
 * Builds one editing domain and command stack per editor in init, then opens the database
 * resource, whose Application root every page edits. The subclass-replaceable pages() feeds
 * addPages. The command stack drives the undo/redo enablement and the dirty flag, while saving
 * writes the resource and refreshes the navigator. The nested Contributor binds the workbench's
 * Undo and Redo to the active editor's actions.
 */
package com.torrimex.ui.execution.logs.page;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.provider.LogsItemProviderAdapterFactory;
import com.torrimex.ui.execution.logs.controller.ProfilePageController;
import com.torrimex.ui.execution.logs.controller.RdbmsPageController;
import com.torrimex.ui.execution.logs.controller.RuntimePageController;
import com.torrimex.ui.execution.logs.controller.StatisticPageController;
import com.torrimex.ui.navigator.NavigatorView;
import com.zenriza.emf.common.base.Identifiable;
import com.zenriza.emf.common.base.provider.TorrimexResourceItemProviderAdapterFactory;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * The editor of the application's parameters: runtimes, log databases, profiles, statistics and
 * preferences, on the Application root of its resource. Each change is a command of its editing
 * domain, undone and redone there; saving writes the resource and shows it in the navigator. Other
 * editors on the same root give their own pages.
 */
public class ParametersEditor extends FormEditor implements IEditingDomainProvider {
	public static final String ID = "com.torrimex.ui.execution.logs.page.ParametersEditor"; //$NON-NLS-1$
	private static final Logger LOGGER = LogManager.getLogger(ParametersEditor.class);
	/**
	 * Created in init and disposed in dispose; the pages receive it to build their item providers.
	 */
	protected ComposedAdapterFactory adapterFactory;
	protected AdapterFactoryEditingDomain editingDomain;
	protected TorrimexJsonTexoResource resource;
	protected Application application;
	/**
	 * Reached only through Contributor, which puts them behind the workbench's global Undo and
	 * Redo.
	 */
	private Action undo;
	private Action redo;

	/**
	 * The item providers of the models registered in plugin.xml, and the reflective ones, naming the resources, for
	 * the others.
	 */
	public static ComposedAdapterFactory createAdapterFactory() {
		ComposedAdapterFactory factory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		factory.addAdapterFactory(new LogsItemProviderAdapterFactory());
		factory.addAdapterFactory(new TorrimexResourceItemProviderAdapterFactory());
		return factory;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		adapterFactory = createAdapterFactory();
		// Kept in a local so the actions and the listener below capture this exact stack.
		BasicCommandStack commandStack = new BasicCommandStack();
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
		undo = new Action("Undo") { //$NON-NLS-1$
			@Override
			public void run() {
				commandStack.undo();
			}
		};
		redo = new Action("Redo") { //$NON-NLS-1$
			@Override
			public void run() {
				commandStack.redo();
			}
		};
		// Fires on each execute, undo, redo or save mark, keeping the actions' enablement and the
		// editor's dirty marker in step with the stack.
		commandStack.addCommandStackListener(event -> {
			undo.setEnabled(commandStack.canUndo());
			redo.setEnabled(commandStack.canRedo());
			firePropertyChange(PROP_DIRTY);
		});
		// The listener has not fired yet and the stack is empty, so both actions start disabled.
		undo.setEnabled(false);
		redo.setEnabled(false);
		try {
			// The resource belongs to this editor's resource set, so commands of this domain can
			// act on its contents. A read failure aborts the editor's opening.
			resource = TorrimexJsonTexoResource.open(editingDomain.getResourceSet());
		} catch (IOException e) {
			throw new PartInitException(getPartName() + " could not be read", e); //$NON-NLS-1$
		}
		application = resource.getApplication();
	}

	/**
	 * The editor's pages, by their tab titles.
	 */
	protected Map<String, IFormPage> pages() {
		// Insertion order is tab order; a subclass overriding this method replaces all five pages.
		Map<String, IFormPage> pages = new LinkedHashMap<>();
		pages.put("Runtime", new RuntimePage(this, application, editingDomain, new RuntimePageController(editingDomain, application), adapterFactory)); //$NON-NLS-1$
		pages.put("Log database", new RdbmsPage(this, application, editingDomain, new RdbmsPageController(editingDomain, application), adapterFactory)); //$NON-NLS-1$
		pages.put("Profile", new ProfilePage(this, application, editingDomain, new ProfilePageController(editingDomain, application), adapterFactory)); //$NON-NLS-1$
		pages.put("Statistic", new StatisticPage(this, application, editingDomain, new StatisticPageController(editingDomain, application), adapterFactory)); //$NON-NLS-1$
		pages.put("Preferences", new PreferencesPage(this, application, editingDomain, adapterFactory)); //$NON-NLS-1$
		return pages;
	}

	@Override
	protected void addPages() {
		try {
			for (Map.Entry<String, IFormPage> page : pages().entrySet()) {
				// addPage returns the new page's index, which is then given its tab title.
				setPageText(addPage(page.getValue()), page.getKey());
			}
		} catch (PartInitException e) {
			LOGGER.error(getPartName() + " pages", e); //$NON-NLS-1$
		}
	}

	@Override
	public boolean isDirty() {
		// isSaveNeeded compares against the last saveIsDone, so undoing back to the saved state
		// clears the dirty marker.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			// The save mark is set only after the write succeeds, so a failed save leaves the
			// editor dirty.
			resource.save(null);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
			// The navigator is refreshed only when it is open in this workbench page; otherwise
			// there is nothing to update.
			if (getSite().getPage().findView(NavigatorView.ID) instanceof NavigatorView navigator) {
				navigator.refresh();
			}
		} catch (Exception e) {
			LOGGER.error(getPartName() + " not saved", e); //$NON-NLS-1$
			MessageDialog.openError(getSite().getShell(), "Save", getPartName() + " could not be saved: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Reads again from the database the object of this editor that stands for the given one (same class and id).
	 */
	public void refresh(EObject object) {
		// Scans the whole containment tree and refreshes only the first object with the same
		// EClass and id. Without a match, it does nothing.
		for (Iterator<EObject> contents = resource.getAllContents(); contents.hasNext();) {
			EObject content = contents.next();
			if (content.eClass() == object.eClass() && Objects.equals(((Identifiable) content).getDb_Id(), ((Identifiable) object).getDb_Id())) {
				resource.refresh(content);
				return;
			}
		}
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public void dispose() {
		// The pages are disposed with the editor before their adapter factory is released.
		super.dispose();
		adapterFactory.dispose();
	}

	/**
	 * Puts the editor's undo and redo behind the workbench's Undo and Redo.
	 */
	public static class Contributor extends EditorActionBarContributor {
		@Override
		public void setActiveEditor(IEditorPart part) {
			if (part instanceof ParametersEditor) {
				// The editor's own actions replace the global handlers each time a
				// ParametersEditor, or a subclass of it, becomes active.
				getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), ((ParametersEditor) part).undo);
				getActionBars().setGlobalActionHandler(ActionFactory.REDO.getId(), ((ParametersEditor) part).redo);
				getActionBars().updateActionBars();
			}
		}
	}
}
