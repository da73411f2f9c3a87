/*
 * Binds the fields of an EMF Criteria model object to the filter widgets of the parent composite,
 * and turns those criteria into a map of filter values for a session runtime list. The constructor
 * stores the editing domain and the criteria, calls the setDefaultValue hook, then calls bind().
 * Most widget edits reach the model as commands on the editing domain's stack. refreshSessionList
 * reads the criteria and the date widgets into a criterion map, passes it to the list together
 * with the group columns, and asks the list to refresh. updateCriteriaDesc builds a summary of the
 * active filters for the advanced section's title.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.DurationUnit;
import com.torrimex.app.session.criteria.ExecutionMode;
import com.torrimex.app.session.criteria.Group;
import com.torrimex.app.session.criteria.LaunchMode;
import com.torrimex.app.session.criteria.Status;
import com.torrimex.app.session.criteria.presentation.RelativeDateObservableValue;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingSpinner;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.binding.BindingTextToList;
import com.torrimex.ui.tools.binding.UnboundedList;
import com.torrimex.ui.tools.table.GroupInfo;
import com.torrimex.ui.tools.table.ISessionViewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Create a editing composite with binding to a {@code Criteria}
 */
public abstract class EditCriteriaBinded extends EditCriteriaComposite {

	private EditingDomain editingDomain;
	private Criteria criteria;
	private ComposedAdapterFactory adapterFactory;

	protected EditCriteriaBinded(ScrolledForm form, FormToolkit toolkit, EditingDomain editingDomain, Criteria criteria,
			SessionRuntimeList list, String refreshScheduleId) {
		super(form, toolkit, list, refreshScheduleId);
		// These fields must be set before bind() runs, because every binding reads the editing
		// domain and the criteria.
		this.editingDomain = editingDomain;
		this.criteria = criteria;
		// Built from the global adapter factory registry; the group list's label provider and item
		// delegator both use it.
		this.adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		// Runs before bind(), so any defaults a subclass writes into the criteria are already in
		// the model when the bindings copy model values into the widgets.
		setDefaultValue();
		bind();
	}

	/**
	 * Receives the column list from getColumnToGroup; it is called on each refreshSessionList and
	 * again after the group list changes.
	 */
	public abstract void handleGroups(List<GroupInfo> groupList);

	/**
	 * Replaces every value of a multi-valued feature with the comma-separated items as one
	 * compound command, so a single undo restores the old list; for example "a,b" unsets the
	 * feature, then adds "a" and "b". An empty string splits into one empty element, which
	 * isElistEmpty later treats as an empty list. The session list is then refreshed as a user
	 * job.
	 */
	public void setAndRefreshMultiStringSelectionComposite(Text txt, String elts, EStructuralFeature feature) {
		CompoundCommand cmds = new CompoundCommand();
		cmds.append(new SetCommand(editingDomain, criteria, feature, SetCommand.UNSET_VALUE));
		for (String elt : elts.split(","))
			cmds.append(new AddCommand(editingDomain, criteria, feature, elt));
		editingDomain.getCommandStack().execute(cmds);
		refreshSessionList(true);
	}

	/**
	 * Hook for subclasses; the base version does nothing.
	 */
	protected void setDefaultValue() {
	}

