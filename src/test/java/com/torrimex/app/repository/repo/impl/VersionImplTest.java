/*
 * Tests how a version picks out its builds for one deployment, including a deployment read again
 * as a separate copy, and how a build source reports its delivery name.
 */
package com.torrimex.app.repository.repo.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Version;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.junit.jupiter.api.Test;

class VersionImplTest {
	private static final RepoFactory FACTORY = RepoFactory.eINSTANCE;

	@Test
	void buildsPerDeploymentAndDeliveryName() {
		// Deployments are told apart only by resource id here: "dev" and "prod".
		Deployment dev = deployment("dev");
		Deployment prod = deployment("prod");
		Builder builder = FACTORY.createBuilder();
		Version version = FACTORY.createVersion();
		Version other = FACTORY.createVersion();
		builder.getVersions().add(version);
		builder.getVersions().add(other);
		// The two dev builds are added newest first, and `prodBuild` is the latest of all but
		// belongs to another deployment.
		Build newest = build(version, dev, "2024-03-02T10:00:00");
		Build first = build(version, dev, "2024-03-01T10:00:00");
		Build prodBuild = build(version, prod, "2024-03-03T10:00:00");

		// Only dev's builds are returned; the prod build is left out.
		assertEquals(List.of(newest, first), List.copyOf(version.getAllBuilds(dev)));
		assertSame(newest, version.getLastBuild(dev));
		// The prod build is the last build for prod even though it was added after the dev builds.
		assertSame(prodBuild, version.getLastBuild(prod));
		// The same deployment read again (another instance) is matched by its resource id.
		assertSame(newest, version.getLastBuild(EcoreUtil.copy(dev)));
		// A version with no builds gives null, not an exception.
		assertNull(other.getLastBuild(dev));

		BuildSource source = FACTORY.createBuildSource();
		// The name set as `DelivName` is read back as `getDeliveryName`.
		source.setDelivName("sales_dev");
		newest.getSources().add(source);
		assertEquals("sales_dev", version.getLastBuild(dev).getSources().get(0).getDeliveryName());
	}

	private static Deployment deployment(String id) {
		Deployment deployment = FACTORY.createDeployment();
		deployment.setResourceId(id);
		return deployment;
	}

	private static Build build(Version version, Deployment deployment, String date) {
		Build build = FACTORY.createBuild();
		build.setDeployment(deployment);
		// The date string is parsed as an XML datetime, which the build keeps as its creation
		// time.
		build.setCreateDateTime(new XMLCalendar(date, XMLCalendar.DATETIME));
		version.getBuilds().add(build);
		return build;
	}
}
