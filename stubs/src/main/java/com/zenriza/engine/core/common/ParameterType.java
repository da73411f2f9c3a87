// Stands in for the analytics engine client (placeholder to compile the cron parser; dropped when the engine client lands).
package com.zenriza.engine.core.common;

public enum ParameterType {
	configuration
}
