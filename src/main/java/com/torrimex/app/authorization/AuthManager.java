package com.torrimex.app.authorization;

import com.torrimex.ui.session.Session;

/**
 * The rights of the user of the current UI session.
 */
public final class AuthManager {
	private AuthManager() {
	}

	public static boolean isAuthorized(Action action) {
		return Session.getInstance().isAuthorized(action);
	}
}
