/*
 * Shows a project's versions as rows of a tree viewer laid out as a table, with the version name
 * in the first column and one column per repository deployment, all drawn through HTML row
 * templates and the page's HTML helper. Links clicked inside the rows reach SelectionListener as
 * text tokens, and each token runs EMF commands on the shared editing domain before the editor is
 * saved. The projectDeployments and projectDeploymentHandlers maps share one key of the form
 * versionId_deploymentId; initRepoDeployment rebuilds both, and every cell update reads them. A
 * version observer reports versions created or deleted outside this page as form warnings.
 * synchRuntimes runs a background job that compares the last deployed builds against the
 * deliveries found on each runtime and then repaints the affected cells.
 */
package com.torrimex.app.repository.page;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.ui.common.listener.NotificationManager;
import com.zenriza.ui.custom.widget.Activator;
import com.zenriza.ui.utils.FormMessageWrapper;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.inidy.emf.common.model.utils.TorrimexTexoResource;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.model.base.ext.VersionEntityListener;
import com.torrimex.app.model.base.ext.VersionObserver;
import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.deployment.page.VersionDeploymentHandler;
import com.torrimex.app.repository.dialog.AnalyzeDialog;
import com.torrimex.app.repository.dialog.BuildDetailsDialog;
import com.torrimex.app.repository.dialog.ConfigureDialog;
import com.torrimex.app.repository.dialog.VersionDetailsDialog;
import com.torrimex.app.repository.dm.presentation.DeploymentEditorModelProvider;
import com.torrimex.app.repository.dm.presentation.ProjectEditor;
import com.torrimex.app.repository.exception.BuildException;
import com.torrimex.app.repository.externalize.Message;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.torrimex.app.repository.repo.impl.VersionImpl;
import com.torrimex.app.repository.repo.presentation.RepositoryEditorPlugin;
import com.torrimex.app.repository.repo.util.RestApiException;
import com.torrimex.app.repository.utils.Utils;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.IPartListener2Adapter;

import jakarta.persistence.EntityManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapCellLabelProvider;
import org.eclipse.jface.databinding.viewers.TreeStructureAdvisor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.rap.rwt.widgets.WidgetUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Form page managing the versions of a project and their deployments.<br>
 * <br>
 * The versions are rendered by a TreeViewer shaped as a table, one column per
 * repository deployment, with HTML row templates for the version and
 * deployment cells.
 */
public class ProjectPage extends FormPage {

	/**
	 * Used only to log a warning when a toolbar icon cannot be loaded.
	 */
	private final Logger logger = LogManager.getLogger(getClass());

	/**
	 * Created in createHeader, so updateFormMessage and refreshEditor depend on the header having
	 * been built first.
	 */
	private FormMessageWrapper messageManager;

	private FormToolkit toolkit;

	private Form form;

	private TreeViewer treeViewer;

	/**
	 * The builder whose versions fill the rows; project.getProject().getDeployments() supplies the
	 * deployment columns and the order they appear in.
	 */
	private Builder project;

	private EditingDomain editingDomain;

	/**
	 * Binding context handed to the version details dialogs and to the configure dialog.
	 */
	private EMFDataBindingContext ctx;

	/**
	 * Tracks objects created through child-creation commands since the last clean state, and
	 * enables the refresh action only while the editor has no unsaved changes.
	 */
	class DirtyListener implements IPropertyListener, CommandStackListener {

		/**
		 * Objects returned by CreateChildCommand and not yet saved; openDeploymentEditor refuses a
		 * version that is still in this list.
		 */
		List newObjects = new ArrayList();

		/**
		 * When the editor turns clean the list is cleared and refresh is enabled again; while it
		 * is dirty refresh stays disabled, so a reload from the resource cannot run over pending
		 * edits.
		 */
		public void propertyChanged(Object source, int propId) {
			if (propId == IEditorPart.PROP_DIRTY
					&& !ProjectPage.this.getEditor().isDirty()) {
				newObjects.clear();
				refreshAct.setEnabled(true);
			} else if (propId == IEditorPart.PROP_DIRTY
					&& ProjectPage.this.getEditor().isDirty()) {
				refreshAct.setEnabled(false);
			}
		}

		/**
		 * Walks compound commands recursively: a delete removes its collection from the list and a
		 * child creation adds its result. SetCommand and AddCommand, which this page uses for its
		 * own creations, leave the list unchanged.
		 */
		private void updateNewObjects(Command cmd) {
			if (cmd instanceof DeleteCommand) {
				newObjects.removeAll(((DeleteCommand) cmd).getCollection());
			} else if (cmd instanceof CompoundCommand) {
				List<?> commandList = ((CompoundCommand) cmd).getCommandList();
				for (Object c : commandList) {
					updateNewObjects((Command) c);
				}
			} else if (cmd instanceof CreateChildCommand) {
				newObjects.addAll(((CreateChildCommand) cmd).getResult());
			}
		}

		/**
		 * Called after every change to the stack; only the command the stack reports as most
		 * recent is inspected.
		 */
		public void commandStackChanged(EventObject event) {
			updateNewObjects(((CommandStack) event.getSource()).getMostRecentCommand());
		}
	}

	/**
	 * Width in pixels of every column, also used by resize; with three deployments there are four
	 * columns, so the estimated table width is 4 * 200 + 20 = 820.
	 */
	private int columnWidth = 200;

	/**
	 * Maps a deployment resource id to its Deployment, filled by configColumnViewer; link tokens
	 * carry this id after their first underscore and are resolved here.
	 */
	private Map<String, Deployment> deployments;

	protected ILabelProvider labelProvider;

	private DirtyListener dirtyListener;

	/**
	 * Observes the builder's versions through the editing domain, so commands executed on the
	 * domain update the viewer input.
	 */
	private IObservableList projectVersionObsList;

	/**
	 * Observes the builder's project deployments; it is the source that initRepoDeployment and the
	 * delete helpers scan.
	 */
	private IObservableList projectDeploymentVersionObsList;

	/**
	 * The three filters are added and removed by the toolbar check actions, and JFace shows only
	 * rows that pass every active filter.
	 */
	private ViewerFilter activeVersionFilter;

	private ViewerFilter activeVersionErrorFilter;

	private ViewerFilter activeVersionWarningFilter;

	/**
	 * Content of the scrolled composite holding both the header table and the tree; resize sets
	 * its size so that the two scroll together.
	 */
	private Composite comp;

	private Action refreshAct;

	/**
	 * Calls updateFormMessage on every part activation, so warnings held back while another editor
	 * was active are shown once this one is active.
	 */
	private IPartListener2Adapter partListener;

	/**
	 * Keyed by versionId_deploymentId; a key is present exactly when hasProjectDeployment reports
	 * that the version and deployment are linked.
	 */
	private HashMap<String, ProjectDeployment> projectDeployments;

	private ComposedAdapterFactory adapterFactory;

	/**
	 * Maps a deployment id to the version last recorded as current for it; updateCurrentDeployment
	 * uses it to clear the previous current version.
	 */
	private HashMap<String, Version> currentDeployment;

	private ProjectPageTableHtmlHelper htmlHelper;

	/**
	 * Same key as projectDeployments; each handler computes badge, build and runtime status for
	 * one cell.
	 */
	private Map<String, VersionDeploymentHandler> projectDeploymentHandlers;

	/**
	 * Set to 70 in createMainBody and used both as the tree's item height and as the per-row
	 * height in resize.
	 */
	private int cellHeight;

	private VersionObserver versionObserver;

	/**
	 * Ids of versions reported as deleted elsewhere; every link action on such a row is ignored.
	 */
	private Set<String> markedkHasDeleted;

	/**
	 * Ids this page deleted itself, checked so that the observer's delete event for them raises no
	 * warning.
	 */
	private Set<String> hasBeenDeletedByThisEditor;

	/**
	 * Ids this page created itself, checked so that the observer's create event for them raises no
	 * warning.
	 */
	private Set<String> hasBeenCreatededByThisEditor;

	/**
	 * Pending external deletions and creations, resource id to name; refreshEditor clears both.
	 */
	private HashMap<String, String> deletedVersion;

	private HashMap<String, String> newVersion;

	/**
	 * Read from the preferences only once the hidden browser has finished loading, so it stays
	 * false until then.
	 */
	private boolean openVersionDialogOnCreate;

