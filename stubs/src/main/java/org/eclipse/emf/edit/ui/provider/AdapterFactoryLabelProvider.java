// Stands in for org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider (EMF edit UI, not served by any
// registry): labels objects with the text and the image of their item providers.
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class AdapterFactoryLabelProvider extends LabelProvider {
	private final AdapterFactory adapterFactory;
	private LocalResourceManager images;

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	private IItemLabelProvider itemLabelProvider(Object object) {
		return (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
	}

	@Override
	public String getText(Object object) {
		IItemLabelProvider provider = itemLabelProvider(object);
		return provider != null ? provider.getText(object) : object == null ? "" : object.toString();
	}

	/**
	 * The item provider's image; an image it made itself is handed on as it is.
	 */
	@Override
	public Image getImage(Object object) {
		IItemLabelProvider provider = itemLabelProvider(object);
		Object image = provider == null ? null : provider.getImage(object);
		if (image instanceof Image) {
			return (Image) image;
		}
		ImageDescriptor descriptor = ExtendedImageRegistry.INSTANCE.getImageDescriptor(image);
		if (descriptor == null) {
			return null;
		}
		if (images == null) {
			images = new LocalResourceManager(JFaceResources.getResources());
		}
		return images.createImage(descriptor);
	}

	@Override
	public void dispose() {
		if (images != null) {
			images.dispose();
		}
		super.dispose();
	}
}
