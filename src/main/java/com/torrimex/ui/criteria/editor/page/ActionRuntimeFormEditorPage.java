/*
 * Builds a form page showing one session's runs as a tree. createFormContent makes an
 * ActionRuntimeList tied to the engine session manager and gives it to an
 * ActionTreeTableComposite, whose viewer becomes the site's selection provider. It then adds a
 * refresh button and four check-box filters and loads the data. refresh queries the manager for
 * the session's headers and merges each run into the list, whose afterRefresh redraws the tree.
 */
package com.torrimex.ui.criteria.editor.page;

import com.torrimex.ui.criteria.actionRuntime.ActionTreeTableComposite;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The runs of a session with their actions and log lines, filtered by kind. The page's id (one a
 * page) names its action list in the session manager.
 */
public class ActionRuntimeFormEditorPage extends FormPage {

	private final Logger logger = LogManager.getLogger(getClass());
	/**
	 * Id of the session whose runs the page shows; it stays fixed for the life of the page.
	 */
	private final String sessionId;
	/**
	 * Both are created in createFormContent, so refresh can only work after that has run.
	 */
	private ActionRuntimeList actionRuntimeList;
	private ActionTreeTableComposite actionTree;

	public ActionRuntimeFormEditorPage(FormEditor editor, String sessionId) {
		// The page id is a fresh random UUID, and the tab title is the editor's part name at this
		// moment.
		super(editor, UUID.randomUUID().toString(), editor.getPartName());
		this.sessionId = sessionId;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText(getEditor().getPartName());
		managedForm.getToolkit().decorateFormHeading(form.getForm());
		GridLayoutFactory.fillDefaults().applyTo(form.getBody());
		actionRuntimeList = new ActionRuntimeList(getId(), Session.getInstance().getEngineSessionManagerWrapper(), sessionId) {
			@Override
			public void updateMenuAction() {
			}

			@Override
			public void afterRefresh() {
				// The guard skips the redraw when the tree is not built yet or is already
				// disposed.
				if (actionTree != null && !actionTree.isDisposed()) {
					actionTree.refresh();
				}
			}
		};
		actionTree = new ActionTreeTableComposite(form.getBody(), SWT.NONE, managedForm.getToolkit(), actionRuntimeList, getSite());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(actionTree);
		actionTree.setInput(actionRuntimeList);
		// The tree viewer becomes the site's selection provider, so other parts see the selected
		// rows.
		getSite().setSelectionProvider(actionTree.getTreeViewer());
		form.getToolBarManager().add(new Action(Messages.ActionRuntimeFormEditorPage_0) {
			@Override
			public void run() {
				refresh();
			}
		});
		// The first two boxes start checked and the error and warning boxes start unchecked.
		filter(form, Messages.ActionRuntimeFormEditorPage_1, true, actionTree::setDisplayLog);
		filter(form, Messages.ActionRuntimeFormEditorPage_2, true, actionTree::setDisplayDetail);
		filter(form, Messages.ActionRuntimeFormEditorPage_3, false, actionTree::setDisplayError);
		filter(form, Messages.ActionRuntimeFormEditorPage_4, false, actionTree::setDisplayWarning);
		// One update after all additions pushes the new items into the form's tool bar.
		form.getToolBarManager().update(true);
		// Loads the data once right away; later loads come only from the refresh button.
		refresh();
	}

	private static void filter(ScrolledForm form, String text, boolean checked, Consumer<Boolean> display) {
		IAction action = new Action(text, IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				display.accept(isChecked());
			}
		};
		// setChecked does not call run, so the starting state is not passed to the tree here.
		action.setChecked(checked);
		form.getToolBarManager().add(action);
	}

	/**
	 * Reads the session's runs and their actions again.
	 */
	private void refresh() {
		// Asks for the headers whose sessionId is this page's session; each header becomes one
		// SessionRuntime.
		for (ISessionHeaderReader header : Session.getInstance().getEngineSessionManagerWrapper().getSessions(Map.of("sessionId", List.of(sessionId)))) {
			try {
				SessionRuntime run = new SessionRuntime(header, header.getLogName());
				// Runs are looked up by id and iteration joined by a dot, so id 42 with iteration
				// 3 gives the key 42.3.
				SessionRuntime known = actionRuntimeList.get(run.getId() + "." + run.getIter());
				// A new run is added; a known run keeps its object and takes only the new status
				// and end date.
				if (known == null) {
					actionRuntimeList.addSessionRuntime(run, true);
				} else {
					known.setStatus(run.getStatus());
					known.setStrEndDate(run.getStrEndDate());
				}
				// The actions of the run's iteration are reloaded on the shell's display, whether
				// the run is new or already known.
				actionRuntimeList.refreshSessionActions(getSite().getShell().getDisplay(), run.getIter(), true);
			} catch (Exception e) {
				logger.warn("unexpected", e);
			}
		}
	}
}
