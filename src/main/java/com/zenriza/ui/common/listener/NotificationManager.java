package com.zenriza.ui.common.listener;

import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tells the console's views, across UI sessions, that runtimes have new deliveries. No view of this
 * program lists runtimes' deliveries yet, so the notices are only logged.
 */
public final class NotificationManager {
	private static final NotificationManager INSTANCE = new NotificationManager();
	private static final Logger LOGGER = LogManager.getLogger(NotificationManager.class);

	private NotificationManager() {
	}

	public static NotificationManager getInstance() {
		return INSTANCE;
	}

	/**
	 * The runtimes, by UUID, whose deliveries changed.
	 */
	public void notifyRefreshRuntimeDeliveries(Set<String> runtimeUuids) {
		LOGGER.info("Deliveries published on the runtimes " + runtimeUuids); //$NON-NLS-1$
	}
}
