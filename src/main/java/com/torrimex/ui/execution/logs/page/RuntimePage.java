/*
 * Provides the editor page for one runtime of an application model. It builds a form of bound text
 * fields, check boxes and two combo viewers, and rebinds them each time the master list selection
 * changes. selectionChanged attaches every binding to the chosen runtime and fills the
 * ciphering-key and log-database combos from the application root. It detaches the combo listeners
 * while setting their initial selection, so only user choices reach the RuntimePageController. Two
 * test buttons open a ProgressBarPopUp that asks EngineRegistry for an engine built from the
 * runtime's host, port, user and computed password; the second also runs a session-log test.
 * createFormContent must run before selectionChanged, because selectionChanged uses the widgets
 * and bindings it creates.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.impl.RuntimeImpl;
import com.torrimex.app.execution.logs.util.NameValidator;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.ui.execution.logs.controller.RuntimePageController;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.OnClickMouseListener;
import com.torrimex.ui.tools.ProgressBarPopUp;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.pages.IPageController;
import com.torrimex.ui.tools.pages.Page;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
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
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Page for editing a {@link com.torrimex.app.execution.logs.Runtime}
 */
public class RuntimePage extends IdentifiablePage { 
	private BindingText host;
	private BindingText port;
	private BindingText name;
	private Button testButton;
	private Button testLogButton;
	private BindingButton isSetable;
	private com.torrimex.app.execution.logs.Runtime runtime;
	private Text nameText;
	private Text portText;
	private Text hostText;
	private Button isSetableButton;
	/**
	 * Shared message for the port field: it is both the decoration tooltip and the text passed to
	 * the number-required validator.
	 */
	private String errorText = Messages.get().RuntimePage_0;
	private Button showInNavigatorButton;
	private BindingButton showInNavigator;
	/**
	 * Set only by the constructor when the editor was opened to create a runtime;
	 * createEditSection reads it once to decide whether to add the hidden browser that creates the
	 * new element.
	 */
	private boolean createNewRuntime = false;
	private Text userText;
	private BindingText user;
	private Text passwordText;
	private BindingText password;
	private ComboViewer keyViewer;
	/**
	 * Forwards the first selected Key to the controller, ignoring empty selections and non-Key
	 * elements. selectionChanged detaches it while setting the combo programmatically, so loading
	 * a runtime never writes its displayed key back to the model.
	 */
	private ISelectionChangedListener keyListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			if (!event.getSelection().isEmpty()) {
				Object key = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (key instanceof Key) {
					((RuntimePageController) controller).setRuntimeKey(runtime, (Key) key);
				}
			}
		}
	};
	private ComboViewer logDatabaseViewer;
	/**
	 * An Rdbms choice sets the runtime's log database, while a LogDatabaseModeType choice sets the
	 * mode instead. The test-log button is then re-evaluated, because its enabled state depends on
	 * whether the runtime now uses the runtime-provided connection.
	 */
	private ISelectionChangedListener logDatabaseListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			if (!event.getSelection().isEmpty()) {
				Object selected = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (selected instanceof Rdbms) {
					((RuntimePageController) controller).setRuntimeLogDatabase(runtime, (Rdbms) selected);
				} else if (selected instanceof LogDatabaseModeType) {
					((RuntimePageController) controller).setRuntimeLogDatabaseMode(runtime, (LogDatabaseModeType) selected);
				}
				updateTestLogButtonState();
			}
		}
	};
	/**
	 * Warning strip above the fields; it is hidden at creation and shown or hidden only by
	 * showWarningIfNeeded.
	 */
	private Composite warningComp;
	private Label warningLabel;
	private IObservableValue hostObservable;
	private GridDataFactory warningCompGridData;
	private static final Logger LOGGER = Logger.getLogger(RuntimePage.class.getName());

	/**
	 * Constructor
	 *
	 * @param editor Form Editor
	 * @param application Application
	 * @param editingDomain Editing Domain
	 * @param controller Page Controller
	 * @param adapterFactory Adapter Factory
	 */
	public RuntimePage(FormEditor editor, Application application, EditingDomain editingDomain, IPageController controller, ComposedAdapterFactory adapterFactory) {
		// Create and delete permissions are read from the session once, here, and handed to the
		// base page together with the page id string.
		super(editor, application, editingDomain,
		controller, adapterFactory,
		Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_CREATE),
		Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_DELETE), "runtime_page"); //$NON-NLS-1$
		// Only a TorrimexResourceEditorInput flagged as create switches the page into creation
		// mode; any other input leaves the flag false.
		if (editor.getEditorInput() instanceof TorrimexResourceEditorInput && ((TorrimexResourceEditorInput) editor.getEditorInput()).isCreate()) {
			createNewRuntime = true;
		}
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void selectionChanged(EObject elt) {
		// A null element means nothing is selected: every binding is disposed and both combos are
		// emptied, but the warning strip and the test-log button are left as they were.
		if (elt == null) {
			host.dispose();
			port.dispose();
			name.dispose();
			isSetable.dispose();
			user.dispose();
			password.dispose();
			showInNavigator.dispose();
			this.keyViewer.setInput(null);
			this.keyViewer.setSelection(StructuredSelection.EMPTY);
			this.logDatabaseViewer.setInput(null);
			this.logDatabaseViewer.setSelection(StructuredSelection.EMPTY);
		} else {
			// The element must be a Runtime. It is stored before binding, so validators and
			// listeners that read this.runtime already see the new selection.
			this.runtime = (com.torrimex.app.execution.logs.Runtime) elt;
			host.bind(elt);
			port.bind(elt);
			name.bind(elt);
			isSetable.bind(elt);
			user.bind(elt);
			password.bind(elt);
			showInNavigator.bind(elt);
			// The listener is removed before setInput and setSelection and added back afterwards;
			// otherwise the programmatic selection would reach the controller as a key change.
			keyViewer.removeSelectionChangedListener(keyListener);
			this.keyViewer.setInput(((Application) root).getKey());
			// A runtime with no ciphering key shows the legacy key of the root's resource. The
			// model is not changed, because the listener is detached at this point.
			this.keyViewer.setSelection(new StructuredSelection(
					runtime.getCipheringKey() == null ? AppKeyController.getLegacyKey((TorrimexJsonTexoResource) root.eResource())
							: runtime.getCipheringKey()));
			keyViewer.addSelectionChangedListener(keyListener);
			logDatabaseViewer.removeSelectionChangedListener(logDatabaseListener);
			logDatabaseViewer.setInput(buildLogDatabaseInput());
			Object selectedLogDatabase;
			// Order of precedence: an explicit Rdbms, then an explicitly set mode, then the
			// noSessionAccess flag (true gives DISABLED, false gives RUNTIME_PROVIDED), else
			// DISABLED. Example: no database, mode unset, noSessionAccess set to false selects
			// RUNTIME_PROVIDED.
			if (runtime.getLogDatabase() != null) {
				selectedLogDatabase = runtime.getLogDatabase();
			} else if (runtime.isSetLogDatabaseMode()) {
				selectedLogDatabase = runtime.getLogDatabaseMode();
			} else if (runtime.isSetNoSessionAccess()) {
				selectedLogDatabase = runtime.isNoSessionAccess() ? LogDatabaseModeType.DISABLED : LogDatabaseModeType.RUNTIME_PROVIDED;
			} else {
				selectedLogDatabase = LogDatabaseModeType.DISABLED;
			}
			logDatabaseViewer.setSelection(new StructuredSelection(selectedLogDatabase));
			logDatabaseViewer.addSelectionChangedListener(logDatabaseListener);
			// Both follow-up checks run after the combos are filled, so the button and the warning
			// reflect the runtime just bound.
			updateTestLogButtonState();
			showWarningIfNeeded();
		}
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm, "Runtime Edition Page", null, null); //$NON-NLS-1$
		this.createEditSection(form, this.toolkit, "Properties"); //$NON-NLS-1$
	}


	/**
	 * Shows a warning when the host has no explicit protocol or uses the RMI protocol
	 */
	private void showWarningIfNeeded() {
		// The check reads the host widget's text rather than the model, so it also reflects typing
		// that the binding has not yet committed. The RMI message is only considered once a
		// protocol is present. With no runtime, the strip is hidden.
		Boolean warning = false;
		if (runtime != null) {
			if (!RuntimeImpl.hostHasExplicitProtocol(hostText.getText())) {
				warningLabel.setText(Messages.get().RuntimePage_3);
				warning = true;
			} else {
				if (RuntimeImpl.isRmiProtocol(hostText.getText())) {
					warningLabel.setText(Messages.get().RuntimePage_4);
					warning = true;
				}
			}
		}
		warningComp.setVisible(warning);
	}

	/**
	 * Items are the application's Rdbms entries followed by the two modes; the viewer's sorter
	 * sets the displayed order, not this list order.
	 */
	private List<Object> buildLogDatabaseInput() {
		List<Object> items = new ArrayList<>();
		items.addAll(((Application) root).getRdbms());
		items.add(LogDatabaseModeType.RUNTIME_PROVIDED);
		items.add(LogDatabaseModeType.DISABLED);
		return items;
	}

	private void updateTestLogButtonState() {
		// These guards let the method be called before the widgets exist, after they are disposed,
		// or before any runtime is selected, without failing.
		if (testLogButton == null || testLogButton.isDisposed() || runtime == null) {
			return;
		}
		// Only a Boolean.TRUE stored in the button's data counts as authorized; null or any other
		// value keeps the button disabled.
		boolean authorized = Boolean.TRUE.equals(testLogButton.getData());
		testLogButton.setEnabled(authorized && runtime.isUsingRuntimeProvidedLogConnection());
	}

	/**
	 * Create Edit Section
	 * 
	 * @param form contains the form.
	 * @param toolkit form toolkit
	 * @param title section title
	 */
	private void createEditSection(final ScrolledForm form, FormToolkit toolkit, final String title) {
		// Warning
		this.warningComp = toolkit.createComposite(client, SWT.NONE);
		//define Layout
		GridLayoutFactory.fillDefaults().numColumns((2)).applyTo(warningComp);
		//define Layout Data
		GridDataFactory.fillDefaults().grab(true, false).span((2), 2).applyTo(warningComp);

		// An empty label that holds the warning icon beside the message label.
		final Label warningImg = toolkit.createLabel(warningComp, "");// $NON-NLS-1$
		try {
			// The image is created by this page, so the dispose listener frees it with its label.
			// The intersection cast makes the lambda serializable. If the URL cannot be built, the
			// label simply has no image.
			final Image warningImage = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.jface/org/eclipse/jface/dialogs/images/message_warning.gif")).createImage();//$NON-NLS-1$
			warningImg.setImage(warningImage);
			warningImg.addDisposeListener((DisposeListener & Serializable) e -> warningImage.dispose());
		} catch (MalformedURLException e) {
		}
		//define Layout Data
		GridDataFactory.fillDefaults().grab(false,false).hint(-1, 50).applyTo(warningImg);
		warningLabel = toolkit.createLabel(warningComp, "", SWT.WRAP); // $NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true,true).hint(-1, 40).applyTo(warningLabel);
		// Hidden until showWarningIfNeeded finds a host without a protocol or with RMI.
		warningComp.setVisible(false);

		//General information
		Composite textComp = toolkit.createComposite(client, SWT.NONE);
		//define Layout
		GridLayoutFactory.fillDefaults().numColumns((2)).applyTo(textComp);
		//define Layout Data
		GridDataFactory.fillDefaults().grab(true, false).span((2), 1).applyTo(textComp);

		toolkit.createLabel(textComp, Messages.get().RuntimePage_1);
		nameText = ActivityManager.createText(toolkit, textComp, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		final String emptyMsg = Messages.get().RuntimePage_5;
		final String errorMsg = Messages.get().RuntimePage_6;
		// Tips
		final ControlDecoration controlDecorationName = new ControlDecoration(nameText, SWT.TOP | SWT.LEFT);
		controlDecorationName.setDescriptionText(errorMsg);
		final FieldDecoration fieldDecorationName = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_WARNING);
		controlDecorationName.setImage(fieldDecorationName.getImage());
		controlDecorationName.hide();
		// Binding and validation
		name = new BindingText(this.ctx, nameText, null, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), editingDomain);
		// The pattern accepts letters, digits and underscores only: "rt_prod1" passes, while
		// "rt-prod" fails with errorMsg. The overrides give the validator the current runtime's
		// name and its siblings' names to compare against.
		name.setTargetValidator(new NameValidator(controlDecorationName, "[A-Za-z0-9\\_]*", errorMsg, emptyMsg) { //$NON-NLS-1$
			@Override
			public String getSelectedName() {
				// Evaluated at validation time, so it uses whichever runtime selectionChanged
				// bound last.
				return RuntimePage.this.runtime.getResourceName();
			}

			@Override
			public Set<String> getExistingNames() {
				return RuntimePage.this.getSiblingsNames();
			}
		});
		
		Group standardGroup = new Group(this.client, SWT.NONE);
		standardGroup.setBackground(this.client.getBackground());
		standardGroup.setLayout(new GridLayout(2, false));
		standardGroup.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		standardGroup.setText(Messages.get().RuntimePage_31);
		
		//Host
		toolkit.createLabel(standardGroup, Messages.get().RuntimePage_8);
		this.hostText = ActivityManager.createText(toolkit, standardGroup, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		this.hostText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.host = new BindingText(this.ctx, this.hostText, null, LogsPackage.eINSTANCE.getRuntime_Host(), this.editingDomain);

		// Tips
		final ControlDecoration controlDecorationHost = new ControlDecoration(hostText, SWT.TOP | SWT.LEFT);
		controlDecorationHost.setDescriptionText(Messages.get().RuntimePage_3);
		final FieldDecoration fieldDecorationHost = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_WARNING);
		controlDecorationHost.setImage(fieldDecorationHost.getImage());
		controlDecorationHost.hide();
		// Binding and validation
		host.setTargetValidator(new IValidator() {

			@Override
			public IStatus validate(Object value) {
				// Only String values are checked; anything else passes. A host without an explicit
				// protocol shows the decoration and returns an error status carrying the same
				// message as the warning strip.
				if (value instanceof String && !RuntimeImpl.hostHasExplicitProtocol((String) value)) {
					controlDecorationHost.show();
					return ValidationStatus.error(Messages.get().RuntimePage_3);
				}
				controlDecorationHost.hide();
				return Status.OK_STATUS;
			}
		});

		// Refreshes the warning strip on every keystroke, independently of the validator.
		hostText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				showWarningIfNeeded();
			}
		});

		//Port
		toolkit.createLabel(standardGroup, Messages.get().RuntimePage_9);
		portText = ActivityManager.createText(toolkit, standardGroup, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		portText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		final ControlDecoration controlDecoration = new ControlDecoration(portText, SWT.TOP | SWT.LEFT);
		final FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setDescriptionText(errorText);
		controlDecoration.setImage(fieldDecoration.getImage());
		// The port is bound with a number-required validator that uses errorText and the error
		// decoration.
		Page.NumberRequiredValidator nbValidator = new Page.NumberRequiredValidator(this, errorText, controlDecoration);
		port  = new BindingText(this.ctx, portText, null, LogsPackage.eINSTANCE.getRuntime_Port(), this.editingDomain);
		port.setTargetValidator(nbValidator);

		//User
		toolkit.createLabel(standardGroup, Messages.get().RuntimePage_10);
		userText = ActivityManager.createText(toolkit, standardGroup, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		userText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		user = new BindingText(this.ctx, userText, null, LogsPackage.eINSTANCE.getRuntime_User(), this.editingDomain);

		//Password
		toolkit.createLabel(standardGroup, Messages.get().RuntimePage_11);
		// SWT.PASSWORD masks the typed characters.
		passwordText = ActivityManager.createText(toolkit, SWT.PASSWORD, standardGroup, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		passwordText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Target-to-model strategy: non-String values use default conversion. A null or empty
		// entry becomes the empty string, which is still encrypted with the application key. An
		// encryption failure is logged and rethrown as IllegalStateException.
		password = new BindingText(this.ctx, passwordText, null, LogsPackage.eINSTANCE.getRuntime_Password(), this.editingDomain,
				new EMFUpdateValueStrategy() {

					@Override
					public Object convert(Object value) {
						if (value != null && !(value instanceof String)) {
							return super.convert(value);
						}
						if (value == null || ((String) value).isEmpty()) {
							value = ""; //$NON-NLS-1$
						}
						try {
							return AppKeyController.encryptWithAppKey((String) value);
						} catch (Exception e) {
							LOGGER.log(Level.SEVERE, e.toString(), e);
							throw new IllegalStateException(e);
						}
					}
				}, new EMFUpdateValueStrategy() {

					// Model-to-target strategy: the result is always the empty string, so the
					// stored value is never shown in the field. Decryption is attempted only so
					// that a failure gets logged.
					@Override
					public Object convert(Object value) {
						if (value != null && !(value instanceof String)) {
							return ""; //$NON-NLS-1$
						}
						if (value == null || ((String) value).isEmpty()) {
							value = ""; //$NON-NLS-1$
						}
						try {
							AppKeyController.decryptWithAppKey((String) value);
						} catch (Exception e) {
							LOGGER.log(Level.SEVERE, e.toString(), e);
						}
						return ""; //$NON-NLS-1$
					}
				});

		//Ciphering Key
		Composite keyComp = new Composite(standardGroup, SWT.NONE);
		//define Layout Data
		GridDataFactory.fillDefaults().span(2, 0).grab(true, false).applyTo(keyComp);
		//define Layout
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(keyComp);

		toolkit.createLabel(keyComp, "Ciphering Key"); //$NON-NLS-1$
		final Label keyHelpLabel = toolkit.createLabel(keyComp, ""); //$NON-NLS-1$
		try {
			final Image keyHelpImg = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.jface/org/eclipse/jface/dialogs/images/help.gif")).createImage();//$NON-NLS-1$
			keyHelpLabel.setImage(keyHelpImg);
			keyHelpLabel.addDisposeListener((DisposeListener & Serializable) e -> keyHelpImg.dispose());
		} catch (MalformedURLException e) {
		}
		// Clicking the help icon opens an information dialog on the active shell.
		keyHelpLabel.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseUp(MouseEvent e){
				if(e.getSource() instanceof Label){
					String message = Messages.get().RuntimePage_17;
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(),Messages.get().RuntimePage_19 , message);
				}
			}
		});
		//binding
		this.keyViewer = new ComboViewer(keyComp, SWT.READ_ONLY);
		this.keyViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		this.keyViewer.setLabelProvider(this.labelProvider);
		this.keyViewer.setContentProvider(new ArrayContentProvider());
		this.keyViewer.getCombo().setEnabled(Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		// Sorts keys by their label text. A null label for e1 sorts first, and a null for e2 alone
		// sorts last.
		this.keyViewer.setSorter(new ViewerSorter() {

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				String s1 = labelProvider.getText(e1);
				String s2 = labelProvider.getText(e2);
				if (s1 == null) return -1;
				if (s2 == null) return 1;
				return s1.compareTo(s2);
			}
		});

		//Test
		this.testButton = ActivityManager.createButton(toolkit, standardGroup, SWT.NONE, Messages.get().RuntimePage_2, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_TEST));
		GridDataFactory.fillDefaults().span(2, 1).applyTo(testButton);
		this.testButton.addMouseListener(new OnClickMouseListener(){

			@Override
			public void mouseUp(MouseEvent e){
				ProgressBarPopUp pbpu = new ProgressBarPopUp(){

					@Override
					public String execute()  throws Throwable{
						String status = ""; //$NON-NLS-1$
						try  {
							// The engine is built from the runtime's current model values. Success
							// is judged only by the absence of an exception: any exception yields
							// "runtimeKO" and is logged.
							AnalyticsEngineWrapper engine = EngineRegistry.getDefault().getEngine(RuntimePage.this.runtime.getHost(), RuntimePage.this.runtime.getPort(), RuntimePage.this.runtime.getUser(), RuntimePage.this.runtime.computePassword());
							engine.isConnected();  
							status = "runtimeOK";//$NON-NLS-1$
						} catch (Exception e){
							status = "runtimeKO"; //$NON-NLS-1$
							LOGGER.severe(e.getMessage());
							return status;
						}
						return status;
					}
				};
				// The popup runs execute and receives the returned status string.
				pbpu.executeProgessBar();  

			}
		});
		
		Group sessionLogGroup = new Group(this.client, SWT.NONE);
		sessionLogGroup.setBackground(this.client.getBackground());
		sessionLogGroup.setLayout(new GridLayout(2, false));
		sessionLogGroup.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		sessionLogGroup.setText(Messages.get().RuntimePage_32);

		Composite logDatabaseComp = new Composite(sessionLogGroup, SWT.NONE);
		// The log-database row spans the group and uses three columns: label, help icon and combo.
		GridDataFactory.fillDefaults().span(2, 0).grab(true, false).applyTo(logDatabaseComp);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(logDatabaseComp);

		toolkit.createLabel(logDatabaseComp, Messages.get().RuntimePage_24);
		final Label logDatabaseHelpLabel = toolkit.createLabel(logDatabaseComp, ""); //$NON-NLS-1$
		try {
			final Image helpImg = ImageDescriptor.createFromURL(new URL(
					"platform:/plugin/org.eclipse.rap.jface/org/eclipse/jface/dialogs/images/help.gif")).createImage(); //$NON-NLS-1$
			logDatabaseHelpLabel.setImage(helpImg);
			logDatabaseHelpLabel.addDisposeListener((DisposeListener & Serializable) e -> helpImg.dispose());
		} catch (MalformedURLException e) {
			LOGGER.log(Level.WARNING, "Unable to load help icon", e); //$NON-NLS-1$
		}
		logDatabaseHelpLabel.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseUp(MouseEvent e){
				if(e.getSource() instanceof Label){
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.get().RuntimePage_24, Messages.get().RuntimePage_27);
				}
			}
		});

		this.logDatabaseViewer = new ComboViewer(logDatabaseComp, SWT.READ_ONLY);
		this.logDatabaseViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		this.logDatabaseViewer.setContentProvider(new ArrayContentProvider());
		this.logDatabaseViewer.getCombo().setEnabled(Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE));
		// Rdbms entries show their resource name, and the two modes show localized texts. Anything
		// else falls back to the default label.
		this.logDatabaseViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Rdbms) {
					return ((Rdbms) element).getResourceName();
				}
				if (element == LogDatabaseModeType.RUNTIME_PROVIDED) {
					return Messages.get().RuntimePage_25;
				}
				if (element == LogDatabaseModeType.DISABLED) {
					return Messages.get().RuntimePage_26;
				}
				return super.getText(element);
			}
		});
		// Categories: 0 for Rdbms, 1 for RUNTIME_PROVIDED, 2 for anything else. Example: Rdbms
		// "b", DISABLED, Rdbms "a", RUNTIME_PROVIDED are displayed as a, b, RUNTIME_PROVIDED,
		// DISABLED.
		this.logDatabaseViewer.setSorter(new ViewerSorter() {
			@Override
			public int category(Object element) {
				if (element instanceof Rdbms) {
					return 0;
				}
				if (element == LogDatabaseModeType.RUNTIME_PROVIDED) {
					return 1;
				}
				return 2;
			}

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				int cat1 = category(e1);
				int cat2 = category(e2);
				if (cat1 != cat2) {
					return cat1 - cat2;
				}
				// Only Rdbms entries are compared by name, and null names come first. Entries in
				// the other categories are equal within their category.
				if (cat1 == 0) {
					String n1 = ((Rdbms) e1).getResourceName();
					String n2 = ((Rdbms) e2).getResourceName();
					if (n1 == null && n2 == null) return 0;
					if (n1 == null) return -1;
					if (n2 == null) return 1;
					return n1.compareTo(n2);
				}
				return 0;
			}
		});
		
		this.testLogButton = ActivityManager.createButton(toolkit, sessionLogGroup, SWT.NONE, Messages.get().RuntimePage_28, Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_TEST));
		GridDataFactory.fillDefaults().span(2, 1).applyTo(testLogButton);
		this.testLogButton.addMouseListener(new OnClickMouseListener(){

			@Override
			public void mouseUp(MouseEvent e){
				// A runtime with an explicit log database, or with session access disabled, only
				// gets an information message, and no connection is attempted.
				if (runtime.getLogDatabase() != null) {
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.get().RuntimePage_28, Messages.get().RuntimePage_29);
					return;
				}

			if (runtime.isSessionAccessDisabled()) {
				MessageDialog.openInformation(Display.getCurrent().getActiveShell(), Messages.get().RuntimePage_28, Messages.get().RuntimePage_30);
				return;
			}

			ProgressBarPopUp pbpu = new ProgressBarPopUp(){

				@Override
				public String execute()  throws Throwable{
					String status = ""; //$NON-NLS-1$
					try  {
						AnalyticsEngineWrapper engine = EngineRegistry.getDefault().getEngine(RuntimePage.this.runtime.getHost(), RuntimePage.this.runtime.getPort(), RuntimePage.this.runtime.getUser(), RuntimePage.this.runtime.computePassword());
						engine.isConnected();  
						status = "runtimeOK";//$NON-NLS-1$
					} catch (Exception e){
						status = "runtimeKO"; //$NON-NLS-1$
						LOGGER.severe(e.getMessage());
					}
					// The session test runs only after the engine test succeeds, and its result is
					// appended. Example results: "runtimeKO", "runtimeOKdatabaseOK" or
					// "runtimeOKdatabaseKO".
					if (status.equals("runtimeOK")){  //$NON-NLS-1$
						try  {
							// The test receives the same connection values plus the log directory
							// path from the resource plugin.
							Session.getInstance().getEngineSessionManagerWrapper().testRuntime(RuntimePage.this.runtime.getHost(), RuntimePage.this.runtime.getPort(), RuntimePage.this.runtime.getUser(), RuntimePage.this.runtime.computePassword(), ResourcePluginTorrimex.getDefault().getTorrimexLogDirectoryIPath().toString());
							status+="databaseOK";//$NON-NLS-1$
						} catch (Exception e){
							status += "databaseKO"; //$NON-NLS-1$

							LOGGER.severe(e.getMessage());
						}
					}
					return status;
				}
			};
			pbpu.executeProgessBar();  

			}
		});

		Group displayGroup = new Group(this.client, SWT.NONE);
		displayGroup.setBackground(this.client.getBackground());
		displayGroup.setLayout(new GridLayout(2, false));
		displayGroup.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		displayGroup.setText(Messages.get().RuntimePage_33);

		//Is Setable ?
		toolkit.createLabel(displayGroup, Messages.get().RuntimePage_14);
		this.isSetableButton = ActivityManager.createButton(toolkit, displayGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE)); //$NON-NLS-1$
		// The check box is bound to the settable feature defined on Log.
		this.isSetable = new BindingButton(this.ctx, this.isSetableButton,null, LogsPackage.eINSTANCE.getLog_Settable(), this.editingDomain);

		//Show in Navigator
		toolkit.createLabel(displayGroup, Messages.get().RuntimePage_16);
		this.showInNavigatorButton = ActivityManager.createButton(toolkit, displayGroup, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_RUNTIME_UPDATE)); //$NON-NLS-1$
		// The check box is bound to the runtime's hide-in-navigator feature.
		this.showInNavigator = new BindingButton(this.ctx, this.showInNavigatorButton, null, LogsPackage.eINSTANCE.getRuntime_HideInNavigator(), this.editingDomain);

		if (createNewRuntime) {
			// Hidden browser: once loaded, a new element is added and selected
			Browser browser = new Browser(this.client, SWT.NONE);
			// A zero size hint keeps the browser from taking visible space. Its load-completed
			// event passes the element created by the controller to setNewItemSelected.
			GridDataFactory.fillDefaults().hint(0, 0).applyTo(browser);
			browser.addProgressListener(new ProgressListener() {

				@Override
				public void changed(ProgressEvent event) {
				}

				@Override
				public void completed(ProgressEvent event) {
					setNewItemSelected(controller.addMasterListElement());
				}
			});
		}
	}

	@Override
	public void removeElement(List<EObject> elts) {

		// Reference lists are filled inside anyMatch. The search stops at the first referenced
		// runtime, and runtimes checked before it add nothing, so the lists hold only that
		// runtime's environments and profiles.
		ArrayList<String> usedByEnv = new ArrayList<>();
		ArrayList<String> usedByProfile = new ArrayList<>();
		// A one-element array lets the lambda record which runtime is referenced.
		final EObject[] usedElt = new EObject[1];
		Boolean isUsed = elts.stream().anyMatch(runtime -> {
			usedByEnv.addAll(CommonUtils.getRuntimeEnvironments(runtime));
			usedByProfile.addAll(CommonUtils.getLogProfiles(runtime));
			if(usedByEnv.isEmpty() && usedByProfile.isEmpty()) {
				return false;
			}
			else {
				usedElt[0] = runtime;
				return true;
			}
		});	


		// If any selected runtime is referenced, the dialog names it and nothing is removed,
		// including the unreferenced runtimes in the same selection.
		if(isUsed) {
			CommonUtils.displayErroDialog(((com.torrimex.app.execution.logs.Runtime) usedElt[0]).getResourceName(), "Runtime", usedByEnv, usedByProfile);
		}
		else {
			super.removeElement(elts);
		}
	}


	public void setNewItemSelected(EObject newItem) {
		super.setNewItemSelected(newItem);
	}


	/**
	 * Assigns empty string to controls
	 */
	public void cleanClient() {
		// Only the name, host, port and settable controls are reset; user, password and both
		// combos keep their content.
		nameText.setText(""); 
		hostText.setText(""); 
		portText.setText(""); 
		isSetableButton.setSelection(false);
	}

	/**
	 * Comparator for the page table
	 *
	 * @param e1 first runtime to compare
	 * @param e2 second runtime to compare
	 */
	public int compareForTableSorting(Object e1, Object e2) {
		// Null names sort after non-null names and two nulls are equal. Otherwise names use String
		// order, so "a" comes before "b", which comes before a null name.
		if (((com.torrimex.app.execution.logs.Runtime) e1).getResourceName() == null && ((com.torrimex.app.execution.logs.Runtime) e2).getResourceName() == null ) return 0;
		else if (((com.torrimex.app.execution.logs.Runtime) e1).getResourceName() == null && ((com.torrimex.app.execution.logs.Runtime) e2).getResourceName() != null ) return 1;
		else if (((com.torrimex.app.execution.logs.Runtime) e1).getResourceName() != null && ((com.torrimex.app.execution.logs.Runtime) e2).getResourceName() == null ) return -1;
		else return ((com.torrimex.app.execution.logs.Runtime) e1).getResourceName().compareTo(((com.torrimex.app.execution.logs.Runtime) e2).getResourceName());
	}

	@Override
	public boolean filterMatch(Object element, String searchString) {
		com.torrimex.app.execution.logs.Runtime runtime = ((com.torrimex.app.execution.logs.Runtime) element);
		// String.matches treats the search text as a regular expression that must cover the whole
		// name. "rt.*" matches "rt_prod", but "prod" does not. A runtime with a null name never
		// matches.
		if (runtime.getResourceName() != null && runtime.getResourceName().matches(searchString)) {
			return true;
		} else {
			return false;
	}	}

	@Override
	public EStructuralFeature getMasterListFeature() {
		// The master list shows the application's runtime collection.
		return LogsPackage.eINSTANCE.getApplication_Runtime();
	}

	@Override
	public IEMFEditValueProperty getMasterListProperty() {
		// Master list entries are labelled and edited through the resource name feature, using the
		// page's editing domain.
		return EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());
	}
}
