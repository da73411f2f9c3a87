// Stands in for the analytics engine client (placeholder to compile the cron parser; dropped when the engine client lands).
package com.zenriza.engine.log.engine;

import java.util.Map;

public class AnalyticsEngineWrapper {

	public Map<String, Object> getTriggerDetail(String triggerName) {
		throw new UnsupportedOperationException();
	}
}
