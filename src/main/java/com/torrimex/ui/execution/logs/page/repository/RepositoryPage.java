/*
 * Builds an editor form page for one delivery project, which becomes the page's current project
 * through selectionChanged: a validated name field, a "Package Managers" table with inline rename
 * and a details panel, and an "Environments" table of the project's deployment links.
 * createFormContent must run before selectionChanged, because it creates the name binding and both
 * viewers that selectionChanged feeds with observable lists taken through the editing domain. Row
 * labels come from the inherited labelProvider, and observable maps over each content provider's
 * known elements refresh them when a watched feature changes. Every add or delete goes through the
 * RepoPageController. The update right, the current selection and DeactivatedListener together
 * decide which tool items are enabled.
 */
package com.torrimex.ui.execution.logs.page.repository;

import com.zenriza.analytics.datasource.Activator;
import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.TorrimexResource;
import com.zenriza.emf.common.base.provider.EditingSupportStambieResourceNameValidator;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.inidy.emf.common.model.utils.TorrimexTexoResource;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.util.NameValidator;
import com.torrimex.app.execution.logs.util.TextInlineEditingSupport;
import com.torrimex.app.repository.jpa.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.torrimex.ui.execution.logs.controller.RepoPageController;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.Utils;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.pages.IPageController;

import jakarta.persistence.EntityManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IMapChangeListener;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.map.MapChangeEvent;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFValueProperty;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.Section;

public class RepositoryPage extends IdentifiablePage {

	/**
	 * Delegates text and image to the page's labelProvider. It also listens to the given attribute
	 * maps, so that when a watched feature of a row changes, only the affected rows are repainted.
	 */
	private class ProjectTreeLabelProviderImpl extends ColumnLabelProvider {
		
		public ProjectTreeLabelProviderImpl(IObservableMap... attributeMaps) {
			// The instance initializer assigns mapChangeListener before this loop runs, even
			// though the field is declared further down, so every map gets the same non-null
			// listener.
			for (int i = 0; i < attributeMaps.length; i++)
				attributeMaps[i].addMapChangeListener(mapChangeListener);
		}
		
		public String getText(Object element) {
			return labelProvider.getText(element);
		}
		
		public Image getImage(Object element) {
			return labelProvider.getImage(element);
		}
		
		private IMapChangeListener mapChangeListener = new IMapChangeListener() {
			
			
			public void handleMapChange(MapChangeEvent event) {
				// The changed keys are the row objects whose observed feature changed. An empty
				// diff fires nothing, which avoids a useless relabel.
				Set<?> affectedElements = event.diff.getChangedKeys();
				if (!affectedElements.isEmpty()) {
					fireLabelProviderChanged(new LabelProviderChangedEvent(ProjectTreeLabelProviderImpl.this, affectedElements.toArray()));
				}
			}
		};
	}

	private final Logger logger = LogManager.getLogger(getClass());
	private Text nameText;
	private BindingText name;
	/**
	 * Current delivery project. It is null until selectionChanged first receives a non-null
	 * element, and it is read by the validators and by the controller calls.
	 */
	private DeliveryProject repository;
	private TorrimexTexoResource resource;
	/**
	 * Created in createProjectComposite and later fed the current project's builders list.
	 */
	private TableViewer projectViewer;
	/**
	 * Created in createDeploymentComposite and later fed the current project's deployments list.
	 */
	private TableViewer deploymentViewer;

	
	/**
	 * Disables the controlled tool items when the client is deactivated and
	 * re-enables them from the update right and their viewer's selection when it is activated again.
	 */
	class DeactivatedListener implements Listener {
		/**
		 * Maps each delete tool item to the viewer whose selection governs it. The two composite
		 * builders fill it.
		 */
		HashMap<ToolItem, Viewer> controlledItems = new HashMap<ToolItem, Viewer>();
		
