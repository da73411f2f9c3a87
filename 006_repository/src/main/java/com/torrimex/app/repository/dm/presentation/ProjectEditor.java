package com.torrimex.app.repository.dm.presentation;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.repository.page.ProjectPage;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.ui.execution.logs.page.ParametersEditor;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * The editor of a package manager (a Builder, named by the resource id of its
 * TorrimexResourceEditorInput): the parameters editor's editing domain, undo, redo and save on the
 * Application root of its resource, with the package manager's ProjectPage as its page.
 */
public class ProjectEditor extends ParametersEditor {
	public static final String ID = "com.torrimex.app.repository.dm.presentation.ProjectEditor"; //$NON-NLS-1$
	private static final Logger LOGGER = LogManager.getLogger(ProjectEditor.class);
	private Builder builder;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		String builderId = ((TorrimexResourceEditorInput) input).getResourceId();
		try {
			for (Repository repository : TorrimexJsonTexoResource.open(getEditingDomain().getResourceSet()).getApplication().getRepository()) {
				for (DeliveryProject project : repository.getProjects()) {
					for (Builder candidate : project.getBuilders()) {
						if (candidate.getResourceId().equals(builderId)) {
							builder = candidate;
						}
					}
				}
			}
		} catch (IOException e) {
			throw new PartInitException("The repository could not be read", e); //$NON-NLS-1$
		}
		if (builder == null) {
			throw new PartInitException("No package manager " + input.getName()); //$NON-NLS-1$
		}
	}

	@Override
	protected void addPages() {
		try {
			addPage(new ProjectPage(this, builder, getEditingDomain(),
					(ComposedAdapterFactory) ((AdapterFactoryEditingDomain) getEditingDomain()).getAdapterFactory()));
		} catch (PartInitException e) {
			LOGGER.error("Project page", e); //$NON-NLS-1$
		}
	}
}
