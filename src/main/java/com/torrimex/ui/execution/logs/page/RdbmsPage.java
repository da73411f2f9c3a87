/*
 * Builds and drives an editor page for the log database (Rdbms) resources of an Application: a
 * master list inherited from IdentifiablePage plus a detail form whose widgets are bound to the
 * selected Rdbms through the editing domain. createFormContent builds the form once, and after
 * that selectionChanged rebinds every binding to the newly selected element, or disposes them when
 * nothing is selected. The connection group switches between JDBC fields and a JNDI data source
 * name. It also offers an auto-init dialog that fills attributes from engine-supplied properties,
 * and a test button that checks the connection inside a progress popup. Passwords pass through
 * encrypting and blanking conversion strategies, and deletion is refused while a log profile still
 * refers to one of the chosen databases.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.impl.RuntimeImpl;
import com.torrimex.app.execution.logs.util.NameValidator;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.ProgressBarPopUp;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingRadioButtons;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.forms.Tools;
import com.torrimex.ui.tools.pages.IPageController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class RdbmsPage
        extends IdentifiablePage {

    /**
     * Each BindingText below links one text widget to one Rdbms feature; they are created in
     * createEditSection and its helpers, so they are null until createFormContent has run.
     */
    private BindingText driver;

    private BindingText url;

    private BindingText user;

    private BindingText password;

    private BindingText schema;

    private BindingText prefix;

    private BindingText name;

    private BindingText datasourceName;

    private Button initButton;

    /**
     * Binds the settable checkbox to the Log settable feature, which Rdbms inherits.
     */
    private BindingButton isSetable;

    /**
     * Element currently shown in the form; set on each non-null selection and read by the name
     * validator and the test button.
     */
    private Rdbms rdbms;

    /**
     * Raw widgets are kept in fields so cleanClient can reset them without going through the
     * bindings.
     */
    private Button isSetableButton;

    private Text prefixText;

    private Text schemaText;

    private Text passwordText;

    private Text userText;

    private Text urlText;

    private Text nameText;

    private Text driverText;

    /**
     * Holds the JDBC fields (driver, url, user, password); enabled when the JDBC radio is picked
     * and disabled when JNDI is picked.
     */
    private Composite rdbmsComp;

    /**
     * Holds the JNDI data source name field; enabled only when the JNDI radio is picked.
     */
    private Composite jndiComp;

    private BindingRadioButtons dataSourceTypeBinding;

    /**
     * Shared by the nested password strategies to log conversion failures.
     */
    private final Logger logger = LogManager.getLogger(getClass());

    /**
     * Create and delete rights are read from the session once, at construction, and passed to the
     * base page together with the page title.
     */
    public RdbmsPage(FormEditor editor, Application application, EditingDomain domain, IPageController controller, ComposedAdapterFactory adapterFactory) {
        super(editor, application, domain, controller, adapterFactory, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_CREATE),
              Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_DELETE), Messages.get().RdbmsPage_0);
    }

    /**
     * A null selection disposes every binding so no widget stays attached to a stale element;
     * otherwise all bindings move to the new element. The bindings must already exist, so this
     * depends on createFormContent having run first.
     */
    @Override
    public void selectionChanged(EObject elt) {
        if (elt == null) {
            name.dispose();
            driver.dispose();
            url.dispose();
            password.dispose();
            schema.dispose();
            prefix.dispose();
            user.dispose();
            isSetable.dispose();
            datasourceName.dispose();
            dataSourceTypeBinding.dispose();
        } else {
            // The cast assumes the master list only ever holds Rdbms elements.
            rdbms = (Rdbms) elt;
            name.bind(rdbms);
            driver.bind(rdbms);
            url.bind(rdbms);
            password.bind(rdbms);
            schema.bind(rdbms);
            prefix.bind(rdbms);
            user.bind(rdbms);
            isSetable.bind(rdbms);
            datasourceName.bind(rdbms);
            dataSourceTypeBinding.setEObject(rdbms);
        }
    }

    @Override
    protected void createFormContent(IManagedForm managedForm) {
        // The base page builds the form and the client composite that createEditSection fills.
        super.createFormContent(managedForm, Messages.get().RdbmsPage_1, null, null);

        createEditSection(toolkit);
    }

    /**
     * Auto-init needs both the runtime-init and the update right. The JDBC fields composite is
     * not gated by this check.
     */
    private boolean isAutoInitenable() {
        // Returns true only when the session holds both rights, for example runtime-init granted
        // but update denied gives false.
        if (Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_RUNTIME_INIT)
                && Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lays out the name row, then the connection, table and display groups, then the test button,
     * all inside the two-column client composite.
     */
    private void createEditSection(FormToolkit toolkit) {

        Composite nameComp = toolkit.createComposite(client);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(nameComp);
        // The name row spans both client columns so it sits above the groups rather than beside
        // them.
        GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(nameComp);

        toolkit.createLabel(nameComp, Messages.get().RdbmsPage_3);
        nameText = ActivityManager.createText(toolkit, nameComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        String emptyMsg = Messages.get().RdbmsPage_4;
        String errorMsg = Messages.get().RdbmsPage_5;
        ControlDecoration controlDecorationName =
                new ControlDecoration(nameText, SWT.TOP | SWT.LEFT);
        controlDecorationName.setDescriptionText(errorMsg);
        FieldDecoration fieldDecorationName = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
        controlDecorationName.setImage(fieldDecorationName.getImage());
        // The error marker starts hidden; the validator shows it when the typed name fails.
        controlDecorationName.hide();
        name = new BindingText(ctx, nameText, null, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), editingDomain);
        // The pattern allows only letters, digits and underscores, and the star also accepts an
        // empty string, so emptiness is left to the separate empty message. The validator receives
        // the current element's name and its siblings' names for comparison.
        name.setTargetValidator(new NameValidator(controlDecorationName, "[A-Za-z0-9\\_]*", errorMsg, emptyMsg) { //$NON-NLS-1$

            @Override
            public String getSelectedName() {
                // Reads the field rdbms, so it assumes an element has already been selected.
                return rdbms.getResourceName();
            }

            @Override
            public Set<String> getExistingNames() {
                return getSiblingsNames();
            }
        });

        createConnectionGroup(client, 0);
        createTableGroup(client, 0);
        createDisplayGroup(client, 0);

        Composite buttonContainer = new Composite(client, SWT.NONE);
        buttonContainer.setLayout(new GridLayout(2, true));
        // Right-aligned and spanning two columns, so the buttons end up in the bottom-right corner
        // of the form.
        GridData gridData = new GridData(SWT.RIGHT, GridData.END, false, false);
        gridData.horizontalSpan = 2;
        buttonContainer.setLayoutData(gridData);

        Button testButton = ActivityManager.createButton(toolkit, buttonContainer, SWT.NONE, Messages.get().RdbmsPage_24,
                Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_TEST));

        testButton.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseUp(MouseEvent e) {
                // The connection test runs inside a progress popup; the null third argument is
                // passed as is to both testRdbms variants.
                ProgressBarPopUp pbpu = new ProgressBarPopUp() {

                    @Override
                    public String execute() throws Throwable {
                        // JNDI tests by data source name; a null or JDBC type falls through to the
                        // JDBC branch, which uses url, driver, user and the computed password.
                        if (rdbms.getDataSourceType() != null && rdbms.getDataSourceType().equals(DataSourceTypeType.JNDI)) {
                            Session.getInstance().getEngineSessionManagerWrapper().testRdbms(rdbms.getDataSourceName(), rdbms.getSchema(),
                                                                                             rdbms.getPrefix(), null);
                        } else {
                            Session.getInstance().getEngineSessionManagerWrapper().testRdbms(rdbms.getUrl(), rdbms.getDriver(), rdbms.getUser(),
                                                                                             rdbms.computePassword(), rdbms.getSchema(),
                                                                                             rdbms.getPrefix(), null);
                        }
                        return null;
                    }
                };
                pbpu.executeProgessBar();
            }
        });
    }

    /**
     * Schema and prefix apply to both data source types, so they live outside the JDBC and JNDI
     * composites.
     */
    private void createTableGroup(Composite client, int style) {
        Group group = new Group(client, style);
        group.setBackground(client.getBackground());
        group.setLayout(new GridLayout(2, false));
        group.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
        group.setText(Messages.get().RdbmsPage_19);

        // Schema
        toolkit.createLabel(group, Messages.get().RdbmsPage_20);
        schemaText = ActivityManager.createText(toolkit, group, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        schemaText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        schema = new BindingText(ctx, schemaText, null, LogsPackage.eINSTANCE.getRdbms_Schema(), editingDomain);

        // Prefix
        toolkit.createLabel(group, Messages.get().RdbmsPage_21);
        prefixText = ActivityManager.createText(toolkit, group, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        prefixText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        prefix = new BindingText(ctx, prefixText, null, LogsPackage.eINSTANCE.getRdbms_Prefix(), editingDomain);
    }

    /**
     * Holds only the settable checkbox; its label is the preceding label cell, so the button
     * itself gets no text.
     */
    private void createDisplayGroup(Composite client, int style) {
        Group group = new Group(client, style);
        group.setBackground(client.getBackground());
        group.setLayout(new GridLayout(2, false));
        group.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
        group.setText(Messages.get().RdbmsPage_30);

        // Settable
        toolkit.createLabel(group, Messages.get().RdbmsPage_22);
        isSetableButton = ActivityManager.createButton(toolkit, group, SWT.CHECK, "", //$NON-NLS-1$
                Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        isSetable = new BindingButton(ctx, isSetableButton, null, LogsPackage.eINSTANCE.getLog_Settable(), editingDomain);
    }

    /**
     * Widgets fill a two-column grid in this order: JDBC radio and init button share the first
     * row, rdbmsComp spans the next, JNDI radio and an empty label share the next, and jndiComp
     * spans the last.
     */
    private void createConnectionGroup(Composite client, int style) {
        // Connection parameters
        Group connectionGroup = new Group(client, style);
        connectionGroup.setBackground(client.getBackground());
        connectionGroup.setLayout(new GridLayout(2, false));
        connectionGroup.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
        connectionGroup.setText(Messages.get().RdbmsPage_6);

        // The radio buttons write the data source type feature through the editing domain when one
        // is picked.
        dataSourceTypeBinding = new BindingRadioButtons(connectionGroup, toolkit, LogsPackage.eINSTANCE.getRdbms_DataSourceType(),
                editingDomain);

        dataSourceTypeBinding.addRadioButton(Messages.get().RdbmsPage_8, DataSourceTypeType.JDBC,
                              Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE))
                             .addSelectionListener(new SelectionAdapter() {

                                @Override
                                public void widgetSelected(SelectionEvent e) {
                                     // The listeners use rdbmsComp, jndiComp and initButton, which
                                     // are only assigned further down; this works because they run
                                     // on selection, after the whole group is built.
                                     rdbmsComp.setEnabled(true);
                                     jndiComp.setEnabled(false);
                                     // Re-enabling the init button on JDBC still depends on both
                                     // rights, while picking JNDI always disables it.
                                     initButton.setEnabled(isAutoInitenable());
                                 }
                             });
        // The initial enabled state comes from the rights alone, not from the current data source
        // type.
        initButton = ActivityManager.createButton(toolkit, connectionGroup, SWT.NONE, Messages.get().RdbmsPage_9, isAutoInitenable());

        initButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
        initButton.addMouseListener(new MouseAdapter() {

            // Values copied from the dialog are kept in the listener's own fields so the progress
            // popup's execute body can read them after the dialog closes.
            private String host;

            private String user;

            private String password;

            private int port;

            @Override
            public void mouseUp(MouseEvent e) {
                AutoInitDialog autoInitDialog = new AutoInitDialog(client.getShell());
                // Only the OK result triggers auto-init; cancel leaves the element untouched.
                if (autoInitDialog.openDialog() == TrayDialog.OK) {
                    port = autoInitDialog.getAutoInitPort();
                    host = autoInitDialog.getAutoInitHost();
                    user = autoInitDialog.getUser();
                    password = autoInitDialog.getPassword();

                    ProgressBarPopUp pbpu = new ProgressBarPopUp(false) {

                        @Override
                        public String execute() throws Throwable {
                            // Each Rdbms attribute whose name is a key in the returned map is set
                            // through the element's item property descriptor, the EMF edit path
                            // that a property sheet also uses. Map keys that match no attribute
                            // name are ignored, and attributes absent from the map keep their
                            // values.
                            Map<String, Object> autoInitData = EngineSessionManager.getRdbmsProperties(host, port, user, password);
                            for (EAttribute attribut : LogsPackage.eINSTANCE.getRdbms().getEAllAttributes()) {
                                if (autoInitData.containsKey(attribut.getName())) {
                                    IItemPropertyDescriptor descriptor =
                                            Tools.getItemPropertyDescriptor(getSelectedElement(), attribut, afid);
                                    descriptor.setPropertyValue(getSelectedElement(), autoInitData.get(attribut.getName()));
                                }
                            }
                            return null;
                        }
                    };
                    pbpu.executeProgessBar();
                }
            }
        });
        // createRdbmsComp also assigns the field itself; the assignment here stores the same
        // composite.
        rdbmsComp = createRdbmsComp(connectionGroup);
        dataSourceTypeBinding.addRadioButton(Messages.get().RdbmsPage_16, DataSourceTypeType.JNDI,
                              Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE))
                             .addSelectionListener(new SelectionAdapter() {

                                  @Override
                                  public void widgetSelected(SelectionEvent e) {
                                      rdbmsComp.setEnabled(false);
                                      jndiComp.setEnabled(true);
                                      initButton.setEnabled(false);
                                  }
                              });

        // Empty filler cell so the JNDI composite starts on its own row instead of beside the JNDI
        // radio.
        toolkit.createLabel(connectionGroup, ""); //$NON-NLS-1$
        jndiComp = createJndiComp(connectionGroup);
    }

    /**
     * Builds a zero-margin two-column composite spanning the group, holding the data source name
     * label and text bound to the data source name feature.
     */
    private Composite createJndiComp(Group connectionGroup) {
        GridLayout jndiLayout = new GridLayout(2, false);
        jndiLayout.marginHeight = 0;
        jndiLayout.marginWidth = 0;
        jndiComp = toolkit.createComposite(connectionGroup);
        GridData jndiCompGD = new GridData(GridData.FILL_HORIZONTAL);
        jndiCompGD.horizontalSpan = 2;
        jndiComp.setLayoutData(jndiCompGD);
        jndiComp.setLayout(jndiLayout);

        toolkit.createLabel(jndiComp, Messages.get().RdbmsPage_18);
        Text dataSourceNameText = ActivityManager.createText(toolkit, jndiComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        dataSourceNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        datasourceName = new BindingText(ctx, dataSourceNameText, null, LogsPackage.eINSTANCE.getRdbms_DataSourceName(), editingDomain);
        return jndiComp;
    }

    /**
     * Builds a zero-margin two-column composite spanning the group with driver, url, user and
     * password rows; the 5-pixel bottom margin separates it from the JNDI radio row below.
     */
    private Composite createRdbmsComp(Group connectionGroup) {
        rdbmsComp = toolkit.createComposite(connectionGroup);

        GridData rdbmsCompGD = new GridData(GridData.FILL_HORIZONTAL);
        rdbmsCompGD.horizontalSpan = 2;
        rdbmsComp.setLayoutData(rdbmsCompGD);
        GridLayout rdbmsLayout = new GridLayout(2, false);
        rdbmsLayout.marginHeight = 0;
        rdbmsLayout.marginBottom = 5;
        rdbmsLayout.marginWidth = 0;
        rdbmsComp.setLayout(rdbmsLayout);

        // driver
        toolkit.createLabel(rdbmsComp, Messages.get().RdbmsPage_10);
        driverText = ActivityManager.createText(toolkit, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        driverText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        driver = new BindingText(ctx, driverText, null, LogsPackage.eINSTANCE.getRdbms_Driver(), editingDomain);

        // url
        toolkit.createLabel(rdbmsComp, Messages.get().RdbmsPage_11);
        urlText = ActivityManager.createText(toolkit, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        urlText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        url = new BindingText(ctx, urlText, null, LogsPackage.eINSTANCE.getRdbms_Url(), editingDomain);

        // user
        toolkit.createLabel(rdbmsComp, Messages.get().RdbmsPage_12);
        userText = ActivityManager.createText(toolkit, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        userText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        user = new BindingText(ctx, userText, null, LogsPackage.eINSTANCE.getRdbms_User(), editingDomain);

        // password
        toolkit.createLabel(rdbmsComp, Messages.get().RdbmsPage_13);
        // The SWT.PASSWORD style masks typed characters in the widget.
        passwordText = ActivityManager.createText(toolkit, SWT.PASSWORD, rdbmsComp,
                Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
        passwordText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // The two strategies convert in both directions: typed text is encrypted before reaching
        // the model, and model values always reach the widget as an empty string.
        password = new BindingText(ctx, passwordText, null, LogsPackage.eINSTANCE.getRdbms_Password(), editingDomain,
                new PasswordTargetEMFUpdateValueStrategy(), new PasswordModelEMFUpdateValueStrategy());
        return rdbmsComp;
    }

    /**
     * Widget-to-model conversion: null or an empty string becomes "", which is then encrypted like
     * any other string, so the model never receives plain text from this field. An encryption
     * failure is logged and rethrown as IllegalStateException.
     */
    public class PasswordTargetEMFUpdateValueStrategy extends EMFUpdateValueStrategy {

        @Override
        public Object convert(Object value) {
            if (value == null || value instanceof String) {
                if (value == null || ((String) value).isEmpty()) {
                    value = ""; //$NON-NLS-1$
                }

                try {
                    return AppKeyController.encryptWithAppKey((String) value);
                } catch (Exception e) {
                    logger.warn("unexpected", e); //$NON-NLS-1$
                    throw new IllegalStateException(e);
                }
            }
            // Non-String values go to the default EMF conversion.
            return super.convert(value);
        }
    }

    /**
     * Model-to-widget conversion: the method returns an empty string for every input, so the
     * stored password is never shown in the field. A decryption failure is only logged.
     */
    public class PasswordModelEMFUpdateValueStrategy extends EMFUpdateValueStrategy {

        @Override
        public Object convert(Object value) {
            if (value == null || value instanceof String) {
                if (value == null || ((String) value).isEmpty()) {
                    value = ""; //$NON-NLS-1$
                }

                try {
                    AppKeyController.decryptWithAppKey((String) value);
                } catch (Exception e) {
                    logger.warn("unexpected", e); //$NON-NLS-1$
                }
            }

            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Wraps a TrayDialog asking for host, port, user and password; modify listeners copy each edit
     * into the fields, which the getters return once openDialog has returned.
     */
    public class AutoInitDialog {

        /**
         * Fields stay null, or 0 for the port, until their text box is edited at least once.
         */
        private String host;

        private int port;

        private String user;

        private String password;

        private TrayDialog td;

        public AutoInitDialog(Shell shell) {
            td = new TrayDialog(shell) {

                @Override
                protected Control createDialogArea(Composite parent) {
                    Composite area = (Composite) super.createDialogArea(parent);
                    parent.getShell().setText(Messages.get().RdbmsPage_25);
                    Composite composite = new Composite(area, SWT.NONE);
                    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
                    GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
                    Text autoInitHost = addText(composite, Messages.get().RdbmsPage_26);
                    ControlDecoration controlDecorationHost = new ControlDecoration(autoInitHost, SWT.TOP | SWT.LEFT);
                    controlDecorationHost.setDescriptionText(Messages.get().RuntimePage_3);
                    FieldDecoration fieldDecorationHost = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
                    controlDecorationHost.setImage(fieldDecorationHost.getImage());

                    // Each edit stores the host text and shows the error marker whenever
                    // RuntimeImpl reports no explicit protocol in it.
                    autoInitHost.addModifyListener((ModifyListener & Serializable) event -> {
                        host = autoInitHost.getText();
                        if (!RuntimeImpl.hostHasExplicitProtocol(host)) {
                            controlDecorationHost.show();
                        } else {
                            controlDecorationHost.hide();
                        }
                    });
                    Text autoInitPort = addText(composite, Messages.get().RdbmsPage_27);
                    // One to nine digits always fit in an int, so parseInt cannot overflow; for
                    // example "5432" gives 5432, while "", "54a" or the ten-digit "1234567890"
                    // give 0.
                    autoInitPort.addModifyListener((ModifyListener & Serializable) event -> port = autoInitPort.getText().matches("\\d{1,9}") ? Integer.parseInt(autoInitPort.getText()) : 0);
                    Text autoInitUser = addText(composite, Messages.get().RdbmsPage_28);
                    autoInitUser.addModifyListener((ModifyListener & Serializable) event -> user = autoInitUser.getText());
                    Text autoInitPassword = addText(composite, Messages.get().RdbmsPage_29, true);
                    autoInitPassword.addModifyListener((ModifyListener & Serializable) event -> password = autoInitPassword.getText());
                    // Returns parent rather than area, so the dialog uses the parent as its dialog
                    // area control.
                    return parent;
                }
            };
        }

        private Text addText(Composite parent, String label) {
            return addText(parent, label, false);
        }

        /**
         * Adds a label followed by a bordered text that grabs the spare width; isPassword adds
         * SWT.PASSWORD to mask input.
         */
        private Text addText(Composite parent, String label, boolean isPassword) {
            new Label(parent, SWT.NONE).setText(label);
            Text text = new Text(parent, ((isPassword) ? SWT.PASSWORD : SWT.NONE) | SWT.BORDER);
            GridDataFactory.fillDefaults().grab(true, false).applyTo(text);

            return text;
        }

        /**
         * Blocks until the dialog closes and returns its result code, OK or CANCEL.
         */
        public int openDialog() {
            return td.open();
        }

        public int getAutoInitPort() {
            return port;
        }

        public String getAutoInitHost() {
            return host;
        }

        public String getUser() {
            return user;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Checks each chosen element for log profiles that use it and removes all of them only when
     * none is used. anyMatch stops at the first element with profiles, so the dialog names that
     * element and its profiles. For elements [a, b], where a has no profiles and b has ["p1"], it
     * shows b with p1 and removes nothing.
     */
    @Override
    public void removeElement(List<EObject> elts) {
        ArrayList<String> usedByProfile = new ArrayList<>();
        // A one-slot array, because the lambda cannot assign a local variable.
        EObject[] usedElt = new EObject[1];
        Boolean isUsed = elts.stream().anyMatch(log -> {
            usedByProfile.addAll(CommonUtils.getLogProfiles(log));
            usedElt[0] = log;
            return !usedByProfile.isEmpty();
        });
        if (isUsed) {
            // The empty list is passed as is as the third argument, while the profiles found go in
            // the fourth.
            CommonUtils.displayErroDialog(((Rdbms) usedElt[0]).getResourceName(), "Log Database", Collections.emptyList(), usedByProfile); //$NON-NLS-1$
        } else {
            super.removeElement(elts);
        }
    }

    /**
     * Resets the widgets directly, leaving the model untouched.
     */
    @Override
    public void cleanClient() {
        nameText.setText(""); //$NON-NLS-1$
        driverText.setText(""); //$NON-NLS-1$
        passwordText.setText(""); //$NON-NLS-1$
        prefixText.setText(""); //$NON-NLS-1$
        schemaText.setText(""); //$NON-NLS-1$
        urlText.setText(""); //$NON-NLS-1$
        userText.setText(""); //$NON-NLS-1$
        isSetableButton.setSelection(false);
    }

    /**
     * Orders by resource name, with null names sorted last; for example names "b", null and "a"
     * sort as "a", "b", null.
     */
    @Override
    public int compareForTableSorting(Object e1, Object e2) {
        //Compares the values of the resourceName attribute
        if (((Rdbms) e1).getResourceName() == null && ((Rdbms) e2).getResourceName() == null) {
            return 0;
        }
        if (((Rdbms) e1).getResourceName() == null && ((Rdbms) e2).getResourceName() != null) {
            return 1;
        }
        if (((Rdbms) e1).getResourceName() != null && ((Rdbms) e2).getResourceName() == null) {
            return -1;
        }
        return ((Rdbms) e1).getResourceName().compareTo(((Rdbms) e2).getResourceName());
    }

    @Override
    public boolean filterMatch(Object element, String searchString) {
        // The search string is used as a regular expression that must match the whole name, so
        // "log" matches "log" but not "log1", while "log.*" matches both; elements without a name
        // never match.
        Rdbms rdbmsToFilter = (Rdbms) element;
        // name
        if (rdbmsToFilter.getResourceName() != null) {
            if (rdbmsToFilter.getResourceName().matches(searchString)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The master list shows the Application's rdbms list.
     */
    @Override
    public EStructuralFeature getMasterListFeature() {
        return LogsPackage.eINSTANCE.getApplication_Rdbms();
    }

    @Override
    public IEMFEditValueProperty getMasterListProperty() {
        // Returns the resource name property, read through the editing domain, as the master list
        // property.
        return EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());
    }
}
