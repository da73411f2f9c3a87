/*
 * Lists what the environment's runtimes hold of the version's last build, one row per runtime and
 * delivery. The statuses come from the shared VersionDeploymentHandler. createDialogArea builds
 * the table; analyze then calls the handler's synchRuntime, which also recomputes the handler's
 * badge. analyze reads back the handler's map, keyed by runtime resource id and then delivery id.
 * Refresh runs analyze again, and any other button closes the dialog.
 */
package com.torrimex.app.repository.dialog;

import com.torrimex.app.repository.deployment.page.VersionDeploymentHandler;
import com.torrimex.app.repository.deployment.page.VersionDeploymentHandler.RuntimeStatus;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Version;

import java.util.Map;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * What the runtimes of an environment hold of the last build of a version: for each runtime and
 * delivery, deployed, another build, not deployed or runtime not found. The runtimes are asked when
 * the dialog opens and on Refresh.
 */
public class AnalyzeDialog extends Dialog {
	/**
	 * Id of the Refresh button. buttonPressed treats every other id as a request to close.
	 */
	private static final int REFRESH = IDialogConstants.CLIENT_ID;
	/**
	 * Label shown in the Status column for each RuntimeStatus; all four constants of the enum have
	 * an entry.
	 */
	private static final Map<RuntimeStatus, String> STATUS = Map.of(RuntimeStatus.DEPLOYED, "deployed", RuntimeStatus.DELIVERY_MISSMATCH, //$NON-NLS-1$
			"another build", RuntimeStatus.DELIVERY_NOT_FOUND, "not deployed", RuntimeStatus.RUNTIME_NOT_FOUND, "runtime not found"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private final FormToolkit toolkit;
	private final Version version;
	private final Deployment deployment;
	/**
	 * Shared with the caller. synchRuntime overwrites its statuses and badge, so after the dialog
	 * closes the handler holds the result of the latest analysis.
	 */
	private final VersionDeploymentHandler handler;
	private Label build;
	private Table runtimes;

	public AnalyzeDialog(Shell shell, FormToolkit toolkit, Version version, Deployment deployment, VersionDeploymentHandler handler,
			ComposedAdapterFactory adapterFactory, EditingDomain domain) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.toolkit = toolkit;
		this.version = version;
		this.deployment = deployment;
		this.handler = handler;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Runtimes of " + deployment.getResourceName() + " for " + version.getResourceName()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		build = toolkit.createLabel(area, ""); //$NON-NLS-1$
		runtimes = new Table(area, SWT.BORDER | SWT.FULL_SELECTION);
		runtimes.setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).hint(560, 150).applyTo(runtimes);
		for (String column : new String[] { "Runtime", "Address", "Delivery", "Status" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			new TableColumn(runtimes, SWT.NONE).setText(column);
		}
		// Runs after the label and table exist, because analyze fills both; this is the analysis
		// done when the dialog opens.
		analyze();
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, REFRESH, "Refresh", false); //$NON-NLS-1$
		createButton(parent, IDialogConstants.CLOSE_ID, IDialogConstants.get().CLOSE_LABEL, true);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == REFRESH) {
			analyze();
		} else {
			close();
		}
	}

	/**
	 * Clears and refills the table from a fresh analysis. With two runtimes and a build of three
	 * deliveries it adds six rows: the three deliveries, in the build's order, under each runtime.
	 * The columns are packed afterwards so their widths fit the new texts.
	 */
	private void analyze() {
		// Must come first, because it clears and rebuilds the handler's map that the rows read.
		handler.synchRuntime();
		runtimes.removeAll();
		Build last = version.getLastBuild(deployment);
		build.setText(last == null ? "The version was not built for the environment." : "Build " + last.getResourceName()); //$NON-NLS-1$ //$NON-NLS-2$
		if (last != null) {
			for (DeploymentRuntime deploymentRuntime : deployment.getRuntimes()) {
				Map<String, RuntimeStatus> statuses = handler.getSourceDeploymentStatus().get(deploymentRuntime.getRuntime().getResourceId());
				for (BuildSource buildSource : last.getSources()) {
					new TableItem(runtimes, SWT.NONE).setText(new String[] { deploymentRuntime.getRuntime().getResourceName(),
							deploymentRuntime.getRuntime().getHost() + ":" + deploymentRuntime.getRuntime().getPort(), buildSource.getDeliveryName(), //$NON-NLS-1$
							STATUS.get(statuses.get(buildSource.getDeliveryId())) });
				}
			}
		}
		for (TableColumn column : runtimes.getColumns()) {
			column.pack();
		}
	}
}
