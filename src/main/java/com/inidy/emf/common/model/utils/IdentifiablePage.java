/*
 * Builds an abstract form page. The left side is a single-selection table bound, through the
 * editing domain, to a many-valued feature of root; the right side is the client composite that
 * subclasses fill with detail fields. Subclasses supply the feature, the shown property, the sort
 * order, the filter test and the reaction to a selection. createFormContent creates tv, cp and
 * filterText, so it must run before setLabelProvider, getSelectedElement or setNewItemSelected.
 * Adds go through the controller and removals through a DeleteCommand on the domain's command
 * stack; the table follows both because its input is an observable list of the feature.
 */
package com.inidy.emf.common.model.utils;

import com.torrimex.ui.tools.pages.IPageController;
import com.torrimex.ui.tools.pages.Page;
import com.zenriza.emf.common.base.TorrimexResource;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Master/detail page over one list of the root: the master list on the left, with a filter (a
 * regular expression found in a name: filterMatch gets it between ".*"), sorted by
 * compareForTableSorting, with Add (the controller's new element) and Remove; the selected
 * element's details in client on the right.
 */
public abstract class IdentifiablePage extends Page {
	protected FormToolkit toolkit;
	protected ScrolledForm form;
	protected Composite client;
	/**
	 * Created with the page and disposed in dispose, so bindings a subclass adds to it last
	 * exactly as long as the page.
	 */
	protected final DataBindingContext ctx = new DataBindingContext();
	protected EditingDomain editingDomain;
	protected IPageController controller;
	protected EObject root;
	protected ILabelProvider labelProvider;
	protected AdapterFactoryItemDelegator afid;
	protected ObservableListContentProvider cp;
	protected TableViewer tv;
	private final boolean canCreate;
	/**
	 * canCreate fixes the Add button once; canDelete is checked again on each selection change,
	 * together with whether anything is selected.
	 */
	private final boolean canDelete;
	private Text filterText;

	public IdentifiablePage(FormEditor editor, EObject root, EditingDomain editingDomain, IPageController controller,
			ComposedAdapterFactory adapterFactory, boolean canCreate, boolean canDelete, String pageId) {
		super(editor, pageId, ""); //$NON-NLS-1$
		this.root = root;
		this.editingDomain = editingDomain;
		this.controller = controller;
		this.canCreate = canCreate;
		this.canDelete = canDelete;
		// Used only for the master list's icons, and disposed in dispose.
		this.labelProvider = new AdapterFactoryLabelProvider(adapterFactory);
		this.afid = new AdapterFactoryItemDelegator(adapterFactory);
	}

	public abstract void selectionChanged(EObject element);

	public abstract boolean filterMatch(Object element, String searchString);

	public abstract int compareForTableSorting(Object e1, Object e2);

	/**
	 * Empties the detail fields when nothing is selected.
	 */
	public abstract void cleanClient();

	public abstract EStructuralFeature getMasterListFeature();

	/**
	 * The property of an element that the master list shows.
	 */
	public abstract IEMFEditValueProperty getMasterListProperty();

	protected void createFormContent(IManagedForm managedForm, String title, Image image, String message) {
		toolkit = managedForm.getToolkit();
		form = managedForm.getForm();
		form.setText(title);
		form.setImage(image);
		form.setMessage(message, IMessageProvider.NONE);
		toolkit.decorateFormHeading(form.getForm());
		GridLayoutFactory.fillDefaults().numColumns(2).margins(10, 10).spacing(20, 10).applyTo(form.getBody());

		Composite master = toolkit.createComposite(form.getBody());
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(master);
		// The master keeps a 250-pixel width hint and does not grab width, so extra horizontal
		// space goes to client, which grabs both ways.
		GridDataFactory.fillDefaults().grab(false, true).hint(250, SWT.DEFAULT).applyTo(master);
		filterText = toolkit.createText(master, "", SWT.BORDER); //$NON-NLS-1$
		filterText.setMessage("Filter"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(filterText);
		// SWT.SINGLE makes the first element of the selection the only one, which
		// getSelectedElement and the Remove button rely on.
		tv = new TableViewer(master, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).hint(SWT.DEFAULT, 300).applyTo(tv.getControl());
		cp = new ObservableListContentProvider();
		tv.setContentProvider(cp);
		// Must follow setContentProvider: the label provider observes cp's known elements.
		setLabelProvider();
		tv.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				return compareForTableSorting(e1, e2);
			}
		});
		tv.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parent, Object element) {
				try {
					// Typing abc passes ".*abc.*" to filterMatch; an empty field keeps every
					// element without calling filterMatch at all.
					return filterText.getText().isEmpty() || filterMatch(element, ".*" + filterText.getText() + ".*");
				} catch (PatternSyntaxException e) {
					// an expression still being typed filters nothing
					return true;
				}
			}
		});
		// The observed list goes through the editing domain, so commands that add or delete
		// elements show up in the table without a refresh.
		tv.setInput(EMFEditProperties.list(editingDomain, getMasterListFeature()).observe(root));
		// Each keystroke reruns the filter over all elements.
		filterText.addModifyListener(event -> tv.refresh());

		Button add = toolkit.createButton(master, "Add", SWT.PUSH); //$NON-NLS-1$
		add.setEnabled(canCreate);
		// The element the controller returns is then selected; setNewItemSelected empties the
		// filter first, so a new element the filter would hide still appears.
		add.addListener(SWT.Selection, event -> setNewItemSelected(controller.addMasterListElement()));
		Button remove = toolkit.createButton(master, "Remove", SWT.PUSH); //$NON-NLS-1$
		// Disabled until the selection listener sees a selected element and canDelete holds.
		remove.setEnabled(false);
		remove.addListener(SWT.Selection, event -> removeElement(List.of(getSelectedElement())));

		client = toolkit.createComposite(form.getBody());
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(client);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(client);
		// client stays disabled until an element is selected, and is disabled again when the
		// selection empties.
		client.setEnabled(false);
		tv.addSelectionChangedListener(event -> {
			EObject selected = getSelectedElement();
			remove.setEnabled(canDelete && selected != null);
			client.setEnabled(selected != null);
			// selectionChanged also receives null; in that case cleanClient runs after it.
			selectionChanged(selected);
			if (selected == null) {
				cleanClient();
			}
		});
	}

	/**
	 * Labels the master list with the master list property and the elements' icons.
	 */
	protected void setLabelProvider() {
		tv.setLabelProvider(new ObservableMapLabelProvider(getMasterListProperty().observeDetail(cp.getKnownElements())) {
			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return labelProvider.getImage(element);
			}
		});
	}

	/**
	 * The names of the elements of the master list.
	 */
	public Set<String> getSiblingsNames() {
		Set<String> names = new HashSet<>();
		// Reads the feature from root rather than from the table, so the filter hides no names;
		// the cast assumes a many-valued feature. Null names are skipped and duplicate names
		// collapse into one.
		for (Object element : (List<?>) root.eGet(getMasterListFeature())) {
			if (element instanceof TorrimexResource && ((TorrimexResource) element).getResourceName() != null) {
				names.add(((TorrimexResource) element).getResourceName());
			}
		}
		return names;
	}

	public EObject getSelectedElement() {
		// null when nothing is selected.
		return (EObject) tv.getStructuredSelection().getFirstElement();
	}

	/**
	 * Selects the element in the master list, clearing the filter that would hide it.
	 */
	public void setNewItemSelected(EObject element) {
		// setText fires the modify listener, which refreshes the table before the selection is
		// set; true scrolls the element into view.
		filterText.setText(""); //$NON-NLS-1$
		tv.setSelection(new StructuredSelection(element), true);
	}

	/**
	 * Removes the elements from the master list, and the references to them (such as the
	 * application's default profile), in one command.
	 */
	public void removeElement(List<EObject> elements) {
		// Executed on the command stack, so the removal can be undone like other edits of the
		// domain.
		editingDomain.getCommandStack().execute(DeleteCommand.create(editingDomain, elements));
	}

	@Override
	public void dispose() {
		ctx.dispose();
		labelProvider.dispose();
		super.dispose();
	}
}