	/**
	 * Constructor.
	 *
	 * @param projectEditor
	 *            the editor owning this page
	 * @param project
	 *            the project whose versions are displayed
	 */
	public ProjectPage(ProjectEditor projectEditor, Builder project,
			EditingDomain editingDomain, ComposedAdapterFactory adapterFactory) {
		// The page id is the project's database id as a string and its title is the editor's part
		// name.
		super(projectEditor, String.valueOf(project.getDb_Id()),
				projectEditor.getPartName());
		this.project = project;
		this.editingDomain = editingDomain;
		this.ctx = new EMFDataBindingContext();
		deployments = new HashMap<String, Deployment>();
		labelProvider = new AdapterFactoryLabelProvider(
				new ComposedAdapterFactory(
						ComposedAdapterFactory.Descriptor.Registry.INSTANCE));
		// The same listener is registered on the editor and on the command stack; dispose removes
		// it from both.
		projectEditor.addPropertyListener(dirtyListener = new DirtyListener());
		this.editingDomain.getCommandStack().addCommandStackListener(
				dirtyListener);
		this.adapterFactory = adapterFactory;
		this.projectDeployments = new HashMap<String, ProjectDeployment>();
		this.currentDeployment = new HashMap<String, Version>();
		this.projectDeploymentHandlers = new HashMap<String, VersionDeploymentHandler>();
		this.markedkHasDeleted = new HashSet<String>();
		this.hasBeenDeletedByThisEditor = new HashSet<String>();
		this.newVersion = new HashMap<String, String>();
		this.deletedVersion = new HashMap<String, String>();
		this.hasBeenCreatededByThisEditor = new HashSet<String>();

		partListener = new IPartListener2Adapter() {
			public void partActivated(IWorkbenchPartReference partRef) {
				updateFormMessage();
			}

			@Override
			public void partVisible(IWorkbenchPartReference partRef) {
				if (partRef.getPartName().equals(
						ProjectPage.this.getEditor().getPartName())) {

				}
			}
		};

		htmlHelper = new ProjectPageTableHtmlHelper();

		// Events arrive as persistence entities rather than EMF versions. Only versions whose
		// builder has this project's resource id are handled, and the map updates are posted to
		// the display thread with asyncExec.
		versionObserver = new VersionObserver() {

			@Override
			public void update(Object version) {

			}

			@Override
			public void delete(Object version) {
				if (version instanceof com.torrimex.app.repository.jpa.repo.Version) {
					String resourceId = ((com.torrimex.app.repository.jpa.repo.Version) version)
							.getResourceId();
					if (((com.torrimex.app.repository.jpa.repo.Version) version)
							.getBuilder().getResourceId()
							.equals(project.getResourceId())) {
						String resourceName = ((com.torrimex.app.repository.jpa.repo.Version) version)
								.getResourceName();
						form.getDisplay().asyncExec(() -> {
							// The own-deletion set is checked inside the posted runnable, which
							// runs after cmdDeleteVersion has already recorded its id.
							if (!hasBeenDeletedByThisEditor.contains(resourceId)) {
								deletedVersion.put(resourceId, resourceName);
								updateFormMessage();
							}
						});
					}
				}
			}

			@Override
			public void create(Object version) {
				if (version instanceof com.torrimex.app.repository.jpa.repo.Version) {
					String resourceId = ((com.torrimex.app.repository.jpa.repo.Version) version)
							.getResourceId();
					if (((com.torrimex.app.repository.jpa.repo.Version) version)
							.getBuilder().getResourceId()
							.equals(project.getResourceId())) {
						String resourceName = ((com.torrimex.app.repository.jpa.repo.Version) version)
								.getResourceName();
						form.getDisplay().asyncExec(() -> {
							// Same check for creations; cmdCreateVersion and cmdDuplicateVersion
							// record the new id right after executing their command.
							if (!hasBeenCreatededByThisEditor.contains(resourceId)) {
								newVersion.put(resourceId, resourceName);
								updateFormMessage();
							}
						});
					}
				}

			}
		};

	}

