/*
 * Shows details of whatever the user selects in the action runtime, criteria and delivery editors,
 * in one tabbed workbench view. A selection listener registered in createPartControl sends each
 * selection to setSelection, which dispatches on the selected object's type. Connection data goes
 * to a delivery tab, and action runtimes go to an action tab plus optional executed-code,
 * source-code and error tabs. Session runtimes go to a session tab, and log entries to a message
 * tab. The show methods use the prev field to tear down and rebuild tabs only when the kind of
 * selection changes, then the refresh methods write into widget fields the tab creation just
 * assigned.
 */
package com.torrimex.ui.criteria.editor.view;

import com.zenriza.engine.core.common.VariableType;
import com.zenriza.ui.common.editor.input.ConnectionData;
import com.torrimex.app.session.criteria.presentation.ActionRuntimeFormEditor;
import com.torrimex.app.session.criteria.presentation.CriteriaEditor;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.ui.criteria.actionRuntime.ActionRuntimeLabelProvider;
import com.torrimex.ui.criteria.editor.page.ActionRuntimeFormEditorPage;
import com.torrimex.ui.criteria.sessionRuntime.DeliveryFormEditor;
import com.torrimex.ui.criteria.sessionRuntime.SessionRuntimeViewLabelProvider;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.LogRuntime;
import com.torrimex.ui.sessionruntime.action.VariableRuntime;
import com.torrimex.ui.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.HyperlinkGroup;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.part.ViewPart;

/**
 * ViewPart showing SessionRuntime metadata in different Tab depending on the selected object (ActionRuntime, SessionRuntime, LogRuntime ...)
 */

public class InformationView extends ViewPart {

	/**
	 * Kinds of selection remembered in prev, so each show method can tell whether the tab set must
	 * be rebuilt or only refreshed.
	 */
	enum Type {delivery, action, session, message};

	private final Logger logger = LogManager.getLogger(getClass());
	/**
	 * Registered with the window's selection service in createPartControl and removed in dispose;
	 * every workbench selection change is routed to setSelection, which filters by source part.
	 */
	private ISelectionListener listener = new ISelectionListener() {
		public void selectionChanged(IWorkbenchPart sourcepart,
				ISelection selection) {
			setSelection(sourcepart, selection);
		}
	};

	/**
	 * The three fonts are created on the current display when the view object is constructed, so
	 * construction has to happen on the UI thread. All label, value and code widgets share them,
	 * and dispose releases them once.
	 */
	private Font labelFont = new Font(Display.getCurrent(), new FontData("Verdana", 12, SWT.BOLD));
	private Font valueFont = new Font(Display.getCurrent(), new FontData("Verdana", 12, SWT.NORMAL));
	private Font consoleFont = new Font(Display.getCurrent(), new FontData("Lucida Console", 12, SWT.NORMAL));

	/**
	 * Tab items are created on demand and disposed when another kind is shown, so a field may hold
	 * null (never created) or a disposed item; open methods check both before reusing one.
	 */
	private CTabItem sourceCodeTab;
	private CTabItem actionTab;
	private CTabItem sessionTab;
	private CTabItem executedCodeTab;
	private CTabItem errorTab;

	/**
	 * Value widgets of the session tab, reassigned by initSessionTabLabel every time the session
	 * tab is rebuilt; refreshSessionTab only writes into whatever the latest tab created.
	 */
	private TextLabel nameSessionValue;
	private TextLabel idSessionValue;
	private TextLabel startSessionValue;
	private TextLabel endSessionValue;
	private TextLabel configSessionValue;
	private TextLabel launchUserSessionValue;
	private TextLabel rootSessionValue;

	private TextLabel tmpSessionValue;
	private TextLabel timeStampSessionValue;
	private TextLabel elapsedSessionTimeValue;

	/**
	 * Value widgets of the action tab, reassigned by initActionTabLabel each time createActionTab
	 * runs and filled by refreshActionTab.
	 */
	private TextLabel nameActionValue;
	private TextLabel startActionValue;
	private TextLabel endActionValue;
	private TextLabel elapsedActionTimeValue;
	private TextLabel technologyActionValue;
	private TextLabel enabledExecutionActionValue;
	private TextLabel numberExecutionActionValue;
	private TextLabel restartPointActionValue;
	private TextLabel returnCodeActionValue;
	private TextLabel errorAcceptedActionValue;

	/**
	 * Read-only text areas inside the executed-code and source-code tabs; each is replaced when
	 * its tab is rebuilt, so showActionCodetabs recreates the tab before writing text.
	 */
	private Text executedCode;
	private Text sourceCode;

	private CTabFolder tabFolder;
	private Label statusSessionLabel;
	private Label statusSessionStrLabel;

	private Label statusActionLabel;
	/**
	 * Status row of the action tab: it keeps statusActionLabel as its first child, and
	 * refreshActionTab replaces the status text widget next to it on every refresh.
	 */
	private Composite comp;
	private Text engineStatutLabel;
	private Label engineStatutIcon;
	private CTabItem messageTab;
	private Text message;
	private CTabItem deliveryTab;
	/**
	 * Rebuilt together with the session tab; refreshSessionTab calls update on it last.
	 */
	private PackageOverview packageOverview;

	// True when the selected action comes from an action runtime editor page
	private boolean isActionRuntimeEditor = false;

