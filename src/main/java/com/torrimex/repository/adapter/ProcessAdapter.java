/*
 * Listens on a process and passes one kind of change on to the process's main deliverables.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.notify.Notification;

/**
 * Tells the main deliverables of a process that its selected package changed.
 */
public class ProcessAdapter extends TypeAdapter {
	public ProcessAdapter() {
		super(com.torrimex.repository.Process.class);
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Features are singleton metadata objects, so == identifies them; a change to any other
		// feature does nothing. A selected package set to null also passes this test, and a
		// deliverable whose version has a package then marks that version UNSYNCH.
		if (notification.getFeature() == RepositoryPackage.eINSTANCE.getProcess_SelectedPackage()) {
			// The cast to Process holds because only a process carries the selected-package
			// feature.
			for (MainDeliverable deliverable : ((com.torrimex.repository.Process) notification.getNotifier()).getDeliverable()) {
				deliverable.packageChanged();
			}
		}
	}
}
