// Stands in for org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry (EMF edit UI, not served by any
// registry): turns the image objects that EMF plug-ins and item providers hand out into JFace image
// descriptors.
package org.eclipse.emf.edit.ui.provider;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;

public class ExtendedImageRegistry {
	public static final ExtendedImageRegistry INSTANCE = new ExtendedImageRegistry();

	/**
	 * An image descriptor for an image URL or descriptor; null for anything else.
	 */
	public ImageDescriptor getImageDescriptor(Object image) {
		if (image instanceof ImageDescriptor) {
			return (ImageDescriptor) image;
		}
		return image instanceof URL ? ImageDescriptor.createFromURL((URL) image) : null;
	}
}
