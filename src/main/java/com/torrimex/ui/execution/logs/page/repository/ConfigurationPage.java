/*
 * Provides the editor page for the configurations of an application: each configuration has a
 * validated name and an optional parent chosen from the other configurations. When a configuration
 * is selected in the inherited master list, its name is bound, and the parent combo is refilled
 * with an empty entry followed by every configuration except the selected one. A parent chosen in
 * the combo is passed to the page's `ConfigurationPageController`. Deletion is refused as a whole
 * if any chosen configuration is still referenced by another one.
 */
package com.torrimex.ui.execution.logs.page.repository;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.TorrimexResource;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.util.NameValidator;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.ui.execution.logs.controller.ConfigurationPageController;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.pages.IPageController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class ConfigurationPage extends IdentifiablePage {

	private BindingText name;
	/**
	 * The configuration currently shown in the detail area; it is set in `selectionChanged` and
	 * read by the parent listener and the name validator.
	 */
	private Conf configuration;
	private Application application;

	private ComboViewer parentViewer;
	/**
	 * Sends the parent choice to the controller. The empty entry, or anything else that is not a
	 * `Conf`, clears the parent. An empty selection is ignored.
	 */
	private ISelectionChangedListener parentListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			if (!event.getSelection().isEmpty()) {
				Object o = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (o instanceof Conf) {
					((ConfigurationPageController) controller).setConfParents(configuration, (Conf) o);
				} else {
					((ConfigurationPageController) controller).setConfParents(configuration, null);
				}
			}
		}

	};
	/**
	 * Placeholder entry at the top of the parent combo that stands for "no parent".
	 */
	Object noValue = ""; //$NON-NLS-1$
	/**
	 * Input list for the parent combo. It is rebuilt on every selection so that it never contains
	 * the selected configuration.
	 */
	private List allConfs = new ArrayList();

	/**
	 * Adapter factory backing the label provider created in the constructor.
	 */
	private ComposedAdapterFactory parentAdapterFactory;
	

	public ConfigurationPage(FormEditor editor, Application application, EditingDomain domain, IPageController controller, ComposedAdapterFactory adapterFactory) {
		super(editor, application, domain, controller, adapterFactory, Session.getInstance().isAuthorized(Action.REPOSITORY_CONF_CREATE), Session.getInstance().isAuthorized(Action.REPOSITORY_CONF_DELETE), "conf_page"); //$NON-NLS-1$
		this.application = application;

		// The label provider is built from the global adapter factory registry, and that factory
		// is released in `dispose`.
		parentAdapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		labelProvider = new AdapterFactoryLabelProvider(parentAdapterFactory);

	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm, "Configuration Edition Page", null, null); //$NON-NLS-1$

		// Create Composite
		Composite textComp = toolkit.createComposite(client, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(textComp);
		// The name row sits in its own two-column composite that spans both columns of the client
		// area.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(textComp);

		toolkit.createLabel(textComp, "Name");
		Text nameText = ActivityManager.createText(toolkit, textComp, Session.getInstance().isAuthorized(Action.REPOSITORY_CONF_UPDATE));
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		String emptyMsg = "Please enter a Configuration name"; //$NON-NLS-1$
		String errorMsg = "Invalid Name: name can only contain characters, numbers and underscores"; //$NON-NLS-1$
		ControlDecoration controlDecoration = new ControlDecoration(nameText, SWT.TOP | SWT.LEFT);
		controlDecoration.setDescriptionText(errorMsg);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(fieldDecoration.getImage());
		EMFUpdateValueStrategy modelStrategy = new EMFUpdateValueStrategy();
		// The pattern allows only letters, digits and underscores, and it also accepts an empty
		// string. The validator is given the current name and the names of the sibling
		// configurations.
		modelStrategy.setAfterConvertValidator(new NameValidator(controlDecoration, "[A-Za-z0-9\\_]*", errorMsg, emptyMsg) { //$NON-NLS-1$

			@Override
			public String getSelectedName() {
				return configuration.getResourceName();
			}

			@Override
			public Set<String> getExistingNames() {
				return getSiblingsNames();
			}
		});
		// The name is bound to the shared resource-name attribute, with the validating strategy
		// applied when the value is written to the model.
		name = new BindingText(ctx, nameText, null, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), editingDomain, modelStrategy, null);

		toolkit.createLabel(client, "Parents");
		parentViewer = new ComboViewer(client, SWT.READ_ONLY);
		parentViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		parentViewer.setLabelProvider(labelProvider);
		parentViewer.setContentProvider(new ArrayContentProvider());
		// The combo can only be used when the session holds the configuration update right. The
		// viewer itself is still filled and kept in sync.
		parentViewer.getCombo().setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_CONF_UPDATE));
		parentViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// The combo entries are ordered by their displayed text.
				String s1 = labelProvider.getText(e1);
				String s2 = labelProvider.getText(e2);
				if (s1 == null) {
					return -1;
				} else {
					return s1.compareTo(s2);
				}
			}
		});
	}

	@Override
	public void dispose() {
		super.dispose();
		parentAdapterFactory.dispose();
	}

	ConfigurationPageController getController() {
		return (ConfigurationPageController) controller;

	}

	@Override
	public boolean filterMatch(Object element, String searchString) {
		Conf conf = (Conf) element;
		if (conf.getResourceName() != null && conf.getResourceName().matches(searchString)) {
			return true;
		}

		return false;
	}
	
	@Override
	public void removeElement(List<EObject> elts) {

		// We check if the configuration is referenced by another configuration
		Iterator it = elts.iterator();
		// Every element is checked before anything is removed. The first one that is referenced
		// shows an error and stops the whole deletion, so none of the chosen elements is deleted.
		while (it.hasNext()) {
			EObject elt = (EObject)it.next();
			if (elt instanceof Conf) {
				if (((ConfigurationPageController)controller).isConfUsedByAnotherConf((Conf)elt)) {
					MessageDialog.openError(Display.getCurrent().getActiveShell(), "Unable to delete the Configuration",
							"The configuration " +
							((TorrimexResource)elt).getResourceName() + " cannot be deleted because it is referenced by other configuration");
					return;
				}
			}
		}
		// All elements are removed by a single command on the editing domain's command stack, so
		// one undo restores all of them.
		CompoundCommand cc = new CompoundCommand();
		cc.append(new RemoveCommand(editingDomain, application.getConf(), elts));
		editingDomain.getCommandStack().execute(cc);
	}

	@Override
	public void selectionChanged(EObject elt) {
		if (elt == null) {
			name.dispose();
			allConfs.clear();
			allConfs.remove(configuration);
			parentViewer.setInput(null);
			parentViewer.setSelection(StructuredSelection.EMPTY);
		} else {
			// The cast assumes the master list holds only `Conf` objects, as returned by
			// `getMasterListFeature`.
			configuration = (Conf) elt;
			name.bind(configuration);
			// --- The selected configuration cannot be its own parent
			allConfs.clear();
			allConfs.add(noValue);
			allConfs.addAll(application.getConf());
			allConfs.remove(configuration);

			
			// The listener is detached while the input and the initial selection are set, so
			// showing the current parent does not send a change back to the controller. It is
			// attached again afterwards.
			parentViewer.removeSelectionChangedListener(parentListener);
			parentViewer.setInput(allConfs);
				// A configuration without a parent selects the empty entry.
				parentViewer.setSelection(new StructuredSelection(configuration.getParent()==null?noValue:configuration.getParent()));
			parentViewer.addSelectionChangedListener(parentListener);
			
		}
	}

	@Override
	public int compareForTableSorting(Object e1, Object e2) {
		// Null names sort last. For example, "x", null, "a" is ordered "a", "x", null.
		if (((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() == null) {
			return 0;
		} else if (((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() != null) {
			return 1;
		} else if (((TorrimexResource) e1).getResourceName() != null && ((TorrimexResource) e2).getResourceName() == null) {
			return -1;
		}
		return ((TorrimexResource) e1).getResourceName().compareTo(((TorrimexResource) e2).getResourceName());
	}

	@Override
	public void cleanClient() {
	}

	@Override
	public EStructuralFeature getMasterListFeature() {
		// The master list is the application's Conf feature, the same list that `removeElement`
		// deletes from.
		return LogsPackage.eINSTANCE.getApplication_Conf();
	}

	@Override
	public IEMFEditValueProperty getMasterListProperty() {
		return EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());
	}
}
