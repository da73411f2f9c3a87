package com.torrimex.repository.adapter;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * An adapter that the factory attaches to the objects of one model type, and that answers for that type.
 */
abstract class TypeAdapter extends AdapterImpl {
	private final Class<?> type;

	TypeAdapter(Class<?> type) {
		this.type = type;
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == this.type;
	}
}
