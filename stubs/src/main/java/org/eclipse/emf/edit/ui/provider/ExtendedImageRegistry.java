// Stands in for org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry (EMF edit UI, not served by any
// registry): turns the image objects that EMF plug-ins and item providers hand out into JFace image
// descriptors, and into images shared through the session's JFace resource manager.
package org.eclipse.emf.edit.ui.provider;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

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

	/**
	 * The shared image for an image, image URL or descriptor, made once and kept by the resource manager; null
	 * for anything else.
	 */
	public Image getImage(Object image) {
		if (image instanceof Image) {
			return (Image) image;
		}
		ImageDescriptor descriptor = getImageDescriptor(image);
		return descriptor == null ? null : JFaceResources.getResources().createImage(descriptor);
	}
}
