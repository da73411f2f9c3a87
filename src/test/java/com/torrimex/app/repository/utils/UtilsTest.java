/*
 * Checks the name proposed for a new version: two builders of one project each get a version, the
 * model is saved, and a JPA EntityManager looks up the next name for each builder's resource id.
 */
package com.torrimex.app.repository.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrimex.app.repository.deployment.page.DeploymentFixture;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.analytics.datasource.Activator;

import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void aNewVersionTakesTheNextNameNoVersionOfItsBuilderHas() throws Exception {
		DeploymentFixture fixture = new DeploymentFixture();
		Builder other = DeploymentFixture.named(RepoFactory.eINSTANCE.createBuilder(), "other");
		other.setProject(fixture.builder.getProject());
		fixture.builder.getProject().getBuilders().add(other);
		version(other, "Version_1");
		version(fixture.builder, "Version_3");
		// Saved before the EntityManager opens, so the lookup can read both versions.
		fixture.resource.save(null);
		try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
			// Version_1 and Version_3: Version_3 is taken
			assertEquals("Version_4", Utils.computeNewVersionName(entityManager, fixture.builder.getResourceId(), "Version"));
			// other holds only Version_1 and gets Version_2 although its sibling has Version_3,
			// while the first builder got 3 + 1 rather than the free 1 or 2, so the number follows
			// the builder's own highest.
			assertEquals("Version_2", Utils.computeNewVersionName(entityManager, other.getResourceId(), "Version"));
		}
	}

	private static void version(Builder builder, String name) {
		Version version = DeploymentFixture.named(RepoFactory.eINSTANCE.createVersion(), name);
		version.setBuilder(builder);
		builder.getVersions().add(version);
	}
}
