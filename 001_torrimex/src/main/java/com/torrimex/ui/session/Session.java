package com.torrimex.ui.session;

import com.torrimex.app.authorization.Action;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.eclipse.rap.rwt.SingletonUtil;

/**
 * The user's session, one per UI session. Sign-in stand-in: the user name and the granted rights
 * come from settings, the system properties torrimex.user (default "admin") and torrimex.rights
 * (comma-separated Action names, default every right).
 */
public class Session {
	private final String userName = System.getProperty("torrimex.user", "admin");
	private final Set<Action> rights = EnumSet.allOf(Action.class);
	private final EngineSessionManagerWrapper engineSessionManagerWrapper = new EngineSessionManagerWrapper();

	private Session() {
		String granted = System.getProperty("torrimex.rights");
		if (granted != null) {
			List<String> names = Arrays.asList(granted.replace(" ", "").split(","));
			rights.removeIf(action -> !names.contains(action.name()));
		}
		ResourcePluginTorrimex.getDefault().getTorrimexUserNavigatorPath(userName).toFile().mkdirs();
	}

	public static Session getInstance() {
		return SingletonUtil.getSessionInstance(Session.class);
	}

	public String getUserName() {
		return userName;
	}

	public boolean isAuthorized(Action action) {
		return rights.contains(action);
	}

	public EngineSessionManagerWrapper getEngineSessionManagerWrapper() {
		return engineSessionManagerWrapper;
	}
}
