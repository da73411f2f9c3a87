/*
 * Builds a session-search criteria panel inside a scrolled form and turns the widget values into a
 * query for the given SessionRuntimeList. The constructor creates the push session, then builds
 * the widgets, then applies default values, in that order. refreshSessionList reads every widget
 * into a key/value map: defaultCriterion goes in first, widget values next and overrideCriterion
 * last, then it hands the map to the list and asks it to refresh. A check-style toolbar action
 * resumes or pauses the schedule named by refreshScheduleId and starts or stops the push session,
 * and dispose stops both if they are still on.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.DurationUnit;
import com.torrimex.app.session.criteria.ExecutionMode;
import com.torrimex.app.session.criteria.LaunchMode;
import com.torrimex.app.session.criteria.Status;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.app.session.criteria.presentation.RelativeDateWidget;
import com.torrimex.ui.criteria.editor.page.MultiSelectionCombo;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.session.TorrimexPushSession;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.tools.MultiStringInputDialog;
import com.torrimex.ui.tools.binding.UnboundedListCtrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Common implementation for Edit criteria composition. 
 */
public class EditCriteriaComposite extends Composite {
	// Criteria spinners and text
	protected RelativeDateWidget fromDate;
	protected Text nameSessionText;
	protected RelativeDateWidget toDate;
	protected Spinner numberSessionSpinner; 
	protected MultiSelectionCombo status;
	protected SessionRuntimeList sessionRuntimeList;
	protected Integer defaultSessionNumber;

	protected UnboundedListCtrl listGroup;

	protected FormToolkit toolkit;

	private Composite criteriaComposite;
	protected ScrolledForm form;

	protected Text configurationText;

	protected Button caseSensitiveBtn;
	protected Text runtimeText;
	protected Text guestHostText;

	protected Text pckId;
	protected Text sessionId;

	// Duration
	protected Text durationFromTxt;
	protected Text durationToTxt;
	protected CCombo durationFromCombo;
	protected CCombo durationToCombo;

	protected MultiSelectionCombo execMode;
	protected MultiSelectionCombo launchMode;

	protected Composite boundaryComposite;

	protected CCombo boundaryModeCombo;
	protected ComboViewer boundaryModeComboViewer;
	/**
	 * When non-null, this value is sent as "boundaryMode" in place of the combo's text.
	 */
	protected String boundaryMode;
	/**
	 * The two entries of boundaryModeCombo; the strict one is selected when the combo starts with
	 * no text.
	 */
	protected static final String BOUNDARY_MODE_STRICT = "Strict"; //$NON-NLS-1$
	protected static final String BOUNDARY_MODE_INCLUSIVE = "Inclusive"; //$NON-NLS-1$

	protected ExpandableComposite advancedSection;

	protected boolean displaySessionChildComboShortText;
	protected Button isSessionChildStandalone;

	/**
	 * Key handed to the schedule manager to reschedule or pause the periodic refresh tied to this
	 * composite.
	 */
	protected String refreshScheduleId;

	/**
	 * Created once per composite in the constructor; started when auto refresh is checked and
	 * stopped when it is unchecked or the composite is disposed.
	 */
	private TorrimexPushSession serverPushSession;

	/**
	 * Kept as a field so isRefreshAutoEnable and dispose can read its checked state.
	 */
	private Action refreshAction;

	protected String fromDefaultType;
	protected String toDefaultType;

	/**
	 * Create a new Edit criteria composite. 
	 * 
	 * @param form - the parent form.
	 * @param toolkit - the form toolkit 
	 * @param sessionRuntimeList - the sessionRuntimeList listener
	 */
	public EditCriteriaComposite(ScrolledForm form, FormToolkit toolkit, SessionRuntimeList sessionRuntimeList, String refreshScheduleId) {
		// The form body is the parent, so the composite sits in the scrolled area while the
		// actions go on the form's toolbar.
		super(form.getBody(), SWT.NONE);
		this.form = form;
		this.toolkit = toolkit;
		this.refreshScheduleId = refreshScheduleId;

		// Must come before createComposite, because auto refresh may be switched on during
		// construction and its run method calls this push session.
		this.serverPushSession = Session.getInstance().createPushSession();

		this.sessionRuntimeList = sessionRuntimeList;
		createComposite();
		// Runs after createComposite because it writes into the date widgets created there.
		setDefaultValue();
	}

