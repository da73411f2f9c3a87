package com.torrimex.app.execution.logs.provider;

import com.torrimex.app.execution.logs.LogsPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

/**
 * Item provider of the log databases: a property descriptor for each of their own attributes, through
 * which the Rdbms page's auto init sets the values the engine reports.
 */
public class RdbmsItemProvider extends LogItemProvider {
	public RdbmsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
			for (EAttribute attribute : LogsPackage.Literals.RDBMS.getEAttributes()) {
				String feature = "_UI_Rdbms_" + attribute.getName() + "_feature";
				itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
						getResourceLocator(), getString(feature), getString("_UI_PropertyDescriptor_description", feature, "_UI_Rdbms_type"),
						attribute, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
			}
		}
		return itemPropertyDescriptors;
	}
}
