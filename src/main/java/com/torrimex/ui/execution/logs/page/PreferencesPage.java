/*
 * Builds an Eclipse Forms editor page that edits the Preferences object of an Application model
 * through check boxes and spinners. createFormContent lays out the widgets in
 * createPreferenceComposite, which pairs each SWT control with a BindingButton or BindingSpinner.
 * Each wrapper ties its control to one Preferences feature from LogsPackage, through a shared
 * DataBindingContext and the EditingDomain. bind() then attaches all those wrappers to
 * root.getPreferences(), so the wrappers must be built before bind() runs. Every control is
 * created with the result of the session's PARAMETER_PREFERENCES_UPDATE check, and the retry
 * interval spinner is also enabled only while the auto-connect check box is on.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.ui.tools.activity.ActivityManager;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingSpinner;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The FormEditor drives this page's lifecycle: the constructor only stores model state, and the
 * widgets and bindings are built later, when the editor calls createFormContent.
 */
public class PreferencesPage extends FormPage {

	/**
	 * Cast from the EObject given to the constructor; every binding on the page targets its
	 * getPreferences() object.
	 */
	private Application root;
	private EditingDomain editingDomain;
	private AdapterFactoryItemDelegator afid;
	/**
	 * A single context, passed to every binding wrapper that createPreferenceComposite builds.
	 */
	private DataBindingContext ctx;
	private ScrolledForm form;
	private FormToolkit toolkit;

	private Button displayBuildUnderPckBtn;
	private BindingButton displayBuildUnderPck;
	/**
	 * Settings are kept as pairs of an SWT control and the binding wrapper built around it, which
	 * bind() later attaches to the model.
	 */
	private Button runtimeAutoConnectBtn;
	private BindingButton runtimeAutoConnect;
	private Spinner sessionRefreshSpinner;
	/**
	 * Kept as a field because updateIntervalSelectionEnablement toggles it after construction.
	 */
	private Spinner retryIntervalSpinner;
	private Spinner sessionTimeoutSpinner;
	private BindingSpinner retryInterval;
	private BindingSpinner sessionRefresh;
	private BindingSpinner sessionTimeout;
	private Button connectionConfigurationBtn;
	private BindingButton connectionConfiguration;
	private Button sessionRefreshEnabledBtn;
	private BindingButton sessionRefreshEnabled;
	private BindingButton analyzeAfterBuild;
	private Button analyzeAfterBuildBtn;
	private BindingButton hideSessionReportsActions;
	private Button hideSessionReportsActionsBtn;
	private Button retrieveRepoDetailsinSessionReportsBtn;
	private BindingButton retrieveRepoDetailsinSessionReports;
	private Button navAutoRefreshBtn;
	private BindingButton navAutoRefresh;
	private BindingButton autoAnalyzeRuntimes;
	private Button autoAnalyzeRuntimesBtn;
	private Button openVersionDialogOnCreateBtn;
	private BindingButton openVersionDialogOnCreate;
	private Button refreshRuntimesOnDeploymentPublicationBtn;
	private BindingButton refreshRuntimesOnDeploymentPublication;

	

	public PreferencesPage(FormEditor editor, EObject root, EditingDomain domain, ComposedAdapterFactory adapterFactory) {
		super(editor, "pref_page", "");
		// The cast requires an Application; any other EObject throws ClassCastException here,
		// before any widget exists.
		this.root = (Application) root;
		this.editingDomain = domain;
		this.afid = new AdapterFactoryItemDelegator(adapterFactory);
		this.afid.getText(root);
		this.ctx = new DataBindingContext();
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		// toolkit and form must be assigned before createPreferenceComposite, which builds all
		// widgets with them.
		this.toolkit = managedForm.getToolkit();
		this.form = managedForm.getForm();
		GridLayoutFactory.fillDefaults().applyTo(form.getBody());
		createPreferenceComposite();
		// bind() comes last because it dereferences the wrappers that createPreferenceComposite
		// assigns; called earlier, its first line would throw NullPointerException.
		bind();
	}

	/**
	 * Hands the same Preferences object to the eleven wrappers built in createPreferenceComposite,
	 * so each control then shows and edits one feature of it. A wrapper added there but not listed
	 * here stays unattached to the model.
	 */
	private void bind() {
		runtimeAutoConnect.bind(root.getPreferences());
		retryInterval.bind(root.getPreferences());
		sessionRefresh.bind(root.getPreferences());
		sessionTimeout.bind(root.getPreferences());
		sessionRefreshEnabled.bind(root.getPreferences());
		hideSessionReportsActions.bind(root.getPreferences());
		retrieveRepoDetailsinSessionReports.bind(root.getPreferences());
		navAutoRefresh.bind(root.getPreferences());
		refreshRuntimesOnDeploymentPublication.bind(root.getPreferences());
		autoAnalyzeRuntimes.bind(root.getPreferences());
		openVersionDialogOnCreate.bind(root.getPreferences());
		
	}