	/**
	 * Selections from any part other than the three editor types are ignored, so clicking in other
	 * views leaves the current tabs as they are. Only the first element of a structured selection
	 * is shown. The flag is reset before dispatch because getSessionStatus reads it for this
	 * selection.
	 */
	public void setSelection(IWorkbenchPart part, ISelection selection){
		if (part instanceof ActionRuntimeFormEditor || part instanceof CriteriaEditor || part instanceof DeliveryFormEditor){

			isActionRuntimeEditor = false;
			if (selection instanceof IStructuredSelection){
				Object object = ((StructuredSelection)selection).getFirstElement();

				if (object instanceof ConnectionData){
					showDelivery(((ConnectionData) object).getParameter());
				}
				else if (object instanceof ActionRuntime){
					final ActionRuntime action = (ActionRuntime) object;
					try {
						// showAction runs before the variable lookup so the action tab widgets
						// exist when refreshActionTab writes into them.
						showAction();
						// uuid names the session list to query: the page id for an action runtime
						// editor page, otherwise the editor's list id and the action's session id
						// joined by "/", for example "L1/S9". If no branch applies, uuid stays
						// null and the action tab is shown without being refreshed.
						String uuid = null;
						if (part instanceof ActionRuntimeFormEditor){
							IFormPage iFormPage = ((ActionRuntimeFormEditor)part).getActivePageInstance();

							if (iFormPage instanceof ActionRuntimeFormEditorPage){
								// Makes getSessionStatus look up the exact session iteration of
								// this page rather than the last run of the session.
								isActionRuntimeEditor = true;

								uuid = ((ActionRuntimeFormEditorPage) iFormPage).getId();
							}
						} else if (part instanceof CriteriaEditor){
							uuid = ((CriteriaEditor) part).getSessionRuntimeList().getId() + "/" + action.getSessionId();
						}
						else if (part instanceof DeliveryFormEditor){
							uuid = ((DeliveryFormEditor) part).getSessionRuntimeList().getId() + "/" + action.getSessionId();
						}
						if (uuid != null) {
							// Fetches the variables of this action for its session iteration and
							// action iteration; any exception, from the lookup or from the
							// refresh, is logged and leaves earlier values on screen.
							refreshActionTab(uuid, action, Session.getInstance().getEngineSessionManagerWrapper().getActionVariable(uuid, action.getSessIter(), action.getActionId(), action.getActionIter()));
						}
					} catch (Exception e) {
						logger.warn("unexpected",e);
					}
				}
				else if (object instanceof SessionRuntime){
					final SessionRuntime session = (SessionRuntime) object;
					// Opened before the variable lookup so refreshSessionTab finds live widgets
					// even when the lookup then fails.
					showSession();
					try {

						refreshSessionTab(session, Session.getInstance().getEngineSessionManagerWrapper().getSessionVariable(session.getId()));
					} catch (Exception e) {
						logger.warn("unexpected",e);
					}
				}
				else if (object instanceof LogRuntime)
				{
					final LogRuntime log = (LogRuntime) object;
					// Log entries need no engine lookup; the message string is written straight
					// into the message tab.
					showMessage(log.getMessage());
				}
			}
		}
	}

	/**
	 * Shared formatter for action and session begin and end dates and for the package build date,
	 * using the pattern the action label provider defines.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(ActionRuntimeLabelProvider.strDateFormat);
	SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");
	private TextLabel idActionValue;
	/**
	 * Last kind of selection shown; null until the first selection is handled.
	 */
	Type prev;
	private Composite sessionComposite;
	/**
	 * Unlike the other show methods, this one closes every tab on a change of kind, delivery
	 * included, and the delivery tab is then rebuilt on each call because openDeliveryTab disposes
	 * and recreates it from the new map.
	 */
	private void showDelivery(Map<String,String> parameter) {
		if( (prev != Type.delivery) || (prev == null))
		{
			closeActionTab();
			closeErrorTab();
			closeActionExecutedCodetabs();
			closeActionSourceCodetabs();
			closeMessageTab();
			closeSessionTab();
			closeDeliveryTab();
		}
		openDeliveryTab(parameter);
		prev = Type.delivery;
		tabFolder.setSelection(deliveryTab);
	}


	/**
	 * On a change of kind, disposes the action, error, code, message and delivery tabs and opens
	 * the session tab; repeated session selections keep the existing tab and only select it again.
	 */
	private void showSession(){
		if( (prev != Type.session) || (prev == null))
		{
			// Close other tab
			closeActionTab();
			closeErrorTab();
			closeActionExecutedCodetabs();
			closeActionSourceCodetabs();
			closeMessageTab();
			closeDeliveryTab();
			openSessionTab();

		}
		prev = Type.session;
		tabFolder.setSelection(sessionTab);
	}

	/**
	 * The error and code tabs are left alone here, since refreshActionTab and showActionCodetabs
	 * decide about them once the variables are known. The action tab is selected only on a change
	 * of kind, so for consecutive actions the currently selected tab stays unless a close method
	 * moves the selection.
	 */
	private void showAction(){
		if( (prev != Type.action) || (prev == null))
		{
			closeSessionTab();
			closeMessageTab();
			closeDeliveryTab();
			openActionTab();
			tabFolder.setSelection(actionTab);

		}
		prev = Type.action;

	}
	/**
	 * The message text is rewritten on every call, even when the tab already existed for a
	 * previous log entry.
	 */
	private void showMessage(String message){
		if( (prev != Type.message) || (prev == null))
		{
			closeSessionTab();
			closeActionTab();
			closeErrorTab();
			closeActionExecutedCodetabs();
			closeActionSourceCodetabs();
			closeDeliveryTab();
			openMessageTab();
		}
		prev = Type.message;
		refreshMessageTab(message);
		tabFolder.setSelection(messageTab);
	}

	/**
	 * The executed tab appears only for non-empty executed text, and the source tab only when
	 * source text exists and differs from it. Example: source "echo ${x}" with executed "echo 1"
	 * gives both tabs; identical strings give only the executed tab; null or empty executed text
	 * closes both, even if source text is present.
	 */
	private void showActionCodetabs(String sourceText,String executedText){
		if(executedText != null && !executedText.isEmpty())
		{
			if(executedCodeTab == null || executedCodeTab.isDisposed())
			{
				createExecutedTab();
			}
			executedCode.setText(executedText);
			if((sourceText != null) && !executedText.equals(sourceText))
			{
				if(sourceCodeTab == null || sourceCodeTab.isDisposed())
				{
					createSourceTab();
				}
				sourceCode.setText(sourceText);
			}
			else
			{
				closeActionSourceCodetabs();
			}
		}
		else
		{
			closeActionExecutedCodetabs();
			closeActionSourceCodetabs();
		}
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent){
		// FillLayout makes the tab folder take the whole view area.
		Composite composite = new Composite(parent, SWT.NONE );
		composite.setLayout(new FillLayout());

		tabFolder = new CTabFolder (composite, SWT.NONE);

		// Renders the selection that is current when the view opens, so it is not blank until the
		// next change; this must follow the creation of tabFolder because the show methods add
		// tabs to it.
		setSelection(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().getActivePart(),
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection());

        ISelectionService selectionService = getSite().getWorkbenchWindow().getSelectionService();

        selectionService.addSelectionListener(listener);
	}


