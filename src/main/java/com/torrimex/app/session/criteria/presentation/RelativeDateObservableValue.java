/*
 * Wraps a composite date widget as one observable String value. Selection changes in its spinner,
 * its date and time fields (joined through DateAndTimeObservableValue) and its combo are each
 * forwarded as a change of this value. doGetValue rebuilds the string from the combo index, and
 * doSetValue passes a string back to the widget.
 */
package com.torrimex.app.session.criteria.presentation;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.DateAndTimeObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.jface.databinding.swt.WidgetProperties;

public class RelativeDateObservableValue extends AbstractObservableValue<String> {



private RelativeDateWidget relativeDateWidget;
public RelativeDateObservableValue(RelativeDateWidget relativeDateWidget)
{
	this.relativeDateWidget = relativeDateWidget;
	
	// Each forwarded event carries the diff of the underlying widget observable, so its old and
	// new values are spinner, date or combo values, not the String this class returns.
	IObservableValue spinnerObservable = WidgetProperties.selection().observe(relativeDateWidget.getSpinnerItem());
	spinnerObservable.addValueChangeListener(new IValueChangeListener() {
		@Override
		public void handleValueChange(ValueChangeEvent event)
		{
			fireValueChange(event.diff);
		}
	});
	IObservableValue dateObservable =WidgetProperties.selection().observe(relativeDateWidget.getDateWidget());
	IObservableValue timeObservable =WidgetProperties.selection().observe(relativeDateWidget.getTimeWidget());

			
	// The date and time observables are combined so that a change in either field raises one event
	// with a combined date diff.
	DateAndTimeObservableValue dateTimeObservable = new DateAndTimeObservableValue(
			dateObservable,
			timeObservable
			);
	
	dateTimeObservable.addValueChangeListener(new IValueChangeListener() {
		@Override
		public void handleValueChange(ValueChangeEvent event)
		{
			fireValueChange(event.diff);
		}
	});
	
	IObservableValue comboObservable = WidgetProperties.selection().observe(relativeDateWidget.getComboBoxItem());
	
	comboObservable.addValueChangeListener(new IValueChangeListener() {
		@Override
		public void handleValueChange(ValueChangeEvent event)
		{
			fireValueChange(event.diff);
		}
	});

}

@SuppressWarnings("rawtypes")
@Override
public Object getValueType()
{
	return String.class;
}




    /**
     * Maps the combo selection to its value: 0 today, 1 yesterday,
     * 2 a relative day count, 3 a fixed date.
     */
    @Override
    protected String doGetValue() 
    {
		int selectionIndex = relativeDateWidget.getComboBoxItem().getSelectionIndex();
		if (selectionIndex==2)
		{
		   // The spinner text is appended unchanged: a spinner showing 7 yields "-D7".
		   return "-D" + relativeDateWidget.getSpinnerItem().getText();
		}
		else if (selectionIndex ==0 )
		{
			return "today";
		}
		else if (selectionIndex ==1)
		{
			return "yesterday";
		}
		else if (selectionIndex==3)
		{
			return relativeDateWidget.toFormatedDateString();
		}
		// Any index outside 0 to 3 yields null.
		return null;
	}

    @Override
    protected void doSetValue(String value) {
    	relativeDateWidget.setValue(value);
    }
}
