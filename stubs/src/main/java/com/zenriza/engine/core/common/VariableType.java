// Stands in for the analytics engine client's names of the core session and action variables (engine library,
// not rebuilt).
package com.zenriza.engine.core.common;

public enum VariableType {
	CORE_NB_ENABLED_EXECUTIONS, CORE_NB_EXECUTIONS, CORE_RESTART_POINT_MODE, CORE_ACTION_TXT, CORE_ACTION_EXECUTED_TXT,
	CORE_RET_MESS, CORE_STACK_TRACE, CORE_TIMESTAMP, CORE_SESSION_CONFIGURATION;

	public String getName() {
		return name();
	}
}
