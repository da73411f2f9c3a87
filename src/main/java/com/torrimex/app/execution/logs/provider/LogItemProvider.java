/*
 * Gives log objects their label and icon in EMF edit viewers and decides how their changes refresh
 * the viewer. RdbmsItemProvider extends it, and the adapter factory also uses it directly for
 * profiles.
 */
package com.torrimex.app.execution.logs.provider;

import com.zenriza.emf.common.base.TorrimexResource;
import com.zenriza.emf.common.base.provider.InfoResourceItemProvider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Item provider of the logs (runtimes, log databases, profiles): labelled by their name, with the
 * icon of their class.
 */
public class LogItemProvider extends InfoResourceItemProvider {
	public LogItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public String getText(Object object) {
		String name = ((TorrimexResource) object).getResourceName();
		// A null or empty name falls back to the localized type string; a Profile with no name,
		// for example, shows the value of _UI_Profile_type.
		return name == null || name.isEmpty() ? getString("_UI_" + ((EObject) object).eClass().getName() + "_type") : name;
	}

	@Override
	public Object getImage(Object object) {
		// The icon path is built from the class name, so a Rdbms object looks up full/obj16/Rdbms
		// in this plugin's resources.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/" + ((EObject) object).eClass().getName()));
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// updateChildren has already run for every notification; for feature id 6 of
		// TorrimexResource, only a label refresh is fired (content false, label true) and the
		// superclass handling is skipped.
		if (notification.getFeatureID(TorrimexResource.class) == 6) {
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return LogsEditPlugin.INSTANCE;
	}
}
