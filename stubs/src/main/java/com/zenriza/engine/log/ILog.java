// Stands in for the analytics engine client's session log (engine library, not rebuilt): a source of sessions,
// here an engine runtime (EngineRuntimeHeader).
package com.zenriza.engine.log;

public interface ILog {

	/** Null until the log was read once. */
	Boolean isConnected();

	String getLogId();

	String getName();
}
