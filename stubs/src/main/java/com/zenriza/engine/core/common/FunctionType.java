// Stands in for the analytics engine client's names of engine functions (engine library, not rebuilt).
package com.zenriza.engine.core.common;

public enum FunctionType {
	testConnection
}
