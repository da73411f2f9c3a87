/*
 * Provides a reusable form section that shows one list feature of a model object in a table, with
 * add and delete buttons in the section header. Subclasses supply the actions behind the buttons
 * and the text and image of each row. `createComposite` must run first, because it creates the
 * `viewer` that `observe`, `getSelections` and `emptyViewer` use. `observe` then feeds the table
 * with the feature's list read through the editing domain. The delete button follows both the
 * table selection and the editor site's selection, and works only when `access` is true.
 */
package com.torrimex.ui.execution.logs.page.repository;

import com.torrimex.ui.tools.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.emf.databinding.IEMFValueProperty;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public abstract class ContainerChildListSection {

  private String childItemLabel;
	private FormToolkit toolkit;
	private String title;
	protected TableViewer viewer;
	private EStructuralFeature feature;
	private EditingDomain domain;
	/**
	 * Field that is kept alongside the others. The constructor shown does not set it.
	 */
	private EStructuralFeature[] featureToObserve;
	/**
	 * Value property observed on every row so that the labels refresh when it changes.
	 */
	private IEMFValueProperty property;
	/**
	 * Grants editing: when false, both the add and delete buttons stay disabled whatever is
	 * selected.
	 */
	private boolean access;
	
	private final Logger logger = LogManager.getLogger(this.getClass());

	public ContainerChildListSection(String title, String childItemLabel, FormToolkit toolkit, EditingDomain domain, EStructuralFeature feature, IEMFValueProperty property,
			boolean access) {
		this.toolkit = toolkit;
		this.childItemLabel = childItemLabel;
		this.title = title;
		this.feature = feature;
		this.domain = domain;
		this.property = property;
		this.access = access;
	}
	
	public abstract void addChild();
	public abstract void deleteChild();
	public abstract String getElementText(Object element);
	public abstract Image getElementImage(Object element);

	public void createComposite(IEditorSite iEditorSite, Composite parent) {

		Section section = Utils.createSection(toolkit, parent, title);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(section);

		ToolBar toolBar = new ToolBar(section, SWT.FLAT | SWT.RIGHT);
		section.setTextClient(toolBar);

		ToolItem addItem = new ToolItem(toolBar, SWT.NONE);
		addItem.setToolTipText("Add " + childItemLabel); //$NON-NLS-1$
		// The image is tied to the tool item's life and disposed with it. If the URL cannot be
		// parsed, the failure is only logged and the item is left without an image.
		try {
			final Image addImage = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/add_obj.gif")).createImage(); //$NON-NLS-1$
			addItem.setImage(addImage);
			addItem.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					addImage.dispose();
				}
			});
		} catch (MalformedURLException e) {
				logger.warn("unexpected",e);
		}
		addItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addChild();
			}
		});
		addItem.setEnabled(access);

		final ToolItem delete = new ToolItem(toolBar, SWT.NONE);
		delete.setToolTipText("Delete " + childItemLabel); //$NON-NLS-1$
		try {
			final Image deleteImage = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.rap.ui/icons/full/obj16/delete_obj.gif")).createImage(); //$NON-NLS-1$
			delete.setImage(deleteImage);
			delete.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					deleteImage.dispose();
				}
			});
		} catch (MalformedURLException e) {
				logger.warn("unexpected",e);
		}
		delete.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				deleteChild();
			}
		});
		// Delete starts disabled because nothing is selected until the first selection event
		// arrives.
		delete.setEnabled(false);

		Composite composite = toolkit.createComposite(section);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(composite);

		viewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());

		ObservableListContentProvider cp = new ObservableListContentProvider();
		ColumnViewerToolTipSupport.enableFor(viewer);
		viewer.setContentProvider(cp);
		IObservableSet knownElements = cp.getKnownElements();
	
		// The row text and image come from the abstract methods. Observing `property` on the known
		// elements makes the viewer refresh those labels when the property changes.
		ObservableMapLabelProvider labelProvider = new ObservableMapLabelProvider(property.observeDetail(knownElements)) {
			public String getColumnText(Object element, int columnIndex) {
			  return getElementText(element);
			}
			public Image getColumnImage(Object element, int columnIndex) {
				return getElementImage(element);
			}
		};
		viewer.setLabelProvider(labelProvider);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				delete.setEnabled(access&&!event.getSelection().isEmpty());
			}
		});

		// Clearing the editor's selection disables delete. Otherwise the button is re-enabled only
		// if rows are still selected in this table and access is granted.
		iEditorSite.getSelectionProvider().addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSelection().isEmpty()) {
					delete.setEnabled(false);
				} else {
					delete.setEnabled(access && !viewer.getSelection().isEmpty());
				}
			}
		});

		MenuManager manager= new MenuManager();
		viewer.getControl().setMenu(manager.createContextMenu(viewer.getControl()));
		// Registering the menu with the editor site lets contributions be added to this table's
		// context menu.
		iEditorSite.registerContextMenu(manager, viewer);

		section.setClient(composite);
	}

	public void observe(EObject object) {
		// The input is a live list of the object's feature, observed through the editing domain,
		// so changes made through that domain appear in the table.
		viewer.setInput(EMFEditProperties.list(domain, feature).observe(object));
	}

	public List getSelections() {
		// Returns the selected rows in selection order, or an empty list when nothing is selected.
		return ((IStructuredSelection)viewer.getSelection()).toList();
	}

	public void emptyViewer() {
		// A null input empties the table until `observe` is called again.
		viewer.setInput(null);
	}
}
