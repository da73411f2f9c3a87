/*
 * Builds a RAP template for a header row: a project icon and fixed label, then one icon-and-name
 * column per deployment of the given project, left to right in display order. All positions are
 * pixel offsets fixed at construction from cellWidth and cellHeight.
 */
package com.torrimex.app.repository.page;

import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.torrimex.app.repository.repo.presentation.RepositoryEditorPlugin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.rap.rwt.template.ImageCell;
import org.eclipse.rap.rwt.template.Template;
import org.eclipse.rap.rwt.template.TextCell;

public class VersionHeaderTemplate extends Template {

	public VersionHeaderTemplate(DeliveryProject project, int cellWidth, int cellHeight) {
		super();

		ImageCell versionCell = new ImageCell(this);
		versionCell.setImage(ExtendedImageRegistry.INSTANCE.getImage(RepositoryEditorPlugin.INSTANCE.getImage("torrimex/project_16x16.png"))); //$NON-NLS-1$
		versionCell.setHorizontalAlignment(1);
		versionCell.setTop(6);
		versionCell.setWidth(20);
		versionCell.setHeight(20);
		versionCell.setLeft(50);

		TextCell versionNameCell = new TextCell(this);
		versionNameCell.setHorizontalAlignment(1);
		versionNameCell.setText(Messages.VersionHeaderTemplate_1);
		versionNameCell.setWidth(cellWidth - 20);
		versionNameCell.setLeft(70);
		versionNameCell.setTop(10);

		// The first deployment column starts past the label area; with cellWidth 100 and
		// cellHeight 30, left is 190, so the icon sits at 195 and the name at 215.
		int left = cellWidth + cellHeight + 60;
		// Copies the deployments into a new list so sorting leaves the project's own collection
		// unchanged.
		List<RepositoryDeployment> orderedDeployments = new ArrayList<>();
		for(RepositoryDeployment rd : project.getDeployments()) {
			orderedDeployments.add(rd);
		}
		// Ascending display order; List.sort is stable, so equal orders keep their iteration
		// order.
		orderedDeployments.sort(Comparator.comparingInt(RepositoryDeployment::getDisplayOrder));

		for(final RepositoryDeployment repDeployment : orderedDeployments) {
			ImageCell envCell = new ImageCell(this);
			envCell.setImage(ExtendedImageRegistry.INSTANCE.getImage(RepositoryEditorPlugin.INSTANCE.getImage("torrimex/scheme.png"))); //$NON-NLS-1$
			envCell.setHorizontalAlignment(1);
			envCell.setTop(6);
			envCell.setWidth(20);
			envCell.setHeight(20);
			envCell.setLeft(left + 5);

			TextCell envNameCell = new TextCell(this);
			envNameCell.setHorizontalAlignment(1);
			envNameCell.setText(repDeployment.getDeployment().getResourceName());
			envNameCell.setWidth(cellWidth - 20);
			envNameCell.setLeft(left + 25);
			envNameCell.setTop(10);

			// With cellWidth 100, the next icon moves from 195 to 335.
			left += (cellWidth + 40);
		}
	}

}
