package com.torrimex.ui.resource;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Called by the plug-in's start: opens the program's database (under the work folder, which the plug-in logs) and
 * makes sure the root Application is there, created with its default preferences on the first start. This runs in a
 * thread of its own: the database's threads load classes from this bundle, which waits until its start has returned.
 */
public class Activator {

	private static final Logger LOGGER = LogManager.getLogger(Activator.class);

	public static boolean forceStart() {
		Thread thread = new Thread(Activator::openDatabase, "Torrimex database");
		thread.setDaemon(true);
		thread.start();
		return true;
	}

	private static void openDatabase() {
		try {
			TorrimexJsonTexoResource.open(new ResourceSetImpl());
		} catch (IOException | RuntimeException e) {
			LOGGER.error("The database could not be opened", e);
		}
	}
}
