/*
 * Builds one text field per configuration and attribute pair and records in the fields map what
 * each field edits. On OK, every changed field becomes EMF commands, run as one compound command
 * on the editing domain's stack. The application key read in createDialogArea is used both to show
 * stored passwords in clear and to cipher new ones, so okPressed depends on createDialogArea
 * having run. A ciphering failure shows an error and keeps the dialog open without changing the
 * model.
 */
package com.torrimex.app.repository.dialog;

import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.dm.presentation.DeploymentEditorModelProvider;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.util.AppKeyController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The values a version takes on an environment: for each configuration of the environment, the
 * value of each attribute of the version's sources, kept by the configuration. An empty value takes
 * the parent configuration's. Passwords are kept ciphered with the application key. OK applies the
 * values and calls save; dispose is called when the dialog closes.
 */
public class ConfigureDialog extends Dialog {
	private final FormToolkit toolkit;
	private final EditingDomain domain;
	private final DeploymentEditorModelProvider modelProvider;
	/**
	 * For each field, in creation order: its Conf, its Attribute and whether it is a password (a
	 * Boolean). okPressed reads these back by index.
	 */
	private final Map<Text, Object[]> fields = new LinkedHashMap<>();
	private Key appKey;

	public ConfigureDialog(Shell shell, FormToolkit toolkit, EditingDomain domain, DeploymentEditorModelProvider modelProvider, EMFDataBindingContext ctx) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.toolkit = toolkit;
		this.domain = domain;
		this.modelProvider = modelProvider;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Configure " + modelProvider.getVersion().getResourceName() + " for " + modelProvider.getDeployment().getResourceName()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		((GridLayout) area.getLayout()).numColumns = 2;
		appKey = AppKeyController.getAppDefaultKey(modelProvider.getVersion().eResource());
		// The LinkedHashSet drops repeated attributes and keeps first-seen order; for example, [a,
		// b, a] becomes [a, b].
		List<Attribute> attributes = new ArrayList<>(new LinkedHashSet<>(DeploymentHelper.getVersionAttribute(modelProvider.getVersion())));
		// Only one message is shown: with no attributes, the message about the version's sources;
		// otherwise the one about configurations. Configuration headings still appear below it
		// when there are no attributes.
		if (modelProvider.getDeployment().getConfiguration().isEmpty() || attributes.isEmpty()) {
			toolkit.createLabel(area, attributes.isEmpty() ? "The version's sources take no value." : "The environment has no configuration."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (DeploymentConf deploymentConf : modelProvider.getDeployment().getConfiguration()) {
			Conf conf = deploymentConf.getConf();
			GridDataFactory.fillDefaults().span(2, 1).applyTo(toolkit.createLabel(area, "Configuration " + conf.getResourceName())); //$NON-NLS-1$
			for (Attribute attribute : attributes) {
				toolkit.createLabel(area, attribute.getResourceName());
				boolean password = "password".equals(attribute.getType()); //$NON-NLS-1$
				Text text = new Text(area, SWT.BORDER | (password ? SWT.PASSWORD : SWT.NONE));
				GridDataFactory.fillDefaults().grab(true, false).hint(300, SWT.DEFAULT).applyTo(text);
				ConfAttribute own = find(conf, attribute);
				// The field starts with the configuration's own value, and a password is shown
				// deciphered. An empty field means the configuration has no own value.
				text.setText(own == null || own.getValue() == null ? "" : password ? decrypt(own.getValue()) : own.getValue()); //$NON-NLS-1$
				List<ConfAttribute> inherited = DeploymentHelper.getConfAttribute(deploymentConf, List.of(attribute), modelProvider);
				// When the value found for this configuration comes from another configuration,
				// the empty field's hint shows that configuration's name. For attributes other
				// than passwords, it also shows the value.
				if (!inherited.isEmpty() && inherited.get(0).getConf() != conf) {
					text.setMessage("from " + inherited.get(0).getConf().getResourceName() + (password ? "" : ": " + inherited.get(0).getValue())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				fields.put(text, new Object[] { conf, attribute, password });
			}
		}
		return area;
	}

	private static ConfAttribute find(Conf conf, Attribute attribute) {
		return conf.getValues().stream().filter(value -> value.getAttribute() == attribute).findFirst().orElse(null);
	}

	/**
	 * Any failure to decipher yields an empty text, so the field looks unset.
	 */
	private String decrypt(String value) {
		try {
			return AppKeyController.decrypt(appKey, value);
		} catch (Exception e) {
			return ""; //$NON-NLS-1$
		}
	}

	@Override
	protected void okPressed() {
		CompoundCommand cmds = new CompoundCommand();
		try {
			for (Map.Entry<Text, Object[]> field : fields.entrySet()) {
				Conf conf = (Conf) field.getValue()[0];
				Attribute attribute = (Attribute) field.getValue()[1];
				boolean password = (Boolean) field.getValue()[2];
				String value = field.getKey().getText();
				ConfAttribute own = find(conf, attribute);
				// Computed the same way as the field's initial text, so an untouched field
				// compares equal and makes no command.
				String current = own == null || own.getValue() == null ? "" : password ? decrypt(own.getValue()) : own.getValue(); //$NON-NLS-1$
				if (value.equals(current)) {
					continue;
				}
				// Only changed values are ciphered; an empty password is passed to encrypt like
				// any other text.
				value = password ? AppKeyController.encrypt(appKey, value) : value;
				// A missing ConfAttribute is created and added to the configuration before its
				// value is set. Both commands go into the same compound, in that order.
				if (own == null) {
					own = MdFactory.eINSTANCE.createConfAttribute();
					own.setAttribute(attribute);
					own.setConf(conf);
					cmds.append(new AddCommand(domain, conf, MdPackage.eINSTANCE.getConf_Values(), own));
				}
				cmds.append(new SetCommand(domain, own, MdPackage.eINSTANCE.getConfAttribute_Value(), value));
			}
		} catch (Exception e) {
			MessageDialog.openError(getShell(), "Configure", "The password could not be ciphered: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		// An empty compound is not executed, but clearCache and save still run.
		if (!cmds.isEmpty()) {
			domain.getCommandStack().execute(cmds);
		}
		modelProvider.clearCache();
		save();
		super.okPressed();
	}

	@Override
	public boolean close() {
		dispose();
		return super.close();
	}

	public void save() {
	}

	public void dispose() {
	}
}
