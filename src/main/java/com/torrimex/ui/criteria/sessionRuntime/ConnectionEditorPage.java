/*
 * Shows delivery configurations and their connections in a tree and tests each connection against
 * every engine runtime. The constructor turns the editor input into ConfigurationNode roots,
 * either taken as given or built from the delivery wrapper map. createPartControl then builds a
 * header with a test-all action and a tree whose columns come from createConnectionTableColumns.
 * Every test runs inside a ProgressMonitorDialog and ends in testConnectionData, which asks each
 * runtime's engine and stores a 1 or 0 status and any error text in the ConnectionData; the status
 * columns render these as images and tooltips. The fields errorRuntimes, configuredDeliveries and
 * nbConnectionsToTest are shared between the test methods and the runnables they start.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.zenriza.engine.core.common.FunctionType;
import com.zenriza.engine.core.common.ParameterType;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.ui.common.editor.input.ConfigurationNode;
import com.zenriza.ui.common.editor.input.ConnectionData;
import com.zenriza.ui.common.editor.input.DeliveryEditorInput;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.Utils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

import utils.SemanticVersion;

public abstract class ConnectionEditorPage extends FormPage {

  /**
   * Uses getClass(), so messages are logged under the concrete subclass's name rather than under
   * this abstract class.
   */
  private final Logger logger = LogManager.getLogger(getClass());

  /**
   * The name column checks for this interface first, before ConfigurationNode and ConnectionData,
   * when choosing the row text.
   */
  public interface IConnectionLabeViewer {
    public String getText();

    public Image getImage();
  }

  private ScrolledForm form;
  private FormToolkit toolkit;

  private TreeViewer connectionTableViewer;
  /**
   * Root elements of the tree, also passed as the viewer input; stays null if the editor input is
   * not a DeliveryEditorInput.
   */
  private List<ConfigurationNode> configurations;
  /**
   * Each runtime gets its own status column and its own status entry in every tested
   * ConnectionData.
   */
  private List<EngineRuntimeHeader> runtimes;
  /**
   * Delivery wrappers keyed by configuration name; buildTestConnectionDelivMap reads the delivery
   * name from here, and the older-engine test path refuses to run when this holds more than one
   * entry.
   */
  private Map<String, DeliveryMapWrapper> configuredDeliveries = new HashMap<>();
  /**
   * Work total for the current progress dialog; written before the dialog starts and read by its
   * runnable.
   */
  private int nbConnectionsToTest;
  // Runtimes that could not be reached, keyed by "host/port"
  private Map<String, Exception> errorRuntimes;

  /**
   * Bold copy of the system font for parameter names in the dialog; it is built from
   * Display.getCurrent(), which is null off the UI thread, so the page must be created on the UI
   * thread.
   */
  private Font labelFont = new Font(Display.getCurrent(), new FontData(
      Display.getCurrent().getSystemFont().getFontData()[0].getName(),
      Display.getCurrent().getSystemFont().getFontData()[0].getHeight(), SWT.BOLD));

  /**
   * Fills configurations in one of three ways: configurations already held by the input, one node
   * per configuration of the delivery wrapper, or a single node from the input's own connection
   * list.
   */
  public ConnectionEditorPage(FormEditor editor) {
    super(editor, UUID.randomUUID().toString(), Messages.get().ConnectionEditorPage_0);
    if (editor.getEditorInput() instanceof DeliveryEditorInput) {
      DeliveryEditorInput editorInput = (DeliveryEditorInput) editor.getEditorInput();
      // Pre-built configurations take precedence; in that case the delivery wrapper is not read
      // and configuredDeliveries stays an empty map.
      if (editorInput.getConfigurations() != null && !editorInput.getConfigurations().isEmpty()) {
        configurations = editorInput.getConfigurations();
        runtimes = editorInput.getRuntimes();
      } else {
        try {
          // If reading the wrapper fails, the error is only logged and configuredDeliveries stays
          // empty.
          configuredDeliveries = editorInput.getDeliveryWrapper();
        } catch (Exception e) {
          logger.warn("unexpected", e);
        }
        runtimes = editorInput.getRuntimes();
        configurations = new ArrayList<>();
        // Without an explicit connection list, each key of the delivery map becomes a root; for
        // keys "b" and "a" two nodes are built and then sorted by ConfigurationNode's own
        // ordering.
        if (editorInput.getConnections() == null) {
          for (String conf : configuredDeliveries.keySet()) {
            configurations.add(new ConfigurationNode(conf, getConnectionFromDelivery(configuredDeliveries.get(conf), conf)));
          }
          Collections.sort(configurations);
        } else {
          // Otherwise the input's connections form a single root named after the input.
          configurations.add(new ConfigurationNode(editorInput.getName(), editorInput.getConnections()));
        }
      }
    }

  }

  @Override
  public void dispose() {
    // The page created this font, so it releases it here; SWT fonts are not freed by garbage
    // collection.
    labelFont.dispose();
    super.dispose();
  }

  /**
   * Must run before any test or dialog, since form, toolkit and the viewer are only assigned here.
   */
  public void createPartControl(Composite parent) {
    super.createPartControl(parent);
    form = getManagedForm().getForm();
    toolkit = getManagedForm().getToolkit();
    form.getBody().setLayout(new GridLayout());

    createHeaderSection();
    createBodySection(form.getBody());
  }

  private void createHeaderSection() {
    form.setText(Messages.get().ConnectionEditorPage_1);
    toolkit.decorateFormHeading(form.getForm());

    Action testConnections = new Action(Messages.get().ConnectionEditorPage_2) {
      public void run() {
        testAllConnections();
        // ProgressMonitorDialog.run blocks until the tests end, so this refresh already sees the
        // new statuses.
        connectionTableViewer.refresh();
      }
    };

    form.getToolBarManager().add(testConnections);
    form.getToolBarManager().update(true);
    form.getForm().getHead().setBackground(null);
  }

  /**
   * Builds one ConnectionData per connection entry. Example: entry "cnx1" holding "transaction"
   * mapped to a list of 3 names and "parameter" mapped to a map gives ConnectionData("cnx1", 3,
   * that map, configuration). A missing "parameter" leaves null, which later disables both the
   * details dialog and the single-connection test.
   */
  private List<ConnectionData> getConnectionFromDelivery(DeliveryMapWrapper delivery, String configuration) {
    List<ConnectionData> connections = new ArrayList<>();
    int nbTransaction;
    for (Entry<String, Map<String, Object>> entry : delivery.getConnections()
        .entrySet()) {
      // Reset per connection so a count does not carry over from the previous entry.
      nbTransaction = 0;
      String connectionName = entry.getKey();
      Map<String, String> mapParameter = null;

      for (Entry<String, Object> entryConnection : entry.getValue()
          .entrySet()) {

        List<String> transaction = null;
        // Type not handled curently
        if (entryConnection.getKey()
            .equals("transaction")) {
          // Unchecked casts: a value of another type throws ClassCastException, which leaves this
          // method and the constructor calling it.
          transaction = (List<String>) entryConnection.getValue();
          nbTransaction = transaction.size();
        } else if (entryConnection.getKey()
            .equals("parameter")) {
          mapParameter = (Map<String, String>) entryConnection.getValue();
        } else if (entryConnection.getKey()
            .equals("type")) {
        }
      }
      connections.add(new ConnectionData(connectionName, nbTransaction,
          mapParameter, configuration));
    }
    return connections;
  }

  private void createBodySection(Composite body) {
    Section section = Utils.createSection(toolkit, body, Messages.get().ConnectionEditorPage_6);
    section.setLayout(new GridLayout());
    section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    Composite comp = toolkit.createComposite(section);
    comp.setLayout(new GridLayout());
    comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    section.setClient(comp);

    connectionTableViewer = new TreeViewer(comp, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);

    // Every level is expanded so all connection rows are visible without clicking.
    connectionTableViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
    createConnectionTableColumns(comp, connectionTableViewer);
    Tree connectionTable = connectionTableViewer.getTree();
    connectionTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    connectionTable.setHeaderVisible(true);
    connectionTable.setLinesVisible(true);

    // Subclass hook runs after the columns exist but before the content provider and input are
    // set.
    handledViewerChanged(connectionTableViewer);

    connectionTableViewer.setContentProvider(new ITreeContentProvider() {

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      }

      @Override
      public void dispose() {
      }

      @Override
      public boolean hasChildren(Object element) {
        // Only configuration nodes can have children; connection rows are leaves.
        if (element instanceof ConfigurationNode) {
          ConfigurationNode node = (ConfigurationNode) element;
          return !node.getChildren()
              .isEmpty();
        } else {
          return false;
        }
      }

      @Override
      public Object[] getElements(Object inputElement) {
        // Ignores the argument and always returns the configurations field, which is also what
        // setInput receives.
        return configurations.toArray();
      }

      @Override
      public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof ConfigurationNode) {
          return ((ConfigurationNode) parentElement).getChildren()
              .toArray();
        } else {
          return null;
        }
      }

      @Override
      public Object getParent(Object element) {
        return null;
      }
    });

    connectionTableViewer.setInput(configurations);
    connectionTableViewer.addDoubleClickListener(new IDoubleClickListener() {

      @Override
      public void doubleClick(DoubleClickEvent event) {
        if (event.getSelection() instanceof StructuredSelection) {
          StructuredSelection selection = (StructuredSelection) event.getSelection();
          // Only connection rows with a parameter map open the dialog; double-clicking a
          // configuration node does nothing.
          if (selection.getFirstElement() instanceof ConnectionData
              && ((ConnectionData) selection.getFirstElement()).getParameter() != null) {
            ConnectiondataDialog dialog = new ConnectiondataDialog(Display.getCurrent()
                .getActiveShell(), (ConnectionData) selection.getFirstElement());
            dialog.open();
          }
        }
      }
    });
  }

  /**
   * Read-only dialog listing a connection's parameters as name/value rows; it uses the page's
   * toolkit and bold font, so the page's controls must have been created first.
   */
  public class ConnectiondataDialog extends TrayDialog {

    ConnectionData connectionData;

    public ConnectiondataDialog(Shell parentShell, ConnectionData connectionData) {
      super(parentShell);
      this.connectionData = connectionData;
    }

    @Override
    public void create() {
      super.create();

    }

    protected Control createDialogArea(Composite parent) {

      parent.setLayout(new GridLayout());

      if (connectionData.getParameter() != null) {
        // Rows follow the iteration order of the parameter map.
        for (String key : connectionData.getParameter()
            .keySet()) {
          initLabelAndText(key, connectionData.getParameter()
              .get(key), parent);
        }
      } else {
        return parent;
      }
      return parent;
    }
  }

  /**
   * Adds one two-column row to parent: the bold "name:" then the value, both in read-only Text
   * widgets so they can be selected and copied. It also paints the parent white.
   */
  private void initLabelAndText(String labelName, String labelValue, Composite parent) {
    Color defaultColor = Display.getDefault()
        .getSystemColor(SWT.COLOR_WHITE);
    parent.setBackground(defaultColor);
    Composite comp = toolkit.createComposite(parent);
    GridData gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.grabExcessHorizontalSpace = true;

    GridLayout gl = new GridLayout(2, false);
    gl.verticalSpacing = 0;
    gl.marginHeight = 0;
    comp.setLayout(gl);
    comp.setLayoutData(gd);
    comp.setBackground(defaultColor);

    Text labelText = new Text(comp, SWT.READ_ONLY);
    labelText.setText(labelName + ":");
    labelText.setBackground(defaultColor);
    labelText.setFont(labelFont);
    Text valueText = new Text(comp, SWT.READ_ONLY);
    valueText.setText(labelValue);
    valueText.setBackground(defaultColor);
  }

  /**
   * Creates columns in order: name, transaction count, and, only for users allowed to test runtime
   * delivery connections, a test column followed by one status column per runtime. Order matters
   * because the cell editors and column properties below are matched to columns by index.
   */
  private void createConnectionTableColumns(Composite comp, final TreeViewer connectiontTableViewer) {

    final String[] titles = { Messages.get().ConnectionEditorPage_8, Messages.get().ConnectionEditorPage_9,
        Messages.get().ConnectionEditorPage_10, Messages.get().ConnectionEditorPage_11 };
    // Widths in pixels; each runtime status column uses a fixed 100 instead.
    final int[] bounds = { 500, 150, 40, 60 };

    TreeViewerColumn colName = createTableViewerColumn(titles[0], bounds[0]);
    colName.setLabelProvider(new ColumnLabelProvider() {

      @Override
      public String getText(Object element) {
        if (element instanceof IConnectionLabeViewer) {
          return ((IConnectionLabeViewer) element).getText();
        } else if (element instanceof ConfigurationNode) {
          return ((ConfigurationNode) element).getText();
        } else if (element instanceof ConnectionData) {
          return ((ConnectionData) element).getText();
        } else {
          return null;
        }
      }

    });

    TreeViewerColumn colNbtransac = createTableViewerColumn(titles[1], bounds[1]);
    colNbtransac.setLabelProvider(new ColumnLabelProvider() {
      @Override
      public String getText(Object element) {
        if (element instanceof ConnectionData) {
          ConnectionData elt = (ConnectionData) element;
          return String.valueOf(elt.getTransaction());
        } else {
          return null;
        }
      }
    });

    // Authorization is checked once, when the columns are built.
    if (Session.getInstance()
        .isAuthorized(com.torrimex.app.authorization.Action.RUNTIME_DELIVERY_CONNECTION_TEST)) {
      TreeViewerColumn colTestButton = createTableViewerColumn(titles[2], bounds[2]);
      colTestButton.setLabelProvider(new ColumnLabelProvider() {
        @Override
        public String getText(Object element) {
          // Empty text so only the button image shows in the cell.
          return "";
        }

        public Image getImage(Object element) {
          return ExtendedImageRegistry.INSTANCE.getImage(
              CriteriaEditorPlugin.INSTANCE.getImage("connection_editor/test_connection_cell_btn.png"));
        }

      });

      // One status column per runtime
      for (EngineRuntimeHeader runtime : runtimes) {
        // The runtime name is both the header and the key into the ConnectionData status and error
        // maps, so two runtimes with the same name share one status.
        String columnName = runtime.getName();
        TreeViewerColumn colStatus = createTableViewerColumn(columnName, 100);
        colStatus.setLabelProvider(new ColumnLabelProvider() {
          @Override
          public String getText(Object element) {
            return "";
          }

          @Override
          public String getToolTipText(Object element) {
            if (element instanceof ConnectionData) {
              ConnectionData elt = (ConnectionData) element;
              // Shows the last error recorded for this runtime; tooltips work through
              // ColumnViewerToolTipSupport enabled below.
              return elt.getRuntimeErrorMsg(runtime.getName());
            } else {
              return null;
            }
          }

          @Override
          public Image getImage(Object element) {
            if (element instanceof ConnectionData) {
              ConnectionData elt = (ConnectionData) element;
              // Status 1 shows the ok image, 0 the error image, and a connection never tested
              // against this runtime shows no image.
              if (elt.getRuntimeStatut(runtime.getName()) != null) {
                if (elt.getRuntimeStatut(runtime.getName()) == 1) {
                  return ExtendedImageRegistry.INSTANCE
                      .getImage(
                          CriteriaEditorPlugin.INSTANCE.getImage("connection_editor/connection_ok.png"));
                } else if (elt.getRuntimeStatut(runtime.getName()) == 0) {
                  return ExtendedImageRegistry.INSTANCE
                      .getImage(
                          CriteriaEditorPlugin.INSTANCE.getImage("connection_editor/connection_error.png"));
                }
              }
              return null;
            } else {
              return null;
            }
          }
        });
      }
    }

    // One slot per entry in titles; only index 2, the test column, gets an editor.
    CellEditor[] editors = new CellEditor[4];

    // The checkbox editor on the test column triggers the test through the cell modifier
    editors[2] = new CheckboxCellEditor(connectiontTableViewer.getTree());

    connectiontTableViewer.setCellEditors(editors);
    // Editing goes through StatusCellModifier, which runs the test as a side effect.
    connectiontTableViewer.setCellModifier(new StatusCellModifier(connectiontTableViewer));
    // The titles act as column properties, so the property handed to the modifier is a column
    // title.
    connectiontTableViewer.setColumnProperties(titles);
    ColumnViewerToolTipSupport.enableFor(connectiontTableViewer);
  }

  /**
   * Turns a click on an editable cell into a test: JFace calls getValue when editing starts, so
   * the test runs then; returning false keeps the checkbox unchecked, and modify refreshes the
   * viewer so the new statuses appear.
   */
  class StatusCellModifier implements ICellModifier {

    private Viewer viewer;

    public StatusCellModifier(Viewer viewer) {
      this.viewer = viewer;
    }

    @Override
    public boolean canModify(Object element, String property) {
      // Every cell reports modifiable, but editing only starts in columns that have a non-null
      // cell editor.
      return true;
    }

    @Override
    public Object getValue(Object element, String property) {
      if (element instanceof ConnectionData) {
        testConnection((ConnectionData) element);
      } else if (element instanceof ConfigurationNode) {
        // A null monitor makes testConfigurationNode open its own progress dialog.
        testConfigurationNode((ConfigurationNode) element, null);
      }
      return false;

    }

    @Override
    public void modify(Object element, String property, Object value) {
      viewer.refresh();
    }
  }

  private TreeViewerColumn createTableViewerColumn(String title, int bound) {
    // Each call appends a column at the end, so call order fixes the column index.
    final TreeViewerColumn viewerColumn = new TreeViewerColumn(connectionTableViewer, SWT.NONE);
    final TreeColumn column = viewerColumn.getColumn();
    column.setText(title);
    column.setWidth(bound);
    column.setResizable(true);
    // Columns cannot be moved, which keeps displayed positions aligned with the editor and
    // property indexes.
    column.setMoveable(false);
    return viewerColumn;
  }

  /**
   * Full test: first probes each runtime once and records failures keyed "host/port", e.g. host
   * "srv" and port 8080 give "srv/8080"; testConnectionData then marks every connection as failed
   * for those runtimes without contacting them again. All configurations then run in one progress
   * dialog.
   */
  public void testAllConnections() {

    // Check every runtime once instead of failing connection by connection
    errorRuntimes = new HashMap<>();
    // errorRuntimes is replaced on each full test and kept afterwards, so later single-cell tests
    // also skip the runtimes found unreachable here.
    for (EngineRuntimeHeader engine : runtimes) {
      try {
        EngineRegistry.getDefault()
            .getEngine(engine.getHost(), engine.getPort(), engine.getUser(), engine.getPassword());
      } catch (Exception e) {
        errorRuntimes.put(engine.getHost() + "/" + engine.getPort(), e);
      }
    }

    // Total work is the connection count over all configurations; 3 and 4 connections give 7
    // units, one per tested connection.
    nbConnectionsToTest = configurations.stream().mapToInt(config -> config.getConnections().size()).sum();
    IRunnableWithProgress rwp = new IRunnableWithProgress() {

      @Override
      public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        monitor.beginTask(Messages.get().ConnectionEditorPage_18, nbConnectionsToTest);
        for (ConfigurationNode config : configurations) {
          monitor.subTask(Messages.get().ConnectionEditorPage_19 + config.getText());
          testConfigurationNode(config, monitor);
          // Cancellation is only checked after a whole configuration has been tested.
          if (monitor.isCanceled()) throw new OperationCanceledException();
        }
      }
    };

    try {
      // fork true runs the tests off the UI thread, cancelable true enables the Cancel button, and
      // the call blocks until the runnable ends.
      new ProgressMonitorDialog(Display.getDefault()
          .getActiveShell()).run(true, true, rwp);
    } catch (InvocationTargetException e) {
      logger.warn("unexpected", e);
    } catch (InterruptedException e) {
      logger.warn("unexpected", e);    }
  }

  /**
   * With a monitor, as when called from testAllConnections, tests inline and reports on it;
   * without one, as from the cell modifier, opens its own dialog sized to this configuration's
   * connections.
   */
  private void testConfigurationNode(ConfigurationNode config, IProgressMonitor monitor) {
    // Reuse the caller's monitor when given, otherwise open a progress dialog
    if (monitor != null) {
      for (ConnectionData cnxData : config.getConnections()) {
        monitor.subTask(Messages.get().ConnectionEditorPage_23 + cnxData.getConnectionLabel());
        testConnectionData(cnxData);
        monitor.worked(1);
      }
    } else {
      // Overwrites the shared total before the new dialog's runnable reads it.
      nbConnectionsToTest = config.getConnections().size();
      IRunnableWithProgress rwp = new IRunnableWithProgress() {

        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          monitor.beginTask(Messages.get().ConnectionEditorPage_20 + config.getText() + " ...", nbConnectionsToTest);
          for (ConnectionData cnxData : config.getConnections()) {
            monitor.subTask(Messages.get().ConnectionEditorPage_22 + cnxData.getConnectionLabel());
            testConnectionData(cnxData);
            monitor.worked(1);
          }
        }
      };

      try {
        new ProgressMonitorDialog(Display.getDefault()
            .getActiveShell()).run(true, true, rwp);
      } catch (InvocationTargetException e) {
        logger.warn("unexpected", e);

      } catch (InterruptedException e) {
        logger.warn("unexpected", e);
      }
    }

  }

  /**
   * Tests one connection in its own dialog with indeterminate progress; a connection without
   * parameters is skipped with no message. Per-runtime results are recorded in cnxData by
   * testConnectionData, and anything escaping it is only logged.
   */
  public void testConnection(final ConnectionData cnxData) throws IllegalArgumentException {
    if (cnxData.getParameter() != null) {

      IRunnableWithProgress rwp = new IRunnableWithProgress() {
        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
          monitor.setTaskName(Messages.get().ConnectionEditorPage_24);
          monitor.beginTask(Messages.get().ConnectionEditorPage_25 + cnxData.getConnectionLabel(),
              IProgressMonitor.UNKNOWN);
          try {
            testConnectionData(cnxData);
          } catch (Exception e) {
            logger.warn("unexpected", e);
          }
        }
      };

      try {
        new ProgressMonitorDialog(Display.getDefault()
            .getActiveShell()).run(true, true, rwp);
      } catch (InvocationTargetException e) {
        logger.warn("unexpected", e);

      } catch (InterruptedException e) {
        logger.warn("unexpected", e);
      }
    }
  }

  /**
   * For each runtime, records status 1 on success, or 0 plus an error message, in cnxData under
   * the runtime name. The question map sent to the engine holds one entry, the question name
   * mapped to its parameters; the answer for that question is null on success and otherwise the
   * error text.
   */
  private void testConnectionData(ConnectionData cnxData) {

    for (EngineRuntimeHeader runtime : runtimes) {
      // errorRuntimes is null until the first full test; then every runtime is contacted directly.
      if (errorRuntimes != null) {
        if (errorRuntimes.containsKey(runtime.getHost() + "/" + runtime.getPort())) {

          cnxData.addRuntimeStatut(runtime.getName(), 0);
          cnxData.addRuntimeError(runtime.getName(), errorRuntimes.get(runtime.getHost() + "/" + runtime.getPort())
              .getMessage());
        } else {
          try {
            AnalyticsEngineWrapper engine = EngineRegistry.getDefault()
                .getEngine(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.getPassword());
            Map<String, String> mapParam = null;
            String question = null;
            // A missing version entry falls back to "0.0.0", which takes the same path as the
            // oldest engines.
            String engineVersion = (String) engine.getVersion()
                .get("branding.engine");
            if (engineVersion == null) {
              engineVersion = "0.0.0";
            }
            // Traces: "2024.1.20" is below 2025.1.4 but is 2024.1 with patch at least 16, so it
            // uses the delivery test; "2024.2.0" is below and not 2024.1, so it uses the JDBC
            // test; "2025.1.4" uses the delivery test.
            SemanticVersion semVer = new SemanticVersion(engineVersion);
            // Engines before 2025.1.4 (except 2024.1.16 and later 2024.1.x) only support the JDBC connection test
            if (semVer.compareTo(new SemanticVersion(2025, 1, 4)) < 0 && !(semVer.getMajor() == 2024
                && semVer.getMinor() == 1 && semVer.getPatch() >= 16)) {
              // OperationCanceledException is a RuntimeException and is caught just below, so it
              // becomes status 0 with this message for this runtime and the loop goes on.
              if (configuredDeliveries.size() > 1) throw new OperationCanceledException(Messages.get().ConnectionEditorPage_21);
              question = FunctionType.testConnection.name();
              mapParam = buildTestConnectionMap(cnxData);
            } else {
              question = "testDeliveryConnection";
              mapParam = buildTestConnectionDelivMap(cnxData);
            }
            Map<String, Object> mapQuestion = new HashMap<>();
            mapQuestion.put(question, mapParam);
            Map<String, Object> mapAnswer = engine.get(mapQuestion);
            String answer = (String) mapAnswer.get(question);
            if (answer != null) {
              cnxData.addRuntimeStatut(runtime.getName(), 0);
              cnxData.addRuntimeError(runtime.getName(), answer);
            } else {
              cnxData.addRuntimeStatut(runtime.getName(), 1);
            }
          } catch (Exception e) {
            // Any failure, such as an unreachable engine or an answer of another type, is recorded
            // as status 0 with the exception message.
            cnxData.addRuntimeStatut(runtime.getName(), 0);
            cnxData.addRuntimeError(runtime.getName(), e.getMessage());
          }
        }
      } else {
        try {
          // Same test as above, without the shortcut for runtimes recorded as unreachable.
          AnalyticsEngineWrapper engine = EngineRegistry.getDefault()
              .getEngine(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.getPassword());

          Map<String, String> mapParam = null;
          String question = null;
          String engineVersion = (String) engine.getVersion()
              .get("branding.engine");
          if (engineVersion == null) {
            engineVersion = "0.0.0";
          }
          SemanticVersion semVer = new SemanticVersion(engineVersion);
          // Engines before 2025.1.4 (except 2024.1.16 and later 2024.1.x) only support the JDBC connection test
          if (semVer.compareTo(new SemanticVersion(2025, 1, 4)) < 0 && !(semVer.getMajor() == 2024
              && semVer.getMinor() == 1 && semVer.getPatch() >= 16)) {
            if (configuredDeliveries.size() > 1) throw new OperationCanceledException(Messages.get().ConnectionEditorPage_21);
            question = FunctionType.testConnection.name();
            mapParam = buildTestConnectionMap(cnxData);

          } else {
            question = "testDeliveryConnection";
            mapParam = buildTestConnectionDelivMap(cnxData);
          }
          Map<String, Object> mapQuestion = new HashMap<>();
          mapQuestion.put(question, mapParam);
          Map<String, Object> mapAnswer = engine.get(mapQuestion);
          // A non-null answer is the error message
          String answer = (String) mapAnswer.get(question);
          if (answer != null) {
            cnxData.addRuntimeStatut(runtime.getName(), 0);
            cnxData.addRuntimeError(runtime.getName(), answer);

          } else {
            cnxData.addRuntimeStatut(runtime.getName(), 1);
          }

        } catch (Exception e) {
          cnxData.addRuntimeStatut(runtime.getName(), 0);
          cnxData.addRuntimeError(runtime.getName(), e.getMessage());
        }
      }
    }
  }

  /**
   * Maps the connection's JDBC.* parameters onto the engine's parameter names; absent keys give
   * null values, and a connection without parameters throws NullPointerException, which
   * testConnectionData records as a failure.
   */
  private Map<String, String> buildTestConnectionMap(ConnectionData cnxData) {
    Map<String, String> mapParam = new HashMap<>();
    mapParam.put(ParameterType.url.name(), cnxData.getParameter()
        .get("JDBC.URL"));
    mapParam.put(ParameterType.driver.name(), cnxData.getParameter()
        .get("JDBC.DRIVER"));
    mapParam.put(ParameterType.user.name(), cnxData.getParameter()
        .get("JDBC.USER"));
    mapParam.put(ParameterType.password.name(), cnxData.getParameter()
        .get("JDBC.PASSWORD"));
    mapParam.put(ParameterType.moduleName.name(), cnxData.getParameter()
        .get("JDBC.MODULE"));
    return mapParam;
  }

  /**
   * Identifies the connection by delivery, configuration and connection label instead of JDBC
   * details; the delivery name comes from configuredDeliveries under the connection's
   * configuration name.
   */
  private Map<String, String> buildTestConnectionDelivMap(ConnectionData cnxData) {
    String configuration = cnxData.getConfigurationName();
    String deliveryName = configuredDeliveries.get(configuration)
        .getDeliveryName();
    Map<String, String> mapParam = new HashMap<>();

    mapParam.put(ParameterType.deliveryName.name(), deliveryName);
    mapParam.put(ParameterType.configuration.name(), configuration);
    mapParam.put("connectionName", cnxData.getConnectionLabel());

    return mapParam;
  }

  /**
   * Implemented by subclasses to attach to the connection viewer; called once from
   * createBodySection.
   */
  public abstract void handledViewerChanged(Viewer viewer);

}