	/**
	 * Create the composite user interface.
	 */
	private void createComposite() {

		// Add refresh action on the form tool bar
		ToolBarManager toolbar = (ToolBarManager) form.getToolBarManager();
		toolbar.add(new Action(Messages.get().EditCriteriaComposite_0,
				ExtendedImageRegistry.INSTANCE.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("refresh16x16.jpg"))) { //$NON-NLS-1$
			@Override
			public void run() {
				// Manual refresh, run as a user job.
				refreshSessionList(true);
			}
		});

		// Add auto refresh button
		refreshAction = new Action(Messages.get().EditCriteriaComposite_2,
				ExtendedImageRegistry.INSTANCE.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("refresh_auto_off.png"))) { //$NON-NLS-1$
			@Override
			public int getStyle() {
				return AS_CHECK_BOX;
			}

			@Override
			public void run() {
				// On: resume the schedule, show the "on" icon, and build a tooltip from two
				// messages around the refresh frequency in the preferences. Off: pause the
				// schedule, restore the "off" icon and clear the tooltip.
				if (isChecked()) {
					Session.getInstance().getScheduleManager().reSchedule(refreshScheduleId);
					setImageDescriptor(ExtendedImageRegistry.INSTANCE
							.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("refresh_auto_on.png"))); //$NON-NLS-1$
					setToolTipText(Messages.get().EditCriteriaComposite_5
							+ Session.getInstance().getPreferences().getSessionRefreshFrequency()
							+ Messages.get().EditCriteriaComposite_1);

					serverPushSession.pushSessionStart();
				} else {
					Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
					setImageDescriptor(ExtendedImageRegistry.INSTANCE
							.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("refresh_auto_off.png"))); //$NON-NLS-1$
					setToolTipText(""); //$NON-NLS-1$

					serverPushSession.pushSessionStop();
				}	
			}
		};

		toolbar.add(refreshAction);
		toolbar.update(true);
		// Auto refresh starts on when the preferences say so.
		if (Session.getInstance().getPreferences() != null && Session.getInstance().getPreferences().isSessionRefreshEnabledByDefault()) {
			refreshAction.setChecked(true);
			refreshAction.run();
		}

		GridLayoutFactory.fillDefaults().margins(10, 5).applyTo(this);
		GridDataFactory.fillDefaults().applyTo(this);

		criteriaComposite = toolkit.createComposite(this, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(6).applyTo(criteriaComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(criteriaComposite);

		boundaryComposite = new Composite(this, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(6).applyTo(boundaryComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(boundaryComposite);

		new Label(boundaryComposite, SWT.NONE).setText(Messages.get().EditCriteriaComposite_3);
		this.boundaryModeCombo = new CCombo(boundaryComposite, SWT.BORDER | SWT.READ_ONLY);
		// Replaces the six-column layout applied to boundaryComposite a few lines above, so the
		// four-column layout is the one used.
		boundaryComposite.setLayout(new GridLayout(4, false));
		this.boundaryModeComboViewer = new ComboViewer(boundaryModeCombo);
		boundaryModeComboViewer.setContentProvider(new ArrayContentProvider());
		boundaryModeCombo.add(BOUNDARY_MODE_STRICT);
		boundaryModeCombo.add(BOUNDARY_MODE_INCLUSIVE);

		// A freshly built read-only combo has empty text, so this makes Strict the starting
		// boundary mode.
		if (boundaryModeCombo.getText().isEmpty()) {
			boundaryModeCombo.setText(BOUNDARY_MODE_STRICT);
		}

		// From and to date and spinners
		fromDate = new RelativeDateWidget(criteriaComposite, Messages.get().EditCriteriaComposite_9, true); 
		toDate = new RelativeDateWidget(criteriaComposite, Messages.get().EditCriteriaComposite_12, false); 

		advancedSection = toolkit.createExpandableComposite(this, ExpandableComposite.TWISTIE | ExpandableComposite.TREE_NODE | ExpandableComposite.CLIENT_INDENT | ExpandableComposite.COMPACT);
		advancedSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// On collapse, updateCriteriaDesc gets the chance to set the header text; on
				// expand, the header gets a fixed title. Either way the form reflows because the
				// section's height changed.
				if (e.getState() == false) {
					updateCriteriaDesc();
				}
				else {
					advancedSection.setText(Messages.get().EditCriteriaComposite_14); //$NON-NLS-1$
				}
				form.reflow(true);
			}
		});
		advancedSection.setText(Messages.get().EditCriteriaComposite_15); //$NON-NLS-1$

		GridDataFactory.fillDefaults().grab(true, false).applyTo(advancedSection);
		GridLayoutFactory.fillDefaults().applyTo(advancedSection);

		Composite advancedComp = toolkit.createComposite(advancedSection, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(advancedComp);
		// Two equal-width columns with 50 pixels between them and the default vertical spacing.
		GridLayoutFactory.fillDefaults().spacing(50, LayoutConstants.getSpacing().y).numColumns(2).equalWidth(true).applyTo(advancedComp);

		Composite advancedLeft = toolkit.createComposite(advancedComp, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(advancedLeft);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(advancedLeft);

		Composite advancedRight = toolkit.createComposite(advancedComp);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(advancedRight);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(advancedRight);

		toolkit.createLabel(advancedLeft, Messages.get().EditCriteriaComposite_16, SWT.NONE); //$NON-NLS-1$

		Composite nameComp = toolkit.createComposite(advancedLeft);
		GridDataFactory.fillDefaults().applyTo(nameComp);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(nameComp);

		// No label is passed because the name label was created in advancedLeft just above.
		// nameComp's three columns hold the text-plus-button block, the case-sensitivity label and
		// its checkbox.
		nameSessionText = createMultiStringSelectionComposite(nameComp, null, CriteriaPackage.eINSTANCE.getCriteria_SessionNames());

		toolkit.createLabel(nameComp, Messages.get().EditCriteriaComposite_17); //$NON-NLS-1$

		caseSensitiveBtn = toolkit.createButton(nameComp, "", SWT.CHECK); //$NON-NLS-1$

		configurationText = createMultiStringSelectionComposite(advancedLeft, Messages.get().EditCriteriaComposite_19, CriteriaPackage.eINSTANCE.getCriteria_Configurations()); //$NON-NLS-1$ //$NON-NLS-2$
		runtimeText = createMultiStringSelectionComposite(advancedLeft, Messages.get().EditCriteriaComposite_20, CriteriaPackage.eINSTANCE.getCriteria_Runtimes()); //$NON-NLS-2$
		guestHostText = createMultiStringSelectionComposite(advancedLeft, Messages.get().EditCriteriaComposite_21, CriteriaPackage.eINSTANCE.getCriteria_GuestHost()); //$NON-NLS-1$
		sessionId = createMultiStringSelectionComposite(advancedLeft, Messages.get().EditCriteriaComposite_22, CriteriaPackage.eINSTANCE.getCriteria_SessionsId()); //$NON-NLS-1$ //$NON-NLS-2$

		Composite spinnerAndChildSessionComp = toolkit.createComposite(advancedLeft, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(4).applyTo(spinnerAndChildSessionComp);
		GridDataFactory.fillDefaults().grab(true, false).span(2,1).applyTo(spinnerAndChildSessionComp);

		toolkit.createLabel(spinnerAndChildSessionComp, Messages.get().EditCriteriaComposite_23).setToolTipText(Messages.get().EditCriteriaComposite_24); //$NON-NLS-1$ //$NON-NLS-2$

		isSessionChildStandalone = toolkit.createButton(spinnerAndChildSessionComp, "", SWT.CHECK);

		toolkit.createLabel(spinnerAndChildSessionComp, Messages.get().EditCriteriaComposite_26); //$NON-NLS-1$

		numberSessionSpinner = new Spinner(spinnerAndChildSessionComp, SWT.BORDER);
		// Upper bound raised to Integer.MAX_VALUE; the starting value of 100 is sent as
		// "nbSessions" on every refresh.
		numberSessionSpinner.setMaximum(Integer.MAX_VALUE);
		numberSessionSpinner.setSelection(100);

		// Keys are the Status literals, so the selections returned later are these same literals,
		// which refreshSessionList maps back to numeric status values.
		Map<String, Image> statusSelections = new HashMap<String, Image>();
		statusSelections.put(Status.RUNNING.getLiteral(), ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Running16x16.png"))); //$NON-NLS-1$ //$NON-NLS-2$
		statusSelections.put(Status.DEAD.getLiteral(), ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Dead16x16.png"))); //$NON-NLS-1$ //$NON-NLS-2$
		statusSelections.put(Status.ERROR.getLiteral(), ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Error_16x16.png"))); //$NON-NLS-1$ //$NON-NLS-2$
		statusSelections.put(Status.EXECUTED.getLiteral(), ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/OK1_16x16.png"))); //$NON-NLS-1$ //$NON-NLS-2$
		statusSelections.put(Status.PREPARED.getLiteral(), ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Wait16x16.png"))); //$NON-NLS-1$ //$NON-NLS-2$
		statusSelections.put(Status.KILLED.getLiteral(), ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Killed16x16.png"))); //$NON-NLS-1$ //$NON-NLS-2$

		// get maps a displayed name back to its Status enum value.
		status = new MultiSelectionCombo(advancedRight, Messages.get().EditCriteriaComposite_33, statusSelections) { //$NON-NLS-1$

			@Override
			public Object get(String name) {
				return Status.get(name);
			}
		};

		// Duration

		toolkit.createLabel(advancedRight, Messages.get().EditCriteriaComposite_34); //$NON-NLS-1$

		Composite durationComposite = toolkit.createComposite(advancedRight);
		GridDataFactory.fillDefaults().applyTo(durationComposite);
		GridLayoutFactory.fillDefaults().numColumns(6).applyTo(durationComposite);

		toolkit.createLabel(durationComposite, Messages.get().EditCriteriaComposite_35); //$NON-NLS-1$

		durationFromTxt = toolkit.createText(durationComposite, ""); //$NON-NLS-1$
		// Narrow text box about 30 pixels wide for a number; the unit comes from the combo next to
		// it.
		GridDataFactory.fillDefaults().hint(30, -1).applyTo(durationFromTxt);

		durationFromCombo = new CCombo(durationComposite, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).hint(50, -1).applyTo(durationFromCombo);

		// Only these three literals are recognised by the conversion in refreshSessionList; with
		// no unit chosen, the typed number goes through unscaled.
		durationFromCombo.add(DurationUnit.SECOND.getLiteral());
		durationFromCombo.add(DurationUnit.MINUTE.getLiteral());
		durationFromCombo.add(DurationUnit.HOUR.getLiteral());

		toolkit.createLabel(durationComposite, Messages.get().EditCriteriaComposite_37); //$NON-NLS-1$

		durationToTxt = toolkit.createText(durationComposite, ""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().hint(30, -1).applyTo(durationToTxt);

		durationToCombo = new CCombo(durationComposite, SWT.BORDER | SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).hint(50, -1).applyTo(durationToCombo);

		durationToCombo.add(DurationUnit.SECOND.getLiteral());
		durationToCombo.add(DurationUnit.MINUTE.getLiteral());
		durationToCombo.add(DurationUnit.HOUR.getLiteral());

		Map<String, Image> execModeSelections = new HashMap<String, Image>();
		// Unlike status, the selected execution-mode entries are sent to the list as the raw
		// displayed strings.
		execModeSelections.put(Messages.get().EditCriteriaComposite_39, null); 
		execModeSelections.put(Messages.get().EditCriteriaComposite_40, null); 

		execMode = new MultiSelectionCombo(advancedRight, Messages.get().EditCriteriaComposite_41, execModeSelections) { //$NON-NLS-1$ 

			@Override
			public Object get(String name) {
				return ExecutionMode.get(name);
			}
		};

		Map<String, Image> launchModeSelections = new HashMap<String, Image>();
		launchModeSelections.put(Messages.get().EditCriteriaComposite_42, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_43, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_44, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_45, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_46, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_47, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_48, null); 
		launchModeSelections.put(Messages.get().EditCriteriaComposite_49, null); 

		launchMode = new MultiSelectionCombo(advancedRight, Messages.get().EditCriteriaComposite_50, launchModeSelections) { //$NON-NLS-1$ 

			@Override
			public Object get(String name) {
				return LaunchMode.get(name);
			}
		};

		pckId = createMultiStringSelectionComposite(advancedRight, Messages.get().EditCriteriaComposite_51, CriteriaPackage.eINSTANCE.getCriteria_PackagesId()); //$NON-NLS-2$

		toolkit.createLabel(advancedRight, Messages.get().EditCriteriaComposite_52, SWT.NONE); //$NON-NLS-1$

		listGroup  = new UnboundedListCtrl(advancedRight, SWT.NONE, SWT.BORDER, 0, "... "); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(listGroup);

		// Makes advancedComp the content that the section shows and hides.
		advancedSection.setClient(advancedComp);
	}

	/**
	 * Protected so subclasses can pick other defaults: it sets the from spinner to 100, the from
	 * unit combo to index 2 and the to combo to index 0.
	 */
	protected void setDefaultValue() {
		this.fromDate.getSpinnerItem().setSelection(100);
		this.fromDate.getComboBoxItem().select(2);
		this.toDate.getComboBoxItem().select(0);
	}

	/**
	 * Empty hook; subclasses may override it.
	 */
	protected void refreshSessionChildComboViewer() {

	}

	/**
	 * Empty hook, called when the advanced section collapses; subclasses may fill in a summary
	 * there.
	 */
	protected void updateCriteriaDesc() {

	}

	/**
	 * Builds an optional label, then a text field with a "..." button in a two-column composite.
	 * The button opens a dialog seeded with the current text, and on OK writes the result back and
	 * refreshes. The returned Text is what refreshSessionList later splits on commas.
	 */
	private Text createMultiStringSelectionComposite(Composite parent, String label, final EStructuralFeature feature) {
		if(label!=null)
			toolkit.createLabel(parent, label, SWT.NONE);

		Composite comp = toolkit.createComposite(parent);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(comp);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(comp);

		final Text text = toolkit.createText(comp, ""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).applyTo(text);

		Button btn = toolkit.createButton(comp, "", SWT.NONE); //$NON-NLS-1$
		btn.setText("... "); //$NON-NLS-1$
		btn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The dialog is parented to the currently active shell, and it only opens when the
				// button is clicked on the UI thread.
				MultiStringInputDialog dialog = new MultiStringInputDialog(Display.getCurrent().getActiveShell(), text.getText());

				if (dialog.open() == Window.OK) {
					setAndRefreshMultiStringSelectionComposite(text, dialog.getElements(), feature);
				}
			}
		});

		return text;
	}

	/**
	 * Public so callers can set one of these fields in code and trigger a user-job refresh. The
	 * feature argument is accepted but not used in this body.
	 */
	public void setAndRefreshMultiStringSelectionComposite(Text text, String elts, EStructuralFeature feature) {
		text.setText(elts);
		refreshSessionList(true);
	}

	/**
	 * Base values applied before any widget value, so a widget-derived key with the same name
	 * replaces the entry.
	 */
	Map<String, Object> defaultCriterion = new HashMap<String, Object>();

	public void addDefaultCritera(String key, Object value) {
		defaultCriterion.put(key, value);
	}

	/**
	 * Applied after all widget values, so these entries win. For example, adding "nbSessions" with
	 * 10 here beats the spinner's value.
	 */
	Map<String, Object> overrideCriterion = new HashMap<String, Object>();

	public void addOverridenCritera(String key, Object value) {
		overrideCriterion.put(key, value);
	}

	/**
	 * Get data with current criteria.
	 */
	public void refreshSessionList(boolean userJob) {

		// If no session exist in this indy folder, don't refresh
		if (Session.getInstance().isSelectedLogsEmpty()) {
			return;
		}

		Map<String, Object> criterion = new HashMap<String, Object>();
		criterion.putAll(defaultCriterion);

		criterion.put("nbSessions", numberSessionSpinner.getSelection()); //$NON-NLS-1$

		// Session name
		if(!nameSessionText.getText().isEmpty())
			criterion.put("sessionNames", Arrays.asList(nameSessionText.getText().split(","))); //$NON-NLS-1$ //$NON-NLS-2$

		// Each selected literal is compared with every known status, and matches add that status's
		// numeric value. A literal that matches none is dropped, so "statusList" can end up empty
		// even though something was selected.
		List<String> statusSelection = status.getSelections();

		if(!statusSelection.isEmpty()) {
			List<Integer> selectedStatus = new ArrayList<Integer>();

			// Map each selected status literal to its numeric session status code
			for (String str : statusSelection) {
				if(str.equals(Status.RUNNING.getLiteral())) {
					selectedStatus.add(Status.RUNNING.getValue());
				}
				if(str.equals(Status.DEAD.getLiteral())) {
					selectedStatus.add(Status.DEAD.getValue());
				}
				if(str.equals(Status.ERROR.getLiteral())) {
					selectedStatus.add(Status.ERROR.getValue());
				}
				if(str.equals(Status.EXECUTED.getLiteral())) {
					selectedStatus.add(Status.EXECUTED.getValue());
				}
				if(str.equals(Status.PREPARED.getLiteral())) {
					selectedStatus.add(Status.PREPARED.getValue());
				}
				if(str.equals(Status.KILLED.getLiteral())) {
					selectedStatus.add(Status.KILLED.getValue());
				}
			}
			criterion.put("statusList", selectedStatus); //$NON-NLS-1$
		}

		// Execution mode
		List<String> execModeSelection = execMode.getSelections();
		if(!execModeSelection.isEmpty()) {
			List<String> execModes = new ArrayList<String>();

			for (String str : execModeSelection) {
				execModes.add(str);
			}
			criterion.put("execModes", execModes); //$NON-NLS-1$
		}

		// Launch mode
		List<String> launchModeSelection = launchMode.getSelections();
		if(!launchModeSelection.isEmpty()) {
			List<String> launchModes = new ArrayList<String>();

			for (String str : launchModeSelection) {
				launchModes.add(str);
			}
			criterion.put("launchModes", launchModes); //$NON-NLS-1$
		}

		// Date limit
		criterion.put("beginDate", this.fromDate.getDate());

		criterion.put("endDate", this.toDate.getDate());

		// The boundaryMode field, when set, takes precedence over whatever the combo shows.
		if(boundaryMode!=null)
			criterion.put("boundaryMode", boundaryMode);

		else
			criterion.put("boundaryMode", boundaryModeCombo.getText());

		// Session Id
		if(!sessionId.getText().isEmpty())
			criterion.put("sessionId", Arrays.asList(sessionId.getText().split(","))); //$NON-NLS-1$ //$NON-NLS-2$

		// Runtime
		if(!runtimeText.getText().isEmpty())
			criterion.put("runtimes", Arrays.asList(runtimeText.getText().split(",")));  //$NON-NLS-1$ //$NON-NLS-2$

		// Configuration
		if(!configurationText.getText().isEmpty())
			criterion.put("configurations", Arrays.asList(configurationText.getText().split(",")));  //$NON-NLS-1$ //$NON-NLS-2$

		// Guest Host
		if(!guestHostText.getText().isEmpty())
			criterion.put("guestHosts", Arrays.asList(guestHostText.getText().split(",")));  //$NON-NLS-1$ //$NON-NLS-2$

		// Case Sensivity
		if(caseSensitiveBtn.getSelection())			
			criterion.put("sessNamesCaseSensitiv", caseSensitiveBtn.getSelection());  //$NON-NLS-1$ 

		// package Id
		if(!pckId.getText().isEmpty())
			criterion.put("packageIds", Arrays.asList(pckId.getText().split(",")));  //$NON-NLS-1$ //$NON-NLS-2$

		// Session child combo
		if(isSessionChildStandalone.getSelection())
			criterion.put("sessionChildStandalone", true);  //$NON-NLS-1$
		else criterion.put("sessionChildStandalone", false);  //$NON-NLS-1$

		// Duration from			
		if(!durationFromTxt.getText().isEmpty()) {
			// A zero value sets no bound and the key is left out, and text that is not a whole
			// number is ignored without a message. Otherwise the value is scaled to milliseconds
			// by the chosen unit: 5 with minutes gives 5 × 1000 × 60 = 300000.
			try {
				Long minDuration = Long.valueOf(durationFromTxt.getText());
				if(minDuration != 0 ) {

					if(durationFromCombo.getText().equals(DurationUnit.SECOND.getLiteral())) {
						minDuration = minDuration * 1000;

					} else if(durationFromCombo.getText().equals(DurationUnit.MINUTE.getLiteral())) {
						minDuration = minDuration * 1000 * 60;

					} else if(durationFromCombo.getText().equals(DurationUnit.HOUR.getLiteral())) {
						minDuration = minDuration * 1000 * 60 * 60;
					}

					criterion.put("minDurationMs", minDuration);  //$NON-NLS-1$
				}

			} catch (NumberFormatException exception) {}
		}

		// Duration to			
		if(!durationToTxt.getText().isEmpty()) {
			// Same parsing and scaling as the minimum: 2 with hours gives 2 × 1000 × 60 × 60 =
			// 7200000, stored as "maxDurationMs".
			try {
				Long toDuration = Long.valueOf(durationToTxt.getText());
				if(toDuration != 0 ) {

					if(durationToCombo.getText().equals(DurationUnit.SECOND.getLiteral())) {
						toDuration = toDuration * 1000;

					} else if(durationToCombo.getText().equals(DurationUnit.MINUTE.getLiteral())) {
						toDuration = toDuration * 1000 * 60;

					} else if(durationToCombo.getText().equals(DurationUnit.HOUR.getLiteral())) {
						toDuration = toDuration * 1000 * 60 * 60;
					}
					criterion.put("maxDurationMs", toDuration);  //$NON-NLS-1$
				}

			} catch (NumberFormatException exception) {}
		}

		// Overrides go last so they beat both the defaults and the widget values.
		criterion.putAll(overrideCriterion);
		sessionRuntimeList.setCriterion(criterion);
		// The criterion has to be set before refresh, so that the refresh runs with the map built
		// here, using this composite's display.
		sessionRuntimeList.refresh(getDisplay(), userJob);
	}

	/**
	 * @return - true if the auto update is enable
	 */
	public boolean isRefreshAutoEnable() {
		// True only when the action exists, is enabled and is checked, the same state in which the
		// schedule was resumed and the push session started.
		if (refreshAction != null && refreshAction.isEnabled()
				&& refreshAction.isChecked()) {
			return true;
		}

		return false;
	}

	@Override
	public void dispose() {
		// Stops the periodic refresh and the push session only if auto refresh is still on; if it
		// is off, both were already stopped by the action.
		if (isRefreshAutoEnable()) {
			Session.getInstance().getScheduleManager().pauseSchedule(refreshScheduleId);
			serverPushSession.pushSessionStop();
		}
		sessionRuntimeList.dispose();
		// The list is disposed with this composite and the field cleared, so getSessionRuntimeList
		// returns null afterwards.
		sessionRuntimeList = null;
		super.dispose();
	}

	/**
	 * Returns null once the composite has been disposed.
	 */
	public SessionRuntimeList getSessionRuntimeList() {
		return this.sessionRuntimeList;
	}
}
