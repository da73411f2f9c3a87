/*
 * A labelled, bordered field whose dropdown menu offers one check item for each selection name
 * given. Each check or uncheck maps the item text through the abstract get(name) and adds or
 * removes the result in an observable list. bind connects that list to an EMF feature through a
 * CustomBindingList. Every list change, whether it comes from the menu or from the binding,
 * rewrites the label from the enumerator literals and re-syncs the menu check marks.
 */
package com.torrimex.ui.criteria.editor.page;

import com.torrimex.ui.tools.binding.CustomBindingList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.ListDiff;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.databinding.EMFUpdateListStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * including a menu with some items that could be checked
 *
 */
public abstract class MultiSelectionCombo {

	private ToolItem item;
	/**
	 * Points to the same ToolItem as item; the listener constructor assigns it.
	 */
	private ToolItem dropdown;
	private EObject eObject;
	/**
	 * Created by the DropdownSelectionListener constructor, so it stays null until the constructor
	 * below builds the listener.
	 */
	private Menu menu;
	private CustomBindingList bind;
	private final ToolBar toolBar;
	private Label selectionLabel;

	public MultiSelectionCombo(Composite parent, String text, Map<String, Image> selections) {
		// createLabel
		Label label = new Label(parent, SWT.NONE);
		label.setText(text);

		final Composite borderComp = new Composite(parent, SWT.BORDER);
		GridLayoutFactory.fillDefaults().extendedMargins(0, 5, 0, 0).numColumns(2).applyTo(borderComp);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(borderComp);

		selectionLabel = new Label(borderComp, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(selectionLabel);

		toolBar = new ToolBar(borderComp, SWT.HORIZONTAL);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.FILL).grab(true, false).applyTo(toolBar);
		toolBar.pack();
		// create a dropdown item
		item = new ToolItem(toolBar, SWT.DROP_DOWN);
		// Building the listener creates the menu, so this must run before the add calls.
		DropdownSelectionListener listener = new DropdownSelectionListener(item);
		// Menu item order follows the map's key iteration order.
		for (String key : selections.keySet()) {
			listener.add(key, selections.get(key));
		}
		item.addSelectionListener(listener);
	}

	/**
	 * Returns the checked menu texts, meaning the keys, not the objects that get returns.
	 */
	public List<String> getSelections() {
		List<String> result = new ArrayList<>();
		for (MenuItem currentItem : menu.getItems()) {
			if (currentItem.getSelection()) {
				result.add(currentItem.getText());
			}
		}
		return result;
	}

	private void refreshText() {
		// Each Enumerator contributes a space plus its literal, so literals A and B give " A B"
		// with a leading space. Values of other types are skipped.
		if(!observableList.isEmpty())
		{
			String selection = "";
			for (Object item : observableList){
				if(item instanceof Enumerator){
					selection = selection + " " + ((Enumerator) item).getLiteral();
				}
			}
			selectionLabel.setText(selection);
		}
		else {
			selectionLabel.setText("");
		}
	}

	/**
	 * Overriding fireListChange makes every list change, including those pushed by the binding,
	 * update both the label and the menu.
	 */
	private IObservableList observableList = new WritableList() {
		@Override
		protected void fireListChange(ListDiff diff) {
			super.fireListChange(diff);
			if (observableList != null) {
				refreshText();
			}
			refreshMenu();
		}
	};

	/**
	 * All checks are cleared, and then an item is checked again only when its text equals an
	 * Enumerator literal in the list. A key whose get value is not an Enumerator, or whose literal
	 * differs from its key, is shown unchecked after any change.
	 */
	private void refreshMenu() {
		// debut code pour le multi selecteur.
		for (MenuItem currentItem : menu.getItems()) {
			currentItem.setSelection(false);
		}
		for (Object currentObject : observableList) {
			if (currentObject instanceof Enumerator) {
				for (MenuItem currentItem : menu.getItems()) {
					if (currentItem.getText().equals(((Enumerator) currentObject).getLiteral())) {
						currentItem.setSelection(true);
					}
				}
			}
		}
		// fin code pour le multi selecteur
	}

	public abstract Object get(String name);

	EObject getEObject() {
		return eObject;
	}

	class DropdownSelectionListener extends SelectionAdapter {
		int mouseX = 0;
		int mouseY = 0;

		/**
		 * Side effect: sets the outer dropdown and menu fields.
		 */
		public DropdownSelectionListener(ToolItem _dropdown) {
			dropdown = _dropdown;
			menu = new Menu(dropdown.getParent().getShell());
		}

		public void add(String item, Image image) {

			MenuItem menuItem = new MenuItem(menu, SWT.CHECK);
			menuItem.setText(item);
			menuItem.setImage(image);
			menuItem.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					MenuItem selected = (MenuItem) event.widget;
					// Checking adds get(text) to the list; unchecking removes it only if the list
					// contains it.
					if (selected.getSelection()) {
						observableList.add(get(selected.getText()));
					} else {
						if (observableList.contains(get(selected.getText()))) {
							observableList.remove(get(selected.getText()));
						}
					}
					refreshText();
					// Reopens the menu after each toggle so several items can be changed without
					// reopening it.
					menu.setVisible(true);
				}
			});

		}

		/**
		 * Handles the
		 * <code>widgetSelected</code> event
		 *
		 * <p>
		 * The menu is made visible below the selected tool item.
		 * </p>
		 *
		 * @see SelectionAdapter
		 * @see SelectionEvent
		 */
		public void widgetSelected(SelectionEvent event) {
			ToolItem item = (ToolItem) event.widget;
			Rectangle rect = item.getBounds();
			// The item bounds are relative to the toolbar, so they are converted to display
			// coordinates, and the menu is placed just below the item.
			Point pt = item.getParent().toDisplay(new Point(rect.x, rect.y));
			menu.setLocation(pt.x, pt.y + rect.height);
			menu.setVisible(true);
		}
	}

	public void bind(final EditingDomain domain, final EStructuralFeature feature, EObject criteria) {
		// Binds with null update strategies for both directions.
		bind(domain, feature, criteria, null, null);
	}

	public void bind(final EditingDomain domain, final EStructuralFeature feature, EObject criteria, final EMFUpdateListStrategy updateStrategyTarget,
			final EMFUpdateListStrategy updateStrategyModel) {
		// Each call creates a new binding and stores it in the field, replacing the one from any
		// earlier call.
		bind = new CustomBindingList(observableList, feature, domain, updateStrategyTarget, updateStrategyModel);
		bind.setEObject(criteria);
	}
}