	/**
	 * Acts only when changes are pending and this page's editor is the active one; otherwise
	 * nothing happens until the part listener calls it again. The messages are rebuilt on the
	 * display thread.
	 */
	private void updateFormMessage() {
		if (!deletedVersion.isEmpty() || !newVersion.isEmpty()) {
			if (getSite().getPage() != null) {
				if (getSite().getPage().getActiveEditor() != null) {
					if (getSite().getPage().getActiveEditor().equals(getEditor())) {
						this.getSite().getShell().getDisplay()
								.asyncExec(new Runnable() {

									@Override
									public void run() {

										messageManager.removeAllMessages();

										// Exactly one deletion and no creation names the deleted
										// version; exactly one creation and no deletion gives a
										// generic warning; any other mix, for example one deletion
										// plus one creation, gives a single combined warning.
										if (deletedVersion.size() == 1
												&& newVersion.isEmpty()) {
											String resourceId = (String) deletedVersion
													.keySet()
													.toArray()[0];
											// Marking the id blocks every later link action on
											// that row and lets the helper mark the row as
											// deleted.
											markedkHasDeleted
													.add(resourceId);
											htmlHelper
													.markVersionDeleted(getCellId(resourceId));
											hasBeenDeletedByThisEditor
													.remove(resourceId);

											// The message key includes the resource id so that
											// each version's warning is a separate entry.
											messageManager.addMessage("version_observer"
													+ resourceId,
													Messages.ProjectPage_1
													+ deletedVersion
															.get(resourceId)
													+ Messages.ProjectPage_2,
													null,
													IMessageProvider.WARNING);
										} else if (newVersion.size() == 1
												&& deletedVersion.isEmpty()) {
											String resourceId = (String) newVersion
													.keySet()
													.toArray()[0];
											messageManager.addMessage("version_observer"
													+ resourceId,
													Messages.ProjectPage_4,
													null,
													IMessageProvider.WARNING);
											hasBeenCreatededByThisEditor
													.remove(resourceId);
										} else {
											messageManager.addMessage(
													"version_observer", Messages.ProjectPage_6, null, //$NON-NLS-1$
													IMessageProvider.WARNING);
										}

									}
								});
					}
				}
			}
		}

	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	public void dispose() {
		// Undoes every registration made in the constructor, createFormContent and
		// createPartControl before the page is disposed.
		editingDomain.getCommandStack().removeCommandStackListener(
				dirtyListener);
		getEditor().removePropertyListener(dirtyListener);
		dirtyListener.newObjects.clear();
		getSite().getWorkbenchWindow().getPartService()
				.removePartListener(partListener);
		VersionEntityListener.instance().removeObserver(versionObserver);
		super.dispose();
	}

	/**
	 * Create the form part control.
	 *
	 * @param parent
	 *            the parent composite
	 */
	public void createPartControl(Composite parent) {
		// The form comes from the editor's toolkit, while the ManagedForm passed to
		// createFormContent is built on the same parent.
		form = getEditor().getToolkit().createForm(parent);
		ManagedForm mform = new ManagedForm(parent);
		this.createFormContent(mform);

		// Registered after the form exists, because notifications end up in messageManager.
		VersionEntityListener.instance().addObserver(versionObserver);

	}

	public Control getPartControl() {
		return form;
	}

	/**
	 * Order matters: createHeader creates messageManager and refreshAct, and createMainBody ends
	 * with refreshEditor, which uses both.
	 */
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		toolkit = managedForm.getToolkit();
		GridLayoutFactory.fillDefaults().applyTo(form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(form.getBody());
		form.getBody().addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event e) {
				// The resize event can arrive before createMainBody has set comp, or after comp
				// has been disposed.
				if (comp != null && !comp.isDisposed()) {
					resize();
				}
			}
		});

		createHeader();

		createMainBody();

		// hidden browser: once it has loaded, the rendered content is
		// refreshed
		Browser browser = new Browser(form.getBody(), SWT.NONE);
		// A zero-sized browser whose load completion is used as the signal that the client has
		// rendered, after which the tree is refreshed and the preference is read.
		GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
		browser.addProgressListener(new ProgressListener() {
			public void completed(ProgressEvent event) {
				treeViewer.refresh();
				openVersionDialogOnCreate = Session.getInstance().getPreferences().isDisplayVersionPopupOnCreate();
			}

			public void changed(ProgressEvent event) {
			}
		});

		getSite().getWorkbenchWindow().getPartService()
				.addPartListener(partListener);

	}

	/**
	 * Grows the content past the viewport so the scrolled composite can scroll. With 2
	 * deployments, 5 versions and a cell height of 70, the width is max(3 * 200 + 20, client width
	 * - 10) and the height is max(5 * 70 + 100, client height - 30).
	 */
	private void resize() {
		int columnsCount = project.getProject().getDeployments().size() + 1;
		int tableWidth = columnsCount * columnWidth + 20;
		int compWidth = Math.max(tableWidth, form.getBody().getClientArea().width - 10);

		int tableHeight = project.getVersions().size() * cellHeight + 100;
		int compHeight = Math.max(tableHeight, form.getBody().getClientArea().height - 30);
		comp.setSize(compWidth, compHeight);
		comp.layout();
	}

	/**
	 * All three overloads must produce the same versionId_deploymentId form, because the maps are
	 * filled through one overload and read through the others.
	 */
	public static String computeProjectDeploymentKey(ProjectDeployment projectDeployment) {
		return projectDeployment.getVersion().getResourceId() + "_" + projectDeployment.getDeployment().getResourceId();
	}

	public static String computeProjectDeploymentKey(String versionId, String deploymentId) {
		return versionId + "_" + deploymentId;
	}

	private String computeProjectDeploymentKey(Version version, Deployment deployment) {
		return version.getResourceId() + "_" + deployment.getResourceId();
	}

	/**
	 * Create resource section.
	 */
	private void createMainBody() {
		// A one-item header table and the version tree are stacked without their own scrolling, so
		// the outer scrolled composite scrolls both at once; the RAP data keys enable markup,
		// fixed columns, custom item heights and row templates.
		cellHeight = 70;
		ScrolledComposite scrolledComposite = new ScrolledComposite(form.getBody(), SWT.H_SCROLL | SWT.V_SCROLL);
		GridLayoutFactory.fillDefaults().applyTo(scrolledComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(scrolledComposite);
		comp = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(comp);
		GridLayoutFactory.fillDefaults().margins(0, 0).spacing(0, 0).applyTo(comp);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(comp);
		VersionHeaderTemplate headerTemplate = new VersionHeaderTemplate(project.getProject(), 150, cellHeight);

		Table table = toolkit.createTable(comp, SWT.BORDER | SWT.NO_SCROLL);
		table.setData("org.eclipse.rap.rwt.fixedColumns", new Integer(1)); //$NON-NLS-1$
		table.setData("org.eclipse.rap.rwt.customItemHeight", new Integer(30)); //$NON-NLS-1$
		table.setData("org.eclipse.rap.rwt.rowTemplate", headerTemplate); //$NON-NLS-1$
		table.setData("org.eclipse.rap.rwt.markupEnabled", Boolean.TRUE); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(table);
		// A single empty item so that the header template draws one row.
		new TableItem(table, SWT.NONE);

		// create a viewer
		IObservableFactory observableFactory = new IObservableFactory() {
			@Override
			public IObservable createObservable(Object target) {
				if (target instanceof IObservableList) {
					return (IObservable) target;
				}
				return null;
			}
		};
		TreeStructureAdvisor treeStructureAdvisor = new TreeStructureAdvisor() {
			@Override
			public Boolean hasChildren(Object element) {
				// flat list, no child level
				return false;
			}
		};
		ObservableListTreeContentProvider contentProvider = new ObservableListTreeContentProvider(observableFactory,
				treeStructureAdvisor);
		VersionTableTemplate tableTemplate = new VersionTableTemplate(project.getResourceId(), project.getProject(),
				150, cellHeight);

		Tree tree = toolkit.createTree(comp, SWT.NO_SCROLL);
		tree.setData("org.eclipse.rap.rwt.markupEnabled", Boolean.TRUE); // $NON-NLS-1$
		tree.setData("org.eclipse.rap.rwt.customItemHeight", cellHeight); // $NON-NLS-1$
		tree.setData("org.eclipse.rap.rwt.rowTemplate", tableTemplate); //$NON-NLS-1$
		GridLayoutFactory.fillDefaults().spacing(0, 0).margins(0, 0).applyTo(tree);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tree);
		tree.setLinesVisible(true);
		String id = WidgetUtil.getId(tree);
		// Tags the tree element on the client with a torrimex-id attribute.
		Activator.exec(new String[] { "rap.getObject( '", id, "' ).", "$el", //$NON-NLS-1$
				".attr( 'torrimex-id', 'PROJECT_TABLE' );" }); //$NON-NLS-1$
		// In RAP, markup links inside cells fire selection events with the link target in e.text,
		// and SelectionListener dispatches on that text.
		tree.addSelectionListener(new SelectionListener(comp));

		treeViewer = new TreeViewer(tree);
		treeViewer.setContentProvider(contentProvider);
		configColumnViewer(treeViewer);

		// Context menu registered with the site so that contributions can target the viewer.
		MenuManager menuManager = new MenuManager("#PopUp"); //$NON-NLS-1$
		Menu menu = menuManager.createContextMenu(treeViewer.getControl());
		treeViewer.getTree().setMenu(menu);
		getSite().registerContextMenu(menuManager, treeViewer);

		projectVersionObsList = EMFEditProperties
				.list(editingDomain, RepoPackage.eINSTANCE.getBuilder_Versions())
				.observe(project);

		projectDeploymentVersionObsList = EMFEditProperties
				.list(editingDomain, RepoPackage.eINSTANCE.getBuilder_ProjectDeployment()).observe(project);

		// Must run before the viewer gets its input, so that handlers exist when the cells render
		// for the first time.
		initRepoDeployment();

		// Rows are matched by object identity, consistent with the identity hash used by the hash
		// lookup, so two distinct Version objects never collapse into one row.
		treeViewer.setComparer(new IElementComparer() {

			@Override
			public int hashCode(Object element) {
				return System.identityHashCode(element);
			}

			@Override
			public boolean equals(Object first, Object second) {
				// identity comparison
				if (first == second) {
					return true;
				}
				return false;
			}
		});
		treeViewer.setUseHashlookup(true);
		ColumnViewerToolTipSupport.enableFor(treeViewer);

		initTreeFilter();

		// Orders rows through compareVersion, newest first.
		treeViewer.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				return compareVersion((Version) e1, (Version) e2);
			}
		});

		// refreshEditor, called just below, also starts a synchronization whatever this preference
		// says.
		if (Session.getInstance().getPreferences() != null
				&& Session.getInstance().getPreferences().isAutoAnalyzeRuntimes()) {
			synchRuntimes();
		}

		treeViewer.setInput(projectVersionObsList);
		refreshEditor();

	}

	/**
	 * Builds a single compound command (builder, generated name, duplicate origin, new UUID,
	 * creation time, resource init, addition to the project, copied sources) so that one undo
	 * reverts the whole duplication. Builds and project deployments are not copied.
	 */
	private Version cmdDuplicateVersion(Version versionToDuplicate) {
		EntityManager mgr = com.zenriza.analytics.datasource.Activator.getDefault().createEntityManager();
		// The entity manager is used only to compute the next free version name and is closed in
		// finally.
		try {
			// version creation and configuration
			final Version version = RepoFactory.eINSTANCE.createVersion();
			CompoundCommand cmds = new CompoundCommand();
			cmds.append(new SetCommand(editingDomain, version, RepoPackage.eINSTANCE.getVersion_Builder(), this.project));
			cmds.append(new SetCommand(editingDomain, version, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(),
					Utils.computeNewVersionName(mgr, project.getResourceId(), "Version")));
			cmds.append(new SetCommand(editingDomain, version, RepoPackage.eINSTANCE.getVersion_DuplicateOrigin(),
					versionToDuplicate.getResourceId()));
			cmds.append(
					new SetCommand(editingDomain, version, BasePackage.eINSTANCE.getTorrimexResource_ResourceId(),
							EcoreUtil.generateUUID()));
			cmds.append(new SetCommand(editingDomain, version, BasePackage.eINSTANCE.getInfoResource_CreateDateTime(),
					new XMLCalendar(new Date(), XMLCalendar.DATETIME)));
			cmds.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, version,
					Session.getInstance().getUserName()));
			cmds.append(
					new AddCommand(editingDomain, project, RepoPackage.eINSTANCE.getBuilder_Versions(), version));
			// Each copied VersionSource points at the same source object as the original; elements
			// of any other type are skipped.
			for (EObject versionSource : versionToDuplicate.getSources()) {
				if (versionSource instanceof VersionSource) {
					VersionSource vs = RepoFactory.eINSTANCE.createVersionSource();
					cmds.append(
							new AddCommand(editingDomain, version, RepoPackage.eINSTANCE.getVersion_Sources(), vs));
					cmds.append(new SetCommand(editingDomain, vs, RepoPackage.eINSTANCE.getVersionSource_Source(),
							((VersionSource) versionSource).getSource()));
					cmds.append(new SetCommand(editingDomain, vs, RepoPackage.eINSTANCE.getVersionSource_Version(),
							version));
				}
			}
			editingDomain.getCommandStack().execute(cmds);

			// Recorded before the observer's posted runnable can run, so this creation raises no
			// warning.
			hasBeenCreatededByThisEditor.add(version.getResourceId());
			resize();
			// The hidden browser again signals client rendering; on completion the tree is
			// refreshed, the new row's package badge is drawn and the browser is disposed.
			Browser browser = new Browser(comp, SWT.NONE);
			GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
			browser.addProgressListener(new ProgressListener() {
				public void completed(ProgressEvent event) {
					treeViewer.refresh();
					updateVersionCell(version);
					browser.dispose();
				}

				public void changed(ProgressEvent event) {
				}
			});
			return version;
		} finally {
			if (mgr != null && mgr.isOpen()) {
				mgr.close();
			}
		}
	}

	/**
	 * Clears and refills both keyed maps from the observed project deployments. currentDeployment
	 * is not cleared, only overwritten for links flagged current.
	 */
	private void initRepoDeployment() {
		projectDeployments.clear();
		projectDeploymentHandlers.clear();
		for (Object pDeployment : projectDeploymentVersionObsList) {
			if (pDeployment instanceof ProjectDeployment) {
				projectDeploymentHandlers.put(
						computeProjectDeploymentKey((ProjectDeployment) pDeployment),
						new VersionDeploymentHandler(
								((ProjectDeployment) pDeployment).getVersion(),
								((ProjectDeployment) pDeployment).getDeployment(),
								(TorrimexTexoResource) project.eResource()) {
							@Override
							public boolean isCurrent(Version version,
									Deployment deployment) {
								// The handler's overrides answer from the page's maps using their
								// arguments, so they reflect the current state of
								// projectDeployments.
								return hasProjectDeployment(deployment,
										version)
										&& projectDeployments
												.get(computeProjectDeploymentKey(version,
														deployment))
												.isCurrent();
							}

							@Override
							public boolean isLastDeployment(Version version,
									Deployment deployment) {
								return isLastDeployedDeployment(
										version, deployment);
							}
						});
				projectDeployments.put(
						computeProjectDeploymentKey((ProjectDeployment) pDeployment),
						(ProjectDeployment) pDeployment);
				if (((ProjectDeployment) pDeployment).isCurrent()) {
					currentDeployment.put(
							((ProjectDeployment) pDeployment).getDeployment().getResourceId(),
							((ProjectDeployment) pDeployment).getVersion());
				}
			}
		}
	}

	/**
	 * Newest creation date first; equal dates sort by name descending; if either date is missing,
	 * names sort ascending with null taken as empty. For dates of 10:00 and 11:00, compare returns
	 * -1 and is negated to 1, so the 11:00 version comes first.
	 */
	public int compareVersion(Version e1, Version e2) {
		if (e1.getCreateDateTime() == null || e2.getCreateDateTime() == null) {
			String e1Name = e1.getResourceName() != null ? e1.getResourceName() : "";
			String e2Name = e2.getResourceName() != null ? e2.getResourceName() : "";
			return e1Name.compareTo(e2Name);
		}

		if (e1.getCreateDateTime().compare(e2.getCreateDateTime()) == 0) {
			String e1Name = e1.getResourceName() != null ? e1.getResourceName() : "";
			String e2Name = e2.getResourceName() != null ? e2.getResourceName() : "";
			return -e1Name.compareTo(e2Name);
		}

		return -e1.getCreateDateTime().compare(e2.getCreateDateTime());
	}

	/**
	 * The name column comes first and then one column per repository deployment in project order,
	 * which must match the header template's column order.
	 */
	private void configColumnViewer(TreeViewer treeViewer) {
		addVersionNameColumn(treeViewer);

		for (final RepositoryDeployment repDeployment : project.getProject().getDeployments()) {
			addDeploymentCellViewer(treeViewer, repDeployment.getDeployment());
			deployments.put(repDeployment.getDeployment().getResourceId(), repDeployment.getDeployment());
		}
	}

	/**
	 * Every deployment column gets the same title, and its label provider sets no text; it only
	 * passes the row and the captured deployment to updateDeploymentCell.
	 */
	private void addDeploymentCellViewer(TreeViewer treeViewer, final Deployment deployment) {
		ViewerColumn viewerColumn = createViewerColumn(treeViewer, Messages.ProjectPage_0, columnWidth);
		viewerColumn.setLabelProvider(new CellLabelProvider() {
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof Version) {
					updateDeploymentCell((Version) element, deployment);
				}
			}
		});
	}

	/**
	 * Check whether the version has a project deployment for the deployment.
	 * 
	 * @param deployment
	 * @param version
	 * @return true if a project deployment exists
	 */
	private boolean hasProjectDeployment(Deployment deployment, Version version) {
		return projectDeployments.containsKey(computeProjectDeploymentKey(version, deployment));
	}

	/**
	 * Writes the version resource id as the row's torrimex-id. getCellId returns the same id, so
	 * the HTML helper updates the right row.
	 */
	private void setCellId(ViewerCell cell) {
		// Two client-side attributes are set on the row: its version id and a border style.
		String id = WidgetUtil.getId(cell.getItem());
		Activator.exec(new String[] { "rap.getObject( '", id, "' ).", "$el", ".attr( 'torrimex-id', '", //$NON-NLS-1$
				((Version) cell.getElement()).getResourceId() + "' );" }); //$NON-NLS-1$
		Activator.exec(new String[] { "rap.getObject( '", id, "' ).", "$el", //$NON-NLS-1$
				".attr( 'torrimex-style', 'row-border' );" }); //$NON-NLS-1$
	}

	/**
	 * Both overloads return the raw resource id, so the observer path, which has only an id,
	 * addresses the same row as the viewer path.
	 */
	private String getCellId(Version version) {
		return version.getResourceId();
	}

	private String getCellId(String resourceId) {
		return resourceId;
	}

	/**
	 * With a handler present, the badge is recomputed first so that the flags passed to the helper
	 * agree with it; without a handler the cell is cleared. Link existence is passed separately
	 * because it is tracked in projectDeployments, not in the handler map.
	 */
	private void updateDeploymentCell(final Version version, final Deployment deployment) {
		VersionDeploymentHandler deploymentHandler = projectDeploymentHandlers
				.get(computeProjectDeploymentKey(version, deployment));
		if (deploymentHandler != null) {
			deploymentHandler.computeBadgeStatus();
			htmlHelper.updateCellDeploymentStatus(version, deployment, getCellId(version),
					hasProjectDeployment(deployment, version), deploymentHandler.isCurrent(version, deployment),
					deploymentHandler.hasBuild(), deploymentHandler.isLastDeployment(version, deployment),
					deploymentHandler.isMdMissing(), deploymentHandler.getBadge());
		} else {
			htmlHelper.clearCell(version, deployment.getResourceId(), getCellId(version));
		}
	}

	/**
	 * True only when the link exists, has a last publish date, and no other version's link to the
	 * same deployment was published later. Example: A published at 10:00 and B at 11:00 gives
	 * false for A and true for B; equal dates make both true.
	 */
	private boolean isLastDeployedDeployment(final Version currentVersion, Deployment deployment) {
		if (!hasProjectDeployment(deployment, currentVersion)) {
			return false;
		}
		boolean isLast = true;
				
		XMLGregorianCalendar publishedDate = projectDeployments.get(computeProjectDeploymentKey(currentVersion, deployment)).getLastPublish();
		if(publishedDate != null) {
			for (Object version : projectVersionObsList) {
				if (version instanceof Version) {
					
					if(hasProjectDeployment(deployment, (Version) version)) {
						 
						if(projectDeployments
								.get(computeProjectDeploymentKey((Version) version, deployment)).getLastPublish() != null
							&& projectDeployments
								.get(computeProjectDeploymentKey((Version) version, deployment)).getLastPublish().compare(publishedDate) > 0) {
							 
							isLast = false;
							break;
							
						}
					}
				}
			}
		} else {
			isLast = false;
		}
		
		return isLast;
	}

	/**
	 * Reduces the deployment badges to one row status. missmatch-red or missing returns
	 * project-error at once; missmatch or unknown sets project-warning, which later badges never
	 * override; missmatch-blue gives project-ok unless a warning is set; deployed gives
	 * project-ok-deployed only over an empty status. Badges deployed then missmatch-blue end as
	 * project-ok; no badges give an empty string.
	 */
	private String getVersionStatus(Version version) {
		String status = ""; // $NON-NLS-1$
		for (final RepositoryDeployment repDeployment : project.getProject().getDeployments()) {
			Deployment deployment = repDeployment.getDeployment();
			if (projectDeploymentHandlers.containsKey(computeProjectDeploymentKey(version, deployment))) {
				String deploymentBadge = this.projectDeploymentHandlers
						.get(computeProjectDeploymentKey(version, deployment)).getBadge();
				// Badges are read as last computed by the handlers; nothing is recomputed here.
				if (deploymentBadge != null) {
					if (deploymentBadge.equals("missmatch-red") || deploymentBadge.equals("missing")) { // $NON-NLS-1$ //$NON-NLS-2$
						return "project-error"; // $NON-NLS-1$
					} else if (deploymentBadge.equals("missmatch") || deploymentBadge.equals("unknown")) { // $NON-NLS-1$ //$NON-NLS-2$
						status = "project-warning"; // $NON-NLS-1$
					} else if (deploymentBadge.equals("missmatch-blue") && !status.equals("project-warning")) { // $NON-NLS-1$
																												// //$NON-NLS-2$
						status = "project-ok"; // $NON-NLS-1$
					} else if (deploymentBadge.equals("deployed") && !status.equals("project-warning") // $NON-NLS-1$
																										// //$NON-NLS-2$ //$NON-NLS-3$
							&& !status.equals("project-ok")) { // $NON-NLS-1$
						status = "project-ok-deployed"; // $NON-NLS-1$
					}
				}
			}
		}
		return status;
	}

	/**
	 * The package badge shows the number of version sources, for example 3, or none when there are
	 * zero.
	 */
	private void updateVersionCell(final Version version) {
		int pckNumbers = version.getSources().size();
		String numbers = pckNumbers == 0 ? "none" : String.valueOf(pckNumbers); // $NON-NLS-1$
		htmlHelper.updatePackagesBadge(getCellId(version), numbers, getVersionStatus(version));
	}

	/**
	 * The label provider observes the resourceName of every known element, so a rename repaints
	 * the cell; the row id and badge are set before super writes the name.
	 */
	private void addVersionNameColumn(TreeViewer treeViewer) {
		ViewerColumn viewerNameColumn = createViewerColumn(treeViewer, Messages.ProjectPage_3, columnWidth);
		viewerNameColumn.setLabelProvider(new ObservableMapCellLabelProvider(EMFObservables
				.observeMap(((ObservableListTreeContentProvider) treeViewer.getContentProvider()).getKnownElements(),
						BasePackage.eINSTANCE.getTorrimexResource_ResourceName())) {
			@Override
			public void update(ViewerCell cell) {
				setCellId(cell);
				Object element = cell.getElement();
				if (element instanceof Version) {
					updateVersionCell((Version) element);
				}
				super.update(cell);
			}
		});
	}

	private ViewerColumn createViewerColumn(ColumnViewer viewer, String name, int width) {
		TreeViewer treeViewer = ((TreeViewer) viewer);
		TreeViewerColumn treeColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		treeColumn.getColumn().setWidth(columnWidth);
		treeColumn.getColumn().setText(name);
		return treeColumn;
	}

	/**
	 * Only acts on VersionImpl instances. It refuses a version without a database id or one
	 * created in this session and not yet saved, then preloads the deployment configurations
	 * before opening the configure dialog.
	 */
	private void openDeploymentEditor(String deploymentResourceId, Object version) {
		if (version instanceof VersionImpl) {
			if (((VersionImpl) version).getDb_Id() == null) {
				MessageDialog.openInformation(this.getSite().getShell(), Messages.ProjectPage_44,
						Message.VERSION_NOT_SAVED);
				return;
			}

			if (dirtyListener.newObjects.contains(version)) {
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.ProjectPage_45,
						Message.VERSION_NOT_SAVED_CANT_EDIT);
				return;
			}

			Deployment deployment = deployments.get(deploymentResourceId);
			final DeploymentEditorModelProvider modelProvider = new DeploymentEditorModelProvider(deployment,
					(Version) version, (TorrimexTexoResource) project.eResource());
			modelProvider.preLoadDeploymentConfs();
			// The dialog's save saves the active editor; its dispose clears the provider cache and
			// flushes the command stack, discarding the undo history.
			new ConfigureDialog(Display.getCurrent().getActiveShell(), toolkit, editingDomain, modelProvider, ctx) {
				@Override
				public void save() {
					triggerSave();
				}

				@Override
				public void dispose() {
					triggerCancel(modelProvider);
				}
			}.open();
		}
	}

	/**
	 * Init. all the filter associated to the tree viewer<br>
	 * <br>
	 * 
	 */
	private void initTreeFilter() {
		// Keeps a version that is current on at least one of the project's deployments.
		activeVersionFilter = new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if(element instanceof Version) {
					for(RepositoryDeployment rd : project.getProject().getDeployments()) {
						
					   if(hasProjectDeployment(rd.getDeployment(), (Version) element)) {
						   boolean isCurrent = 		projectDeployments.get(computeProjectDeploymentKey((Version) element, rd.getDeployment())).isCurrent();
						   if(isCurrent) {
							   return true;   
						   }
						   
					   }
					}
				}
				return false;
			}
		};

		// The error and warning filters compare against getVersionStatus; checking both at once
		// hides every row, since a status cannot equal both values.
		activeVersionErrorFilter = new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
			
				if(element instanceof Version) {
					return getVersionStatus((Version) element).equals("project-error");
				}
				
				return false;
			}
		};

		activeVersionWarningFilter = new ViewerFilter(){
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				
				if(element instanceof Version) {
					return getVersionStatus((Version) element).equals("project-warning");
				}
				
				return false;
			}
		};
	}

	/**
	 * Scans a snapshot array because the executed commands change the observed list. Each matching
	 * link is removed from the project together with every build of that version for the
	 * deployment, in one compound command.
	 */
	private void deleteProjectDeployment(Version version, Deployment deployment) {
		for (Object pDeploy : projectDeploymentVersionObsList.toArray()) {
			if (pDeploy instanceof ProjectDeployment && ((ProjectDeployment) pDeploy).getDeployment().getResourceId()
					.equals(deployment.getResourceId())
					&& ((ProjectDeployment) pDeploy).getVersion().getResourceId().equals(version.getResourceId())) {
				CompoundCommand cmds = new CompoundCommand();
				cmds.append(new RemoveCommand(editingDomain, project,
						RepoPackage.eINSTANCE.getBuilder_ProjectDeployment(), pDeploy));
				cmds.append(new RemoveCommand(editingDomain, ((ProjectDeployment) pDeploy).getVersion(),
						RepoPackage.eINSTANCE.getVersion_Builds(),
						((ProjectDeployment) pDeploy).getVersion()
								.getAllBuilds(((ProjectDeployment) pDeploy).getDeployment())));
				editingDomain.getCommandStack().execute(cmds);
				// Only projectDeployments is updated here; the handler map keeps its entry until
				// initRepoDeployment runs again.
				projectDeployments.remove(computeProjectDeploymentKey((ProjectDeployment) pDeploy));
				treeViewer.update(version, null);
			}
		}

	}

	/**
	 * Creates and attaches a link that is not yet current, then registers it in both maps with the
	 * same handler overrides that initRepoDeployment uses.
	 */
	private void createProjectDeployment(Version version, Deployment deployment) {

		ProjectDeployment pDeploy = RepoFactory.eINSTANCE.createProjectDeployment();
		CompoundCommand cmds = new CompoundCommand();
		cmds.append(
				new SetCommand(editingDomain, pDeploy, RepoPackage.eINSTANCE.getProjectDeployment_Version(), version));
		cmds.append(new SetCommand(editingDomain, pDeploy, RepoPackage.eINSTANCE.getProjectDeployment_Deployment(),
				deployment));
		cmds.append(new SetCommand(editingDomain, pDeploy, RepoPackage.eINSTANCE.getProjectDeployment_Builder(),
				project));
		cmds.append(new AddCommand(editingDomain, project, RepoPackage.eINSTANCE.getBuilder_ProjectDeployment(),
				pDeploy));
		editingDomain.getCommandStack().execute(cmds);

		projectDeployments.put(computeProjectDeploymentKey(pDeploy), pDeploy);
		projectDeploymentHandlers.put(computeProjectDeploymentKey(pDeploy),
				new VersionDeploymentHandler(pDeploy.getVersion(), pDeploy.getDeployment(),
						(TorrimexTexoResource) project.eResource()) {
					@Override
					public boolean isCurrent(Version version, Deployment deployment) {
						return hasProjectDeployment(deployment, version) && projectDeployments
								.get(computeProjectDeploymentKey(version, deployment)).isCurrent();
					}

					@Override
					public boolean isLastDeployment(Version version, Deployment deployment) {
						return isLastDeployedDeployment(version, deployment);
					}
				});
	}

	/**
	 * Saves whichever editor is active in the active workbench page, without asking.
	 */
	private void triggerSave() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();
		page.saveEditor(editor, false);
	}

	/**
	 * Flushing empties the undo and redo history of the shared command stack.
	 */
	private void triggerCancel(DeploymentEditorModelProvider modelProvider) {
		modelProvider.clearCache();
		editingDomain.getCommandStack().flush();
	}

	/**
	 * Listener for the tree, handling the links rendered within the version
	 * rows and triggering the matching actions like editing a version
	 */
	private final class SelectionListener extends SelectionAdapter {

		private SelectionListener(Composite parent) {
		}

		public void widgetSelected(SelectionEvent e) {
			if (e.text != null && e.text.startsWith("editVersion") //$NON-NLS-1$
					&& Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_ACCESS)) {
				// Item data is the Version, because the viewer input is the observed version list.
				Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					final DeploymentEditorModelProvider modelProvider = new DeploymentEditorModelProvider(null, version,
							(TorrimexTexoResource) project.eResource());
					VersionDetailsDialog versionDetails = new VersionDetailsDialog(
							Display.getCurrent().getActiveShell(), toolkit, editingDomain, modelProvider,
							adapterFactory, ctx, getEditorSite(), false) {
						@Override
						public void save() {
							triggerSave();
						}

						@Override
						public void dispose() {
							triggerCancel(modelProvider);
						}

					};
					versionDetails.open();

					// Visits every project deployment of the project, recomputing build status
					// when this version has a handler for that deployment and redrawing the
					// matching cell of this row.
					for (Object pDeploy : projectDeploymentVersionObsList) {
						if (pDeploy instanceof ProjectDeployment) {
							if (projectDeploymentHandlers
									.containsKey(computeProjectDeploymentKey(version,
											((ProjectDeployment) pDeploy).getDeployment()))) {
								projectDeploymentHandlers
										.get(computeProjectDeploymentKey(version,
												((ProjectDeployment) pDeploy).getDeployment()))
										.computeBuildStatus();
							}
							updateDeploymentCell(version, ((ProjectDeployment) pDeploy).getDeployment());
						}
					}
					updateVersionCell(version);
					e.doit = false;
				}
			} else if (e.text != null && e.text.startsWith("configure")) { //$NON-NLS-1$
				// The deployment id is whatever follows the first underscore, so configure_d1
				// resolves to d1.
				final Deployment deployment = deployments.get(e.text.substring(e.text.indexOf("_") + 1)); //$NON-NLS-1$
				Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					// An existing link opens the configuration editor. Otherwise, given create
					// rights, a new link is created and toggled current; it starts false, so it
					// becomes true and any previously current version is cleared, and then the
					// editor is saved.
					if (hasProjectDeployment(deployment, version)) {
						openDeploymentEditor(e.text.substring(e.text.indexOf("_") + 1, e.text.length()), //$NON-NLS-1$
								((TreeItem) e.item).getData());
						if (projectDeploymentHandlers
								.containsKey(computeProjectDeploymentKey(version, deployment))) {
							projectDeploymentHandlers.get(computeProjectDeploymentKey(version, deployment))
									.computeBuildStatus();
						}
						updateDeploymentCell(version, deployment);
						updateVersionCell(version);
					} else if (Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
						createProjectDeployment(version, deployment);
						updateCurrentDeployment(version, deployment);
						updateVersionCell(version);
						triggerSave();
					}

					// Looks for another version whose link to this deployment is the last
					// published one, so that its cell can be redrawn after this change.
					VersionDeploymentHandler previousDeployed = null;
					for (Version otherVersion : project.getVersions()) {
						if(!otherVersion.getResourceId().equals(version.getResourceId())) {
							if ( isLastDeployedDeployment(otherVersion, deployment)) {
								previousDeployed = projectDeploymentHandlers
										.get(computeProjectDeploymentKey(otherVersion, deployment));
							}
						}
					}
					if (previousDeployed != null) {
						previousDeployed.computeBuildStatus();
						updateDeploymentCell(previousDeployed.getVersion(),
								previousDeployed.getDeployment());
						updateVersionCell(previousDeployed.getVersion());
					}
					e.doit = false;

				}
			} else if (e.text != null && e.text.startsWith("deleteVersion_") //$NON-NLS-1$
					&& Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
				Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(),
							Messages.ProjectPage_53, null, Messages.ProjectPage_54, MessageDialog.CONFIRM,
							new String[] { Messages.ProjectPage_55, Messages.ProjectPage_56 }, 0);
					// Index 0 is the first button, which confirms.
					if (dialog.open() == 0) {
						cmdDeleteVersion(version);
						triggerSave();

						e.doit = false;
					}
				}
			} else if (e.text != null && e.text.startsWith("duplicateVersion_") //$NON-NLS-1$
					&& Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
				Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					// The duplicate is saved before the optional details dialog opens on it.
					Version duplicateVersion = cmdDuplicateVersion(version);
					triggerSave();
					if (openVersionDialogOnCreate) {
						final DeploymentEditorModelProvider modelProvider = new DeploymentEditorModelProvider(null, duplicateVersion,
								(TorrimexTexoResource) project.eResource());
						VersionDetailsDialog versionDetails = new VersionDetailsDialog(
								Display.getCurrent().getActiveShell(), toolkit, editingDomain, modelProvider,
								adapterFactory, ctx, getEditorSite(), false) {
							@Override
							public void save() {
								triggerSave();
							}
	
							@Override
							public void dispose() {
								triggerCancel(modelProvider);
							}
	
						};
						versionDetails.open();
					}
					e.doit = false;
				}
			} else if (e.text != null && e.text.startsWith("delete_") //$NON-NLS-1$
					&& Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
				Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(),
							Messages.ProjectPage_59, null, Messages.ProjectPage_60, MessageDialog.CONFIRM,
							new String[] { Messages.ProjectPage_61, Messages.ProjectPage_62 }, 0);
					if (dialog.open() == 0) {
						// Removes the link and its builds, saves, then redraws the cell and the
						// row badge.
						Deployment deployment = deployments.get(e.text.substring(e.text.indexOf("_") + 1)); //$NON-NLS-1$
						deleteProjectDeployment(version, deployment);
						triggerSave();
						updateDeploymentCell(version, deployment);
						updateVersionCell(version);
					}

					e.doit = false;
				}
			} else if (e.text != null && e.text.startsWith("current") //$NON-NLS-1$
					&& Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
				// Toggles the current flag for this link, saves, recomputes build status and
				// redraws the cell and the row badge.
				Deployment deployment = deployments.get(e.text.substring(e.text.indexOf("_") + 1)); //$NON-NLS-1$
				Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					updateCurrentDeployment(version, deployment);
					triggerSave();
					if (projectDeploymentHandlers.containsKey(computeProjectDeploymentKey(version, deployment))) {
						projectDeploymentHandlers.get(computeProjectDeploymentKey(version, deployment))
								.computeBuildStatus();
					}
					updateDeploymentCell(version, deployment);
					updateVersionCell(version);
					e.doit = false;
				}
			} else if (e.text != null && e.text.startsWith("build_")) { //$NON-NLS-1$
				final Deployment deployment = deployments.get(e.text.substring(e.text.indexOf("_") + 1)); //$NON-NLS-1$
				final Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					// The dialog receives this version's link for the deployment; after it closes,
					// runtime state is resynchronized and build status recomputed before
					// redrawing.
					BuildDetailsDialog buildDialog = new BuildDetailsDialog(Display.getCurrent().getActiveShell(),
							toolkit, editingDomain,
							projectDeployments.get(computeProjectDeploymentKey(version, deployment)), version,
							deployment) {
						@Override
						public void save() {
							triggerSave();

						}
						
						@Override
						public void dispose() {
							
						}
					};
					buildDialog.open();
					if (projectDeploymentHandlers.containsKey(computeProjectDeploymentKey(version, deployment))) {
						projectDeploymentHandlers.get(computeProjectDeploymentKey(version, deployment))
								.synchRuntime();
						projectDeploymentHandlers.get(computeProjectDeploymentKey(version, deployment))
								.computeBuildStatus();
					}

					updateDeploymentCell(version, deployment);
					updateVersionCell(version);
					e.doit = false;
				}
			} else if (e.text != null && e.text.startsWith("sync_")) { //$NON-NLS-1$
				final Deployment deployment = deployments.get(e.text.substring(e.text.indexOf("_") + 1)); //$NON-NLS-1$
				final Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					// The analyze dialog works on this cell's handler directly, so the cell and
					// row badge are redrawn afterwards.
					AnalyzeDialog ad = new AnalyzeDialog(Display.getCurrent().getActiveShell(), toolkit, version,
							deployment,
							projectDeploymentHandlers.get(computeProjectDeploymentKey(version, deployment)),
							adapterFactory, editingDomain);
					ad.open();
					updateDeploymentCell(version, deployment);
					updateVersionCell(version);
					e.doit = false;
				}
			} else if (e.text != null && e.text.startsWith("deploy_") //$NON-NLS-1$
					&& Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
				final Version version = (Version) ((TreeItem) e.item).getData();
				if (!markedkHasDeleted.contains(version.getResourceId())) {
					MessageDialog dialog = new MessageDialog(Display.getCurrent().getActiveShell(),
							Messages.ProjectPage_71, null, Messages.ProjectPage_72, MessageDialog.CONFIRM,
							new String[] { Messages.ProjectPage_73, Messages.ProjectPage_74 }, 0);
					if (dialog.open() == 0) {
						Deployment deployment = deployments.get(e.text.substring(e.text.indexOf("_") + 1)); //$NON-NLS-1$
						// Deploying needs at least one version source; otherwise an information
						// dialog is shown.
						if (!version.getSources().isEmpty()) {
							VersionDeploymentHandler vdh = projectDeploymentHandlers
									.get(computeProjectDeploymentKey(version, deployment));
							final DeploymentEditorModelProvider modelProvider = new DeploymentEditorModelProvider(
									deployment, version, (TorrimexTexoResource) project.eResource());


							// Computed before deploying, because once the new publish date is
							// written this version becomes the last deployed one and the previous
							// holder no longer qualifies.
							VersionDeploymentHandler previousDeployed = null;
							for (Version otherVersion : project.getVersions()) {
								if(!otherVersion.getResourceId().equals(version.getResourceId())) {
									if ( isLastDeployedDeployment(otherVersion, deployment)) {
										previousDeployed = projectDeploymentHandlers
												.get(computeProjectDeploymentKey(otherVersion, deployment));
									}
								}
							}
							

							try {
								// deployBuild writes the publish date even when runtimes fail, so
								// the editor is saved whether or not an error message is shown.
								Build build = modelProvider.createBuild(editingDomain);
								String error = deployBuild(editingDomain,
										projectDeployments.get(computeProjectDeploymentKey(version, deployment)),
										build, deployment.getRuntimes(), Session.getInstance().getUserName());
								if (error != null) {
									MessageDialog.openError(Display.getCurrent().getActiveShell(),
											Messages.ProjectPage_101, error);
								}

								triggerSave();
								vdh.synchRuntime();
								vdh.computeBuildStatus();
								updateDeploymentCell(version, deployment);
								updateVersionCell(version);
								if (previousDeployed != null) {
									previousDeployed.computeBuildStatus();
									updateDeploymentCell(previousDeployed.getVersion(),
											previousDeployed.getDeployment());
									updateVersionCell(previousDeployed.getVersion());
								}

								e.doit = false;

								// Collects the UUIDs of this deployment's runtimes, skipping
								// runtimes or UUIDs that are null, and notifies only when at least
								// one remains.
								if (Session.getInstance().getPreferences() != null
										&& Session.getInstance().getPreferences().isRefreshRuntimesOnDeploymentPublication()) {
									final Set<String> deployedRuntimeUuids = deployment.getRuntimes().stream()
											.map(DeploymentRuntime::getRuntime)
											.filter(runtime -> runtime != null && runtime.getUUID() != null)
											.map(Log::getUUID)
											.collect(Collectors.toSet());
									if (!deployedRuntimeUuids.isEmpty()) {
										NotificationManager.getInstance().notifyRefreshRuntimeDeliveries(deployedRuntimeUuids);
									}
								}
							} catch (BuildException e1) {
								String error = Messages.ProjectPage_77 + version.getResourceName()
										+ Messages.ProjectPage_78;
								error += e1.getFormatedErrorBuildList();
								MessageDialog.openError(Display.getCurrent().getActiveShell(),
										Messages.ProjectPage_79, error);

							}
						} else {
							MessageDialog.openInformation(Display.getCurrent().getActiveShell(), "Deployment Editor", //$NON-NLS-1$
									Message.NO_SELECTED_SOURCE);
						}
					}
				}
			}
		}
	}

	/**
	 * Publishes each build source to each deployment runtime and returns null, or an error text
	 * grouped by runtime. The project deployment's last publish date is set to now either way.
	 */
	public static String deployBuild(EditingDomain domain, ProjectDeployment projectDeployment, Build build,
			List<DeploymentRuntime> runtimes, String username) {

		// Deploy the build on runtime
		HashMap<String, String> errorRuntime = new HashMap<String, String>();

		// loop on deployment runtimes to publish the build delivery
		for (DeploymentRuntime depRuntime : runtimes) {
			String runtime = ""; //$NON-NLS-1$
			String errorDeliv = ""; //$NON-NLS-1$
			AnalyticsEngineWrapper engine = DeploymentHelper.getEngineFromRuntime(depRuntime.getRuntime());
			try {
				// On a connected runtime, a RestApiException stops publishing the remaining
				// sources there, while any other exception only records the runtime and moves on
				// to the next source.
				if (EngineRegistry.isConnected(engine)) {
					// loop on build source deliv to publish
					for (BuildSource buildSource : build.getSources()) {
						try {
							DeploymentHelper.publishDelivery(username, buildSource, depRuntime.getRuntime());
						} catch (RestApiException ex) {
							runtime = depRuntime.getRuntime().getResourceName() + " (" //$NON-NLS-1$
									+ depRuntime.getRuntime().getHost() + ":" + depRuntime.getRuntime().getPort() + ") "; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
							if (ex.getCode().equals(RestApiException.BUILD_CHECKSUM_TOO_OLD.getCode())) {
							}
							break;
						} catch (Exception e) {
							runtime = depRuntime.getRuntime().getResourceName() + " (" //$NON-NLS-1$
									+ depRuntime.getRuntime().getHost() + ":" + depRuntime.getRuntime().getPort() + ") "; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
						}
					}
				} else {
					// An unreachable runtime, or one whose check throws, records its label
					// together with every source name. Example: runtime R1 at host h on port 8080
					// with sources S1 and S2 gives the key "R1 (h:8080) " and the value "S1 S2 ".
					runtime = depRuntime.getRuntime().getResourceName() + " (" //$NON-NLS-1$
							+ depRuntime.getRuntime().getHost() + ":" + depRuntime.getRuntime().getPort() + ") "; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
					for (BuildSource buildSource : build.getSources()) {
						errorDeliv += buildSource.getSource().getResourceName() + " "; //$NON-NLS-1$
					}
				}
			} catch (Exception e) {
				runtime = depRuntime.getRuntime().getResourceName() + " (" //$NON-NLS-1$
						+ depRuntime.getRuntime().getHost() + ":" + depRuntime.getRuntime().getPort() + ") "; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				for (BuildSource buildSource : build.getSources()) {
					errorDeliv += buildSource.getSource().getResourceName() + " "; //$NON-NLS-1$
				}
			}
			// Keyed by label, so a second runtime with an identical label replaces the first
			// entry. Publish failures on a connected runtime map to an empty source list.
			if (!runtime.isEmpty()) {
				errorRuntime.put(runtime, errorDeliv);
			}

		}

		domain.getCommandStack().execute(new SetCommand(domain, projectDeployment,
				RepoPackage.eINSTANCE.getProjectDeployment_LastPublish(),
				new XMLCalendar(new Date(), XMLCalendar.DATETIME)));

		if (!errorRuntime.isEmpty()) {
			String error = Messages.ProjectPage_96;
			for (String runtime : errorRuntime.keySet()) {
				error += Messages.ProjectPage_97;
				error += runtime + "\n"; //$NON-NLS-1$
				error += Messages.ProjectPage_99;
				error += errorRuntime.get(runtime) + "\n"; //$NON-NLS-1$
			}
			return error;
		} else {
			return null;
		}
	}

	/**
	 * Toggles the link's current flag. If another version was recorded as current for this
	 * deployment, its flag is set to the opposite. Example: B is current and A is clicked, so A
	 * becomes true and B false. The map then records this version whichever way the toggle went.
	 */
	private void updateCurrentDeployment(final Version version, final Deployment deployment) {
		if (hasProjectDeployment(deployment, version)) {
			boolean newStatus = !projectDeployments.get(computeProjectDeploymentKey(version, deployment)).isCurrent();
			editingDomain.getCommandStack()
					.execute(new SetCommand(editingDomain,
							projectDeployments.get(computeProjectDeploymentKey(version, deployment)),
							RepoPackage.eINSTANCE.getProjectDeployment_Current(), newStatus));
			if (currentDeployment.containsKey(deployment.getResourceId()) && !currentDeployment
					.get(deployment.getResourceId()).getResourceId().equals(version.getResourceId())) {
				editingDomain.getCommandStack()
						.execute(new SetCommand(editingDomain,
								projectDeployments
										.get(computeProjectDeploymentKey(
												currentDeployment.get(deployment.getResourceId()), deployment)),
								RepoPackage.eINSTANCE.getProjectDeployment_Current(), !newStatus));
			}
			Version unsetVersion = currentDeployment.remove(deployment.getResourceId());
			currentDeployment.put(deployment.getResourceId(), version);
			updateDeploymentCell(version, deployment);
			// The version that was previously recorded, possibly this same version, gets its build
			// status and cells recomputed.
			if (unsetVersion != null) {
				VersionDeploymentHandler handler = projectDeploymentHandlers
						.get(computeProjectDeploymentKey(unsetVersion, deployment));
				if (handler != null) {
					handler.computeBuildStatus();
				}
				updateDeploymentCell(unsetVersion, deployment);
				updateVersionCell(unsetVersion);
			}
		}
	}

	/**
	 * Create form header.
	 */
	private void createHeader() {
		// Builds the toolbar: three filter check boxes, a separator, the add-version action, a
		// separator and the refresh action.
		messageManager = new FormMessageWrapper(form.getMessageManager());
		messageManager.setCurrentMessageProvider(Messages.ProjectPage_102);
		toolkit.decorateFormHeading(form);
		ToolBarManager toolbar = (ToolBarManager) form.getToolBarManager();

		/** FILTERS **/
		toolbar.add(new Action(Messages.ProjectPage_5, ExtendedImageRegistry.INSTANCE.getImageDescriptor(RepositoryEditorPlugin.INSTANCE.getImage("torrimex/project_version_active16x16.gif"))) { //$NON-NLS-1$
			public int getStyle() {
				return AS_CHECK_BOX;
			}

			public void run() {
				if (isChecked()) {
					treeViewer.addFilter(activeVersionFilter);
				} else {
					treeViewer.removeFilter(activeVersionFilter);
				}
				pushAndRefreshUi();
			}
		});

		toolbar.add(new Action(Messages.ProjectPage_105, ExtendedImageRegistry.INSTANCE.getImageDescriptor(RepositoryEditorPlugin.INSTANCE.getImage("torrimex/filter_error_16x16.png"))) { //$NON-NLS-1$
			public int getStyle() {
				return AS_CHECK_BOX;
			}

			public void run() {
				if (isChecked()) {
					treeViewer.addFilter(activeVersionErrorFilter);
				} else {
					treeViewer.removeFilter(activeVersionErrorFilter);
				}
				pushAndRefreshUi();
			}
		});

		toolbar.add(new Action(Messages.ProjectPage_107, ExtendedImageRegistry.INSTANCE.getImageDescriptor(RepositoryEditorPlugin.INSTANCE.getImage("torrimex/filter_warning_16x16.png"))) { //$NON-NLS-1$
			public int getStyle() {
				return AS_CHECK_BOX;
			}

			public void run() {
				if (isChecked()) {
					treeViewer.addFilter(activeVersionWarningFilter);
				} else {
					treeViewer.removeFilter(activeVersionWarningFilter);
				}
				pushAndRefreshUi();
			}
		});
		toolbar.add(new Separator());

		// add version
		Action addAction = null;
		// New versions are saved immediately; the details dialog opens only when the preference
		// read after the first render allows it.
		toolbar.add(addAction = new Action(Messages.ProjectPage_109) {
			public void run() {
				if (Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.REPOSITORY_CREATE)) {
					final Version version = cmdCreateVersion();
					triggerSave();
					if (openVersionDialogOnCreate) {
						final DeploymentEditorModelProvider modelProvider = new DeploymentEditorModelProvider(null, version,
								(TorrimexTexoResource) project.eResource());
						VersionDetailsDialog versionDetails = new VersionDetailsDialog(
								Display.getCurrent().getActiveShell(), toolkit, editingDomain, modelProvider,
								adapterFactory, ctx, getEditorSite(), false) {
							@Override
							public void save() {
								triggerSave();
							}
	
							@Override
							public void dispose() {
								triggerCancel(modelProvider);
							}
						};
						versionDetails.open();
						pushAndRefreshUi();
					}
				}
			}
		});
		try {
			// The icon comes from the RAP UI bundle; a failure only logs and leaves the action
			// without an image.
			addAction.setImageDescriptor(ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/add_obj.gif"))); //$NON-NLS-1$
		} catch (Exception ex) {
			logger.warn("unexpected", ex);
		}

		toolbar.add(new Separator());

		// Its enabled state follows the editor's dirty flag through DirtyListener.
		refreshAct = new Action(Messages.ProjectPage_7) {
			public void run() {
				refreshEditor();
			}
		};

		try {
			refreshAct.setImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(
					RepositoryEditorPlugin.INSTANCE.getImage("torrimex/refresh16x16.gif"))); //$NON-NLS-1$
		} catch (Exception ex) {
			logger.warn("unexpected", ex);
		}
		toolbar.add(refreshAct);
		toolbar.update(true);

		form.getHead().setBackground(null);
		form.getHead().setBackgroundMode(SWT.INHERIT_FORCE);
	}

	/**
	 * On the UI thread, gathers per runtime the last build's sources of each last-published link,
	 * keyed by delivery name; a later link with the same delivery name on a runtime replaces the
	 * earlier one. A background job then checks the runtimes and reports the result to the
	 * handlers.
	 */
	private void synchRuntimes() {
		/*
		 * Register, per runtime, the build sources of the last deployed build
		 * of each project deployment
		 */
		final Map<com.torrimex.app.execution.logs.Runtime, Map<String, BuildSource>> deployedSources = new HashMap<com.torrimex.app.execution.logs.Runtime, Map<String, BuildSource>>();

		final List<ProjectDeployment> projectDeployments = new ArrayList<ProjectDeployment>();

		for (ProjectDeployment projectDeployment : project.getProjectDeployment()) {

			// get last
			if (isLastDeployedDeployment(projectDeployment.getVersion(), projectDeployment.getDeployment())) {

				projectDeployments.add(projectDeployment);

				projectDeployment.getVersion().getAllBuilds(projectDeployment.getDeployment());

				Build build = projectDeployment.getVersion().getLastBuild(projectDeployment.getDeployment());

				for (DeploymentRuntime depRuntime : projectDeployment.getDeployment().getRuntimes()) {

					if (!deployedSources.containsKey(depRuntime.getRuntime())) {
						deployedSources.put(depRuntime.getRuntime(), new HashMap<String, BuildSource>());
					}

					if (build != null) {
						for (BuildSource buildSrc : build.getSources()) {
							deployedSources.get(depRuntime.getRuntime()).put(buildSrc.getDeliveryName(), buildSrc);
						}
					}

				}

			}
		}

		// Captured here because the job's thread has no current display.
		final Display display = Display.getCurrent();
		// Runs inside the UI session context so that the ServerPushSession, which the job needs to
		// reach the client, can be created.
		RWT.getUISession().exec(new Runnable() {
			@Override
			public void run() {
				final ServerPushSession pushSession = new ServerPushSession();
				Job refreshRuntime = new Job(Messages.ProjectPage_8) {
					@Override
					protected IStatus run(IProgressMonitor monitor) {

						Map<com.torrimex.app.execution.logs.Runtime, Map<String, String>> runtimesDelivs = new HashMap<com.torrimex.app.execution.logs.Runtime, Map<String, String>>();

						Map<String, String> delivChecksum = new HashMap<String, String>();

						for (com.torrimex.app.execution.logs.Runtime runtime : deployedSources.keySet()) {
							AnalyticsEngineWrapper engine = DeploymentHelper.getEngineFromRuntime(runtime);
							// A runtime that is disconnected or throws stays out of
							// runtimesDelivs, so its sources are later reported as
							// RUNTIME_NOT_FOUND.
							try {
								if (EngineRegistry.isConnected(engine)) {
									runtimesDelivs.put(runtime, new HashMap<String, String>());
									List<String> delivs = runtime.getDeliveries(project.isIsWsdl());
									for (String delivName : deployedSources.get(runtime).keySet()) {
										if (delivs.contains(delivName)) {
											// check the id
											BuildSource buildSrc = deployedSources.get(runtime).get(delivName);
											DeliveryMapWrapper delivery = EngineRegistry.getDefault().getDelivery(engine,
													buildSrc.getDeliveryName(), null,
													DeploymentEditorModelProvider
															.getVersionProcessIsIsWsdl(buildSrc.getBuild().getVersion()));
											if (delivery != null) {
												runtimesDelivs.get(runtime).put(delivName, delivery.getDeliveryId());
												if ((delivery.getChecksum() != null) && (!delivery.getChecksum().isEmpty())) {
													// Checksums are keyed by runtimeId_deliveryId.
													delivChecksum.put(runtime.getResourceId() + "_" + buildSrc.getDeliveryId(), delivery.getChecksum());
												}
											}
										}

									}
								}
							} catch (Exception e1) {
								// runtime not reachable: left out of the synchronization
							}
						}

						for (ProjectDeployment projectDeployment : projectDeployments) {
							VersionDeploymentHandler handler = projectDeploymentHandlers
									.get(computeProjectDeploymentKey(projectDeployment.getVersion(),
											projectDeployment.getDeployment()));

							Build build = projectDeployment.getVersion().getLastBuild(projectDeployment.getDeployment());
							if (build != null) {
								for (BuildSource buildSrc : build.getSources()) {
									for (DeploymentRuntime deploymentRuntime : projectDeployment.getDeployment().getRuntimes()) {

										if (runtimesDelivs.containsKey(deploymentRuntime.getRuntime())) {
											if (runtimesDelivs.get(deploymentRuntime.getRuntime())
													.containsKey(buildSrc.getDeliveryName())) {

												String checksum = delivChecksum.get(deploymentRuntime.getRuntime().getResourceId() + "_" + buildSrc.getDeliveryId());
												// A source counts as DEPLOYED when its checksum
												// matches or the delivery id on the runtime equals
												// the build's; a present name with neither match is
												// a mismatch, and a missing name is
												// DELIVERY_NOT_FOUND.
												if ((checksum != null && checksum.equals(buildSrc.getChecksum()))
														|| runtimesDelivs.get(deploymentRuntime.getRuntime())
																.get(buildSrc.getDeliveryName())
																.equals(buildSrc.getDeliveryId())) {

													handler.updateSourceDeploymentStatus(
															deploymentRuntime.getRuntime().getResourceId(),
															buildSrc.getDeliveryId(),
															VersionDeploymentHandler.RuntimeStatus.DEPLOYED);

												} else {
													handler.updateSourceDeploymentStatus(
															deploymentRuntime.getRuntime().getResourceId(),
															buildSrc.getSource().getResourceId(),
															VersionDeploymentHandler.RuntimeStatus.DELIVERY_MISSMATCH);
												}
											} else {
												handler.updateSourceDeploymentStatus(
														deploymentRuntime.getRuntime().getResourceId(),
														buildSrc.getDeliveryId(),
														VersionDeploymentHandler.RuntimeStatus.DELIVERY_NOT_FOUND);
											}

										} else {
											handler.updateSourceDeploymentStatus(deploymentRuntime.getRuntime().getResourceId(),
													buildSrc.getDeliveryId(),
													VersionDeploymentHandler.RuntimeStatus.RUNTIME_NOT_FOUND);
										}
									}
								}

								// Handler flags and cells are updated on the UI thread, with the
								// push session active so that the client receives the changes.
								display.syncExec(new Runnable() {
									@Override
									public void run() {
										pushSession.start();
										handler.setHasBeenSynch(true);
										updateDeploymentCell(projectDeployment.getVersion(),
												projectDeployment.getDeployment());
										updateVersionCell(projectDeployment.getVersion());
									}
								});
							}
						}
						// The push session is stopped once every link has been processed.
						display.asyncExec(pushSession::stop);
						return Status.OK_STATUS;
					}

				};
				refreshRuntime.setUser(false);
				refreshRuntime.setSystem(false);
				refreshRuntime.schedule();
			}
		});
	}

	// //// COMMANDS///////////////
	private void refreshEditor() {
		messageManager.removeAllMessages();
		deletedVersion.clear();
		newVersion.clear();
		hasBeenCreatededByThisEditor.clear();
		hasBeenDeletedByThisEditor.clear();
		markedkHasDeleted.clear();
		((TorrimexJsonTexoResource) project.eResource()).refresh(project);
		for (EObject obj : ((TorrimexJsonTexoResource) project.eResource())
				.getReferingObjects(project, -1, true)) {
			((TorrimexJsonTexoResource) project.eResource()).refresh(obj);
		}
		initRepoDeployment();
		treeViewer.refresh();
		// Redraws every version against every project deployment link's deployment, then the row
		// badges, before starting a runtime synchronization.
		for (Version version : project.getVersions()) {
			for (ProjectDeployment dep : project.getProjectDeployment()) {
				updateDeploymentCell(version, dep.getDeployment());
			}
			updateVersionCell(version);
		}
		final Browser browser = new Browser(comp, SWT.NONE);
		GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
		browser.addProgressListener(new ProgressListener() {
			public void completed(ProgressEvent event) {
				pushAndRefreshUi();
				browser.dispose();
			}

			public void changed(ProgressEvent event) {
			}
		});

		synchRuntimes();
	}
	
	/**
	 * Starts a push session and lets a daemon thread post the refresh back to the display, so the
	 * client gets the refreshed tree without another request; the session stops after the refresh.
	 */
	private void pushAndRefreshUi() {
		final ServerPushSession pushSession = new ServerPushSession();
		final Display display = Display.getCurrent();
		Runnable bgRunnable = new Runnable() {
			@Override
			public void run() {
				display.asyncExec(new Runnable()
				{
					@Override
					public void run()
					{
						treeViewer.refresh();
						pushSession.stop();
					}
				});
			}
		};
		pushSession.start();
		Thread bgThread = new Thread(bgRunnable);
		bgThread.setDaemon(true);
		bgThread.start();
	}

	/**
	 * The same steps as cmdDuplicateVersion without an origin or copied sources, run as one
	 * compound command with the name computed through a short-lived entity manager.
	 */
	private Version cmdCreateVersion() {
		EntityManager mgr = com.zenriza.analytics.datasource.Activator.getDefault().createEntityManager();
		try {
			Version version = RepoFactory.eINSTANCE.createVersion();
			CompoundCommand cmds = new CompoundCommand();
			cmds.append(new SetCommand(editingDomain, version, RepoPackage.eINSTANCE.getVersion_Builder(),
					project));
			cmds.append(new SetCommand(editingDomain, version, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(),
					Utils.computeNewVersionName(mgr, project.getResourceId(), "Version")));
			cmds.append(
					new SetCommand(editingDomain, version, BasePackage.eINSTANCE.getTorrimexResource_ResourceId(),
							EcoreUtil.generateUUID()));
			cmds.append(new SetCommand(editingDomain, version, BasePackage.eINSTANCE.getInfoResource_CreateDateTime(),
					new XMLCalendar(new Date(), XMLCalendar.DATETIME)));
			cmds.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, version,
					Session.getInstance().getUserName()));
			cmds.append(
					new AddCommand(editingDomain, project, RepoPackage.eINSTANCE.getBuilder_Versions(), version));

			editingDomain.getCommandStack().execute(cmds);

			hasBeenCreatededByThisEditor.add(version.getResourceId());
			resize();
			final Browser browser = new Browser(comp, SWT.NONE);
			GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
			browser.addProgressListener(new ProgressListener() {
				public void completed(ProgressEvent event) {
					treeViewer.refresh();
					browser.dispose();
				}

				public void changed(ProgressEvent event) {
				}
			});
			return version;
		} finally {
			if (mgr != null && mgr.isOpen()) {
				mgr.close();
			}
		}
	}

	/**
	 * A single compound command removes each of this version's links to the project's deployments
	 * and then the version itself; unlike deleteProjectDeployment, builds are not removed here.
	 */
	private void cmdDeleteVersion(final Version version) {
		CompoundCommand cmds = new CompoundCommand();

		for(RepositoryDeployment repDeployment : project.getProject().getDeployments()) {
			if(hasProjectDeployment(repDeployment.getDeployment(), version)) {
				for (Object pDeploy : projectDeploymentVersionObsList.toArray()) {
					if (pDeploy instanceof ProjectDeployment && ((ProjectDeployment) pDeploy).getDeployment().getResourceId()
							.equals(repDeployment.getDeployment().getResourceId())
							&& ((ProjectDeployment) pDeploy).getVersion().getResourceId().equals(version.getResourceId())) {
						cmds.append(new RemoveCommand(editingDomain, project,
								RepoPackage.eINSTANCE.getBuilder_ProjectDeployment(), pDeploy));
						// Stops after the first matching link for each deployment.
						break;
					}
				}
			}
		}
		cmds.append(new RemoveCommand(editingDomain, project, RepoPackage.eINSTANCE.getBuilder_Versions(), version));
		editingDomain.getCommandStack().execute(cmds);

		// Recorded so that the observer's delete event for this version raises no warning.
		hasBeenDeletedByThisEditor.add(version.getResourceId());

		resize();
		final Browser browser = new Browser(comp, SWT.NONE);
		GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
		browser.addProgressListener(new ProgressListener() {
			public void completed(ProgressEvent event) {
				treeViewer.refresh();
				browser.dispose();
			}

			public void changed(ProgressEvent event) {
			}
		});

	}

}