		/**
		 * Disposed items are skipped. On activation, an item whose viewer is null, or whose viewer
		 * has an empty selection, stays disabled, as does every item without the update right.
		 */
		public void handleEvent(Event event) {
			for (ToolItem i : controlledItems.keySet()) {
				if (!i.isDisposed())
					if (event.type == SWT.Deactivate) {
						i.setEnabled(false);
					} else if (event.type == SWT.Activate) {
						try {
							// Any exception thrown while checking the right or the selection is
							// swallowed, and the item keeps the enabled state it already had.
							i.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE) && controlledItems.get(i) != null && !controlledItems.get(i).getSelection().isEmpty());
						} catch (Exception e) {
							
						}
					}
			}
		}
	}
	
	/**
	 * Registered on client for both Activate and Deactivate, and it tells the two events apart by
	 * type.
	 */
	private DeactivatedListener toolItemListener = new DeactivatedListener();
	private Composite detailsComposite;
	
	/**
	 * Enabled only while the project table has a non-empty selection.
	 */
	private Composite projectDetailsComposite;
	
	private Application application;

	/**
	 * The application's first repository becomes the page's master input, so an empty repository
	 * list makes get(0) throw IndexOutOfBoundsException. The create and delete rights are read
	 * from the session once, here.
	 */
	public RepositoryPage(FormEditor editor, TorrimexTexoResource resource, EditingDomain domain, IPageController controller, ComposedAdapterFactory adapterFactory, Application application) {
		super(editor, application.getRepository().get(0), domain, controller, adapterFactory, Session.getInstance().isAuthorized(Action.REPOSITORY_CREATE), Session.getInstance().isAuthorized(Action.REPOSITORY_DELETE),
				"repository_page");
		this.resource = resource;
		this.application = application;
	}

	@Override
	public void removeElement(List<EObject> elts) {
		// An empty list shows no dialog. Only return index 0, the "Delete permanently" button,
		// deletes the projects; any other result leaves the model untouched.
		if (elts.size() > 0) {
			MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(), "Warning", null,
					"Deleting this Delivery Project will remove all underlying objects (Package Managers, Versions, and their content), are you sure you want to delete ?", MessageDialog.CONFIRM,
					new String[] { "Delete permanently", "Cancel" }, 0);
			if (dialog.open() == 0)
				getController().deleteRepositories(application.getRepository().get(0), (List) elts);
		}
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// Runs first, so that the inherited client composite exists before the rest of this method
		// adds the name row and both sections to it.
		super.createFormContent(managedForm, "Repository Edition Page", null, null);

		Composite textComp = toolkit.createComposite(client, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(textComp);

		// Spans both columns of the client grid, so the name row sits above the two sections at
		// full width.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(textComp);

		toolkit.createLabel(textComp, "Name");
		// The update right is passed in, so users without it get a field they cannot edit.
		nameText = ActivityManager.createText(toolkit, textComp, Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE));
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		String emptyMsg = "Please enter a Repository name";
		String errorMsg = "Invalid Name: name can only contain characters, numbers, underscores and spaces";
		// Error decoration at the field's top-left. NameValidator receives it so it can show or
		// hide the error icon.
		ControlDecoration controlDecoration = new ControlDecoration(nameText, SWT.TOP | SWT.LEFT);
		controlDecoration.setDescriptionText(errorMsg);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(fieldDecoration.getImage());

		EMFUpdateValueStrategy modelStrategy = new EMFUpdateValueStrategy();
	
		// The pattern accepts letters, digits, underscores and spaces; for example, "Build 2"
		// passes and "Build-2" fails on the hyphen. The empty case has its own message. The
		// current name and the sibling names reach the validator through the two callbacks below.
		modelStrategy.setAfterConvertValidator(new NameValidator(controlDecoration, "[A-Za-z0-9\\_ ]*", errorMsg, emptyMsg) {
			public String getSelectedName() {
				return repository.getResourceName();
			}

			public Set<String> getExistingNames() {
				return getSiblingsNames();
			}
		});

		// Binds nameText to the resource-name feature through the editing domain. The model object
		// is attached later, by name.bind in selectionChanged.
		name = new BindingText(ctx, nameText, null, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), editingDomain, modelStrategy, null);

		// The projects section is created before the environments section, which fixes their
		// top-to-bottom order in client.
		createProjectComposite(client);

		createDeploymentComposite(client);

		client.addListener(SWT.Activate, toolItemListener);
		client.addListener(SWT.Deactivate, toolItemListener);
	}

	private class DeploymentTreeLabelProviderImpl extends ObservableMapLabelProvider {
		
		public DeploymentTreeLabelProviderImpl(IObservableMap attributeMap) {
			super(attributeMap);
		}
		
		public String getText(Object element) {
			return labelProvider.getText(((RepositoryDeployment) element).getDeployment());
		}
		
		public Image getImage(Object element) {
			return labelProvider.getImage(((RepositoryDeployment) element).getDeployment());
		}
		
		public Image getColumnImage(Object element, int columnIndex) {
			return getImage(element);
		}
	}
	
	/**
	 * Checks every selected deployment link with a named query keyed by the deployment's and the
	 * project's resource ids. If any link is used by a project deployment, an error dialog lists
	 * the users and nothing is deleted, even if other selected links are free. Otherwise the whole
	 * selection goes to the controller. The entity manager is closed in the finally block on both
	 * paths.
	 */
	private void deleteDeployment() {
		EntityManager em = Activator.getDefault().createEntityManager();
		try {
			for(Object dep : ((IStructuredSelection)deploymentViewer.getSelection()).toList()) {
				if(dep instanceof RepositoryDeployment) {
					List<ProjectDeployment> projectDeployments = em.createNamedQuery("Deployment.findProjectDeploymentByProject")
							.setParameter("deploymentId", ((RepositoryDeployment)dep).getDeployment().getResourceId())
							.setParameter("projectId", ((RepositoryDeployment)dep).getProject().getResourceId())
							.getResultList();
						
					if(!projectDeployments.isEmpty()) {
						String error = "";
						for(ProjectDeployment project : projectDeployments) {
							// One line per use, in the form project/builder/version; for example,
							// project "Core", builder "Api" and version "1.0" give " Core/Api/1.0"
							// followed by a newline.
							error += " " + project.getBuilder().getProject().getResourceName()+"/"+project.getBuilder().getResourceName() +"/"+project.getVersion().getResourceName() +"\n";
						}
						MessageDialog.openError(Display.getCurrent().getActiveShell(),"Unable to delete the Environment", "The Environment "+((RepositoryDeployment)dep).getDeployment().getResourceName() +" cannot be deleted because it is used by the following Project Deployment: \n"+error);
						// Returns on the first blocked link, so the controller is never called;
						// the finally block still closes the entity manager.
						return;
					}
				}
			}
			// Only reached when no selected link is in use. The controller receives the raw
			// selection list.
			getController().deleteDeployment(repository, ((IStructuredSelection)deploymentViewer.getSelection()).toList());
		} finally {
			em.close();
		}
	}	

	private void createDeploymentComposite(Composite client) {
		Section sctDeployment = Utils.createSection(toolkit, client, "Environments");
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(sctDeployment);

		ToolBar toolBar = new ToolBar(sctDeployment, SWT.FLAT | SWT.RIGHT);
		sctDeployment.setTextClient(toolBar);
		ToolItem addDeploymentItem = new ToolItem(toolBar, SWT.NONE);
		addDeploymentItem.setToolTipText("Add Environment");
		try {
			// SWT images hold native resources. The dispose listener frees this one together with
			// its item. If the URL is malformed, the item keeps no image and gets no dispose
			// listener, since both calls sit in the try block.
			addDeploymentItem.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/add_obj.gif")).createImage());
			addDeploymentItem.addListener(SWT.Dispose, e -> addDeploymentItem.getImage().dispose());
		} catch (MalformedURLException e1) {
			logger.warn("unexpected", e1);
		}
		addDeploymentItem.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				addDeployment();
			}
		});
		// Adding needs only the update right, not a selection.
		addDeploymentItem.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE));

		ToolItem delete = new ToolItem(toolBar, SWT.NONE);
		delete.setToolTipText("Delete Environment");
		try {
			delete.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/delete_obj.gif")).createImage());
			delete.addListener(SWT.Dispose, e -> delete.getImage().dispose());
		} catch (MalformedURLException e1) {
			logger.warn("unexpected", e1);
		}
		delete.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				deleteDeployment();
			}
		});
		// Starts disabled; the selection listener below and DeactivatedListener enable it once a
		// row is selected and the right is present.
		delete.setEnabled(false);

		Composite composite = toolkit.createComposite(sctDeployment);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(composite);

		deploymentViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		// Registered so that re-activating the client recomputes this item from this viewer's
		// selection.
		toolItemListener.controlledItems.put(delete, deploymentViewer);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(deploymentViewer.getControl());
		ObservableListContentProvider cp = new ObservableListContentProvider();
		ColumnViewerToolTipSupport.enableFor(deploymentViewer);
		deploymentViewer.setContentProvider(cp);
		deploymentViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				delete.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE) && !event.getSelection().isEmpty()); 
			}
		});
		// Follows the feature path from the link to its deployment to that deployment's name.
		// observeDetail over the known elements yields a map from each row to that name, so
		// renaming an environment relabels its row.
		IEMFValueProperty prop = EMFProperties.value(FeaturePath.fromList(new EStructuralFeature[]{RepoPackage.eINSTANCE.getRepositoryDeployment_Deployment(),BasePackage.eINSTANCE.getTorrimexResource_ResourceName()}));
		deploymentViewer.setLabelProvider(new DeploymentTreeLabelProviderImpl(prop.observeDetail(cp.getKnownElements())));

		// The menu is registered with the editor site together with the viewer as selection
		// provider, so menu contributions can target the selected rows.
		MenuManager manager = new MenuManager();		
		deploymentViewer.getControl().setMenu(manager.createContextMenu(deploymentViewer.getControl()));
		getEditor().getEditorSite().registerContextMenu(manager, deploymentViewer);

		// Placed in the second column beside the table. It is created disabled.
		detailsComposite = toolkit.createComposite(composite, SWT.NONE);
		detailsComposite.setEnabled(false);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(detailsComposite);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(detailsComposite);
		sctDeployment.setClient(composite);
	}

	private void addProject() {
		getController().createProject(repository);
	}
	
	/**
	 * Casts the inherited controller, so a controller of any other type throws ClassCastException
	 * here.
	 */
	public RepoPageController getController() {
		return ((RepoPageController)controller);
	}

	/**
	 * Builds the current value for the dialog from the rows the content provider holds. It keeps
	 * only deployment links, sorts them by display order (orders 3, 1, 2 become 1, 2, 3), unwraps
	 * each to its deployment and drops nulls. The application's deployments are offered as
	 * choices. On OK, the chosen list goes to the controller and the table is refreshed; on
	 * cancel, nothing changes.
	 */
	private void addDeployment() {
		
		
		List<RepositoryDeployment> deployments = 
			Arrays.stream(((IStructuredContentProvider)deploymentViewer.getContentProvider()).getElements(deploymentViewer.getInput()))
				.filter(RepositoryDeployment.class::isInstance)
				.map(RepositoryDeployment.class::cast)
				.sorted(Comparator.comparingInt(RepositoryDeployment::getDisplayOrder))
				.toList();
		
		List<Deployment> curVal = deployments.stream()
				.map(RepositoryDeployment::getDeployment)
				.filter(Objects::nonNull)
				.toList();
		
		
		FeatureEditorDialog dialog = new FeatureEditorDialog(Display.getCurrent().getActiveShell(), labelProvider, repository, RepoPackage.eINSTANCE.getDeployment(), curVal, "Environments",
				application.getDeployment(), true, true, true) {
			
			
			protected Button getButton(int id) {
				return super.getButton(id);
			}
		};
		if (dialog.open() == FeatureEditorDialog.OK) {
			getController().addDeployment(repository, dialog.getResult());
			deploymentViewer.refresh();
		}
	}

	/**
	 * Deletes the whole project-table selection, but only when the user picks button index 0.
	 */
	private void deleteProject() {
		MessageDialog dialog = getMessageDialog();
		if (dialog.open() == 0)
			getController().deleteProject(repository, ((IStructuredSelection) projectViewer.getSelection()).toList());
	}

	/**
	 * Static so other code can reuse the same confirmation. It builds a new dialog on each call.
	 * Display.getCurrent() is null off the UI thread, so it must be called on that thread.
	 */
	public static MessageDialog getMessageDialog() {
		return new MessageDialog(Display.getCurrent().getActiveShell(), "Warning", null,
				"Deleting this Package Manager will remove all underlying objects (Versions and their content), are you sure you want to delete ?", MessageDialog.CONFIRM,
				new String[] { "Delete permanently", "Cancel" }, 0);
	}

	/**
	 * Creates a label and a read-only text that shows the given feature of the master viewer's
	 * single selected element. Null strategies leave the binding with the data-binding defaults.
	 */
	private void addBindedLabel(Composite parent, Viewer masterViewer, String label, EStructuralFeature feature, UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {

		Label swtLabel = toolkit.createLabel(parent, label);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(swtLabel);

		Text bindedText = toolkit.createText(parent, "", SWT.BORDER);
		bindedText.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		bindedText.setEditable(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(bindedText);

		ViewerProperties.singleSelection().observe(masterViewer);
		IObservableValue uiObs = WidgetProperties.text(SWT.Modify).observe(bindedText);
		IObservableValue mObs = ViewerProperties.singleSelection().observe(masterViewer);
		IEMFValueProperty shortProp = EMFEditProperties.value(editingDomain, feature);
		// The detail observable follows the selection: choosing another row re-reads the feature
		// from that element, and an empty selection gives a null value.
		ctx.bindValue(uiObs, shortProp.observeDetail(mObs), targetToModel, modelToTarget);
	}

	/**
	 * Fills the project details panel. The web-service check box is bound two-way through the
	 * editing domain, so toggling it changes the selected builder's flag. The creator and
	 * creation-date fields are display-only.
	 */
	private void createDetailsComposite(Composite parent, Viewer masterViewer) {
		Composite detailsComposite = parent;

		toolkit.createLabel(detailsComposite, "Deploy as web service");
		Button isWsdl = ActivityManager.createButton(toolkit, detailsComposite, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE));
		
		ViewerProperties.singleSelection().observe(masterViewer);
		IObservableValue uiObs = WidgetProperties.selection().observe(isWsdl);
		IObservableValue mObs = ViewerProperties.singleSelection().observe(masterViewer);
		IEMFValueProperty shortProp = EMFEditProperties.value(editingDomain, RepoPackage.eINSTANCE.getBuilder_IsWsdl());
		// Default strategies in both directions, so the check box writes to the model as well as
		// showing it.
		ctx.bindValue(uiObs, shortProp.observeDetail(mObs));
		
		addBindedLabel(detailsComposite, masterViewer, "Create by", BasePackage.eINSTANCE.getInfoResource_CreateUser(), null, null);
		EMFUpdateValueStrategy modelToTarget = new EMFUpdateValueStrategy() {
			
			// A null date is never written to the text, so the field keeps whatever it showed
			// before rather than being cleared.
			protected IStatus doSet(IObservableValue observableValue, Object value) {
				if (value != null)
					return super.doSet(observableValue, value);
				else
					return Status.CANCEL_STATUS;
			}
		};
		modelToTarget.setConverter(new IConverter() {
			public Object getToType() {
				return null;
			}

			// Four-digit year, month and day, then 24-hour time with seconds. One formatter per
			// converter, used only from this binding.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			public Object getFromType() {
				return null;
			}

			public Object convert(Object fromObject) {
				if (fromObject != null) {
					try {
						// A value that is not an XMLCalendar throws ClassCastException, which is
						// caught and logged, and the field then shows an empty string.
						XMLCalendar d = (XMLCalendar) fromObject;
						return sdf.format(d.getDate());
					} catch (Exception ex) {
						logger.warn("unexpected", ex);
						return "";
					}
				} else {
					return "";
				}
			}
		});
		EMFUpdateValueStrategy targetToModel = new EMFUpdateValueStrategy() {
			
			protected IStatus doSet(IObservableValue observableValue, Object value) {
				// Always cancels, so nothing typed into the field can reach the creation-date
				// feature.
				return Status.CANCEL_STATUS;
			}
		};
		targetToModel.setConverter(new IConverter() {
			public Object convert(Object fromObject) {
				return null;
			}

			public Object getFromType() {
				return null;
			}

			public Object getToType() {
				return null;
			}
		});
		addBindedLabel(detailsComposite, masterViewer, "Create date", BasePackage.eINSTANCE.getInfoResource_CreateDateTime(), targetToModel, modelToTarget);
	}

	private void createProjectComposite(Composite client) {
		Section sctProject = Utils.createSection(toolkit, client, "Package Managers", Section.DESCRIPTION);
		sctProject.setDescription("A package manager is a container where you will manage the versions of your developments, their configuration and their deployment on the various environments");
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(sctProject);

		ToolBar toolBar = new ToolBar(sctProject, SWT.FLAT | SWT.RIGHT);
		sctProject.setTextClient(toolBar);
		ToolItem addProjectItem = new ToolItem(toolBar, SWT.NONE);
		addProjectItem.setToolTipText("Add Package Manager");
		try {
			addProjectItem.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/add_obj.gif")).createImage());
			addProjectItem.addListener(SWT.Dispose, e -> addProjectItem.getImage().dispose());
		} catch (MalformedURLException e1) {
			logger.warn("unexpected", e1);
		}
		addProjectItem.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				addProject();
			}
		});
		addProjectItem.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE));

		ToolItem delete = new ToolItem(toolBar, SWT.NONE);
		delete.setToolTipText("Delete Package Manager");
		try {
			delete.setImage(ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/delete_obj.gif")).createImage());
			delete.addListener(SWT.Dispose, e -> delete.getImage().dispose());
		} catch (MalformedURLException e1) {
			logger.warn("unexpected", e1);
		}
		delete.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				deleteProject();
			}
		});
		delete.setEnabled(false);
		
		Composite composite = toolkit.createComposite(sctProject);
		// Two equal-width columns: the table on the left and the details panel on the right.
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);

		projectViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		toolItemListener.controlledItems.put(delete, projectViewer);
		GridDataFactory.fillDefaults().grab(true, true).hint(100, SWT.DEFAULT).applyTo(projectViewer.getControl());
		ObservableListContentProvider cp = new ObservableListContentProvider();
		ColumnViewerToolTipSupport.enableFor(projectViewer);
		projectViewer.setContentProvider(cp);
		projectViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			

			public void selectionChanged(SelectionChangedEvent event) {
				delete.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE) && !event.getSelection().isEmpty()); 
			}
		});

		// The set of rows the content provider has seen. The maps below track features for exactly
		// these rows.
		IObservableSet set = cp.getKnownElements();

		IObservableMap[] map = new IObservableMap[2];
		map[0] = EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName()).observeDetail(set);
		// Watching the web-service flag as well means toggling the check box relabels the row, not
		// only renaming it.
		map[1] = EMFEditProperties.value(editingDomain, RepoPackage.eINSTANCE.getBuilder_IsWsdl()).observeDetail(set);
		
		
		// Used by the editing support to observe the edited row's name through the editing domain.
		final IValueProperty property = EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());

		final TableViewerColumn column = new TableViewerColumn(projectViewer, 0);
		column.setLabelProvider(new ProjectTreeLabelProviderImpl(map));
		// Null names sort last, and two nulls are equal. Other names use String.compareTo, which
		// is case-sensitive, so "Zeta" sorts before "alpha". Every row must be of the resource
		// type being cast.
		column.getViewer().setComparator(new ViewerComparator(){
			public int compare(Viewer viewer, Object e1, Object e2) {
				if(((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() == null )
					return 0;
				if(((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() != null )
					return 1;
				if(((TorrimexResource) e1).getResourceName()!= null && ((TorrimexResource) e2).getResourceName() == null )
					return -1;
				return ((TorrimexResource) e1).getResourceName().compareTo(((TorrimexResource) e2).getResourceName());
			}
		});
		// Applies the new comparator to rows that are already shown.
		column.getViewer().refresh();

		// Reads the current project's builders each time a comparison is needed, so it follows the
		// latest project.
		EditingSupportStambieResourceNameValidator cellValidator = new EditingSupportStambieResourceNameValidator() {
			public List<? extends TorrimexResource> getItemToCompare() {
				return repository.getBuilders();
			}
		};
		// Without the update right, no editing support is installed and the name column is
		// read-only.
		if(Session.getInstance().isAuthorized(Action.REPOSITORY_UPDATE))
			column.setEditingSupport(new TextInlineEditingSupport(projectViewer, ctx, cellValidator) {
				protected IObservableValue doCreateElementObservable(Object element, ViewerCell cell) {
					if (element instanceof TorrimexResource) {
						// Tells the validator which element is being edited before its observable
						// is handed back.
						cellValidator.seteObject((TorrimexResource) element);
					}
					return property.observe(element);
				}
			});

		composite.addControlListener(new ControlListener() {
			
			public void controlResized(ControlEvent e) {
				column.getColumn().setWidth((composite.getClientArea().width / 2) - 25);
			}

			
			public void controlMoved(ControlEvent e) {
				// Integer division, so a 600 or 601 pixel client area both give a column width of
				// 275. The width follows the composite's size each time it is moved or resized.
				column.getColumn().setWidth((composite.getClientArea().width / 2) - 25);
			}
		});

		MenuManager manager = new MenuManager();
		projectViewer.getControl().setMenu(manager.createContextMenu(projectViewer.getControl()));
		getEditor().getEditorSite().registerContextMenu(manager, projectViewer);

		// Registered before projectDetailsComposite is assigned below. No selection event can fire
		// before then, because the viewer gets its input only in selectionChanged.
		projectViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				projectDetailsComposite.setEnabled(!event.getSelection().isEmpty());
			}
		});

		// Created inside the same two-column composite, so it lands beside the table, and starts
		// disabled until a row is selected.
		projectDetailsComposite = createProjectTreeDetailsComposite(composite);
		projectDetailsComposite.setEnabled(false);
		createDetailsComposite(projectDetailsComposite, projectViewer);
		sctProject.setClient(composite);
	}

	private Composite createProjectTreeDetailsComposite(Composite parent) {
		Composite composite = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
		return composite;
	}

	/**
	 * Describes a flat structure: no element has a parent or children.
	 */
	private static class ProjectTreeStructureAdvisorImpl extends TreeStructureAdvisor {
		
		public Object getParent(Object element) {

			return null;
		}
		
		public Boolean hasChildren(Object element) {
			return false;
		}
	}

	/**
	 * Returns the target unchanged when it is already an observable list, and null otherwise.
	 */
	private static class ProjectTreeFactoryImpl implements IObservableFactory {
		
		private TreeViewer viewer;
		
		public ProjectTreeFactoryImpl(TreeViewer viewer) {
			super();
			this.viewer = viewer;
		}
		
		public IObservable createObservable(Object target) {
			if (target instanceof IObservableList)
				return (IObservable) target;
			
			return null;
		}
	}

	/**
	 * String.matches needs the whole name to match the regular expression, so "Rel.*" matches
	 * "Release" while "Rel" does not. A null name never matches, and a malformed pattern throws
	 * PatternSyntaxException.
	 */
	public boolean filterMatch(Object element, String searchString) {
		DeliveryProject deliveryProject = (DeliveryProject) element;
		if (deliveryProject.getResourceName() != null && deliveryProject.getResourceName().matches(searchString)) {
			return true;
		}
		return false;
	}

	/**
	 * A null element disposes the name binding and empties both tables, but repository keeps its
	 * last value. A non-null element becomes the current project: its name is bound, and both
	 * tables receive live lists through the editing domain.
	 */
	public void selectionChanged(EObject elt) {
		if (elt == null) {
			name.dispose();
			deploymentViewer.setInput(null);
			projectViewer.setInput(null);
		} else {
			repository = (DeliveryProject) elt;
			name.bind(repository);
			deploymentViewer.setInput(EMFEditProperties.list(editingDomain, RepoPackage.eINSTANCE.getDeliveryProject_Deployments()).observe(repository));
			deploymentViewer.setComparator(new ViewerComparator(){
				public int compare(Viewer viewer, Object e1, Object e2) {
					RepositoryDeployment r1 = (RepositoryDeployment) e1;
					RepositoryDeployment r2 = (RepositoryDeployment)e2;
					// Integer.compare avoids the overflow a subtraction could hit with extreme
					// display orders. setComparator re-sorts rows that are already loaded.
					return Integer.compare(r1.getDisplayOrder(), r2.getDisplayOrder());
				}
			});
			projectViewer.setInput(EMFEditProperties.list(editingDomain, RepoPackage.eINSTANCE.getDeliveryProject_Builders()).observe(repository));
		}
	}

	/**
	 * Same ordering as the project table's comparator: null names last, then case-sensitive
	 * String.compareTo.
	 */
	public int compareForTableSorting(Object e1, Object e2) {
		if(((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() == null )
			return 0;
		if(((TorrimexResource) e1).getResourceName() == null && ((TorrimexResource) e2).getResourceName() != null )
			return 1;
		if(((TorrimexResource) e1).getResourceName()!= null && ((TorrimexResource) e2).getResourceName() == null )
			return -1;
		return ((TorrimexResource) e1).getResourceName().compareTo(((TorrimexResource) e2).getResourceName());
	}

	public void cleanClient() {

	}

	@Override
	public void dispose() {
		super.dispose();
	}

	public EStructuralFeature getMasterListFeature() {
		return RepoPackage.eINSTANCE.getRepository_Projects();
	}

	/**
	 * Builds a new property object on each call.
	 */
	public IEMFEditValueProperty getMasterListProperty() {
		return EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());
	}
}
