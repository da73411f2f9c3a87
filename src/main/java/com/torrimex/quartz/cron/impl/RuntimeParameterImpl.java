/*
 * Host and port pair with direct accessors; a new instance has a null host and port 0, and setPort
 * stores any int with no range check.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.RuntimeParameter;

public class RuntimeParameterImpl implements RuntimeParameter {
	protected String host;
	protected int port;

	@Override
	public String getHost() {
		return host;
	}

	@Override
	public void setHost(String value) {
		host = value;
	}

	@Override
	public int getPort() {
		return port;
	}

	@Override
	public void setPort(int value) {
		port = value;
	}
}
