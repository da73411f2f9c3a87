/*
 * Shows the builds of a version for an environment and lets the user make a build or download one.
 * The builds list backs the combo: combo item i is builds.get(i). So showBuilds refills both
 * together, and showBuild reads the selected index into the two tables. Build creates a build
 * through a new DeploymentEditorModelProvider on the version's resource, calls save on success and
 * reloads the list in any case. Download hands the selected build to DeploymentHelper.
 */
package com.torrimex.app.repository.dialog;

import com.inidy.emf.common.model.utils.TorrimexTexoResource;
import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.dm.presentation.DeploymentEditorModelProvider;
import com.torrimex.app.repository.exception.BuildException;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.ui.session.Session;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The builds of a version for an environment, newest first: the deliveries of the chosen build with
 * their ids and checksums, and the values it was built with. Build makes a new build and calls save;
 * Download sends the chosen build's deliveries to the browser as a zip.
 */
public class BuildDetailsDialog extends Dialog {
	/**
	 * Button ids start at CLIENT_ID so they do not clash with the standard ids such as CLOSE_ID.
	 */
	private static final int BUILD = IDialogConstants.CLIENT_ID;
	private static final int DOWNLOAD = IDialogConstants.CLIENT_ID + 1;
	private final FormToolkit toolkit;
	private final EditingDomain domain;
	private final ProjectDeployment projectDeployment;
	private final Version version;
	private final Deployment deployment;
	/**
	 * Sorted newest first by showBuilds; its positions match the combo items.
	 */
	private final List<Build> builds = new ArrayList<>();
	private Label published;
	private Combo buildChoice;
	private Table sources;
	private Table values;

	public BuildDetailsDialog(Shell shell, FormToolkit toolkit, EditingDomain domain, ProjectDeployment projectDeployment, Version version,
			Deployment deployment) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.toolkit = toolkit;
		this.domain = domain;
		this.projectDeployment = projectDeployment;
		this.version = version;
		this.deployment = deployment;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Builds of " + version.getResourceName() + " for " + deployment.getResourceName()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		published = toolkit.createLabel(area, ""); //$NON-NLS-1$
		buildChoice = new Combo(area, SWT.READ_ONLY);
		buildChoice.addListener(SWT.Selection, event -> showBuild());
		sources = table(area, "Source", "Delivery", "Delivery id", "Checksum"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		values = table(area, "Configuration", "Attribute", "Value"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		showBuilds();
		return area;
	}

	/**
	 * Creates a bordered, full-row-selection table with a header row and one column per given
	 * title. It grabs spare space in both directions, with a 640 by 110 size hint.
	 */
	private static Table table(Composite parent, String... columns) {
		Table table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION);
		table.setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).hint(640, 110).applyTo(table);
		for (String column : columns) {
			new TableColumn(table, SWT.NONE).setText(column);
		}
		return table;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, BUILD, "Build", false); //$NON-NLS-1$
		createButton(parent, DOWNLOAD, "Download", false); //$NON-NLS-1$
		createButton(parent, IDialogConstants.CLOSE_ID, IDialogConstants.get().CLOSE_LABEL, true);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == BUILD) {
			try {
				// The build is made through the editing domain. A BuildException skips save and
				// shows the formatted error list; showBuilds runs either way, so the list shows
				// the current builds.
				new DeploymentEditorModelProvider(deployment, version, (TorrimexTexoResource) version.eResource()).createBuild(domain);
				save();
			} catch (BuildException e) {
				MessageDialog.openError(getShell(), "Build", "The build failed:" + e.getFormatedErrorBuildList()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			showBuilds();
		} else if (buttonId == DOWNLOAD && !builds.isEmpty()) {
			// Each download gets a freshly generated UUID along with the session's user name.
			DeploymentHelper.downloadBuild(Session.getInstance().getUserName(), EcoreUtil.generateUUID(), builds.get(buildChoice.getSelectionIndex()));
		} else if (buttonId == IDialogConstants.CLOSE_ID) {
			close();
		}
	}

	/**
	 * Reloads the builds, relabels the deploy date, refills the combo and selects its first item,
	 * which after the sort is the newest build. For example, builds made at 10:00 and 11:00 are
	 * listed with 11:00 first, so the 11:00 build is shown. The label reads Never deployed when
	 * there is no project deployment or it has no publish date.
	 */
	private void showBuilds() {
		builds.clear();
		builds.addAll(version.getAllBuilds(deployment));
		builds.sort(Comparator.comparing((Build build) -> build.getCreateDateTime().toGregorianCalendar()).reversed());
		published.setText(projectDeployment == null || projectDeployment.getLastPublish() == null ? "Never deployed" //$NON-NLS-1$
				: "Last deployed " + projectDeployment.getLastPublish().toGregorianCalendar().getTime()); //$NON-NLS-1$
		buildChoice.removeAll();
		// Each item is the build's name, followed by " by " and the creating user when one is
		// recorded.
		builds.forEach(build -> buildChoice.add(build.getResourceName() + (build.getCreateUser() == null ? "" : " by " + build.getCreateUser()))); //$NON-NLS-1$ //$NON-NLS-2$
		buildChoice.select(0);
		showBuild();
	}

	private void showBuild() {
		sources.removeAll();
		values.removeAll();
		// With no builds both tables stay empty and only the column packing runs.
		if (!builds.isEmpty()) {
			Build build = builds.get(buildChoice.getSelectionIndex());
			for (BuildSource buildSource : build.getSources()) {
				new TableItem(sources, SWT.NONE).setText(new String[] { buildSource.getSource().getResourceName(), buildSource.getDeliveryName(),
						buildSource.getDeliveryId(), buildSource.getChecksum() });
			}
			for (BuildAttribute value : build.getValues()) {
				// Values of password-typed attributes are shown as asterisks instead of their
				// stored text.
				new TableItem(values, SWT.NONE).setText(new String[] { value.getConf().getResourceName(), value.getAttribute().getResourceName(),
						"password".equals(value.getAttribute().getType()) ? "******" : value.getValue() }); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		for (Table table : new Table[] { sources, values }) {
			for (TableColumn column : table.getColumns()) {
				column.pack();
			}
		}
	}

	/**
	 * Runs dispose before the dialog closes, whether by the Close button or by the window.
	 */
	@Override
	public boolean close() {
		dispose();
		return super.close();
	}

	/**
	 * Called only after a build succeeds; empty in this class.
	 */
	public void save() {
	}

	public void dispose() {
	}
}
