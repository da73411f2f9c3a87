package com.torrimex.ui.session;

import org.eclipse.rap.rwt.service.ServerPushSession;

/**
 * Lets the server update the browser while it runs (timed refreshes), between start and stop.
 */
public class TorrimexPushSession {

	private final ServerPushSession pushSession = new ServerPushSession();

	public void pushSessionStart() {
		pushSession.start();
	}

	public void pushSessionStop() {
		pushSession.stop();
	}
}
