package com.torrimex.ui.sessionruntime;

import org.eclipse.swt.widgets.Display;

/**
 * Told when the object it listens to was read again; a disposed listener is dropped.
 */
public interface IRefreshListener<T> {

	boolean isDisposed();

	void notifyRefresh(T refreshed, Display display);
}
