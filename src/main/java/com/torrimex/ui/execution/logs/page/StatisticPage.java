/*
 * Provides the master-detail editor page for the statistics of an application, with a name, a
 * label and two check boxes for the statistic selected in the master list. The inherited page
 * gives the master table, the content provider `cp`, the viewer `tv`, the data binding context
 * `ctx` and the editing domain. This class supplies the list feature, the sorting, the filtering
 * and the row text, and builds the detail widgets. When the selection changes, the four bindings
 * are bound to the new statistic, or disposed when nothing is selected.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.pages.IPageController;
import com.torrimex.ui.tools.pages.Page;

import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.property.Properties;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class StatisticPage extends IdentifiablePage {
	
		
	private BindingText name;
	private BindingButton isDisable;
	private BindingButton isHidden;
	private BindingText label;

	private Button isDisableButton;
	private Button isHiddenButton;

	private Text nameText;
	private Text labelText;
	
	/**
	 * Content adapter that `dispose` detaches from the `root` object when both are set.
	 */
	private EContentAdapter adapter;
	
		
  /**
   * The create and delete rights of the current session are passed to the inherited page as its
   * two permission flags, so they are read once, when the page is built.
   */
  public StatisticPage(FormEditor editor, Application application, EditingDomain domain,
			IPageController controller, ComposedAdapterFactory adapterFactory) {
		super(editor, application, domain, controller, adapterFactory,
				Session.getInstance().isAuthorized(Action.PARAMETER_STATISTIC_CREATE),
				Session.getInstance().isAuthorized(Action.PARAMETER_STATISTIC_DELETE), "stat_page");
	}
  

	public void dispose() {
		super.dispose();
		// Both checks are needed because the adapter is only removed from the root's adapter list
		// when both exist.
		if (root != null && adapter != null) {
			root.eAdapters().remove(adapter);
		}
	}
  
	public void selectionChanged(EObject elt) {
		// A null element means the master selection was cleared, so the bindings are released and
		// left without a target until the next `bind`.
		if (elt == null) {
			name.dispose();
			label.dispose();
			isDisable.dispose();
			isHidden.dispose();
		} else {
			name.bind(elt);
			label.bind(elt);
			isDisable.bind(elt);
			isHidden.bind(elt);
		}
	}

	protected void setLabelProvider() {
		// The observed elements are those the content provider currently knows, so new statistics
		// are tracked as soon as they are added to the list.
		IObservableSet knownElements = ((ObservableListContentProvider) cp).getKnownElements();
		// Observing Name and Label on each element makes the row refresh whenever either value is
		// edited through the editing domain.
		IEMFEditValueProperty[] props = EMFEditProperties.values(editingDomain,
				LogsPackage.eINSTANCE.getStatistic_Name(), LogsPackage.eINSTANCE.getStatistic_Label());
		ObservableMapLabelProvider mapLabelProvider = new ObservableMapLabelProvider(
				Properties.observeEach(knownElements, props)) {
			public String getColumnText(Object element, int columnIndex) {
				// --- If the type of element is a Statistic, we specialize its
				// rendering
				if (element instanceof Statistic) {
					Statistic stat = (Statistic)element;
					// Example: name "cpu" with label "Load" gives "cpu (Load)"; an empty or null
					// label gives just "cpu"; a null name with label "Load" gives " (Load)".
					if (stat.getLabel() != null && !stat.getLabel().isEmpty()) {
						return (stat.getName()==null ? "" : stat.getName()) + " (" + stat.getLabel() + ")";
					} else {
						return stat.getName()==null ? "" : stat.getName(); 
					}
				}
				else {
					// Any other element type falls back to the inherited label provider.
					return labelProvider.getText(element);
				}

			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return labelProvider.getImage(element);
			}

		};
		tv.setLabelProvider(mapLabelProvider);
	}
	
	/**
	 * Creates the content of the form.
	 */
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm, Messages.get().StatisticPage_4, null, null);
		
		createEditSection(form, toolkit, Messages.get().StatisticPage_5);
	}
	
	private void createEditSection(ScrolledForm form, FormToolkit toolkit, String title) {
		
		
		
			// Each input below is editable only when the session holds the statistic update right.
			toolkit.createLabel(client, Messages.get().StatisticPage_6);
			nameText = ActivityManager.createText(toolkit, client, Session.getInstance().isAuthorized(Action.PARAMETER_STATISTIC_UPDATE));
			nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// The error decoration starts hidden and is handed to the required-name validator set
			// on the binding below.
			ControlDecoration controlDecorationName = new ControlDecoration(nameText, SWT.TOP | SWT.LEFT);
			controlDecorationName.setDescriptionText(Messages.get().StatisticPage_7);
			FieldDecoration fieldDecorationName = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
			controlDecorationName.setImage(fieldDecorationName.getImage());
			controlDecorationName.hide();
			name = new BindingText(ctx, nameText, null, LogsPackage.eINSTANCE.getStatistic_Name(), editingDomain);
			name.setTargetValidator(new Page.NameRequiredValidator(this, controlDecorationName));
			
			toolkit.createLabel(client, Messages.get().StatisticPage_8);
			labelText = ActivityManager.createText(toolkit, client, Session.getInstance().isAuthorized(Action.PARAMETER_STATISTIC_UPDATE));
			labelText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			label = new BindingText(ctx, labelText, null, LogsPackage.eINSTANCE.getStatistic_Label(), editingDomain);
			
			toolkit.createLabel(client, Messages.get().StatisticPage_9);
			isDisableButton = ActivityManager.createButton(toolkit, client, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_STATISTIC_UPDATE)); //$NON-NLS-1$
			isDisable = new BindingButton(ctx, isDisableButton, null, LogsPackage.eINSTANCE.getStatistic_Disable(), editingDomain);
			
			toolkit.createLabel(client, Messages.get().StatisticPage_11);
			isHiddenButton = ActivityManager.createButton(toolkit, client, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_STATISTIC_UPDATE)); //$NON-NLS-1$
			isHidden = new BindingButton(ctx, isHiddenButton, null, LogsPackage.eINSTANCE.getStatistic_Hidden(), editingDomain);
			

	}
	
	
	public void cleanClient() {

			nameText.setText(""); //$NON-NLS-1$
			labelText.setText(""); //$NON-NLS-1$
			// The check boxes are cleared as well as the texts, so the detail area shows no
			// leftover values.
			isDisableButton.setSelection(false);
			isHiddenButton.setSelection(false);

	}


	@Override
	public int compareForTableSorting(Object e1, Object e2) {
		// Null names sort after all non-null names. For example, "b", null, "a" is ordered "a",
		// "b", null.
		if (((Statistic) e1).getName() == null && ((Statistic) e2).getName() == null) {
			return 0;
		} else if (((Statistic) e1).getName() == null && ((Statistic) e2).getName() != null) {
			return 1;
		} else if (((Statistic) e1).getName() != null && ((Statistic) e2).getName() == null) {
			return -1;
		}
		return ((Statistic) e1).getName().compareTo(((Statistic) e2).getName());
	}


	@Override
	public boolean filterMatch(Object element, String searchString) {
		Statistic stat = (Statistic)element;
		// `matches` reads the search string as a regular expression that must match the whole
		// name, so "cp" does not match "cpu" but "cp.*" does.
		if (stat.getName()!=null && stat.getName().matches(searchString)) return true;
		return false;
	}


	@Override
	public EStructuralFeature getMasterListFeature() {
		return LogsPackage.eINSTANCE.getApplication_Statistic();
	}


	@Override
	public IEMFEditValueProperty getMasterListProperty() {
		// The master list is labelled and observed through the statistic's Name attribute.
		return EMFEditProperties.value(editingDomain, LogsPackage.eINSTANCE.getStatistic_Name());
	}


	


}
