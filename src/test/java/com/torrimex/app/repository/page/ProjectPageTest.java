/*
 * Deploys a build to two runtimes, one on the running test engine and one on a free port where
 * nothing answers. It checks the error text, the published delivery and the status the version
 * handler works out for each runtime. The test then drops the failing runtime, publishes a
 * different delivery under the same name and deploys again. This shows how the handler's badge
 * follows each state.
 */
package com.torrimex.app.repository.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.deployment.page.DeploymentFixture;
import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.deployment.page.VersionDeploymentHandler;
import com.torrimex.app.repository.deployment.page.VersionDeploymentHandler.RuntimeStatus;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.zenriza.engine.log.engine.EngineFixture;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ProjectPageTest {

	@Test
	void aDeployedBuildIsOnEveryRuntimeThatAnswersAndAnalyzedAsSuch() throws Exception {
		DeploymentFixture fixture = new DeploymentFixture();
		Runtime up = runtime(fixture, "up", EngineFixture.PORT);
		// A free port, so the connection to this runtime fails.
		Runtime down = runtime(fixture, "down", EngineFixture.freePort());
		ProjectDeployment pair = RepoFactory.eINSTANCE.createProjectDeployment();
		pair.setVersion(fixture.version);
		pair.setDeployment(fixture.deployment);
		// The version–deployment pair belongs to the builder, and `deployBuild` records the
		// publish time on it.
		fixture.builder.getProjectDeployment().add(pair);
		Build build = DeploymentHelper.createBuild(fixture.version, fixture.deployment, fixture.domain, "tester", "b", fixture.provider());
		BuildSource buildSource = build.getSources().get(0);

		// The result is an error text that names each failing runtime as "name (host:port)". It is
		// null once every runtime succeeds, as checked at the end.
		String error = ProjectPage.deployBuild(fixture.domain, pair, build, fixture.deployment.getRuntimes(), "tester");

		assertTrue(error.contains("down (" + EngineFixture.HOST + ":" + down.getPort() + ")"), error);
		assertTrue(!error.contains("up ("), error);
		// The publish time is recorded even though one runtime failed.
		assertNotNull(pair.getLastPublish());
		// The running engine now holds "orders_env" with the checksum the build recorded.
		assertEquals(buildSource.getChecksum(), EngineFixture.registry()
				.getDelivery(EngineFixture.HOST, EngineFixture.PORT, EngineFixture.USER, EngineFixture.PASSWORD, "orders_env", null, false).getChecksum());

		// The overrides force the handler to treat this pair as the last deployment and not as
		// current, so `synchRuntime` compares the runtimes against the build.
		VersionDeploymentHandler handler = new VersionDeploymentHandler(fixture.version, fixture.deployment, fixture.resource) {
			@Override
			public boolean isCurrent(Version version, Deployment deployment) {
				return false;
			}

			@Override
			public boolean isLastDeployment(Version version, Deployment deployment) {
				return true;
			}
		};
		handler.synchRuntime();
		// Statuses are keyed by runtime resource id, then by delivery id.
		assertEquals(Map.of(up.getResourceId(), Map.of(buildSource.getDeliveryId(), RuntimeStatus.DEPLOYED), down.getResourceId(),
				Map.of(buildSource.getDeliveryId(), RuntimeStatus.RUNTIME_NOT_FOUND)), handler.getSourceDeploymentStatus());
		// One runtime not found is enough for the red mismatch badge.
		assertEquals("missmatch-red", handler.getBadge());

		fixture.deployment.getRuntimes().removeIf(runtime -> runtime.getRuntime() == down);
		handler.synchRuntime();
		assertEquals("deployed", handler.getBadge());
		// Publishing a different delivery under the same name makes the engine's checksum differ
		// from the build's.
		EngineFixture.publish("orders_env", EngineFixture.prod("other"));
		handler.synchRuntime();
		assertEquals(RuntimeStatus.DELIVERY_MISSMATCH, handler.getSourceDeploymentStatus().get(up.getResourceId()).get(buildSource.getDeliveryId()));

		// Deploying again to the remaining runtime succeeds, so null is returned and the runtime
		// is back in sync.
		assertNull(ProjectPage.deployBuild(fixture.domain, pair, build, fixture.deployment.getRuntimes(), "tester"));
		handler.synchRuntime();
		assertEquals("deployed", handler.getBadge());
	}

	/**
	 * Creates a runtime that uses the test engine's host and credentials, stores the password
	 * under the application key and links the runtime to the deployment on both sides.
	 */
	private static Runtime runtime(DeploymentFixture fixture, String name, int port) {
		Runtime runtime = DeploymentFixture.named(LogsFactory.eINSTANCE.createRuntime(), name);
		runtime.setHost(EngineFixture.HOST);
		runtime.setPort(port);
		runtime.setUser(EngineFixture.USER);
		runtime.setPassword(AppKeyController.encryptWithAppKey(EngineFixture.PASSWORD));
		runtime.setApplication(fixture.application);
		fixture.application.getRuntime().add(runtime);
		DeploymentRuntime deploymentRuntime = RepoFactory.eINSTANCE.createDeploymentRuntime();
		deploymentRuntime.setRuntime(runtime);
		deploymentRuntime.setDeployment(fixture.deployment);
		fixture.deployment.getRuntimes().add(deploymentRuntime);
		return runtime;
	}
}
