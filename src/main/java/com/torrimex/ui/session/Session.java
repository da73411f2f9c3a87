package com.torrimex.ui.session;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.Preferences;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.SingletonUtil;
import org.eclipse.rap.rwt.service.UISession;

/**
 * The user's session, one per UI session. Sign-in stand-in: the user name and the granted rights
 * come from settings, the system properties torrimex.user (default "admin") and torrimex.rights
 * (comma-separated Action names, default every right).
 */
public class Session {
	private final String userName = System.getProperty("torrimex.user", "admin");
	private final Set<Action> rights = EnumSet.allOf(Action.class);
	private static final Logger LOGGER = LogManager.getLogger(Session.class);
	private final EngineSessionManagerWrapper engineSessionManagerWrapper = new EngineSessionManagerWrapper(() -> getLogs(getApplication()));
	private final ScheduleManager scheduleManager = new ScheduleManager();

	private Session() {
		String granted = System.getProperty("torrimex.rights");
		if (granted != null) {
			List<String> names = Arrays.asList(granted.replace(" ", "").split(","));
			rights.removeIf(action -> !names.contains(action.name()));
		}
		ResourcePluginTorrimex.getDefault().getTorrimexUserNavigatorPath(userName).toFile().mkdirs();
		RWT.getUISession().addUISessionListener(event -> scheduleManager.dispose());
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

	public ScheduleManager getScheduleManager() {
		return scheduleManager;
	}

	public TorrimexPushSession createPushSession() {
		return new TorrimexPushSession();
	}

	public UISession getSessionInfo() {
		return RWT.getUISession();
	}

	/**
	 * The application's parameters as they are saved; null when they cannot be read.
	 */
	public Application getApplication() {
		try {
			return TorrimexJsonTexoResource.open(new ResourceSetImpl()).getApplication();
		} catch (IOException e) {
			LOGGER.warn("Parameters not read", e); //$NON-NLS-1$
			return null;
		}
	}

	public Preferences getPreferences() {
		Application application = getApplication();
		return application == null ? null : application.getPreferences();
	}

	/**
	 * The application's statistics by name.
	 */
	public Map<String, Statistic> getStatistics() {
		Map<String, Statistic> statistics = new LinkedHashMap<>();
		Application application = getApplication();
		if (application != null) {
			application.getStatistic().forEach(statistic -> statistics.put(statistic.getName(), statistic));
		}
		return statistics;
	}

	/**
	 * The logs of the user's sessions: the runtimes of the application's default profile, or all its
	 * runtimes when it has none or it includes all runtimes.
	 */
	static List<EngineRuntimeHeader> getLogs(Application application) {
		List<EngineRuntimeHeader> logs = new ArrayList<>();
		if (application != null) {
			Collection<Object> runtimes = new ArrayList<>(application.getRuntime());
			if (application.getDefaultProfil() != null && !application.getDefaultProfil().isIncludeAllRuntimes()) {
				runtimes.clear();
				application.getDefaultProfil().getLogs().stream().map(ProfileLog::getLog).forEach(runtimes::add);
			}
			for (Object log : runtimes) {
				if (log instanceof Runtime) {
					logs.add(getRuntimeHeader((Runtime) log));
				}
			}
		}
		return logs;
	}

	/**
	 * The runtime as the engine client knows it, its password ciphered as the console keeps it.
	 */
	public static EngineRuntimeHeader getRuntimeHeader(Runtime runtime) {
		return new EngineRuntimeHeader(runtime.getResourceId(), runtime.getResourceName(), runtime.getHost(), runtime.getPort(),
				runtime.getUser(), runtime.computePassword(), runtime.isSessionAccessDisabled());
	}

	/**
	 * The user's logs, with whether each answered when last read.
	 */
	public Collection<ILog> getSelectedProfilsStatut() {
		return engineSessionManagerWrapper.getLogs();
	}

	public boolean isSelectedLogsEmpty() {
		return getSelectedProfilsStatut().isEmpty();
	}

	public void addLogListener(EngineSessionManager.LogListener listener) {
		engineSessionManagerWrapper.addLogListener(listener);
	}

	public void removeLogListener(EngineSessionManager.LogListener listener) {
		engineSessionManagerWrapper.removeLogListener(listener);
	}
}
