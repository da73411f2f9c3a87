/*
 * Turns the input's name into a file in the user's criteria folder, loads it or creates a fresh
 * criteria, and places it in an editing domain whose command stack listener drives the dirty
 * state. addPages builds the one page over that criteria with a new session list. Saving writes
 * the resource, clears both dirty sources and refreshes the navigator view if it is open.
 */
package com.torrimex.app.session.criteria.presentation;

import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaFactory;
import com.torrimex.ui.criteria.editor.page.CriteriaPage;
import com.torrimex.ui.navigator.NavigatorView;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The session monitor of a criteria: its filters above the sessions they select. The criteria are a
 * file of the user's navigator folder, named after them; each change is a command of the editor's
 * editing domain, and saving writes the file.
 */
public class CriteriaEditor extends FormEditor {
	public static final String ID = "com.torrimex.app.session.criteria.presentation.CriteriaEditorID"; //$NON-NLS-1$
	private static final Logger LOGGER = LogManager.getLogger(CriteriaEditor.class);
	private AdapterFactoryEditingDomain editingDomain;
	private Resource resource;
	/**
	 * True for a criteria not yet written to its file; it keeps the editor dirty until the first
	 * save.
	 */
	private boolean created;
	private CriteriaPage page;

	/**
	 * The user's folder of criteria files.
	 */
	public static File getCriteriaFolder() {
		return ResourcePluginTorrimex.getDefault().getTorrimexUserNavigatorPath(Session.getInstance().getUserName()).toFile();
	}

	public static File getCriteriaFile(String name) {
		// The input's name decides the file: a criteria named "Daily" is "Daily." plus the first
		// extension, inside the criteria folder.
		return new File(getCriteriaFolder(), name + "." + CriteriaModelWizardLight.FILE_EXTENSIONS.get(0)); //$NON-NLS-1$
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		BasicCommandStack commandStack = new BasicCommandStack();
		// Every execute, undo or redo notifies this listener, so the workbench asks isDirty again
		// after each one.
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		editingDomain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), commandStack);
		File file = getCriteriaFile(input.getName());
		resource = new XMIResourceImpl(URI.createFileURI(file.getAbsolutePath()));
		editingDomain.getResourceSet().getResources().add(resource);
		// && binds before ||, so a new criteria is made when the input asks to create one, or
		// whenever the file is missing.
		created = input instanceof TorrimexResourceEditorInput && ((TorrimexResourceEditorInput) input).isCreate() || !file.exists();
		if (created) {
			// A new criteria comes from the factory, already holding its contained duration.
			resource.getContents().add(CriteriaFactory.eINSTANCE.createCriteria());
		} else {
			try {
				resource.load(null);
			} catch (IOException e) {
				throw new PartInitException("The criteria " + input.getName() + " could not be read", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	protected void addPages() {
		// Each editor gets its own list under a new random id.
		SessionRuntimeList list = new SessionRuntimeList(UUID.randomUUID().toString(), Session.getInstance().getEngineSessionManagerWrapper());
		// The file's first root is taken as the criteria; a file without any root fails here.
		page = new CriteriaPage(this, (Criteria) resource.getContents().get(0), editingDomain, list) {
			@Override
			public void handleCurrentViewerSelection(Viewer viewer) {
				getSite().setSelectionProvider(viewer);
			}

			@Override
			public void handleRefresh() {
				refreshSessionList(true);
			}
		};
		try {
			addPage(page);
		} catch (PartInitException e) {
			LOGGER.error("Criteria page", e); //$NON-NLS-1$
		}
	}

	public SessionRuntimeList getSessionRuntimeList() {
		return page.getSessionRuntimeList();
	}

	@Override
	public boolean isDirty() {
		// A new criteria counts as dirty before any change, so it can be saved as it is.
		return created || ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			// Creates the user's folder if it is needed before the file goes in.
			getCriteriaFolder().mkdirs();
			resource.save(null);
			// Both dirty sources are cleared before the change event, so isDirty reads false
			// afterwards.
			created = false;
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
			// Refreshes the navigator only if it is open, so that a new file shows there.
			if (getSite().getPage().findView(NavigatorView.ID) instanceof NavigatorView navigator) {
				navigator.refresh();
			}
		} catch (IOException e) {
			LOGGER.error("Criteria not saved", e); //$NON-NLS-1$
			// The error reaches the user and the editor stays dirty.
			MessageDialog.openError(getSite().getShell(), "Save", "The criteria could not be saved: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
