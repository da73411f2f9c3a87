/*
 * A form page that shows a criteria editor above a tree table of session runtimes, and keeps that
 * list fresh through a named job in the session's schedule manager. The constructor builds the job
 * id from the page id and captures the current realm. It also prepares a part listener that pauses
 * or resumes the job when the owning editor is hidden or shown. createFormContent builds the
 * log-status header and both composites, then waits for an invisible browser's load event to
 * select the first row and start the job. setActive pauses or resumes the job, and dispose removes
 * it along with both listeners.
 */
package com.torrimex.ui.criteria.editor.page;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.zenriza.ui.utils.FormMessageWrapper;
import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.ui.criteria.sessionRuntime.EditCriteriaBinded;
import com.torrimex.ui.criteria.sessionRuntime.SessionTreeTableComposite;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.IPartListener2Adapter;
import com.torrimex.ui.tools.table.GroupInfo;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public abstract class CriteriaPage extends FormPage {

	private final Logger logger = LogManager.getLogger(getClass());

	private FormToolkit toolkit;
	private ScrolledForm form;
	private SessionTreeTableComposite sessionTreeTable;
	private EditingDomain editingDomain;
	private Criteria criteria;
	private EditCriteriaBinded criteriaComposite;
	private SessionRuntimeList sessionRuntimeList;
	private String refreshScheduleId;
	private String partName;
	private IPartListener2Adapter partListener;
	private Realm realm;
	private FormMessageWrapper messageManager;

	protected CriteriaPage(FormEditor editor, EObject criteria, EditingDomain editingDomain, SessionRuntimeList sessionRuntimeList) {
		// A random UUID gives each page instance its own id, so two pages never share a refresh
		// schedule id.
		super(editor, UUID.randomUUID().toString(), "");
		this.editingDomain = editingDomain;
		this.sessionRuntimeList = sessionRuntimeList;
		this.criteria = (Criteria) criteria;
		refreshScheduleId = Messages.CriteriaPage_0 +getId();
		partName = editor.getPartName();
		// The realm is captured at construction so that scheduled ticks can post the refresh into
		// it with asyncExec.
		realm = Realm.getDefault();
		partListener = new IPartListener2Adapter() {
			public void partVisible(IWorkbenchPartReference partRef) {
				// Parts are matched by name, not identity, so any part whose name equals the
				// editor's name toggles this page's schedule.
				if (partRef.getPartName().equals(partName)) {
					Session.getInstance().getScheduleManager().reSchedule(refreshScheduleId);
				}
			};

			public void partHidden(IWorkbenchPartReference partRef) {
				if (partRef.getPartName().equals(partName)) {
					Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
				}
			};
		};
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		form = managedForm.getForm();
		toolkit = managedForm.getToolkit();

		GridLayoutFactory.fillDefaults().applyTo(form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(form.getBody());

		// create header
		createHeader();

		// toolbar
		form.getToolBarManager().update(true);
		form.getForm().getHead().setBackground(null);
		form.getForm().getHead().setBackgroundMode(SWT.INHERIT_FORCE);

		// create searcher container
		createUpperExpendableForms(form, toolkit);

		// Registered only once the form exists; dispose unregisters it.
		getSite().getWorkbenchWindow().getPartService().addPartListener(partListener);
	}

	private void createHeader() {
		// Messages are grouped under this page's id as the current provider.
		messageManager = new FormMessageWrapper(form.getMessageManager());
		messageManager.setCurrentMessageProvider(getId());

		form.setText("");//$NON-NLS-1$
		toolkit.decorateFormHeading(form.getForm());
		// The listener is added before the initial scan, so later status changes are caught too;
		// dispose removes it.
		Session.getInstance().addLogListener(logListener);
		/*add messages for disconnected logs*/
		for (ILog log : Session.getInstance().getSelectedProfilsStatut()) {
			// Boolean.FALSE.equals means only an explicit false adds a warning; a null connection
			// state is ignored.
			if(Boolean.FALSE.equals(log.isConnected())) {
				messageManager.addMessage(log.getLogId(), log.getName() + Messages.CriteriaPage_2, "", IMessageProvider.WARNING);
			}
		}
	}

	/**
	 * Messages are keyed by log id: a notification carrying an exception adds a warning for that
	 * log, and any other notification clears an existing warning.
	 */
	private EngineSessionManager.LogListener logListener = (log, exception, message) -> {
		if(exception != null) {
			messageManager.addMessage(log.getLogId(), log.getName() + Messages.CriteriaPage_4, "", IMessageProvider.WARNING);
		}
		else {
			if(messageManager.containsKey(log.getLogId())){
				messageManager.removeMessage(log.getLogId());
			}
		}
	};

	private void createUpperExpendableForms(final ScrolledForm form, final FormToolkit toolkit) {
		criteriaComposite = new EditCriteriaBinded(form, toolkit, editingDomain, criteria, sessionRuntimeList, refreshScheduleId) {

			@Override
			public void handleGroups(List<GroupInfo> groups) {
				// Group changes reported before the tree table exists are ignored; the initial
				// groups are applied once it is built.
				if (sessionTreeTable != null) {
					sessionTreeTable.getStbTreeTable().setGroups(groups);
				}
			}

		};
		GridDataFactory.fillDefaults().applyTo(criteriaComposite);
		// The field is replaced by the composite's list, so the tree table, getSessionRuntimeList
		// and dispose all work on that one.
		sessionRuntimeList = criteriaComposite.getSessionRuntimeList();

		sessionTreeTable = new SessionTreeTableComposite(form.getBody(), SWT.NONE, toolkit, sessionRuntimeList, getSite()) {

			@Override
			public void handleCurrentViewerSelection(Viewer viewer) {
				CriteriaPage.this.handleCurrentViewerSelection(viewer);
			}

			@Override
			public void handleRefresh() {
				CriteriaPage.this.handleRefresh();
			}

		};
		sessionTreeTable.setData(RWT.CUSTOM_VARIANT, "stb_session_tree");
		// Runs the subclass selection hook once for the freshly built viewer.
		handleCurrentViewerSelection(sessionTreeTable.getTreeViewer());
		GridLayoutFactory.fillDefaults().spacing(0, 0).margins(0, 0).applyTo(sessionTreeTable);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sessionTreeTable);
		sessionTreeTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sessionTreeTable.getStbTreeTable().setGroups(criteriaComposite.getColumnToGroup());
		sessionTreeTable.setInput(sessionRuntimeList);
		// The first load passes userJob true; scheduled refreshes pass false.
		refreshSessionList(true);
		onPageCreated();
	}

	/**
	 * Called once the page widgets are created. Completes the initialisation
	 * (selection, auto-refresh) when the UI has been loaded.
	 */
	private void onPageCreated() {
		// A zero-size browser serves only as a hook: its completed event marks the UI as loaded.
		Browser browser = new Browser(form.getBody(), SWT.NONE);
		GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);

		// invisible empty browser used to capture the 'loadCompleted' event
		browser.addProgressListener(new ProgressListener() {
			@Override
			public void completed(ProgressEvent event) {
				criteriaComposite.updateCriteriaDesc();
				sessionTreeTable.setFocus();
				// Selects the data of the first top-level tree item, if the tree has any.
				if(sessionTreeTable.getTreeViewer().getTree().getItems().length > 0){
					TreeItem treeItem = sessionTreeTable.getTreeViewer().getTree().getItems()[0];
					sessionTreeTable.getTreeViewer().setSelection(new StructuredSelection(treeItem.getData()));
				}
				// auto-refresh
				handleAutoRefresh();
			}

			@Override
			public void changed(ProgressEvent event) {
				// nothing
			}

		});
	}

	private void handleAutoRefresh() {
		if (Session.getInstance().getPreferences() != null) {
			scheduleRefresh();
			// The schedule is always created and then paused when auto-refresh is off, so page
			// activation or part visibility can still resume it later.
			if (!Session.getInstance().getPreferences().isSessionRefreshEnabledByDefault()) {
					Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
			}
		}
	}

	private void scheduleRefresh() {
		// The flag stops ticks from piling up: a tick posts a refresh only if the previous posted
		// refresh has finished, otherwise it does nothing.
		final AtomicBoolean done = new AtomicBoolean(true);
		// The preference value is taken as seconds, per the TimeUnit passed below.
		int delay = Session.getInstance().getPreferences().getSessionRefreshFrequency();
		Session.getInstance().getScheduleManager().schedule(refreshScheduleId, () -> {
			if (done.getAndSet(false)) {
					realm.asyncExec(() -> {
						try {
							// The page may have been disposed between the tick and the async run,
							// since dispose nulls criteriaComposite; the user can also switch
							// auto-refresh off.
							if ((criteriaComposite != null) && (!criteriaComposite.isDisposed()) && criteriaComposite.isRefreshAutoEnable()) {
								refreshSessionList(false);
							}
						} catch (Exception e) {
							logger.warn("unexpected", e); //$NON-NLS-1$
						}
						finally {
							// Resetting in finally keeps one failed refresh from blocking all
							// later ticks.
							done.set(true);
						}
					});
			}
		}, delay, TimeUnit.SECONDS);
	}

	public abstract void handleCurrentViewerSelection(Viewer viewer);

	public abstract void handleRefresh();

	public void refreshSessionList(boolean userJob) {
		criteriaComposite.refreshSessionList(userJob);
	}

	public SessionRuntimeList getSessionRuntimeList() {
		return criteriaComposite.getSessionRuntimeList();
	}

	@Override
	public void setActive(boolean active) {
		// A page that loses activation stops polling, and an activated page resumes.
		if (!active) {
			Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
		} else {
			Session.getInstance().getScheduleManager().reSchedule(refreshScheduleId);
		}
		super.setActive(active);
	}

	@Override
	public void dispose() {
		// After the fields are cleared, any async refresh already posted finds criteriaComposite
		// null and skips its work. Removing the schedule stops new ticks.
		super.dispose();
		criteria = null;
		criteriaComposite = null;
		sessionRuntimeList.dispose();
		sessionRuntimeList = null;
		Session.getInstance().getScheduleManager().removeSchedule(refreshScheduleId);
		getSite().getWorkbenchWindow().getPartService().removePartListener(partListener);
		Session.getInstance().removeLogListener(logListener);
	}
}
