/*
 * Builds one form-editor page for a single delivery taken from a DeliveryEditorInput. The
 * constructor copies the runtime's connection data and the delivery's metadata into fields.
 * createPartControl then lays out a toolbar, read-only details, parameter inputs and, when the
 * user is authorized, a filtered session list. The execute action sends those fields, the edited
 * session name, the shared variables map and the chosen log unit to DeliveryUtils. A refresh task
 * registered under refreshScheduleId reloads sessions; page activation and part visibility pause
 * and resume it, and dispose removes it. Subclasses supply the viewer selection and refresh
 * handling.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.ui.common.editor.input.DeliveryEditorInput;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.zenriza.ui.tools.widget.CompositeFactory;
import com.zenriza.ui.utils.DeliveryUtils;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.IPartListener2Adapter;
import com.torrimex.ui.tools.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Editor for viewing a single delivery.
 *
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public abstract class DeliveryEditorPage extends FormPage {

	/** Toolkit used to create the form widgets. */
	private FormToolkit toolkit;
	/** Form in which editor content added. */
	private ScrolledForm form;
	/** name of the delivery. */
	private String deliveryName;
	/** name of the delivery id. */
	private String deliveryId;
	/** Config useed when launching delivery. */
	private String configurationCode;
	/** delivery's input parameters. */
	private Map<String, Object> inParameters;
	/** Mapp of paramaters and values. */
	private Map<String, Object> variables = new HashMap<>();
	/** The runtime host. */
	private String host;
	/** The port. */
	private int port;
	/** name of the session. */
	private Text sessionName;
	/** Widget for display session list. */
	private SessionTreeTableComposite sessionTreeTable;
	/** Job to which the delivery is associated. */
	private String processId;
	/** Composite for editing session criteria. */
	private EditCriteriaComposite criteriaComposite;
	/** Session list. */
	private SessionRuntimeList sessionRuntimeList;
	/** User who built the delivery. */
	private String userName;
	/** Delivery date. */
	private Date deliveryDate;
	/**  delivery version. */
	private String version;
	/** delivery description. */
	private String description;
	/** number of columns. */
	private int nbColumuns;
	/**
	 * Credentials copied from the runtime header; they are never shown in the page and are only
	 * passed on by executeDelivery.
	 */
	private String user;
	private String password;
	private String repoDir;
	/**
	 * Registered in createPartControl and removed in dispose; it pauses or resumes the refresh
	 * schedule when a part whose name equals partName is hidden or shown.
	 */
	private IPartListener2Adapter partListener;
	/**
	 * Captured once in the constructor and compared by name only, so any other part with an
	 * identical name also toggles this page's schedule.
	 */
	private String partName;
	/**
	 * Distinct per page because getId() is the random UUID given to super, giving
	 * "delivery_session_auto_refresh_" followed by that UUID.
	 */
	private String refreshScheduleId;
	/**
	 * Captured on the constructing thread; the scheduled task uses realm.asyncExec so the session
	 * refresh runs there and not on the scheduler's thread.
	 */
	private Realm realm;
	/**
	 * Stays null until createDeliveryDetailsComposite runs, which is why executeDelivery checks it
	 * before reading its text.
	 */
	private CCombo logUnitCbx;
	/**
	 * Null when no runtime was read; every session refresh requires exactly Boolean.FALSE, so null
	 * blocks refreshes just as TRUE does.
	 */
	private Boolean isSetNoSessionAccess;
	/**
	 * Added to the session criteria as the "runtimeId" override, so the list shows only sessions
	 * of this runtime.
	 */
	private String runtimeId;
	private static final Logger LOGGER = Logger.getLogger(DeliveryEditorPage.class.getName());

	/**
	 * Constructor for DeliveryEditorPage.
	 *
	 * @param editor
	 *            FormEditor which holds the editor
	 */
	public DeliveryEditorPage(FormEditor editor) {
		// Each page gets a fresh UUID as its id, which keeps its schedule key and session list id
		// apart from every other open page; the title is empty.
		super(editor, UUID.randomUUID().toString(), "");
		partName = editor.getPartName();
		refreshScheduleId = "delivery_session_auto_refresh_" + getId();
		realm = Realm.getDefault();

		// With any other input type, every delivery field stays null and no session list is
		// created, so the session area is never built.
		if (editor.getEditorInput() instanceof DeliveryEditorInput) {
			DeliveryEditorInput editorInput = (DeliveryEditorInput) editor.getEditorInput();

			// Only the first runtime is read, and this lookup sits outside the try, so an
			// exception here is not caught by the handler below.
			EngineRuntimeHeader runtime = editorInput.getRuntimes().get(0);
			if (runtime != null) {
				// An exception here is logged and construction goes on with whatever was assigned
				// so far, e.g. if the wrapper map is empty, next() throws, host and port are set
				// but inParameters, deliveryId and sessionRuntimeList remain null.
				try {
					host = runtime.getHost();
					port = runtime.getPort();
					user = runtime.getUser();
					isSetNoSessionAccess = runtime.isNoSessionAccess();
					password = runtime.getPassword();
					deliveryName = editorInput.getName();
					repoDir = editorInput.getRepoDir();
					runtimeId = runtime.getId();
					// Only the first value of the delivery wrapper map is used.
					DeliveryMapWrapper delivWrapper = editorInput.getDeliveryWrapper().values().iterator().next();
					if (delivWrapper != null) {

						inParameters = delivWrapper.getParameters();
						configurationCode = delivWrapper.getConfigurationCode();
						deliveryId = delivWrapper.getDeliveryId();
						processId = delivWrapper.getProcessId();
						userName = delivWrapper.getBuildUser();
						deliveryDate = delivWrapper.getDeliveryDate();
						version = delivWrapper.getVersion();
						description = delivWrapper.getDescription();
						version = delivWrapper.getVersion();
						description = delivWrapper.getDescription();
						// The session list exists only when a wrapper was found; everything later
						// that needs it checks for null.
						sessionRuntimeList = new SessionRuntimeList(getId(), Session.getInstance().getEngineSessionManagerWrapper());
					}
				} catch (Exception e) {
					LOGGER.log(Level.SEVERE, e.toString(), e);
				}

			}
		}

		// Matches on part name because the listener sees every part of the window, not just this
		// editor.
		partListener = new IPartListener2Adapter() {
			@Override
			public void partVisible(IWorkbenchPartReference partRef) {
				if (partRef.getPartName().equals(partName)) {
					Session.getInstance().getScheduleManager().reSchedule(refreshScheduleId);
				}
			}

			@Override
			public void partHidden(IWorkbenchPartReference partRef) {
				if (partRef.getPartName().equals(partName)) {
					Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
				}
			}
		};
	}

	/**
	 * Method to handle change of viewer.
	 *
	 * @param viewer
	 *            the new Viewer
	 */
	public abstract void handledViewerChanged(Viewer viewer);

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	@Override
	public void dispose() {
		// The list is released before the schedule is removed and the listener detached; the
		// listener removal relies on createPartControl having added it.
		if (sessionRuntimeList != null) {
			sessionRuntimeList.dispose();
		}
		// Removing the entry means no refresh task keeps firing after the page is closed.
		Session.getInstance().getScheduleManager().removeSchedule(refreshScheduleId);
		getSite().getWorkbenchWindow().getPartService().removePartListener(partListener);
		super.dispose();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.ui.forms.editor.FormPage#setActive(boolean)
	 */
	@Override
	public void setActive(boolean active) {

		// Switching editor tabs pauses refreshes for a hidden page and resumes them when it comes
		// back.
		if (!active) {
			Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
		} else {
			Session.getInstance().getScheduleManager().reSchedule(refreshScheduleId);
		}

		super.setActive(active);

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.ui.forms.editor.FormPage#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent) {

		super.createPartControl(parent);
		form = getManagedForm().getForm();
		toolkit = getManagedForm().getToolkit();
		if (inParameters != null) {
			// Two equal-width columns put the details and parameter sections side by side; e.g.
			// three parameters give 2, while an empty or null map gives 1.
			nbColumuns = inParameters.isEmpty() ? 1 : 2;
		} else {
			nbColumuns = 1;
		}
		GridLayoutFactory.fillDefaults().numColumns(nbColumuns).equalWidth(true).applyTo(form.getBody());
		// nbColumuns must already be set here, since the body sections read it to decide column
		// spans.
		createHeaderSection();
		createBodySection(form.getBody());
		// Added only after the controls exist, so visibility events cannot reach a half-built
		// page.
		getSite().getWorkbenchWindow().getPartService().addPartListener(partListener);
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	/**
	 * Method to create header section.
	 */
	private void createHeaderSection() {
		form.getForm().setText(deliveryName);
		toolkit.decorateFormHeading(form.getForm());
		Action execute = new Action(Messages.get().DeliveryEditorPage_2, null) {

			@Override
			public void run() {
				executeDelivery();

			}
		};
		// The action is handed to ActivityManager together with whether the user holds
		// RUNTIME_DELIVERY_EXECUTE.
		ActivityManager.registerAction(execute,
				Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.RUNTIME_DELIVERY_EXECUTE));
		form.getToolBarManager().add(execute);

		form.getToolBarManager().update(true);

		form.getForm().getHead().setBackground(null);

	}

	/**
	 * Method to create body section.
	 *
	 * @param parent
	 *            the parent composite
	 */
	private void createBodySection(Composite parent) {

		// Details and parameters fill the first grid row in that order; the session section then
		// starts a new row.
		createDeliveryDetailsSection(parent);
		createParametersSection(parent);

		// The whole session area, including the refresh schedule, is built only with
		// SESSION_ACCESS and a session list. Without them criteriaComposite stays null.
		if (sessionRuntimeList != null && Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.SESSION_ACCESS)) {
			Section tableSection = Utils.createSection(toolkit, parent, Messages.get().DeliveryEditorPage_5);
			tableSection.setLayout(new GridLayout());
			GridData tableGridData = new GridData(GridData.FILL, GridData.FILL, true, true);
			// With two columns the session table spans the full width instead of sitting under one
			// section.
			if (nbColumuns == 2) {
				tableGridData.horizontalSpan = 2;
			}

			tableSection.setLayoutData(tableGridData);

			Composite tablecomp = toolkit.createComposite(tableSection);
			tablecomp.setLayout(new GridLayout());
			tablecomp.setLayoutData(new GridData());
			tableSection.setClient(tablecomp);

			// The criteria composite receives the same schedule key, so it can act on this page's
			// refresh task.
			criteriaComposite = new EditCriteriaComposite(form, toolkit, sessionRuntimeList, refreshScheduleId);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(criteriaComposite);

			// A process id narrows sessions by job; without one they are filtered by delivery id,
			// and the runtime filter is added in both cases.
			if (processId == null) {
				criteriaComposite.addOverridenCritera("deliveryIds", deliveryId);
			} else {
				criteriaComposite.addOverridenCritera("processIds", processId);
			}
			criteriaComposite.addOverridenCritera("runtimeId", runtimeId);

			// The anonymous subclass forwards the table's callbacks to this page's abstract
			// methods, so subclasses handle them.
			sessionTreeTable = new SessionTreeTableComposite(tablecomp, 128, toolkit, criteriaComposite.getSessionRuntimeList(), getSite()) {
				@Override
				public void handleCurrentViewerSelection(Viewer viewer) {
					DeliveryEditorPage.this.handleCurrentViewerSelection(viewer);
				}

				@Override
				public void handleRefresh() {
					DeliveryEditorPage.this.handleRefresh();
				}
			};

			// Called once with the tree viewer before any input is set, so subclasses can hook the
			// viewer early.
			handleCurrentViewerSelection(sessionTreeTable.getTreeViewer());

			sessionTreeTable.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

			sessionTreeTable.setInput(criteriaComposite.getSessionRuntimeList());

			// The first load happens only when session access is explicitly allowed.
			if (Boolean.FALSE.equals(isSetNoSessionAccess)) {
				criteriaComposite.refreshSessionList(true);
			}

			// The zero-size hint keeps the browser from taking space; the work in completed runs
			// only when it reports a finished load.
			Browser browser = new Browser(form.getBody(), SWT.NONE);
			GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
			browser.addProgressListener(new ProgressListener() {

				@Override
				public void completed(ProgressEvent event) {

					criteriaComposite.updateCriteriaDesc();
					sessionTreeTable.setFocus();

					// Selects the first top-level session, if any, so subclasses receive an
					// initial selection.
					if (sessionTreeTable.getTreeViewer().getTree().getItems().length > 0) {
						TreeItem treeItem = sessionTreeTable.getTreeViewer().getTree().getItems()[0];
						sessionTreeTable.getTreeViewer().setSelection(new StructuredSelection(treeItem.getData()));
					}

					// Without preferences no refresh task is registered at all, so automatic
					// refresh never happens for this page.
					if (Session.getInstance().getPreferences() != null) {
						// Passed to schedule as a number of seconds.
						int delay = Session.getInstance().getPreferences().getSessionRefreshFrequency();

						// Skips a refresh while the previous one is still pending
						AtomicBoolean done = new AtomicBoolean(true);
						Session.getInstance().getScheduleManager().schedule(refreshScheduleId, new Runnable() {
							@Override
							public void run() {
								// getAndSet(false) lets a run through only if the last refresh has
								// ended; e.g. with a 5-second delay and a refresh still busy at
								// the next firing, that firing does nothing.
								if (done.getAndSet(false)) {
									realm.asyncExec(new Runnable() {
										@Override
										public void run() {
											try {
												// Both the composite's auto-refresh switch and
												// explicit session access are checked at each
												// firing, not once at scheduling.
												if (criteriaComposite.isRefreshAutoEnable() && Boolean.FALSE.equals(isSetNoSessionAccess)) {
													criteriaComposite.refreshSessionList(false);
												}
											} catch (Exception e) {
												LOGGER.log(Level.SEVERE, e.toString(), e);
											} finally {
												// Reset in finally so a failing refresh does not
												// block every later one.
												done.set(true);
											}
										}
									});
								}
							}

						}, delay, TimeUnit.SECONDS);

						// The task is registered first and then paused, so a later reSchedule from
						// setActive or partVisible can start it without registering it again.
						if (!Session.getInstance().getPreferences().isSessionRefreshEnabledByDefault()) {
							Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
						}
					}
				}

				@Override
				public void changed(ProgressEvent event) {
				}

			});
		}
	}

	/**
	 * Method to create parameter section.
	 *
	 * @param parent
	 *            the parent composite.
	 */
	private void createParametersSection(Composite parent) {
		// A null or empty map adds no section, so the variables map stays empty for execution.
		if (inParameters != null) {
			if (!inParameters.isEmpty()) {
				Section parametersection = Utils.createSection(toolkit, parent, Messages.get().DeliveryEditorPage_4);
				// Zero size hints, so the section's size comes from the grab and fill settings
				// rather than from its content.
				GridData sectionData = new GridData(0, 0);
				sectionData.grabExcessHorizontalSpace = true;
				sectionData.horizontalAlignment = GridData.FILL;
				sectionData.verticalAlignment = GridData.FILL;
				parametersection.setLayoutData(sectionData);

				final ScrolledComposite scrolledComposite = new ScrolledComposite(parametersection, SWT.V_SCROLL);

				parametersection.setClient(scrolledComposite);
				// Sorted copy so parameters appear in key order; inParameters itself keeps its own
				// order.
				Map<String, Object> sortedParameters = new TreeMap<>(inParameters);
				// executeDelivery sends this same variables map, so the delivery runs with
				// whatever the factory's widgets store in it.
				final Composite parameterComposite = CompositeFactory.createDeliveryParameterInputList(scrolledComposite, sortedParameters, variables);
				scrolledComposite.setContent(parameterComposite);
				scrolledComposite.setExpandVertical(true);
				scrolledComposite.setExpandHorizontal(true);

				// On each resize the minimum size is computed for the current width, so content
				// wraps to that width and only scrolls vertically; the intersection cast makes the
				// lambda serializable.
				final Listener scrolledListener = (Listener & Serializable) event -> {
					int width = scrolledComposite.getClientArea().width;
					scrolledComposite.setMinSize(parameterComposite.computeSize(width, SWT.DEFAULT));
				};

				scrolledComposite.addListener(SWT.Resize, scrolledListener);

				scrolledComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
			}
		}
	}

	/**
	 * Method to create the delivery details section.
	 *
	 * @param parent
	 *            the parent composite
	 * @return the section
	 */
	private Section createDeliveryDetailsSection(Composite parent) {
		Section section = Utils.createSection(toolkit, parent, Messages.get().DeliveryEditorPage_3);
		section.setLayout(new GridLayout());

		section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Composite for section client.
		Composite comp = toolkit.createComposite(section);
		comp.setLayout(new GridLayout());
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		createDeliveryDetailsComposite(comp);

		section.setClient(comp);

		return section;
	}

	/**
	 * Tiny sub-method to add a label and text field to a composite.
	 *
	 * @param parent
	 * @param label
	 * @param value
	 * @return Text
	 */
	private Text addLabelAndText(Composite parent, String label, String value) {
		// Each label and text pair gets its own two-column composite, so in a two-column parent
		// the pairs flow two per row.
		Composite comp = toolkit.createComposite(parent);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(comp);
		toolkit.createLabel(comp, label);
		Text text = new Text(comp, SWT.READ_ONLY);
		// A null value shows as an empty field instead of failing in setText.
		text.setText(value != null ? value : "");

		return text;
	}

	/**
	 * Method to create delivery attribute details.
	 *
	 * @param parent
	 *            the parent composite
	 */
	private void createDeliveryDetailsComposite(Composite parent) {

		Composite comp = toolkit.createComposite(parent);
		comp.setLayout(new GridLayout(2, false));
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		addLabelAndText(comp, Messages.get().DeliveryEditorPage_14, deliveryId);

		addLabelAndText(comp, Messages.get().DeliveryEditorPage_0, deliveryName);
		// Date, user, version and description are skipped when null, while id, name and
		// configuration are always shown, empty if null.
		if (deliveryDate != null) {
			addLabelAndText(comp, Messages.get().DeliveryEditorPage_17, deliveryDate.toString());
		}
		if (userName != null) {
			addLabelAndText(comp, Messages.get().DeliveryEditorPage_16, userName);
		}
		if (version != null) {
			addLabelAndText(comp, Messages.get().DeliveryEditorPage_18, version);
		}
		if (description != null) {
			// The tooltip shows the full description when the single-line field cuts it off.
			Text descText = addLabelAndText(comp, Messages.get().DeliveryEditorPage_19, description);
			descText.setToolTipText(description);
		}
		addLabelAndText(comp, Messages.get().DeliveryEditorPage_15, configurationCode);

		Composite sessComp = toolkit.createComposite(comp);
		sessComp.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		sessComp.setLayoutData(gd);
		toolkit.createLabel(sessComp, Messages.get().DeliveryEditorPage_20);
		// Defaults to the delivery name; executeDelivery reads the possibly edited text at launch
		// time.
		sessionName = toolkit.createText(sessComp, "", SWT.NONE);
		sessionName.setText(deliveryName);
		sessionName.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));

		//Combo box for choose log unit
		String items[] = { "", "-3", "-2", "-1", "0", "100", "200", "300", "400" };

		// Still sessComp, so the label and combo continue its two-column grid as
		// the next row.
		sessComp.setLayout(new GridLayout(2, false));
		// Reapplies the same layout and data object gd, so the composite keeps its full two-column
		// span.
		sessComp.setLayoutData(gd);
		toolkit.createLabel(sessComp, Messages.get().DeliveryEditorPage_1);
		// Read-only, so the log unit can only be one of the listed items.
		logUnitCbx = new CCombo(sessComp, SWT.BORDER | SWT.READ_ONLY);
		logUnitCbx.setEditable(false);
		logUnitCbx.setEnabled(true);
		logUnitCbx.setItems(items);
		logUnitCbx.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));

	}

	/**
	 * Method called when the execute button is triggered.
	 */
	private void executeDelivery() {
		// The configuration code is split on single spaces, e.g. "A B" becomes the array {"A",
		// "B"}.
		DeliveryUtils.executeDelivery(host, port, user, password, deliveryName, sessionName.getText(), variables, configurationCode.split(" "), repoDir,
				logUnitCbx != null ? logUnitCbx.getText() : null);

		// Refreshes after launching only if the session area was built and session access is
		// explicitly allowed, so the new session shows up.
		if (criteriaComposite != null && Boolean.FALSE.equals(isSetNoSessionAccess)) {
			criteriaComposite.refreshSessionList(true);
		}

	}

	/**
	 * Method to handle the the current viewer selection.
	 *
	 * @param viewer
	 */
	public abstract void handleCurrentViewerSelection(Viewer viewer);

	/**
	 * Method to handle the session table refresh.
	 */
	public abstract void handleRefresh();

	/**
	 * Method to return the session list.
	 *
	 * @return SessionRuntimeList
	 */
	public SessionRuntimeList getSessionRuntimeList() {
		// Null when the input was not a DeliveryEditorInput or no delivery wrapper was found.
		return sessionRuntimeList;
	}

}