	/**
	 * Each field is filled in its own try block so one failing getter blanks only that field; for
	 * example a null begin date makes sdf.format throw and the start field shows "". The action
	 * tab widgets must already exist, which showAction guarantees.
	 */
	private void refreshActionTab(String uuid, ActionRuntime action,Map<String,Object> actionVariable) {

		try {
			nameActionValue.setText(action.getName());
		} catch (Exception e) {
			nameActionValue.setText("");
		}
		try {
			idActionValue.setText(action.getActionId());
		} catch (Exception e) {
			idActionValue.setText("");
		}

		try {
			startActionValue.setText(sdf.format(action.getBeginDate()));
		} catch (Exception e) {
			startActionValue.setText("");
		}
		try {
			endActionValue.setText(sdf.format(action.getEndDate()));
		} catch (Exception e) {
			endActionValue.setText("");
		}
		try {
			// Elapsed time is shown only when the session status is not -4, the action status is
			// neither 10 nor -4, and a begin date exists. With no end date the interval runs to
			// now: begin 10:00:00 and now 10:00:30 pass a 30000 ms span to Utils.getElapsedTime.
			int sessStatus = getSessionStatus(uuid, action.getSessionId(), action.getSessIter());

			elapsedActionTimeValue.setText("");
			if((sessStatus != -4 ) && (action.getStatus() != 10) && (action.getStatus() != -4))
			{
				Date begin = action.getBeginDate();
				if(begin != null){
					long start = begin.getTime();
					long end = action.getEndDate()!=null ? action.getEndDate().getTime() : System.currentTimeMillis();
					elapsedActionTimeValue.setText(Utils.getElapsedTime(start, end));
				}
			}
		} catch (Exception e) {
			elapsedActionTimeValue.setText("");
		}
		try {
			// Actions at version 1700 or above carry cycle count, execution count and restart mode
			// on the object; older ones read them from the variable map, where a missing entry
			// throws and blanks the field.
			if(action.getVersion()>= 1700){
				enabledExecutionActionValue.setText(String.valueOf(action.getNbCycle()));
			}
			else{
				enabledExecutionActionValue.setText(((VariableRuntime)actionVariable.get(VariableType.CORE_NB_ENABLED_EXECUTIONS.getName())).getValue());
			}
		} catch (Exception e) {
			enabledExecutionActionValue.setText("");
		}
		try {
			if(action.getVersion()>= 1700){
				numberExecutionActionValue.setText(String.valueOf(action.getNbExecution()));
			}
			else{
				numberExecutionActionValue.setText(((VariableRuntime)actionVariable.get(VariableType.CORE_NB_EXECUTIONS.getName())).getValue());
			}
		} catch (Exception e) {
			numberExecutionActionValue.setText("");
		}
		try {
			if(action.getVersion()>= 1700){
				restartPointActionValue.setText(String.valueOf(action.getRestartModeStr()));
			}
			else{
				restartPointActionValue.setText(((VariableRuntime)actionVariable.get(VariableType.CORE_RESTART_POINT_MODE.getName())).getValue());
			}
		} catch (Exception e) {
			restartPointActionValue.setText("");
		}

		try {
			returnCodeActionValue.setText(String.valueOf(action.getStatus()));
		} catch (Exception e) {
			returnCodeActionValue.setText("");
		}
		try {
			errorAcceptedActionValue.setText(String.valueOf(action.isToleratedErrors()));
		} catch (Exception e) {
			errorAcceptedActionValue.setText("");
		}

		try {
			// Process actions hide the whole technology row, name and value; for other actions the
			// row is shown again, since it may have been hidden by an earlier selection.
			if(action.isProcess()){
				technologyActionValue.setVisible(false);
			}
			else{
				technologyActionValue.setVisible(true);
				technologyActionValue.setText(action.getTechnology());
			}
		} catch (Exception e) {
			technologyActionValue.setText("");
			technologyActionValue.setVisible(false);
		}

		try {
			// Source comes from the action text variable's source; executed text prefers the
			// executed variable's value and falls back to the action text variable's value. With
			// neither variable present both are null and both code tabs close.
			VariableRuntime actionTxt = (VariableRuntime)actionVariable.get(VariableType.CORE_ACTION_TXT.getName());
			VariableRuntime executedTxt = (VariableRuntime)actionVariable.get(VariableType.CORE_ACTION_EXECUTED_TXT.getName());
			String sourceText = actionTxt!= null ? actionTxt.getSource() :null;
			String executedText = executedTxt!=null ? executedTxt.getValue() : actionTxt != null ? actionTxt.getValue() : null;

			showActionCodetabs(sourceText, executedText);
		} catch (Exception e) {
			closeActionExecutedCodetabs();
			closeActionSourceCodetabs();
		}

		try {
			int sessStatus = getSessionStatus(uuid, action.getSessionId(), action.getSessIter());
			// When the session status is -4, the icon is the session status image instead of the
			// action's; the status text that the no-return-message branch below sets on the
			// statusActionStrHyperLink label follows the same rule.
			statusActionLabel.setImage((sessStatus == -4) ? SessionRuntimeViewLabelProvider.getStatusImage(sessStatus) : ActionRuntimeLabelProvider.getStatusImage(action.getStatus(), action.isToleratedErrors()));
		} catch (Exception e) {
			statusActionLabel.setImage(null);
		}

		try {
			// Removes every child of comp except the icon, so the status text widget from a
			// previous refresh is replaced instead of piling up.
			for (Control ctrl : comp.getChildren()) {
				if (ctrl != statusActionLabel) {
					ctrl.dispose();
				}
			}

			String msg = null;
			// A missing return message variable throws NullPointerException on getValue; msg then
			// stays null and the plain status label branch runs.
			try {
				msg = ((VariableRuntime) actionVariable.get(VariableType.CORE_RET_MESS.getName())).getValue();
			} catch (NullPointerException e) {
				// silent exception
			}

			if (msg != null) {
				// With a return message present the stack trace variable is required; if it is
				// missing, the exception reaches the outer catch, which closes the error tab.
				final String error = ((VariableRuntime) actionVariable.get(VariableType.CORE_STACK_TRACE.getName())).getValue();
				openErrorTab(action, error);
				Hyperlink statusActionStrHyperLink =  new Hyperlink(comp, SWT.NONE);
				setCustomWidgetId(statusActionStrHyperLink, "statusActionStrHyperLink");
				GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				gridData.grabExcessHorizontalSpace = true;
				statusActionStrHyperLink.setLayoutData(gridData);
				statusActionStrHyperLink.setUnderlined(true);

				// Newlines become spaces so the whole message shows on the single line of the
				// link.
				msg = msg.replace('\n', ' ');
				statusActionStrHyperLink.setText( msg );
				statusActionStrHyperLink.pack();
				statusActionStrHyperLink.addHyperlinkListener(new IHyperlinkListener() {
					@Override
					public void linkEntered(HyperlinkEvent e) {
						//do nothing

					}

					@Override
					public void linkExited(HyperlinkEvent e) {
						//do nothing
					}

					@Override
					public void linkActivated(HyperlinkEvent e) {
						// Reopens the error tab if the user closed it, with the same action and
						// trace captured when the link was built, and brings it to the front.
						openErrorTab(action, error);
						tabFolder.setSelection(errorTab);
					}
				} );

			}
			else {
				closeErrorTab();
				Label statusActionStrHyperLink =  new Label(comp, SWT.NONE);
				setCustomWidgetId(statusActionStrHyperLink, "statusActionStrHyperLink.nullmsg");
				statusActionStrHyperLink.setFont(labelFont);
				GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				gridData.grabExcessHorizontalSpace = true;
				statusActionStrHyperLink.setLayoutData(gridData);
				int sessStatus = getSessionStatus(uuid, action.getSessionId(), action.getSessIter());
				statusActionStrHyperLink.setText(sessStatus == -4 ? SessionRuntime.getStrStatus(sessStatus) : action.getStrStatus());
				statusActionStrHyperLink.pack();
			}

		} catch (Exception e) {
			// the error tab of a previous action is closed, and the layout is refreshed anyway
			closeErrorTab();
		}
		finally {
			// Relayout runs in finally so the row is laid out again even when building the new
			// status widget failed part way.
			comp.layout();
		}
	}

