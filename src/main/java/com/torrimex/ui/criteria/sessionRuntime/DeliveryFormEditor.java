package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntimeList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.part.MultiPageSelectionProvider;

/**
 * The editor of a delivery (DeliveryEditorInput): its details, its execution and the sessions of its
 * executions on one page, its connections and their tests on the other. The selection of each page's
 * tree is the editor's: the pages share the editor's site, whose selection provider the workbench
 * listens to from the editor's activation on.
 */
public class DeliveryFormEditor extends FormEditor {
	public static final String ID = DeliveryFormEditor.class.getName();
	private static final Logger LOGGER = LogManager.getLogger(DeliveryFormEditor.class);
	private DeliveryEditorPage deliveryPage;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
	}

	@Override
	protected void addPages() {
		deliveryPage = new DeliveryEditorPage(this) {
			@Override
			public void handledViewerChanged(Viewer viewer) {
			}

			@Override
			public void handleCurrentViewerSelection(Viewer viewer) {
				shareSelection(viewer);
			}

			@Override
			public void handleRefresh() {
			}
		};
		try {
			setPageText(addPage(deliveryPage), Messages.get().DeliveryEditorPage_3);
			addPage(new ConnectionEditorPage(this) {
				@Override
				public void handledViewerChanged(Viewer viewer) {
					shareSelection(viewer);
				}
			});
		} catch (PartInitException e) {
			LOGGER.error("Delivery pages", e); //$NON-NLS-1$
		}
	}

	private void shareSelection(Viewer viewer) {
		ISelectionProvider provider = getSite().getSelectionProvider();
		viewer.addSelectionChangedListener(event -> {
			if (provider instanceof MultiPageSelectionProvider) {
				MultiPageSelectionProvider multiPage = (MultiPageSelectionProvider) provider;
				SelectionChangedEvent shared = new SelectionChangedEvent(multiPage, event.getSelection());
				multiPage.fireSelectionChanged(shared);
				multiPage.firePostSelectionChanged(shared);
			} else {
				provider.setSelection(event.getSelection());
			}
		});
	}

	public SessionRuntimeList getSessionRuntimeList() {
		return deliveryPage.getSessionRuntimeList();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