	private void createPreferenceComposite() {
		Composite prefComposite = toolkit.createComposite(form.getBody(), SWT.NONE);
		// A two-column grid holds labels in the first column and their controls in the second;
		// groups span both columns so they stretch across the page.
		GridLayoutFactory.fillDefaults().margins(50, 10).spacing(20, 10).numColumns(2).applyTo(prefComposite);
		GridDataFactory.fillDefaults().applyTo(prefComposite);

		Group repoGroup = new Group(prefComposite, SWT.NULL);
		repoGroup.setText(Messages.get().PreferencesPage_2);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(repoGroup);
		GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(2).applyTo(repoGroup);
		
		toolkit.createLabel(repoGroup, Messages.get().PreferencesPage_3);
		// The PARAMETER_PREFERENCES_UPDATE authorization is evaluated anew for each control and
		// passed to ActivityManager together with it.
		autoAnalyzeRuntimesBtn = ActivityManager.createButton(toolkit, repoGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		// Construction only ties the check box to the AutoAnalyzeRuntimes feature; the model
		// object is supplied later in bind().
		autoAnalyzeRuntimes = new BindingButton(ctx, autoAnalyzeRuntimesBtn, null, LogsPackage.eINSTANCE.getPreferences_AutoAnalyzeRuntimes(), editingDomain);
		
		toolkit.createLabel(repoGroup, Messages.get().PreferencesPage_5);
		navAutoRefreshBtn = ActivityManager.createButton(toolkit, repoGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		// The feature differs from the field name: this check box edits RefreshTreeStatus.
		navAutoRefresh = new BindingButton(ctx, navAutoRefreshBtn, null, LogsPackage.eINSTANCE.getPreferences_RefreshTreeStatus(), editingDomain);

		toolkit.createLabel(repoGroup, Messages.get().PreferencesPage_7);
		openVersionDialogOnCreateBtn = ActivityManager.createButton(toolkit, repoGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		// This check box edits the DisplayVersionPopupOnCreate feature.
		openVersionDialogOnCreate = new BindingButton(ctx, openVersionDialogOnCreateBtn, null, LogsPackage.eINSTANCE.getPreferences_DisplayVersionPopupOnCreate(), editingDomain);
		
		toolkit.createLabel(repoGroup, Messages.get().PreferencesPage_24);
		refreshRuntimesOnDeploymentPublicationBtn = ActivityManager.createButton(toolkit, repoGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		refreshRuntimesOnDeploymentPublication = new BindingButton(ctx, refreshRuntimesOnDeploymentPublicationBtn, null, LogsPackage.eINSTANCE.getPreferences_RefreshRuntimesOnDeploymentPublication(), editingDomain);
		
		
		// The second group uses the same two-column label/control layout as the first.
		Group sessReportGroup = new Group(prefComposite, SWT.NULL);
		sessReportGroup.setText(Messages.get().PreferencesPage_9);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(sessReportGroup);
		GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(2).applyTo(sessReportGroup);

		toolkit.createLabel(sessReportGroup, Messages.get().PreferencesPage_10);
		runtimeAutoConnectBtn = ActivityManager.createButton(toolkit, sessReportGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		// Both directions keep the retry interval spinner enabled only while auto-connect is on
		EMFUpdateValueStrategy autoConnectValueUpdateStrategy = new EMFUpdateValueStrategy() {
			// doSet runs when the strategy writes a value to its destination; the enablement is
			// updated first, and then super.doSet performs the actual write.
			@Override
			protected IStatus doSet(IObservableValue observableValue, Object value) {
				// The value must be a non-null Boolean, because updateIntervalSelectionEnablement
				// unboxes it.
				updateIntervalSelectionEnablement((Boolean) value);
				return super.doSet(observableValue, value);
			}
		};
		EMFUpdateValueStrategy autoConnectModelUpdateStrategy = new EMFUpdateValueStrategy() {
			@Override
			protected IStatus doSet(IObservableValue observableValue, Object value) {
				updateIntervalSelectionEnablement((Boolean) value);
				return super.doSet(observableValue, value);
			}
		};
		// The strategies reach retryIntervalSpinner, which is assigned only a few lines below.
		// bind() runs after the whole composite is built, so the spinner exists by then.
		runtimeAutoConnect = new BindingButton(ctx, runtimeAutoConnectBtn, null, LogsPackage.eINSTANCE.getPreferences_AutoConnectRuntimes(), editingDomain, autoConnectValueUpdateStrategy,
				autoConnectModelUpdateStrategy);

		toolkit.createLabel(sessReportGroup, Messages.get().PreferencesPage_12);
		// A nested two-column composite keeps the spinner and its trailing label together in the
		// group's second column.
		Composite retryComposite = toolkit.createComposite(sessReportGroup);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(retryComposite);
		GridDataFactory.fillDefaults().applyTo(retryComposite);
		retryIntervalSpinner = ActivityManager.createSpinner(retryComposite, Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));
		// Allowed values run from 5 to 300 inclusive.
		retryIntervalSpinner.setMaximum(300);
		retryIntervalSpinner.setMinimum(5);
		retryInterval = new BindingSpinner(ctx, retryIntervalSpinner, null, LogsPackage.eINSTANCE.getPreferences_RuntimeAutoConnnectRetryInterval(), editingDomain);
		toolkit.createLabel(retryComposite, Messages.get().PreferencesPage_13);

		toolkit.createLabel(sessReportGroup, Messages.get().PreferencesPage_14);
		sessionRefreshEnabledBtn = ActivityManager.createButton(toolkit, sessReportGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		sessionRefreshEnabled = new BindingButton(ctx, sessionRefreshEnabledBtn, null, LogsPackage.eINSTANCE.getPreferences_SessionRefreshEnabledByDefault(), editingDomain);

		toolkit.createLabel(sessReportGroup, Messages.get().PreferencesPage_16);
		Composite sessionRefreshComposite = toolkit.createComposite(sessReportGroup);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(sessionRefreshComposite);
		GridDataFactory.fillDefaults().applyTo(sessionRefreshComposite);
		sessionRefreshSpinner = ActivityManager.createSpinner(sessionRefreshComposite, Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));
		sessionRefreshSpinner.setMaximum(300);
		// Allowed values run from 10 to 300 inclusive, a higher floor than the retry interval's.
		sessionRefreshSpinner.setMinimum(10);
		sessionRefresh = new BindingSpinner(ctx, sessionRefreshSpinner, null, LogsPackage.eINSTANCE.getPreferences_SessionRefreshFrequency(), editingDomain);
		toolkit.createLabel(sessionRefreshComposite, Messages.get().PreferencesPage_17);

		toolkit.createLabel(sessReportGroup, Messages.get().PreferencesPage_18);
		hideSessionReportsActionsBtn = ActivityManager.createButton(toolkit, sessReportGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		hideSessionReportsActions = new BindingButton(ctx, hideSessionReportsActionsBtn, null, LogsPackage.eINSTANCE.getPreferences_HideSessionsActions(), editingDomain);

		toolkit.createLabel(sessReportGroup, Messages.get().PreferencesPage_20);
		retrieveRepoDetailsinSessionReportsBtn = ActivityManager.createButton(toolkit, sessReportGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));  //$NON-NLS-1$
		retrieveRepoDetailsinSessionReports = new BindingButton(ctx, retrieveRepoDetailsinSessionReportsBtn, null, LogsPackage.eINSTANCE.getPreferences_RetrieveRepoFromSessionReports(), editingDomain);
		
		// This row goes straight into prefComposite instead of a group, so its label and value
		// composite fill the outer grid's two columns.
		toolkit.createLabel(prefComposite, Messages.get().PreferencesPage_22);
		Composite sessionTimeoutComposite = toolkit.createComposite(prefComposite);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(sessionTimeoutComposite);
		GridDataFactory.fillDefaults().applyTo(sessionTimeoutComposite);
		// Unlike the other two spinners, no range is set here, so this one keeps the bounds it has
		// after createSpinner.
		sessionTimeoutSpinner = ActivityManager.createSpinner(sessionTimeoutComposite, Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));
		sessionTimeout = new BindingSpinner(ctx, sessionTimeoutSpinner, null, LogsPackage.eINSTANCE.getPreferences_HTTPSessionTimeout(), editingDomain);
		toolkit.createLabel(sessionTimeoutComposite, Messages.get().PreferencesPage_23);

		
	}


	/**
	 * For example, with auto-connect true and an authorized user the spinner is enabled. With
	 * auto-connect false it is disabled even for an authorized user, and an unauthorized user gets
	 * a disabled spinner whatever the check box says. The authorization is checked again on every
	 * call.
	 */
	private void updateIntervalSelectionEnablement(Boolean value) {
		retryIntervalSpinner.setEnabled(value && Session.getInstance().isAuthorized(Action.PARAMETER_PREFERENCES_UPDATE));
	}


}
