/*
 * Shows a version's name, description and sources in a dialog and edits them only through the
 * editing domain's command stack, so every change is an undoable command. The constructor records
 * the command on top of the undo stack. Import and Remove execute their commands at once and then
 * rebuild the table from the model. OK executes one compound command for the two text fields, and
 * close undoes back to the recorded command unless the return code is OK. createDialogArea must
 * run before showSources, importPackages or okPressed, since they use the widgets it creates.
 */
package com.torrimex.app.repository.dialog;

import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.dm.presentation.DeploymentEditorModelProvider;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.zenriza.emf.common.base.BasePackage;

import java.io.IOException;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The details of a version: its name, its description and its sources, one per process, which
 * package files replace. OK applies the name and description and calls save; Cancel undoes what the
 * dialog did. dispose is called when the dialog closes.
 */
public class VersionDetailsDialog extends Dialog {
	private final FormToolkit toolkit;
	private final EditingDomain domain;
	private final Version version;
	private final boolean readOnly;
	/**
	 * Command on top of the undo stack when the dialog was built, or null if nothing could be
	 * undone then; close undoes down to it.
	 */
	private final Command undoMark;
	private Text name;
	private Text description;
	private Table sources;

	public VersionDetailsDialog(Shell shell, FormToolkit toolkit, EditingDomain domain, DeploymentEditorModelProvider modelProvider,
			ComposedAdapterFactory adapterFactory, EMFDataBindingContext ctx, IEditorSite site, boolean readOnly) {
		super(shell);
		// Makes the shell resizable; the sources table takes the extra height.
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.toolkit = toolkit;
		this.domain = domain;
		this.version = modelProvider.getVersion();
		this.readOnly = readOnly;
		this.undoMark = domain.getCommandStack().getUndoCommand();
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Version " + version.getResourceName()); //$NON-NLS-1$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		((GridLayout) area.getLayout()).numColumns = 2;
		toolkit.createLabel(area, "Name"); //$NON-NLS-1$
		name = new Text(area, SWT.BORDER);
		// A null name is shown as empty text, since SWT's Text.setText rejects null.
		name.setText(version.getResourceName() == null ? "" : version.getResourceName()); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).hint(420, SWT.DEFAULT).applyTo(name);
		toolkit.createLabel(area, "Description"); //$NON-NLS-1$
		description = new Text(area, SWT.BORDER | SWT.MULTI | SWT.WRAP);
		description.setText(version.getDescription() == null ? "" : version.getDescription()); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 50).applyTo(description);
		toolkit.createLabel(area, "Packages"); //$NON-NLS-1$
		sources = new Table(area, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		sources.setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 150).applyTo(sources);
		for (String column : new String[] { "Process", "Source" }) { //$NON-NLS-1$ //$NON-NLS-2$
			new TableColumn(sources, SWT.NONE).setText(column);
		}
		// Empty filler for the first grid column, so the button row lands in the second column
		// under the table.
		new Composite(area, SWT.NONE);
		Composite buttons = new Composite(area, SWT.NONE);
		buttons.setLayout(new RowLayout());
		Button importButton = new Button(buttons, SWT.PUSH);
		importButton.setText("Import packages..."); //$NON-NLS-1$
		importButton.addListener(SWT.Selection, event -> importPackages());
		Button removeButton = new Button(buttons, SWT.PUSH);
		removeButton.setText("Remove"); //$NON-NLS-1$
		removeButton.addListener(SWT.Selection, event -> {
			// One compound command, so removing several selected rows is a single undo step; each
			// row's data is the VersionSource that showSources stored.
			CompoundCommand cmds = new CompoundCommand();
			for (TableItem item : sources.getSelection()) {
				cmds.append(new RemoveCommand(domain, version, RepoPackage.eINSTANCE.getVersion_Sources(), item.getData()));
			}
			domain.getCommandStack().execute(cmds);
			showSources();
		});
		// In read-only mode the table stays enabled, so rows can still be selected, but nothing
		// can change them.
		for (Control control : new Control[] { name, description, importButton, removeButton }) {
			control.setEnabled(!readOnly);
		}
		showSources();
		return area;
	}

	private void importPackages() {
		FileDialog fileDialog = new FileDialog(getShell(), SWT.OPEN | SWT.MULTI);
		fileDialog.setText("Package files"); //$NON-NLS-1$
		// open returns null when the user cancels, so nothing is imported and the table is not
		// refreshed.
		if (fileDialog.open() != null) {
			try {
				// the uploaded files, on the server
				DeploymentHelper.importPackages(fileDialog.getFileNames(), version, domain);
			} catch (IOException | RuntimeException e) {
				// A read failure is reported and the dialog stays open; the table is refreshed
				// either way, so it matches whatever the version now holds.
				MessageDialog.openError(getShell(), "Import packages", "The package files could not be read: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			showSources();
		}
	}

	private void showSources() {
		// Rows are rebuilt from version.getSources() each time, not patched, so after import,
		// remove or undo the table always mirrors the model.
		sources.removeAll();
		for (VersionSource versionSource : version.getSources()) {
			TableItem item = new TableItem(sources, SWT.NONE);
			item.setData(versionSource);
			item.setText(new String[] { versionSource.getSource().getProcess().getResourceName(), versionSource.getSource().getResourceName() });
		}
		// Columns are packed after the rows exist, so their widths fit the current content.
		for (TableColumn column : sources.getColumns()) {
			column.pack();
		}
	}

	@Override
	protected void okPressed() {
		CompoundCommand cmds = new CompoundCommand();
		// Both fields are set even if unchanged, in one compound command, so OK adds a single undo
		// step.
		cmds.append(new SetCommand(domain, version, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), name.getText()));
		cmds.append(new SetCommand(domain, version, BasePackage.eINSTANCE.getTorrimexResource_Description(), description.getText()));
		domain.getCommandStack().execute(cmds);
		// super.okPressed sets the return code to OK before closing, so close keeps every command
		// this dialog executed.
		save();
		super.okPressed();
	}

	@Override
	public boolean close() {
		// For any other return code, the commands run since the dialog opened are undone. Example:
		// the stack top is a at open, so undoMark is a; importing executes b and removing executes
		// c; on Cancel c and then b are undone, and the loop stops when a is on top again. If
		// undoMark is null, the loop stops once nothing can be undone.
		if (getReturnCode() != OK) {
			CommandStack stack = domain.getCommandStack();
			while (stack.canUndo() && stack.getUndoCommand() != undoMark) {
				stack.undo();
			}
		}
		// dispose runs on every close, before the shell is closed.
		dispose();
		return super.close();
	}

	public void save() {
	}

	public void dispose() {
	}
}
