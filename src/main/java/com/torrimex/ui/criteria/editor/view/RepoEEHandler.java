/*
 * Opens the package manager's editor for a delivery through the workbench's active page. Both
 * strategy methods lead to the same editor, whose input is built from the editor name and the
 * repository and builder resource ids. The version id is used only in the log message.
 */
package com.torrimex.ui.criteria.editor.view;

import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.repository.dm.presentation.ProjectEditor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens the package manager (a repository's builder) that built a session's delivery.
 */
public class RepoEEHandler implements IDeploymentHandlerStrategy {

	private static final Logger LOGGER = LogManager.getLogger(RepoEEHandler.class);
	private final String repositoryResourceId;
	private final String builderResourceId;
	private final String versionResourceId;
	private final String editorName;

	public RepoEEHandler(String repositoryResourceId, String builderResourceId, String versionResourceId, String editorName) {
		this.repositoryResourceId = repositoryResourceId;
		this.builderResourceId = builderResourceId;
		this.versionResourceId = versionResourceId;
		this.editorName = editorName;
	}

	@Override
	public void openFromPackage() {
		// The package path and the version path open the same editor.
		openFromVersion();
	}

	/**
	 * Opens the package manager's editor, whose versions hold the one of the delivery.
	 */
	@Override
	public void openFromVersion() {
		try {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.openEditor(new TorrimexResourceEditorInput(editorName, repositoryResourceId, builderResourceId, false), ProjectEditor.ID);
		} catch (PartInitException e) {
			// A failed open is only logged with the version id; the caller gets no sign of it.
			LOGGER.warn("Package manager of version " + versionResourceId + " not opened", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
