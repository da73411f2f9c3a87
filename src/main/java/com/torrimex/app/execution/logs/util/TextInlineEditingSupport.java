/*
 * Adds inline text editing to a column viewer cell. The cell's text is bound to a model value
 * through the data binding context, and the name validator runs on each change before the value
 * reaches the model. The first binding whose target wraps an SWT control creates an error
 * decoration on that control and hands it to the validator, which shows or hides it. After a value
 * is written, the viewer refreshes the edited row.
 */
package com.torrimex.app.execution.logs.util;

import com.zenriza.emf.common.base.provider.EditingSupportStambieResourceNameValidator;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.swt.ISWTObservable;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ObservableValueEditingSupport;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * 
 * Inline editing support for text fields
 */
public abstract class TextInlineEditingSupport extends ObservableValueEditingSupport {
	/**
	 * Built once in the constructor and returned for every element, so all rows edit through the
	 * same text control.
	 */
	private CellEditor cellEditor;
	/**
	 * Stays null until the first binding whose target wraps a Control; after that it is created
	 * once and reused.
	 */
	private ControlDecoration controlDecoration;
	private DataBindingContext dbc;
	private EditingSupportStambieResourceNameValidator cellValidator;
	private ColumnViewer viewer;
	private Object element;

	public TextInlineEditingSupport(ColumnViewer viewer, DataBindingContext dbc, EditingSupportStambieResourceNameValidator cellValidator) {
		super(viewer, dbc);
		this.dbc = dbc;
		// One TextCellEditor is built up front and shared by all rows. The viewer's control must be
		// a Composite, or the cast throws.
		this.cellEditor = new TextCellEditor((Composite) viewer.getControl());
		this.cellValidator = cellValidator;
		this.viewer = viewer;
	}

	@Override
	protected Binding createBinding(IObservableValue target, IObservableValue model) {
		// Only the target-to-model direction gets a custom strategy; passing null for
		// model-to-target makes bindValue use a default strategy.
		UpdateValueStrategy targetToModelStrategy = new UpdateValueStrategy();
		// The after-convert validator runs on the converted value before it is set into the model,
		// so an error status blocks the model update.
		targetToModelStrategy.setAfterConvertValidator(cellValidator);
		Binding binding = dbc.bindValue(target, model,
				targetToModelStrategy,
				null);
		// Because the cell editor is shared, later bindings target the same control and must not
		// stack a second decoration on it.
		if (controlDecoration == null && target instanceof ISWTObservable) {
			Widget widget = ((ISWTObservable) target).getWidget();
			if (widget instanceof Control) {
				// The decoration sits at the top right of the control and uses the standard error
				// image from the global decoration registry.
				controlDecoration = new ControlDecoration((Control) widget, SWT.TOP|SWT.RIGHT);
				FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
				controlDecoration.setImage(fieldDecoration.getImage());
				// The validator needs this decoration before its next validation, or it has
				// nothing to show or hide.
				cellValidator.setControlDecoration(controlDecoration);
			}
		}
		return binding;
	}

	@Override
	protected IObservableValue doCreateCellEditorObservable(CellEditor cellEditor) {
		// Observing SWT.Modify pushes every keystroke to the target observable, so validation runs
		// while the user types, not only on commit.
		return SWTObservables.observeText(cellEditor.getControl(), SWT.Modify);
	}
	
	@Override
	protected boolean canEdit(Object element) {
		// Every element is editable; any restriction has to come from an override.
		return true;
	}
	
	@Override
	protected void setValue(Object element, Object value) {
		super.setValue(element, value);
		// Passing true for updateLabels makes the row redraw its labels, so the change shows at
		// once in the viewer.
		this.viewer.refresh(element, true);
	}
	
	/**
	 * The element is ignored; every row gets the single editor created in the constructor.
	 */
	protected CellEditor getCellEditor(Object element){
		return cellEditor;
	}
	
}