	/**
	 * Action runtime editor pages resolve the exact run by the key sessionId + "." + sessIter, for
	 * example "S9.2"; other editors take the last session with that id. A missing list or session
	 * throws to the caller, whose catch blanks the dependent field.
	 */
	private int getSessionStatus(String uuid, String sessionId, int sessIter){
		int sessionStatus;
		if(isActionRuntimeEditor){
			sessionStatus = Session.getInstance().getEngineSessionManagerWrapper().getSessionList(uuid).get(sessionId+"."+sessIter).getStatus();
		}
		else{
			sessionStatus = Session.getInstance().getEngineSessionManagerWrapper().getSessionList(uuid).getLastSession(sessionId).getStatus();
		}
		return sessionStatus;
	}


	/**
	 * Both the tab item and its composite are children of tabFolder, as a CTabItem control must
	 * be; the widget fields are then filled by initSessionTabLabel.
	 */
	private void createSessionTab(){
		sessionTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(sessionTab, "sessionTab");
		sessionTab.setImage(getImage("SessionMonitor16x16.png"));
		sessionTab.setText(Messages.InformationView_21);

		sessionComposite = new Composite(tabFolder, SWT.NONE);
		setCustomWidgetId(sessionComposite, "sessionComposite");
		sessionTab.setControl(sessionComposite);
		GridLayout gl = new GridLayout();
		gl.verticalSpacing = 0;

		gl.marginHeight = 0;
		sessionComposite.setLayout(gl);

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, false );
		sessionComposite.setLayoutData(gridData);

