package com.torrimex.app.repository.deployment.page;

import com.inidy.emf.common.model.utils.TorrimexTexoResource;
import com.torrimex.app.repository.dm.presentation.DeploymentEditorModelProvider;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The state of a version on an environment, shown as the badge of its cell: whether values are
 * missing, whether it was built and needs a new build, and what the environment's runtimes hold of
 * its last build. The page says whether the pair is current and whether it was deployed last.
 */
public abstract class VersionDeploymentHandler {

	/**
	 * What a runtime holds of a delivery of the build.
	 */
	public enum RuntimeStatus {
		DEPLOYED, DELIVERY_MISSMATCH, DELIVERY_NOT_FOUND, RUNTIME_NOT_FOUND
	}

	private final Version version;
	private final Deployment deployment;
	private final DeploymentEditorModelProvider modelProvider;
	// runtime resource id -> delivery (or source) id -> status
	private final Map<String, Map<String, RuntimeStatus>> runtimeStatus = new LinkedHashMap<>();
	private boolean hasBeenSynch;
	private boolean hasBuild;
	private boolean buildNeeded;
	private boolean mdMissing;
	private String badge;

	public VersionDeploymentHandler(Version version, Deployment deployment, TorrimexTexoResource resource) {
		this.version = version;
		this.deployment = deployment;
		this.modelProvider = new DeploymentEditorModelProvider(deployment, version, resource);
		readBuildStatus();
	}

	public abstract boolean isCurrent(Version version, Deployment deployment);

	public abstract boolean isLastDeployment(Version version, Deployment deployment);

	private void readBuildStatus() {
		hasBuild = modelProvider.getLastBuild() != null;
		mdMissing = modelProvider.isMdMissing();
		buildNeeded = DeploymentHelper.isBuildNeeded(version, deployment, modelProvider);
	}

	public void computeBuildStatus() {
		readBuildStatus();
		computeBadgeStatus();
	}

	/**
	 * "missing": a value is missing; for the version deployed last, "unknown" before its runtimes
	 * were analyzed, "missmatch-red" when one of them does not hold the build, else "missmatch" when
	 * a new build is needed and "deployed" when not; for another built version, "missmatch" when a
	 * new build is needed, else "missmatch-blue"; null for a version not built.
	 */
	public void computeBadgeStatus() {
		if (mdMissing) {
			badge = "missing"; //$NON-NLS-1$
		} else if (isLastDeployment(version, deployment)) {
			if (!hasBeenSynch) {
				badge = "unknown"; //$NON-NLS-1$
			} else if (runtimeStatus.values().stream().anyMatch(statuses -> statuses.containsValue(RuntimeStatus.DELIVERY_MISSMATCH)
					|| statuses.containsValue(RuntimeStatus.DELIVERY_NOT_FOUND) || statuses.containsValue(RuntimeStatus.RUNTIME_NOT_FOUND))) {
				badge = "missmatch-red"; //$NON-NLS-1$
			} else {
				badge = buildNeeded ? "missmatch" : "deployed"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (hasBuild) {
			badge = buildNeeded ? "missmatch" : "missmatch-blue"; //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			badge = null;
		}
	}

	/**
	 * Asks each runtime of the environment what it holds under the names of the last build's
	 * deliveries: a delivery is deployed when its checksum, or without checksums its id, is the
	 * build's.
	 */
	public void synchRuntime() {
		runtimeStatus.clear();
		Build build = modelProvider.getLastBuild();
		if (build != null) {
			boolean isWsdl = DeploymentEditorModelProvider.getVersionProcessIsIsWsdl(version);
			for (DeploymentRuntime deploymentRuntime : deployment.getRuntimes()) {
				AnalyticsEngineWrapper engine = DeploymentHelper.getEngineFromRuntime(deploymentRuntime.getRuntime());
				for (BuildSource buildSource : build.getSources()) {
					RuntimeStatus status = RuntimeStatus.RUNTIME_NOT_FOUND;
					try {
						if (EngineRegistry.isConnected(engine)) {
							DeliveryMapWrapper delivery = EngineRegistry.getDefault().getDelivery(engine, buildSource.getDeliveryName(), null, isWsdl);
							status = delivery == null ? RuntimeStatus.DELIVERY_NOT_FOUND
									: (delivery.getChecksum() != null && buildSource.getChecksum() != null ? delivery.getChecksum().equals(buildSource.getChecksum())
											: Objects.equals(delivery.getDeliveryId(), buildSource.getDeliveryId())) ? RuntimeStatus.DEPLOYED : RuntimeStatus.DELIVERY_MISSMATCH;
						}
					} catch (Exception e) {
						// the runtime stopped answering: not found
					}
					updateSourceDeploymentStatus(deploymentRuntime.getRuntime().getResourceId(), buildSource.getDeliveryId(), status);
				}
			}
		}
		hasBeenSynch = true;
		computeBadgeStatus();
	}

	public void updateSourceDeploymentStatus(String runtimeResourceId, String id, RuntimeStatus status) {
		runtimeStatus.computeIfAbsent(runtimeResourceId, k -> new LinkedHashMap<>()).put(id, status);
	}

	/**
	 * By runtime resource id, the status of each delivery of the last build (by delivery id) from the
	 * last analysis.
	 */
	public Map<String, Map<String, RuntimeStatus>> getSourceDeploymentStatus() {
		return runtimeStatus;
	}

	public void setHasBeenSynch(boolean hasBeenSynch) {
		this.hasBeenSynch = hasBeenSynch;
	}

	public boolean hasBuild() {
		return hasBuild;
	}

	public boolean isMdMissing() {
		return mdMissing;
	}

	public String getBadge() {
		return badge;
	}

	public Version getVersion() {
		return version;
	}

	public Deployment getDeployment() {
		return deployment;
	}
}
