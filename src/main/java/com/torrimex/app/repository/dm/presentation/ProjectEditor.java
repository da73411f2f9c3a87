package com.torrimex.app.repository.dm.presentation;

import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.repository.page.ProjectPage;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.ui.execution.logs.page.ParametersEditor;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.ui.forms.editor.IFormPage;

/**
 * The editor of a package manager (a Builder, named by the resource id of its
 * TorrimexResourceEditorInput): its ProjectPage, on the Application root as the parameters editor.
 */
public class ProjectEditor extends ParametersEditor {
	public static final String ID = "com.torrimex.app.repository.dm.presentation.ProjectEditor"; //$NON-NLS-1$

	@Override
	protected Map<String, IFormPage> pages() {
		String builderId = ((TorrimexResourceEditorInput) getEditorInput()).getResourceId();
		Map<String, IFormPage> pages = new LinkedHashMap<>();
		for (Repository repository : application.getRepository()) {
			for (DeliveryProject project : repository.getProjects()) {
				for (Builder builder : project.getBuilders()) {
					if (builder.getResourceId().equals(builderId)) {
						pages.put(getPartName(), new ProjectPage(this, builder, editingDomain, adapterFactory));
					}
				}
			}
		}
		return pages;
	}
}
