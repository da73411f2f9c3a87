package com.torrimex.ui.navigator;

import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.ui.execution.logs.page.ParametersEditor;
import com.torrimex.ui.execution.logs.page.repository.RepositoryPage;
import com.torrimex.ui.navigator.data.INavigatorItem;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorReference;

/**
 * A package manager (a repo Builder) of the navigator, under its delivery project.
 */
public record PackageManagerItem(Builder builder, NavigatorView view) implements INavigatorItem {
	private static final Logger LOGGER = LogManager.getLogger(PackageManagerItem.class);

	/**
	 * Once confirmed, deletes the package manager from the database, then shows what the database holds in the
	 * navigator and in the editors open on the application.
	 */
	@Override
	public void remove() {
		if (RepositoryPage.getMessageDialog().open() != 0) {
			return;
		}
		DeliveryProject project = builder.getProject();
		Resource resource = builder.eResource();
		EcoreUtil.remove(builder);
		try {
			resource.save(null);
		} catch (IOException e) {
			LOGGER.error("Package manager not deleted", e); //$NON-NLS-1$
			MessageDialog.openError(view.getSite().getShell(), "Delete", "The package manager could not be deleted: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		view.refresh();
		for (IEditorReference reference : view.getSite().getPage().getEditorReferences()) {
			if (reference.getEditor(false) instanceof ParametersEditor editor) {
				editor.refresh(project);
			}
		}
	}
}