	private void bind() {
		DataBindingContext ctx = new DataBindingContext();
		// The relative-date wrappers let the date widgets take part in data binding against the
		// start and end date features.
		IObservableValue fromDateObservable = new RelativeDateObservableValue(fromDate);
		ctx.bindValue(fromDateObservable, EMFEditProperties
				.value(editingDomain, CriteriaPackage.eINSTANCE.getCriteria_StartDate()).observe(criteria));
		IObservableValue toDateObservable = new RelativeDateObservableValue(toDate);
		ctx.bindValue(toDateObservable, EMFEditProperties
				.value(editingDomain, CriteriaPackage.eINSTANCE.getCriteria_EndDate()).observe(criteria));
		// Binding text to list
		new BindingTextToList(ctx, editingDomain, CriteriaPackage.eINSTANCE.getCriteria_SessionNames(), nameSessionText,
				criteria);
		new BindingTextToList(ctx, editingDomain, CriteriaPackage.eINSTANCE.getCriteria_Configurations(),
				configurationText, criteria);
		new BindingTextToList(ctx, editingDomain, CriteriaPackage.eINSTANCE.getCriteria_SessionsId(), sessionId,
				criteria);
		new BindingTextToList(ctx, editingDomain, CriteriaPackage.eINSTANCE.getCriteria_Runtimes(), runtimeText,
				criteria);
		new BindingTextToList(ctx, editingDomain, CriteriaPackage.eINSTANCE.getCriteria_GuestHost(), guestHostText,
				criteria);
		new BindingTextToList(ctx, editingDomain, CriteriaPackage.eINSTANCE.getCriteria_PackagesId(), pckId, criteria);
		// Binding number of sessions
		new BindingSpinner(ctx, numberSessionSpinner, criteria,
				CriteriaPackage.eINSTANCE.getCriteria_SessionNumberLimit(), editingDomain);
		// Binding case sensitive button
		new BindingButton(ctx, caseSensitiveBtn, criteria,
				CriteriaPackage.eINSTANCE.getCriteria_SessionNamesCaseSensitiv(), editingDomain);
		// Binding for standalone child session button
		new BindingButton(ctx, isSessionChildStandalone, criteria,
				CriteriaPackage.eINSTANCE.getCriteria_StandaloneChildSession(), editingDomain,
				new EMFUpdateValueStrategy() {
					@Override
					protected IStatus doSet(IObservableValue observableValue, Object value) {
						// Both directions (widget to model and model to widget) copy the boolean
						// into the session list after the set, so the list's standalone-child flag
						// follows whichever side changed.
						IStatus status = super.doSet(observableValue, value);
						if (value instanceof Boolean)
							sessionRuntimeList.setStandaloneChild((Boolean) value);
						return status;
					}
				}, new EMFUpdateValueStrategy() {
					@Override
					protected IStatus doSet(IObservableValue observableValue, Object value) {
						IStatus status = super.doSet(observableValue, value);
						if (value instanceof Boolean)
							sessionRuntimeList.setStandaloneChild((Boolean) value);
						return status;
					}
				});
		// Binding group list
		UnboundedList unboundedList = new UnboundedList(listGroup, CriteriaPackage.eINSTANCE.getCriteria_Group(),
				new AdapterFactoryLabelProvider(adapterFactory), new AdapterFactoryItemDelegator(adapterFactory),
				editingDomain) {
			// Runs after the group feature changes: the list is refreshed, and its completion
			// callback posts work with asyncExec so the group columns are handed to handleGroups
			// and every registered viewer rebuilds its grouping on the display thread.
			public void afterSet() {
				sessionRuntimeList.refresh(getDisplay(), new Runnable() {

					@Override
					public void run() {
						getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								handleGroups(getColumnToGroup());
								for (ISessionViewer listener : sessionRuntimeList.getChangeListener())
									listener.buildGroup();
							}
						});
					}
				}, false, true);

			}
		};
		unboundedList.bind(criteria);

		// Status, execution mode and launch mode bind themselves to their multi-valued features
		// through the editing domain.
		status.bind(editingDomain, CriteriaPackage.eINSTANCE.getCriteria_Status(), criteria);
		execMode.bind(editingDomain, CriteriaPackage.eINSTANCE.getCriteria_ExecutionMode(), criteria);
		launchMode.bind(editingDomain, CriteriaPackage.eINSTANCE.getCriteria_LaunchMode(), criteria);
		// Only a model-to-widget converter is given; it shows the Integer as text, so 5 becomes
		// "5".
		new BindingText(ctx, durationFromTxt, criteria.getDuration(),
				CriteriaPackage.eINSTANCE.getDuration_From(), editingDomain, null, new IConverter() {
					@Override
					public Object getToType() {
						return String.class;
					}

					@Override
					public Object getFromType() {
						return Integer.class;
					}

					@Override
					public Object convert(Object fromObject) {
						return String.valueOf(fromObject);
					}
				});
		new BindingText(ctx, durationToTxt, criteria.getDuration(),
				CriteriaPackage.eINSTANCE.getDuration_To(), editingDomain, null, new IConverter() {
					@Override
					public Object getToType() {
						return String.class;
					}

					@Override
					public Object getFromType() {
						return Integer.class;
					}

					@Override
					public Object convert(Object fromObject) {
						return String.valueOf(fromObject);
					}
				});
		// When the field is cleared, the From feature is unset through a command, so the model
		// does not keep the last number; handleDuration then skips any bound that reads 0.
		durationFromTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				if (((Text) event.widget).getText().isEmpty())
					editingDomain.getCommandStack()
							.execute(new SetCommand(editingDomain, criteria.getDuration(),
									CriteriaPackage.eINSTANCE.getDuration_From(), SetCommand.UNSET_VALUE));
			}
		});
		durationToTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				if (((Text) event.widget).getText().isEmpty())
					editingDomain.getCommandStack()
							.execute(new SetCommand(editingDomain, criteria.getDuration(),
									CriteriaPackage.eINSTANCE.getDuration_To(), SetCommand.UNSET_VALUE));
			}
		});
		
		
		// A missing boundary mode defaults to "Strict" before binding, so the combo shows a value.
		// This write goes straight to the model, not through the command stack.
		if (criteria.getBoundaryMode() == null) { 
			criteria.setBoundaryMode("Strict"); 
		} 
		
	
		// The combo text is bound to the BoundaryMode feature, so its value must match one of
		// these two strings.
		boundaryModeComboViewer.setInput(new String[] { "Strict", "Inclusive" });
		IObservableValue boundaryModeTarget = WidgetProperties.text().observe(boundaryModeCombo);
		IObservableValue boundaryModeModel = EMFEditProperties
				.value(editingDomain, CriteriaPackage.eINSTANCE.getCriteria_BoundaryMode()).observe(criteria);
		ctx.bindValue(boundaryModeTarget, boundaryModeModel);
		// A selection also writes the mode straight into the model and into the inherited
		// boundaryMode field.
		boundaryModeComboViewer.addSelectionChangedListener(event -> {
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			String boundaryModeElement = (String) selection.getFirstElement();
			criteria.setBoundaryMode(boundaryModeElement);
			boundaryMode = boundaryModeElement;
			}
		);

		
		
		
		
		// Both unit combos offer the same three units and are bound by single selection to the
		// duration's fromUnit and toUnit features.
		ComboViewer durationFromComboViewer = new ComboViewer(durationFromCombo);
		durationFromComboViewer.setContentProvider(new ArrayContentProvider());
		durationFromComboViewer.setInput(new DurationUnit[] { DurationUnit.SECOND, DurationUnit.MINUTE, DurationUnit.HOUR });

		ComboViewer durationToComboViewer = new ComboViewer(durationToCombo);
		durationToComboViewer.setContentProvider(new ArrayContentProvider());
		durationToComboViewer.setInput(new DurationUnit[] { DurationUnit.SECOND, DurationUnit.MINUTE, DurationUnit.HOUR });
	
		IObservableValue fromComboTarget = ViewersObservables.observeSingleSelection(durationFromComboViewer);
		IObservableValue fromComboModel = EMFEditProperties
				.value(editingDomain, CriteriaPackage.eINSTANCE.getDuration_FromUnit())
				.observe(criteria.getDuration());
		IObservableValue toComboTarget = ViewersObservables.observeSingleSelection(durationToComboViewer);
		IObservableValue toComboModel = EMFEditProperties
				.value(editingDomain, CriteriaPackage.eINSTANCE.getDuration_ToUnit())
				.observe(criteria.getDuration());
		ctx.bindValue(fromComboTarget, fromComboModel);
		ctx.bindValue(toComboTarget, toComboModel);
	}

	/**
	 * Builds one GroupInfo per group of the criteria, in order. Only the "Name" column stays
	 * visible; for example groups [Name, Runtime] give Name with hide false and Runtime with hide
	 * true. Null criteria give an empty list.
	 */
	public List<GroupInfo> getColumnToGroup() {
		List<GroupInfo> result = new ArrayList<>();
		if (criteria != null) {
			for (Group grp : criteria.getGroup()) {
				GroupInfo gi = new GroupInfo();
				gi.columnId = grp.getName();
				if (gi.columnId.equals("Name"))
					gi.hide = false;
				else
					gi.hide = true;
				result.add(gi);
			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * Does nothing when no logs are selected. Otherwise it starts from a copy of defaultCriterion
	 * and overrides keys. The limit, boundary mode, dates and standalone flag are always set;
	 * list-valued keys are added only when isElistEmpty says the list has content. The dates come
	 * from the widgets, not from the model.
	 */
	public void refreshSessionList(boolean userJob) {
		if (!Session.getInstance().isSelectedLogsEmpty()) {
			Map<String, Object> criterion = new HashMap<String, Object>();
			criterion.putAll(defaultCriterion);
			criterion.put("nbSessions", criteria.getSessionNumberLimit());
			if (!isElistEmpty(criteria.getSessionNames())) criterion.put("sessionNames", criteria.getSessionNames());
			handleStatus(criterion);
			handleExecMode(criterion);
			handleLaunchMode(criterion);
			criterion.put("boundaryMode", criteria.getBoundaryMode());
			criterion.put("beginDate", fromDate.getDate());
			criterion.put("endDate", toDate.getDate());
			if (!isElistEmpty(criteria.getSessionsId())) criterion.put("sessionId", criteria.getSessionsId());
			if (!isElistEmpty(criteria.getRuntimes())) criterion.put("runtimes", criteria.getRuntimes());
			if (!isElistEmpty(criteria.getConfigurations())) criterion.put("configurations", criteria.getConfigurations());
			if (!isElistEmpty(criteria.getGuestHost())) criterion.put("guestHosts", criteria.getGuestHost());
			// The case-sensitivity key is present only when the flag is true.
			if (criteria.isSessionNamesCaseSensitiv())
				criterion.put("sessNamesCaseSensitiv", criteria.isSetSessionNamesCaseSensitiv());
			criterion.put("sessionChildStandalone", criteria.isStandaloneChildSession());
			if (!isElistEmpty(criteria.getPackagesId())) criterion.put("packageIds", criteria.getPackagesId());
			// Duration handle
			handleDuration(criterion);
			// The criterion and the group columns are both handed over before the refresh, so the
			// reload uses the new filters.
			sessionRuntimeList.setCriterion(criterion);
			handleGroups(getColumnToGroup());
			sessionRuntimeList.refresh(getDisplay(), userJob);
		}
	}

	/**
	 * Adds launch modes by name; the key is left out when no mode is chosen. The two methods below
	 * follow the same pattern.
	 */
	private void handleLaunchMode(Map<String, Object> criterion) {
		if (!criteria.getLaunchMode().isEmpty()) {
			List<String> launchModes = new ArrayList<>();
			for (LaunchMode launchMode : criteria.getLaunchMode()) {
				launchModes.add(launchMode.getName());
			}
			criterion.put("launchModes", launchModes);
		}
	}

	private void handleExecMode(Map<String, Object> criterion) {
		if (!criteria.getExecutionMode().isEmpty()) {
			List<String> execModes = new ArrayList<>();
			for (ExecutionMode execMode : criteria.getExecutionMode()) {
				execModes.add(execMode.getName());
			}
			criterion.put("execModes", execModes);
		}
	}

	/**
	 * Status is sent as the enum's integer values, not as names.
	 */
	private void handleStatus(Map<String, Object> criterion) {
		if (!criteria.getStatus().isEmpty()) {
			List<Integer> statusIntList = new ArrayList<>();
			for (Status status : criteria.getStatus()) {
				statusIntList.add(status.getValue());
			}
			criterion.put("statusList", statusIntList);
		}
	}

	/**
	 * Converts each duration bound to milliseconds. A value of 0 means no bound, and its key is
	 * left out. For example from 2 with unit MINUTE gives 2 * 1000 * 60 = 120000. The value is a
	 * Long, so HOUR bounds are multiplied in long arithmetic. An unlisted unit leaves the raw
	 * number.
	 */
	private void handleDuration(Map<String, Object> criterion) {
		if (criteria.getDuration() != null) {
			if (criteria.getDuration().getFrom() != 0) {
				Long minDuration = new Long(criteria.getDuration().getFrom());
				switch (criteria.getDuration().getFromUnit()) {
				case SECOND:
					minDuration = minDuration * 1000;
					break;
				case MINUTE:
					minDuration = minDuration * 1000 * 60;
					break;
				case HOUR:
					minDuration = minDuration * 1000 * 60 * 60;
					break;
				default:
					break;
				}
				// maxDurationMs below is built the same way from the To value and unit.
				criterion.put("minDurationMs", minDuration);
			}
			if (criteria.getDuration().getTo() != 0) {
				Long toDuration = new Long(criteria.getDuration().getTo());
				switch (criteria.getDuration().getToUnit()) {
				case SECOND:
					toDuration = toDuration * 1000;
					break;
				case MINUTE:
					toDuration = toDuration * 1000 * 60;
					break;
				case HOUR:
					toDuration = toDuration * 1000 * 60 * 60;
					break;
				default:
					break;
				}
				criterion.put("maxDurationMs", toDuration);
			}
		}
	}

	/**
	 * Each non-empty filter adds a label and its comma-separated values, and the substring call
	 * then removes the trailing comma. For example session names [a, b] give "Advanced Settings
	 * name:a,b". Empty names are skipped inside the loops.
	 */
	public void updateCriteriaDesc() {
		String desc = "Advanced Settings";
		if (!isElistEmpty(criteria.getSessionNames())) {
			desc += " name:";
			for (String name : criteria.getSessionNames()) {
				if (!name.isEmpty()) desc += (name + ",");
			}
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!isElistEmpty(criteria.getConfigurations())) {
			desc += " Configuration:";
			for (String name : criteria.getConfigurations())
				if (!name.isEmpty()) desc += (name + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!isElistEmpty(criteria.getRuntimes())) {
			desc += " Runtime:";
			for (String name : criteria.getRuntimes())
				if (!name.isEmpty()) desc += (name + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!isElistEmpty(criteria.getGuestHost())) {
			desc += " Guest Host:";
			for (String name : criteria.getGuestHost())
				if (!name.isEmpty()) desc += (name + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!isElistEmpty(criteria.getSessionsId())) {
			desc += " Session Id:";
			for (String name : criteria.getSessionsId())
				if (!name.isEmpty()) desc += (name + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!criteria.getStatus().isEmpty()) {
			desc += " Status :";
			for (Status status : criteria.getStatus())
				desc += (status.getName() + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!criteria.getExecutionMode().isEmpty()) {
			desc += " Execution Mode:";
			for (ExecutionMode name : criteria.getExecutionMode())
				desc += (name.getName() + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!criteria.getLaunchMode().isEmpty()) {
			desc += " Launch Mode:";
			for (LaunchMode name : criteria.getLaunchMode())
				desc += (name.getName() + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		if (!isElistEmpty(criteria.getPackagesId())) {
			desc += " Package Id:";
			for (String name : criteria.getPackagesId())
				if (!name.isEmpty()) desc += (name + ",");
			desc = desc.substring(0, desc.length() - 1);
		}
		// Measures the text in pixels with the section's font. The GC must be disposed after use.
		GC gc = new GC(advancedSection);
		int descWidth = gc.textExtent(desc).x;
		if (descWidth > getBounds().width) {
			// Estimates how many characters fit, then keeps 20 fewer for the " ..." suffix. For
			// example a width of 400 pixels with an average character width of 8 gives 50, so the
			// text is cut to 30 characters.
			int maxWidth = getBounds().width / gc.getFontMetrics().getAverageCharWidth();
			// keep the cut inside the text even when the composite is very narrow
			desc = desc.substring(0, Math.max(0, Math.min(desc.length(), maxWidth - 20))) + " ...";
		}
		gc.dispose();
		// Sets the title only when it changed, which avoids needless relayouts.
		if (!advancedSection.getText().equals(desc)) advancedSection.setText(desc);
	}

	/**
	 * A list counts as empty when it has no elements or when its first element is "", as happens
	 * after the comma split of an empty string in setAndRefreshMultiStringSelectionComposite.
	 */
	private boolean isElistEmpty(EList<String> list) {
		if (!list.isEmpty() && list.get(0).equals("")) return true;
		else return list.isEmpty();
	}
}
