package com.torrimex.app.repository.page;

import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.RepositoryDeployment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.rap.rwt.template.Template;
import org.eclipse.rap.rwt.template.TextCell;

/**
 * Row of a version, in the columns of VersionHeaderTemplate: the version's name, a place for its
 * packages badge and its links, then one place per deployment of the project, which
 * ProjectPageTableHtmlHelper fills (torrimex-cell "packages" and the deployment's resource id).
 */
public class VersionTableTemplate extends Template {

	public VersionTableTemplate(String builderResourceId, DeliveryProject project, int cellWidth, int cellHeight) {
		new TextCell(this).setBindingIndex(0).setLeft(10).setTop(4).setWidth(cellWidth + cellHeight + 40).setHeight(20);
		new TextCell(this).setText("<div torrimex-cell=\"packages\"></div>").setLeft(10).setTop(24).setWidth(cellWidth + cellHeight + 40) //$NON-NLS-1$
				.setHeight(20);
		new TextCell(this).setText("<span style=\"font-size:11px\">" + link("editVersion_" + builderResourceId, "Edit") + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ link("duplicateVersion_" + builderResourceId, "Duplicate") + " " + link("deleteVersion_" + builderResourceId, "Delete") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ "</span>").setLeft(10).setTop(44).setWidth(cellWidth + cellHeight + 40).setHeight(20); //$NON-NLS-1$

		int left = cellWidth + cellHeight + 60;
		List<RepositoryDeployment> orderedDeployments = new ArrayList<>(project.getDeployments());
		orderedDeployments.sort(Comparator.comparingInt(RepositoryDeployment::getDisplayOrder));
		for (RepositoryDeployment repDeployment : orderedDeployments) {
			new TextCell(this).setText("<div torrimex-cell=\"" + repDeployment.getDeployment().getResourceId() + "\"></div>") //$NON-NLS-1$ //$NON-NLS-2$
					.setLeft(left + 5).setTop(4).setWidth(cellWidth + 30).setHeight(cellHeight - 8);
			left += cellWidth + 40;
		}
	}

	static String link(String href, String text) {
		return "<a href=\"" + href + "\" target=\"_rwt\">" + text + "</a>"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
