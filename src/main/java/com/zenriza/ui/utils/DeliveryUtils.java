package com.zenriza.ui.utils;

import com.zenriza.engine.log.engine.EngineRegistry;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Runs deliveries on the engines of the runtimes.
 */
public final class DeliveryUtils {
	private static final Logger LOGGER = LogManager.getLogger(DeliveryUtils.class);

	private DeliveryUtils() {
	}

	/**
	 * Executes the delivery published on the engine under a new session of that name, with the variables (parameter
	 * values), the configurations and the log level; returns the session's id, or null when the engine refused it,
	 * which the user is told. The delivery is the engine's: no folder of the repository is read.
	 */
	public static String executeDelivery(String host, int port, String user, String password, String deliveryName, String sessionName,
			Map<String, Object> variables, String[] configurations, String repoDir, String logUnit) {
		try {
			return EngineRegistry.getDefault().getEngine(host, port, user, password).executeDelivery(deliveryName, sessionName, variables,
					configurations, logUnit);
		} catch (Exception e) {
			LOGGER.error("Delivery " + deliveryName + " not executed", e); //$NON-NLS-1$ //$NON-NLS-2$
			MessageDialog.openError(Display.getCurrent().getActiveShell(), "Execute", "The delivery " + deliveryName + " could not be executed: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}
	}
}
