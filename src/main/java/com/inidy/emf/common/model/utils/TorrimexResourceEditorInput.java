package com.inidy.emf.common.model.utils;

import java.util.Objects;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of an editor on a resource of the database: its name, the resource ids of the resource and of its parent,
 * and whether the editor creates the resource. Two inputs are equal when they name the same resource.
 */
public class TorrimexResourceEditorInput implements IEditorInput {

	private final String name;

	private final String parentResourceId;

	private final String resourceId;

	private final boolean create;

	public TorrimexResourceEditorInput(String name, String parentResourceId, String resourceId, boolean create) {
		this.name = name;
		this.parentResourceId = parentResourceId;
		this.resourceId = resourceId;
		this.create = create;
	}

	public String getResourceId() {
		return resourceId;
	}

	public boolean isCreate() {
		return create;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return name;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof TorrimexResourceEditorInput && Objects.equals(resourceId, ((TorrimexResourceEditorInput) object).resourceId);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(resourceId);
	}
}
