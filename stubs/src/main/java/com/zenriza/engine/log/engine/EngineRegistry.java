// Stands in for the analytics engine client (placeholder to compile the cron parser; dropped when the engine client lands).
package com.zenriza.engine.log.engine;

import java.util.Map;

public class EngineRegistry {

	public static EngineRegistry getDefault() {
		throw new UnsupportedOperationException();
	}

	public AnalyticsEngineWrapper getEngine(String host, int port, String user, String password) {
		throw new UnsupportedOperationException();
	}

	public Map<String, Object> getTriggerDetails(String host, int port, String user, String password, String triggerName, String group) {
		throw new UnsupportedOperationException();
	}

	public Map<String, Object> getDeliveryParameters(String host, int port, String deliveryName, String triggerName, String user, String password) {
		throw new UnsupportedOperationException();
	}
}
