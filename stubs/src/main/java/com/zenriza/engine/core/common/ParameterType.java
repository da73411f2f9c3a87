// Stands in for the analytics engine client's names of function parameters (engine library, not rebuilt).
package com.zenriza.engine.core.common;

public enum ParameterType {
	url, driver, user, password, moduleName, deliveryName, configuration
}
