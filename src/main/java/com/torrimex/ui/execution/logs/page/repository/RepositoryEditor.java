package com.torrimex.ui.execution.logs.page.repository;

import com.torrimex.ui.execution.logs.controller.ConfigurationPageController;
import com.torrimex.ui.execution.logs.controller.DeploymentPageController;
import com.torrimex.ui.execution.logs.controller.RepoPageController;
import com.torrimex.ui.execution.logs.page.ParametersEditor;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.ui.forms.editor.IFormPage;

/**
 * The editor of the application's repository: the delivery projects with their package managers and
 * environments, the environments and the configurations, on the Application root as the parameters
 * editor.
 */
public class RepositoryEditor extends ParametersEditor {
	public static final String ID = "com.torrimex.ui.execution.logs.page.repository.RepositoryEditor"; //$NON-NLS-1$

	@Override
	protected Map<String, IFormPage> pages() {
		Map<String, IFormPage> pages = new LinkedHashMap<>();
		pages.put("Repository", new RepositoryPage(this, resource, editingDomain, new RepoPageController(editingDomain, application.getRepository().get(0)), adapterFactory, application)); //$NON-NLS-1$
		pages.put("Environments", new DeploymentPage(this, application, editingDomain, new DeploymentPageController(editingDomain, application), adapterFactory)); //$NON-NLS-1$
		pages.put("Configurations", new ConfigurationPage(this, application, editingDomain, new ConfigurationPageController(editingDomain, application), adapterFactory)); //$NON-NLS-1$
		return pages;
	}
}
