// Stands in for the analytics engine client's description of an engine runtime (engine library, not rebuilt):
// where the engine listens, how to sign in, and whether its sessions may be read. It is also the log of its
// sessions, whose state EngineSessionManager keeps.
package com.zenriza.engine.log.object.impl;

import com.zenriza.engine.log.ILog;

public class EngineRuntimeHeader implements ILog {

	private final String id;
	private final String name;
	private final String host;
	private final int port;
	private final String user;
	private final String password;
	private final boolean noSessionAccess;
	private Boolean connected;

	public EngineRuntimeHeader(String id, String name, String host, int port, String user, String password,
			boolean noSessionAccess) {
		this.id = id;
		this.name = name;
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		this.noSessionAccess = noSessionAccess;
	}

	public String getId() {
		return id;
	}

	@Override
	public String getLogId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}

	public Boolean isNoSessionAccess() {
		return noSessionAccess;
	}

	@Override
	public Boolean isConnected() {
		return connected;
	}

	public void setConnected(Boolean connected) {
		this.connected = connected;
	}
}