		// init label and text of session tab
		initSessionTabLabel(sessionComposite);
		sessionComposite.layout();

	}

	/**
	 * Builds one label and value row per map entry; a null map gives an empty tab.
	 */
	private void createDeliveryTab(Map<String,String> mapParam){
		deliveryTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(deliveryTab, Messages.InformationView_23);
		deliveryTab.setImage(getImage("ExecDelivery16x16.png"));

		deliveryTab.setText(Messages.InformationView_25);

		Composite deliveryComposite = new Composite(tabFolder, SWT.NONE);
		setCustomWidgetId(deliveryComposite, "deliveryComposite");
		deliveryTab.setControl(deliveryComposite);

		GridLayout gl = new GridLayout();
		gl.verticalSpacing = 0;

		gl.marginHeight = 0;

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, false );
		deliveryComposite.setLayout(gl);

		deliveryComposite.setLayoutData(gridData);

		// init label and text of delivery tab
		initDeliveryTabLabel(mapParam,deliveryComposite);
		deliveryComposite.layout();



	}



	/**
	 * The action composite is created with a vertical scroll style because the action tab stacks
	 * many rows.
	 */
	private void createActionTab(){

		actionTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(actionTab, Messages.InformationView_27);
		actionTab.setImage(getImage("ObjectMonitor16x16.png"));
		actionTab.setText(Messages.InformationView_29);

		Composite actionComposite = new Composite(tabFolder, SWT.V_SCROLL);
		setCustomWidgetId(actionComposite, "actionComposite");
		actionTab.setControl(actionComposite);
		GridLayout gl = new GridLayout();
		gl.verticalSpacing = 0;
		gl.marginHeight = 0;

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, false );
		actionComposite.setLayout(gl);
		actionComposite.setLayoutData(gridData);

		// init label and text value of action tab
		initActionTabLabel(actionComposite);
		actionComposite.layout();


	}

	/**
	 * The message text area is read-only, uses the console font and grabs all spare space so long
	 * log text wraps and scrolls inside it.
	 */
	private void createMessageTab(){
		messageTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(messageTab, "messageTab");
		messageTab.setImage(getImage("userLog16x16.png"));
		messageTab.setText(Messages.InformationView_33);
		Composite messageComposite = new Composite(tabFolder, SWT.NONE);
		setCustomWidgetId(messageComposite, "messageComposite");
		messageTab.setControl(messageComposite);
		messageComposite.setLayout(new GridLayout(1, false));

		GridData gridData = new GridData();
		messageComposite.setLayoutData(gridData);
		message= new Text(messageComposite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER );
		setCustomWidgetId(message, "message");

		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalAlignment=GridData.FILL ;
		gridData.grabExcessHorizontalSpace=true;
		gridData.verticalAlignment=GridData.FILL ;
		gridData.grabExcessVerticalSpace=true;
		message.setLayoutData(gridData);
		message.setFont(consoleFont);
		message.setEditable(false);
		messageComposite.layout();

	}

	/**
	 * Requires the message tab to exist, which showMessage ensures by opening it first.
	 */
	private void refreshMessageTab(String s){

		message.setText(s);

	}

	/**
	 * Icon and title follow the action's status and tolerated-errors flag, and are refreshed each
	 * time the error tab is opened for another action.
	 */
	private void refreshErrorTabIconAndLabel(ActionRuntime action){
		errorTab.setImage(ActionRuntimeLabelProvider.getStatusImage(action.getStatus(), action.isToleratedErrors()));
		errorTab.setText(action.getStrStatus());
	}
	Text errorText;
	/**
	 * Assigns errorText, which openErrorTab writes into right after creating the tab.
	 */
	private void createErrorTab(ActionRuntime action){
		errorTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(errorTab, "errorTab");
		refreshErrorTabIconAndLabel(action);

		Composite errorComposite = new Composite(tabFolder, SWT.NONE);
		setCustomWidgetId(errorComposite, "errorComposite");
		errorTab.setControl(errorComposite);
		errorComposite.setLayout(new GridLayout(1, false));

		GridData gridData = new GridData();
		errorComposite.setLayoutData(gridData);
		errorText = new Text(errorComposite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER );
		setCustomWidgetId(errorText, "errorText");
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalAlignment=GridData.FILL ;
		gridData.grabExcessHorizontalSpace=true;
		gridData.verticalAlignment=GridData.FILL ;
		gridData.grabExcessVerticalSpace=true;
		errorText.setLayoutData(gridData);
		errorText.setFont(consoleFont);
		errorText.setEditable(false);
		errorComposite.layout();

	}

	/**
	 * Same layout as the error and message tabs: one read-only, wrapping, scrolling text that
	 * fills the tab.
	 */
	private void createExecutedTab(){
		executedCodeTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(executedCodeTab, "executedCodeTab");
		executedCodeTab.setImage(getImage("ActionTxtCode16x16.png"));
		executedCodeTab.setText(Messages.InformationView_43);

		Composite executedComposite = new Composite(tabFolder, SWT.NONE);
		setCustomWidgetId(executedComposite, "executedComposite");
		executedCodeTab.setControl(executedComposite);
		executedComposite.setLayout(new GridLayout(1, false));

		GridData gridData = new GridData();
		executedComposite.setLayoutData(gridData);
		executedCode= new Text(executedComposite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER );
		setCustomWidgetId(executedCode, "executedCode");
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalAlignment=GridData.FILL ;
		gridData.grabExcessHorizontalSpace=true;
		gridData.verticalAlignment=GridData.FILL ;
		gridData.grabExcessVerticalSpace=true;
		executedCode.setLayoutData(gridData);
		executedCode.setFont(consoleFont);
		executedCode.setEditable(false);
		executedComposite.layout();

	}

	private void setCustomWidgetId(Widget ctrl, String widgetName) {
	}

	/**
	 * Created only when the source text differs from the executed text; see showActionCodetabs.
	 */
	private void createSourceTab(){
		sourceCodeTab = new CTabItem(tabFolder, SWT.NONE);
		setCustomWidgetId(sourceCodeTab, "sourceCodeTab");
		sourceCodeTab.setImage(getImage("ActionTxtCode16x16.png"));

		sourceCodeTab.setText(Messages.InformationView_49);

		Composite sourceComposite = new Composite(tabFolder, SWT.NONE);
		setCustomWidgetId(sourceComposite, "sourceComposite");
		sourceCodeTab.setControl(sourceComposite);
		sourceComposite.setLayout(new GridLayout(1, false));

		GridData gridData = new GridData();
		sourceComposite.setLayoutData(gridData);
		sourceCode= new Text(sourceComposite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER );
		setCustomWidgetId(sourceCode, "sourceCode");
		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalAlignment=GridData.FILL ;
		gridData.grabExcessHorizontalSpace=true;
		gridData.verticalAlignment=GridData.FILL ;
		gridData.grabExcessVerticalSpace=true;
		sourceCode.setLayoutData(gridData);
		sourceCode.setFont(consoleFont);
		sourceCode.setEditable(false);
		sourceComposite.layout();

	}

	/**
	 * Two-column row spanning two columns of the session tab: a status icon label on the left and
	 * the bold status text filling the rest; refreshSessionTab sets both.
	 */
	private void initSessionStatusLabel(Composite sessionComposite) {

		Composite comp =  new Composite(sessionComposite, SWT.NONE);
		setCustomWidgetId(comp, "initSessionStatusLabel.comp");
		comp.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, false );
		gridData.horizontalSpan = 2;

		comp.setLayoutData(gridData);

		gridData = new GridData(SWT.END, SWT.NONE, false, false);

		statusSessionLabel = new Label(comp, SWT.NONE);
		setCustomWidgetId(statusSessionLabel, "statusSessionLabel");
		statusSessionLabel.setLayoutData(gridData);
		statusSessionLabel.setText("     ");


		statusSessionStrLabel = new Label(comp, SWT.NONE);
		setCustomWidgetId(statusSessionStrLabel, "StatusSessionStrLabel");
		statusSessionStrLabel.setFont(labelFont);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		statusSessionStrLabel.setLayoutData(gridData);



	}

	private Text initSessionEngineStatutLabel(Composite sessionComposite) {

		Composite comp =  new Composite(sessionComposite, SWT.NONE);
		setCustomWidgetId(comp, "initSessionEngineStatutLabel.comp");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.grabExcessHorizontalSpace = true;
		GridLayout gl = new GridLayout(3, false);
		gl.verticalSpacing = 0;

		gl.marginHeight = 0;
		comp.setLayout(gl);
		comp.setLayoutData(gd);
		Text name = new Text(comp, SWT.NONE);
		setCustomWidgetId(name, "initSessionEngineStatutLabel.name");
		name.setFont(labelFont);
		GridData gridData = new GridData(SWT.BEGINNING);
		name.setLayoutData(gridData);
		name.setText(Messages.InformationView_59);
		engineStatutIcon=new Label(comp, SWT.NONE);
		setCustomWidgetId(engineStatutIcon, "engineStatutIcon");
		gridData = new GridData();
		engineStatutIcon.setLayoutData(gridData);
		engineStatutIcon.setText("      ");

		Text value = new Text(comp, SWT.NONE);
		setCustomWidgetId(value, "initSessionEngineStatutLabel.value");
		value.setFont(valueFont);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		value.setLayoutData(gridData);
		return value;
	}

	/**
	 * Assigns the shared comp field; the status icon is its first child and the only one
	 * refreshActionTab keeps.
	 */
	private void initActionStatusLabel(Composite actionComposite) {
		comp =  new Composite(actionComposite, SWT.NONE);
		setCustomWidgetId(comp, "comp");
		comp.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, false );
		gridData.horizontalSpan = 2;
		comp.setLayoutData(gridData);
		gridData = new GridData(SWT.END, SWT.NONE, false, false);
		statusActionLabel = new Label(comp, SWT.NONE);

		setCustomWidgetId(statusActionLabel, "statusActionLabel");

		statusActionLabel.setLayoutData(gridData);
		statusActionLabel.setText("     ");

	}

	/**
	 * Pairs a name widget with its value widget so one call can fill the value or hide the whole
	 * row.
	 */
	class TextLabel
	{
		private Text text;
		private Text label;
		private String widgetName;

		public TextLabel(String widgetName) {
			this.widgetName = widgetName;
		}

		/**
		 * The String overload writes into the value widget; the Text overload below attaches the
		 * widget instead.
		 */
		public void setText(String text)
		{
			this.text.setText(text);
		}

		public void setVisible(boolean b) {
			text.setVisible(b);
			label.setVisible(b);
		}

		public void setText(Text text2) {
			this.text = text2;
			setCustomWidgetId(text2, widgetName + ".text");
		}

		public void setLabel(Text name) {
			this.label = name;
			setCustomWidgetId(label, widgetName + ".label");
		}

	}

	/**
	 * Shows build details of a session in a group and enables the open link only when the
	 * repository context finds a deployment.
	 */
	class PackageOverview
	{
		private String versionId;
		private Text versionIdTxt;
		private RepoHandlerContext repoContext;

		/**
		 * Env, project and the link are reset before the context is asked, so a session without a
		 * deployment never keeps values from the previous session. The context is created once and
		 * reused for later sessions. The build date treats getDeliveryTimeStamp as epoch
		 * milliseconds.
		 */
		public void update(SessionRuntime session)
		{

			versionId = session.getDeliveryId();
			versionIdTxt.setText(versionId);

			if (repoContext == null){
				repoContext = new RepoHandlerContext();
			}

			checksumTxt.setText(session.getChecksum() != null ? session.getChecksum() : "not available");
			authorTxt.setText(session.getUser() != null ? session.getUser() : "not available");
			versionNameTxt.setText(session.getDeliveryVersion() != null ? session.getDeliveryVersion() : "not available");
			buildDateTxt.setText(sdf.format(new Date(session.getDeliveryTimeStamp())));
			open.setEnabled(false);
			envTxt.setText("not available");
			projectTxt.setText("not available");

			// update context
			repoContext.update(session.getPackageId(),versionId);
			if (repoContext.isDeploymentFound())
			{
				open.setEnabled(true);
				envTxt.setText(repoContext.getEnv());
				projectTxt.setText(repoContext.getProject());
			}
			else
			{
				open.setEnabled(false);
			}
		}

		private void openRepoFromVersion() {
			repoContext.openFromVersionId();
		}

		private void openRepoFromPackage() {
			repoContext.openFromPackageId();
		}

		private Label buildIdLabel;
		private Text versionNameTxt;
		private Text envTxt;
		private Text authorTxt;
		private Text buildDateTxt;
		private Hyperlink open;
		private Text projectTxt;
		private Text checksumTxt;
		/**
		 * Labels and values alternate inside a two-column group, so each label sits to the left of
		 * its value in the order they are created.
		 */
		public PackageOverview(Composite sessionComposite)
		{
			HyperlinkGroup group= new HyperlinkGroup(Display.getCurrent());

			Composite comp = new Composite(sessionComposite,SWT.NONE);
			GridDataFactory.fillDefaults().indent(5, 0).grab(true, false).applyTo(comp);
			GridLayoutFactory.fillDefaults().spacing(0, 0).margins(0, 0).numColumns(2).applyTo(comp);
			Group versionGroup = new Group(sessionComposite, SWT.NONE);
			versionGroup.setText(Messages.InformationView_0);
			GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).applyTo(versionGroup);
			GridLayoutFactory.fillDefaults().spacing(0, 0).margins(0, 0).numColumns(2).applyTo(versionGroup);

			buildIdLabel = new Label(versionGroup, SWT.READ_ONLY);
			buildIdLabel.setFont(labelFont);
			buildIdLabel.setText(Messages.InformationView_1);
			versionIdTxt = new Text(versionGroup, SWT.NONE);
			versionIdTxt.setFont(valueFont);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(versionIdTxt);

			Label checksumLabel = new Label(versionGroup, SWT.READ_ONLY);
			checksumLabel.setText(Messages.InformationView_75);
			checksumLabel.setFont(labelFont);
			checksumTxt = new Text(versionGroup, SWT.NONE);
			checksumTxt.setFont(valueFont);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(checksumTxt);

			Label buildDateLabel = new Label(versionGroup, SWT.READ_ONLY);
			buildDateLabel.setText(Messages.InformationView_76);
			buildDateLabel.setFont(labelFont);
			buildDateTxt = new Text(versionGroup, SWT.NONE);
			buildDateTxt.setFont(valueFont);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(buildDateTxt);

			Label authorLabel = new Label(versionGroup, SWT.READ_ONLY);
			authorLabel.setText(Messages.InformationView_77);
			authorLabel.setFont(labelFont);
			authorTxt = new Text(versionGroup, SWT.NONE);
			authorTxt.setFont(valueFont);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(authorTxt);

			Label versionNameLabel = new Label(versionGroup, SWT.READ_ONLY);
			versionNameLabel.setText(Messages.InformationView_78);
			versionNameLabel.setFont(labelFont);
			versionNameTxt = new Text(versionGroup, SWT.NONE);
			versionNameTxt.setFont(valueFont);


			GridDataFactory.fillDefaults().grab(true, false).applyTo(versionNameTxt);

			Label envLabel = new Label(versionGroup, SWT.READ_ONLY);
			envLabel.setText(Messages.InformationView_79);
			envLabel.setFont(labelFont);
			envTxt = new Text(versionGroup, SWT.NONE);
			envTxt.setFont(valueFont);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(envTxt);

			Label projectLabel = new Label(versionGroup, SWT.READ_ONLY);
			projectLabel.setText(Messages.InformationView_80);
			projectLabel.setFont(labelFont);
			projectTxt = new Text(versionGroup, SWT.NONE);
			projectTxt.setFont(valueFont);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(projectTxt);

			// Deployment link
			open = new Hyperlink(versionGroup, SWT.READ_ONLY);
			group.add(open);
			open.setFont(labelFont);
			open.setText(Messages.InformationView_81);
			GridDataFactory.fillDefaults().applyTo(open);
			// Opens the repository entry for the version id stored by the latest update.
			open.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(HyperlinkEvent e) {
					openRepoFromVersion();
				}
			});




		}
	}

	/**
	 * Each row is its own two-column composite: a bold name ending in ":" and a value that takes
	 * the remaining width. The fields are set directly rather than through the setters.
	 */
	private TextLabel initLabelAndText(String text, Composite comp, String widgetCustomId) {
		TextLabel textLabel = new TextLabel(widgetCustomId);
		Composite row =  new Composite(comp, SWT.NONE);
		setCustomWidgetId(row, "initLabelAndText.comp");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.grabExcessHorizontalSpace = true;
		GridLayout gl = new GridLayout(2, false);
		gl.verticalSpacing = 0;

		gl.marginHeight = 0;
		row.setLayout(gl);
		row.setLayoutData(gd);

		GridData gridData = new GridData(SWT.BEGINNING);
		Text name = new Text(row, SWT.NONE);
		setCustomWidgetId(name, "initLabelAndText.name");
		name.setFont(labelFont);
		name.setLayoutData(gridData);
		name.setText(text + ":");
		Text value = new Text(row, SWT.NONE);
		setCustomWidgetId(value, "initLabelAndText.value");
		value.setFont(valueFont);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		value.setLayoutData(gridData);
		textLabel.text = value;
		textLabel.label = name;
		return textLabel;
	}

	/**
	 * Rows follow the iteration order of the map that was passed in.
	 */
	private void initDeliveryTabLabel(Map<String,String> mapParam, Composite deliveryComposite) {

		if(mapParam != null)
		{
			for(String key : mapParam.keySet()){
				// Every row gets the same widget name, since entries vary in number and key.
				initLabelAndText(key, deliveryComposite, "TextLabel").setText(mapParam.get(key));
			}
		}

	}
	private void initSessionTabLabel(Composite sessionComposite) {
		// init session status
		initSessionStatusLabel(sessionComposite);

		// init session name text and label
		nameSessionValue = initLabelAndText(Messages.InformationView_87,sessionComposite, "nameSessionValue");

		// init session Id text and label
		idSessionValue = initLabelAndText(Messages.InformationView_89,sessionComposite, "idSessionValue");

		// init session begin date text and label
		startSessionValue = initLabelAndText(Messages.InformationView_91,sessionComposite, "startSessionValue");

		// init session timestamp text and label
		timeStampSessionValue= initLabelAndText(Messages.InformationView_93,sessionComposite, "timeStampSessionValue");

		// init session end date text and label
		endSessionValue= initLabelAndText(Messages.InformationView_95,sessionComposite, "endSessionValue");

		// init session elapsed time text and label
		elapsedSessionTimeValue= initLabelAndText(Messages.InformationView_97,sessionComposite, "elapsedSessionTimeValue");

		// init session configuration text and label
		configSessionValue= initLabelAndText(Messages.InformationView_99,sessionComposite, "configSessionValue");

		// init session user launcher text and label
		launchUserSessionValue= initLabelAndText(Messages.InformationView_100,sessionComposite, "launchUserSessionValue");

		// init deployment overview
		packageOverview = new PackageOverview(sessionComposite);

		// init session root text and label (hidden)
		rootSessionValue= initLabelAndText(Messages.InformationView_101,sessionComposite, "rootSessionValue");
		// Root and tmp rows are created but hidden, and refreshSessionTab does not fill them.
		rootSessionValue.setVisible(false);

		// init session tmp text and label (hidden)
		tmpSessionValue= initLabelAndText(Messages.InformationView_103,sessionComposite, "tmpSessionValue");
		tmpSessionValue.setVisible(false);

	}

	private void initActionTabLabel(Composite actionComposite) {

		// Init status label
		initActionStatusLabel(actionComposite);

		// init action name text and label
		nameActionValue= initLabelAndText(Messages.InformationView_105,actionComposite, "nameActionValue");

		// init action Id text and label
		idActionValue= initLabelAndText(Messages.InformationView_107,actionComposite, "idActionValue");

		// init action begin date text and label
		startActionValue= initLabelAndText(Messages.InformationView_109,actionComposite, "startActionValue");

		// init action end date text and label
		endActionValue= initLabelAndText(Messages.InformationView_111,actionComposite, "endActionValue");

		// init action elapsed time text and label
		elapsedActionTimeValue= initLabelAndText(Messages.InformationView_113,actionComposite, "elapsedActionTimeValue");

		// init action enabled executions text and label
		enabledExecutionActionValue= initLabelAndText(Messages.InformationView_115,actionComposite, "enabledExecutionActionValue");

		// init action number of executions text and label
		numberExecutionActionValue= initLabelAndText(Messages.InformationView_117,actionComposite, "numberExecutionActionValue");

		// init Restart point text and label
		restartPointActionValue= initLabelAndText(Messages.InformationView_119,actionComposite, "restartPointActionValue");

		// init Return code action text and label
		returnCodeActionValue= initLabelAndText(Messages.InformationView_121,actionComposite, "returnCodeActionValue");

		// init error accepted text and label
		errorAcceptedActionValue= initLabelAndText(Messages.InformationView_123,actionComposite, "errorAcceptedActionValue");

		// init technology text and label
		technologyActionValue= initLabelAndText(Messages.InformationView_125,actionComposite, "technologyActionValue");


	}

	/**
	 * Uses the same per-field try pattern as refreshActionTab, so one bad value blanks only its
	 * own field. Elapsed time is skipped for session status 10 or -4 and when there is no begin
	 * date; an open session is measured up to now.
	 */
	private void refreshSessionTab(SessionRuntime session, Map<String,Object> sessionVariable) {

		try {
			nameSessionValue.setText(session.getName());
		} catch (Exception e) {
			nameSessionValue.setText("");
		}
		try {
			idSessionValue.setText(session.getId());
		} catch (Exception e) {
			idSessionValue.setText("");
		}
		try {
			timeStampSessionValue.setText(((VariableRuntime)sessionVariable.get(VariableType.CORE_TIMESTAMP.getName())).getValue());
		} catch (Exception e) {
			timeStampSessionValue.setText("");
		}
		try {
			startSessionValue.setText(sdf.format(session.getBeginDate()));
		} catch (Exception e) {
			startSessionValue.setText("");
		}
		try {
			endSessionValue.setText(sdf.format(session.getEndDate()));
		} catch (Exception e) {
			endSessionValue.setText("");
		}
		try {
			elapsedSessionTimeValue.setText("");
			if((session.getStatus() != 10) && (session.getStatus() != -4))
			{
				Date begin = session.getBeginDate();
				if(begin != null){
					long start = begin.getTime();
					long end = session.getEndDate()!=null ? session.getEndDate().getTime() : System.currentTimeMillis();
					elapsedSessionTimeValue.setText(Utils.getElapsedTime(start, end));
				}
			}
		} catch (Exception e) {
			elapsedSessionTimeValue.setText("");
		}
		try {
			configSessionValue.setText(((VariableRuntime)sessionVariable.get(VariableType.CORE_SESSION_CONFIGURATION.getName())).getValue());
		} catch (Exception e) {
			configSessionValue.setText("");
		}
		try {
			launchUserSessionValue.setText(session.getLaunchUser());
		} catch (Exception e) {
			launchUserSessionValue.setText("");
		}
		try {
			statusSessionLabel.setImage(SessionRuntimeViewLabelProvider.getStatusImage(session.getStatus()));
		} catch (Exception e) {
			statusSessionLabel.setImage(null);
		}
		try {
			statusSessionStrLabel.setText(session.getStrStatus());
		} catch (Exception e) {
			statusSessionStrLabel.setText("");
		}

		// Not wrapped in try, so an exception here reaches the catch in setSelection after the
		// other fields were already filled.
		packageOverview.update(session);

	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus(){
		tabFolder.setFocus();
	}

	/**
	 * The field keeps the disposed item; openActionTab tests isDisposed to know it must recreate
	 * it.
	 */
	public void closeActionTab(){
		if(actionTab != null)
			actionTab.dispose();
	}

	public void openActionTab(){
		if(actionTab == null || actionTab.isDisposed()){
			createActionTab();
		}
	}

	public void closeSessionTab(){
		if(sessionTab != null)
			sessionTab.dispose();
	}

	public void openSessionTab(){
		if(sessionTab == null || sessionTab.isDisposed()){
			createSessionTab();
		}
	}

	/**
	 * Always recreates the tab so its rows match the new parameter map exactly.
	 */
	private void openDeliveryTab(Map<String,String> map){
		if(deliveryTab != null && !deliveryTab.isDisposed())
			deliveryTab.dispose();
		createDeliveryTab(map);


	}
	/**
	 * Creates the tab if needed, then updates icon, title and text; errorText must have been
	 * assigned, which createErrorTab does.
	 */
	private void openErrorTab(ActionRuntime action, String error){
		if(errorTab == null || errorTab.isDisposed()){
			createErrorTab(action);
		}

		if(errorText != null && !errorText.isDisposed()){
			refreshErrorTabIconAndLabel(action);
		}
		errorText.setText(error);
	}

	/**
	 * Moves the selection to the action tab first when the error tab is still in the folder, so
	 * its disposal does not leave another tab selected.
	 */
	private void closeErrorTab(){
		if(errorTab != null){
			switchToActionTab(errorTab);
			errorTab.dispose();
		}

	}



	private void closeActionExecutedCodetabs(){
		if(executedCodeTab != null)
		{
			switchToActionTab(executedCodeTab);
			executedCodeTab.dispose();
		}

	}

	/**
	 * Changes the selection only when t is still one of the folder's items and the action tab is
	 * live; once an item is disposed it no longer appears in getItems.
	 */
	private void switchToActionTab(CTabItem t) {
		CTabItem[] tabItems = tabFolder.getItems();
		boolean contains = Arrays.asList(tabItems).contains(t);
		if (contains && actionTab != null && !actionTab.isDisposed())
			tabFolder.setSelection(actionTab);

	}

	private void closeActionSourceCodetabs(){
		if(sourceCodeTab != null)
		{
			switchToActionTab(sourceCodeTab);
			sourceCodeTab.dispose();
		}

	}



	private void openMessageTab(){
		if(messageTab == null || messageTab.isDisposed()){
			createMessageTab();
		}
	}

	private void closeMessageTab(){
		if(messageTab != null)
		{
			switchToActionTab(messageTab);
			messageTab.dispose();
		}

	}

	private void closeDeliveryTab(){
		if(deliveryTab != null)
		{
			deliveryTab.dispose();
		}

	}

	/**
	 * The listener is removed before the fonts are released, so no selection event can reach
	 * widgets using disposed fonts.
	 */
	@Override
	public void dispose() {
        // Removes the listener from the service of the window this view belongs to.
        ISelectionService selectionService = getSite().getWorkbenchWindow().getSelectionService();
        selectionService.removeSelectionListener(listener);
		labelFont.dispose();
		valueFont.dispose();
		consoleFont.dispose();
		super.dispose();

	}
	/**
	 * Looks up the key in the plugin's images and returns the Image shared by the registry.
	 */
	private Image getImage(String key)
	{
		// Images come from the shared EMF registry, so this view does not dispose them.
		return ExtendedImageRegistry.INSTANCE.getImage(CriteriaEditorPlugin.INSTANCE.getImage(key));

	}

}
