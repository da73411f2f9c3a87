/*
 * Builds the form page that edits one deployment of an application: its resource name, its
 * ciphering key, its delivery mask, and two child lists of linked configurations and runtimes.
 * createFormContent must run first to create the widgets and bindings. selectionChanged then binds
 * them to the chosen Deployment, or clears them when given null. The key listener, the validators
 * and the child-list callbacks all read the shared deployment field, and they send changes through
 * the DeploymentPageController or the editing domain's command stack. removeElement refuses to
 * delete when a database query finds delivery projects attached to a deployment.
 */
package com.torrimex.ui.execution.logs.page.repository;

import com.zenriza.analytics.datasource.Activator;
import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.TorrimexResource;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.util.NameValidator;
import com.torrimex.app.repository.jpa.repo.DeliveryProject;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.ui.execution.logs.controller.DeploymentPageController;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.BindingText;

import jakarta.persistence.EntityManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFValueProperty;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class DeploymentPage extends IdentifiablePage {

	private BindingText name;
	/**
	 * Set only by selectionChanged when it gets a non-null object, and read by the key listener,
	 * both validators and the section callbacks; a null selection leaves the previous deployment
	 * here.
	 */
	private Deployment deployment;
	/**
	 * Recreated at the end of each createFormContent, after the previous instance has been
	 * disposed.
	 */
	private DataBindingContext dataBindingContext;
	private Application application;
	private ContainerChildListSection deploymentRuntimeSection;
	private ContainerChildListSection deploymentConfsSection;
	private ComboViewer keyViewer;

	// Stores the key selected in the combo as the deployment's ciphering key
	private ISelectionChangedListener keyListener = new ISelectionChangedListener() {
		public void selectionChanged(SelectionChangedEvent event) {
			// Empty selections and elements that are not a Key are ignored, so clearing the combo
			// never clears the deployment's key.
			if (!event.getSelection().isEmpty()) {
				Object key = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (key instanceof Key) {
					((DeploymentPageController) controller).setDeploymentKey(deployment, (Key) key);
				}
			}
		}
	};

	/**
	 * Text widget for the delivery mask; delivMask below binds it to the Deployment_DeliveryMask
	 * feature.
	 */
	private Text delivMaskText;
	private BindingText delivMask;

	public DeploymentPage(FormEditor editor, Application application, EditingDomain editingDomain,
			DeploymentPageController controller, ComposedAdapterFactory adapterFactory) {
		// The create and delete permissions are read from the session once, at construction, so a
		// permission change only takes effect on a new page.
		super(editor, application, editingDomain, controller, adapterFactory,//
				Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_CREATE), //
				Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_DELETE),//
				"deployment_page");
		this.application = application;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm, "Environment Edition Page", null, null);

		// Two-column row spanning the client grid, holding the name label and the name text.
		Composite textComp = toolkit.createComposite(client, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(textComp);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(textComp);

		toolkit.createLabel(textComp, Messages.get().DeploymentPage_2);

		Text nameText = ActivityManager.createText(toolkit, textComp,
				Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_UPDATE));
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Surround it with a decoration
		String errorMsg = Messages.get().DeploymentPage_3;
		String emptyMsg = Messages.get().DeploymentPage_4;
		ControlDecoration controlDecoration = new ControlDecoration(nameText, SWT.LEFT | SWT.TOP);
		controlDecoration.setDescriptionText(errorMsg);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);

		controlDecoration.setImage(fieldDecoration.getImage());

		// Add a validator to the model update : in case o model update, it will update the decorator.
		EMFUpdateValueStrategy modelStrategy = new EMFUpdateValueStrategy();
		// The pattern accepts only letters, digits and underscore, so "env_01" passes and "env-01"
		// fails on the hyphen; the current name and the sibling names from getSiblingsNames are
		// handed to the validator with the two messages.
		modelStrategy.setAfterConvertValidator(new NameValidator(controlDecoration, "[A-Za-z0-9\\_]*", errorMsg, emptyMsg) {

			@Override
			public String getSelectedName() {
				return deployment.getResourceName();
			}

			@Override
			public Set<String> getExistingNames() {
				return getSiblingsNames();
			}
		});

		// The widget is only attached to a model object when selectionChanged calls bind; edits go
		// through editingDomain with modelStrategy validating them.
		name = new BindingText(ctx, nameText, null, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), editingDomain,
				modelStrategy, null);

		Composite keyComp = new Composite(client, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 0).grab(true, false).applyTo(keyComp);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(keyComp);

		toolkit.createLabel(keyComp, Messages.get().DeploymentPage_0);
		Label keyHelpLabel = toolkit.createLabel(keyComp, "");
		// The help icon is loaded from a platform URL and disposed together with its label to
		// release the SWT image; if the URL is malformed the label stays blank but still reacts to
		// clicks.
		try {
			Image helpImage = ImageDescriptor
					.createFromURL(new URL("platform:/plugin/org.eclipse.rap.jface/org/eclipse/jface/dialogs/images/help.gif"))
					.createImage();
			keyHelpLabel.setImage(helpImage);
			keyHelpLabel.addDisposeListener(ev -> helpImage.dispose());
		} catch (MalformedURLException e) {
			// Image not resolved
		}
		keyHelpLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// A click on the help label opens an information dialog that explains the key
				// setting.
				if (e.getSource() instanceof Label) {
					String message = Messages.get().DeploymentPage_9;
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), //
							Messages.get().DeploymentPage_10, message);
					return;
				}
			}
		});

		// Read-only combo, enabled only with update permission; its input, the application's keys,
		// is set in selectionChanged and not here.
		keyViewer = new ComboViewer(keyComp, SWT.READ_ONLY);
		keyViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		keyViewer.setLabelProvider(labelProvider);
		keyViewer.setContentProvider(new ArrayContentProvider());
		keyViewer.getCombo().setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_UPDATE));
		keyViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				String s1 = labelProvider.getText(e1);
				String s2 = labelProvider.getText(e2);
				if (s1 == null) {
					return -1;
				}
				return s1.compareTo(s2);
			}
		});
		
		// Mask row laid out like the key row: label, help icon, then the text field, in three
		// columns.
		Composite maskComp = new Composite(client, SWT.NONE);
		GridDataFactory.fillDefaults().span(2, 0).grab(true, false).applyTo(maskComp);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(maskComp);

		toolkit.createLabel(maskComp, Messages.get().DeploymentPage_1);
		Label maskLabel = toolkit.createLabel(maskComp, "");
		try {
			Image maskHelpImage = ImageDescriptor
					.createFromURL(new URL("platform:/plugin/org.eclipse.rap.jface/org/eclipse/jface/dialogs/images/help.gif"))
					.createImage();
			maskLabel.setImage(maskHelpImage);
			maskLabel.addDisposeListener(ev -> maskHelpImage.dispose());
		} catch (MalformedURLException e) {
			// Image not resolved
		}
		maskLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				if (e.getSource() instanceof Label) {
					String message = Messages.get().DeploymentPage_5;
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), //
							Messages.get().DeploymentPage_6, message);
					return;
				}
			}
		});

		delivMaskText = ActivityManager.createText(toolkit, maskComp,
				Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_UPDATE));
		delivMaskText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		String emptyMaskMsg = Messages.get().DeploymentPage_7;
		ControlDecoration maskControlDecoration = new ControlDecoration(delivMaskText, SWT.LEFT | SWT.TOP);
		maskControlDecoration.setDescriptionText(emptyMaskMsg);
		FieldDecoration maskFieldDecoration = FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		maskControlDecoration.setImage(maskFieldDecoration.getImage());

		// Add a validator to the model update : in case o model update, it will update the decorator.
		EMFUpdateValueStrategy maskModelStrategy = new EMFUpdateValueStrategy();
		// ".*" matches any text and the set of existing names is empty, so neither format nor
		// duplicates limit the mask; emptyMaskMsg is the only non-empty message given.
		maskModelStrategy.setAfterConvertValidator(new NameValidator(maskControlDecoration, ".*", "", emptyMaskMsg) {

			@Override
			public String getSelectedName() {
				return deployment.getDeliveryMask();
			}

			@Override
			public Set<String> getExistingNames() {
				return Collections.emptySet();
			}
		});

		delivMask = new BindingText(ctx, delivMaskText, null, RepoPackage.eINSTANCE.getDeployment_DeliveryMask(), editingDomain,
				maskModelStrategy, null);
				
		// The path DeploymentConf.conf then resourceName makes each row track the linked
		// configuration's name, so renaming that configuration updates the list.
		IEMFValueProperty propDeploymentConfs = EMFEditProperties.value(editingDomain, FeaturePath.fromList(
				RepoPackage.eINSTANCE.getDeploymentConf_Conf(), BasePackage.eINSTANCE.getTorrimexResource_ResourceName()));

		// Lists the Deployment_Configuration children; adding and removing are enabled only with
		// update permission.
		deploymentConfsSection = new ContainerChildListSection(Messages.get().DeploymentPage_11, Messages.get().DeploymentPage_12,//
				toolkit, editingDomain, RepoPackage.eINSTANCE.getDeployment_Configuration(), propDeploymentConfs,//
				Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_UPDATE)) {

			@Override
			public String getElementText(Object object) {
				// Rows show the referenced Conf's label; a DeploymentConf without a Conf yields
				// null text.
				if (object instanceof DeploymentConf && ((DeploymentConf) object).getConf() != null) {
					return labelProvider.getText(((DeploymentConf) object).getConf());
				}
				return null;
			}

			@Override
			public Image getElementImage(Object object) {
				if (object instanceof DeploymentConf && ((DeploymentConf) object).getConf() != null) {
					return labelProvider.getImage(((DeploymentConf) object).getConf());
				}
				// Without a Conf the image of the DeploymentConf itself is used.
				return labelProvider.getImage(object);

			}

			@Override
			public void deleteChild() {
				getController().deleteConfigurations(deployment, deploymentConfsSection.getSelections());
			}

			@Override
			public void addChild() {
				// Collects the Conf objects already linked so the dialog opens with them chosen;
				// the candidates are application.getConf(), and the dialog's result list goes to
				// the controller, which creates the links.
				List<Conf> curVal = new ArrayList<Conf>();
				for (Object o : ((IStructuredContentProvider) viewer.getContentProvider()).getElements(viewer.getInput())) {
					if (o instanceof DeploymentConf) {
						assert ((DeploymentConf) o).getConf() != null;
						curVal.add(((DeploymentConf) o).getConf());
					}
				}
				FeatureEditorDialog dialog = new FeatureEditorDialog(Display.getCurrent().getActiveShell(), //
						labelProvider, //
						deployment, //
						RepoPackage.eINSTANCE.getDeploymentConf(), //
						curVal, Messages.get().DeploymentPage_13, //
						application.getConf(), //
						true, true, true);
				if (dialog.open() == Window.OK) {
					getController().addConfiguration(deployment, dialog.getResult());
				}
			}
		};
		deploymentConfsSection.createComposite(getEditor().getEditorSite(), client);
		
		IEMFValueProperty propDeploymentRuntime = EMFEditProperties.value(editingDomain, FeaturePath.fromList(
				RepoPackage.eINSTANCE.getDeploymentRuntime_Runtime(), BasePackage.eINSTANCE.getTorrimexResource_ResourceName()));

		// Same structure as the configuration section, for the Deployment_Runtimes children and
		// their Runtime references.
		deploymentRuntimeSection = new ContainerChildListSection(Messages.get().DeploymentPage_14, Messages.get().DeploymentPage_15,//
				toolkit, editingDomain, RepoPackage.eINSTANCE.getDeployment_Runtimes(), propDeploymentRuntime,//
				Session.getInstance().isAuthorized(Action.REPOSITORY_SCHEME_UPDATE)) {

			@Override
			public String getElementText(Object object) {
				if (object instanceof DeploymentRuntime && ((DeploymentRuntime) object).getRuntime() != null) {
					return labelProvider.getText(((DeploymentRuntime) object).getRuntime());
				}
				return null;
			}

			@Override
			public Image getElementImage(Object object) {
				if (object instanceof DeploymentRuntime && ((DeploymentRuntime) object).getRuntime() != null) {
					return labelProvider.getImage(((DeploymentRuntime) object).getRuntime());
				}
				return labelProvider.getImage(object);

			}

			@Override
			public void deleteChild() {
				getController().deleteRuntimes(deployment, deploymentRuntimeSection.getSelections());
			}

			@Override
			public void addChild() {
				// Fully qualified so this Runtime type is not confused with java.lang.Runtime,
				// which is imported implicitly.
				List<com.torrimex.app.execution.logs.Runtime> curVal = new ArrayList<com.torrimex.app.execution.logs.Runtime>();
				for (Object o : ((IStructuredContentProvider) viewer.getContentProvider()).getElements(viewer.getInput())) {
					if (o instanceof DeploymentRuntime) {
						assert ((DeploymentRuntime) o).getRuntime() != null;
						curVal.add(((DeploymentRuntime) o).getRuntime());
					}
				}
				FeatureEditorDialog dialog = new FeatureEditorDialog(Display.getCurrent().getActiveShell(), //
						labelProvider, //
						deployment, //
						RepoPackage.eINSTANCE.getDeploymentRuntime(), //
						curVal, Messages.get().DeploymentPage_16, //
						application.getRuntime(), //
						true, true, true);
				if (dialog.open() == Window.OK) {
					// Only an OK close of the dialog changes the model; Cancel leaves the runtimes
					// as they were.
					getController().addRuntime(deployment, dialog.getResult());
				}
			}
		};
		deploymentRuntimeSection.createComposite(getEditor().getEditorSite(), client);

		// Disposing first keeps a repeated createFormContent from leaving the old context alive.
		if (dataBindingContext != null) {
			dataBindingContext.dispose();
		}
		dataBindingContext = new DataBindingContext();
	}

	DeploymentPageController getController() {
		// The cast holds because the constructor accepts only a DeploymentPageController.
		return (DeploymentPageController) controller;
	}

	@Override
	public boolean filterMatch(Object element, String searchString) {
		TorrimexResource resource = (TorrimexResource) element;
		// searchString is used as a regular expression that must match the whole name, so "dev.*"
		// matches "dev_01" while "dev" does not; a null name never matches.
		if (resource.getResourceName() != null && resource.getResourceName().matches(searchString)) {
			return true;
		}
		return false;
	}

	@Override
	public void selectionChanged(EObject obj) {
		// Clearing disposes both text bindings and empties both lists and the combo; the
		// deployment field itself keeps the last value.
		if (obj == null) {
			name.dispose();
			deploymentRuntimeSection.emptyViewer();
			deploymentConfsSection.emptyViewer();

			keyViewer.setInput(null);
			delivMask.dispose();
			keyViewer.setSelection(StructuredSelection.EMPTY);
		} else {
			deployment = (Deployment) obj;
			name.bind(deployment);
			deploymentRuntimeSection.observe(deployment);
			deploymentConfsSection.observe(deployment);

			// The listener is detached while input and selection are set in code, so showing the
			// current or legacy key does not call setDeploymentKey; user picks after re-adding it
			// are stored.
			keyViewer.removeSelectionChangedListener(keyListener);
			keyViewer.setInput(application.getKey());
			// A deployment without a ciphering key displays the legacy key of the root resource
			// instead.
			keyViewer.setSelection(new StructuredSelection(deployment.getCipheringKey() == null //
					? AppKeyController.getLegacyKey((TorrimexJsonTexoResource) root.eResource()) //
					: deployment.getCipheringKey()));
			keyViewer.addSelectionChangedListener(keyListener);
			
			// A null or empty mask is replaced with the controller's default before binding, so
			// the text shows the default; selecting such a deployment therefore changes the model.
			if (deployment.getDeliveryMask() == null || deployment.getDeliveryMask().isEmpty()){
				getController().setDefaultEnvironmentMask(deployment);
			}
			delivMask.bind(deployment);
		}
	}

	@Override
	public int compareForTableSorting(Object e1, Object e2) {
		// Null names sort after all named resources, so "b", null, "a" orders as "a", "b", null.
		if (((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() == null) {
			return 0;
		}
		if (((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() != null) {
			return 1;
		}
		if (((TorrimexResource) e1).getResourceName() != null && ((TorrimexResource) e2).getResourceName() == null) {
			return -1;
		}
		return ((TorrimexResource) e1).getResourceName().compareTo(((TorrimexResource) e2).getResourceName());
	}

	@Override
	public void cleanClient() {
		// Nothing to do
	}

	@Override
	public EStructuralFeature getMasterListFeature() {
		// The master list shows the application's deployments, each labelled by its resource name.
		return LogsPackage.eINSTANCE.getApplication_Deployment();
	}

	@Override
	public IEMFEditValueProperty getMasterListProperty() {
		return EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());
	}

	@Override
	public void removeElement(List<EObject> elts) {
		// Every Deployment in the list is checked against the database first; elements of other
		// types skip the check.
		if (!elts.isEmpty()) {
			EntityManager em = Activator.getDefault().createEntityManager();
			try {
				for (EObject dep : elts) {
					if (dep instanceof Deployment) {
						List<DeliveryProject> projects = em.createNamedQuery("Deployment.findAllProject")
								.setParameter("deploymentId", ((Deployment) dep).getResourceId()).getResultList();
						// A single deployment still used by delivery projects aborts the whole
						// removal, including the other selected elements; the finally block still
						// closes the entity manager.
						if (!projects.isEmpty()) {
							// Builds a space-prefixed name list, e.g. " projA projB", which is
							// appended to the error message.
							String projectList = "";
							for (DeliveryProject project : projects) {
								projectList += " " + project.getResourceName();
							}
							MessageDialog.openError(Display.getCurrent().getActiveShell() ,//
									Messages.get().DeploymentPage_21,//
									Messages.get().DeploymentPage_22+ ((TorrimexResource)dep).getResourceName() + Messages.get().DeploymentPage_23 + projectList);
							return;
						}
					}
				}
			} finally {
				em.close();
			}
			// Removal runs through the command stack, so it can be undone like other edits.
			editingDomain.getCommandStack()
					.execute(new RemoveCommand(editingDomain, application, LogsPackage.eINSTANCE.getApplication_Deployment(), elts));
		}
	}

}
