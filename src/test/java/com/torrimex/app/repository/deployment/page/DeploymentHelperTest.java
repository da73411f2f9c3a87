/*
 * Tests how a build is created for a version and deployment, and how source status and the need
 * for a build are judged afterwards. Each test starts from a new `DeploymentFixture`.
 */
package com.torrimex.app.repository.deployment.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.zenriza.engine.log.engine.DeliveryBuilderWrapper;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DeploymentHelperTest {

	@Test
	void aBuildRecordsEachDeliveryWithTheChecksumOfWhatIsPublishedAndPasswordsCipheredForTheEnvironment() throws Exception {
		DeploymentFixture fixture = new DeploymentFixture();
		// The build is created through the fixture's domain, which is why the undo at the end
		// removes it again.
		Build build = DeploymentHelper.createBuild(fixture.version, fixture.deployment, fixture.domain, "tester", "b", fixture.provider());

		assertEquals(List.of(build), fixture.version.getBuilds());
		assertEquals(1, build.getSources().size());
		BuildSource buildSource = build.getSources().get(0);
		// The mask "${delivery}_${environment}" with source "orders" and deployment "env" gives
		// "orders_env".
		assertEquals("orders_env", buildSource.getDeliveryName());
		assertNotNull(buildSource.getDeliveryId());
		// Rebuilding the source bytes with the build's delivery builder must give the checksum the
		// build recorded.
		DeliveryBuilderWrapper published = DeploymentHelper.getDeliveryBuilder(buildSource, "tester");
		published.build(new ByteArrayInputStream(buildSource.getSource().getDeliv()), null);
		assertEquals(published.getChecksum(), buildSource.getChecksum());

		// Values are keyed by attribute name; `toMap` fails on duplicate names, so the build is
		// expected to hold one value per attribute.
		Map<String, String> values = build.getValues().stream().collect(Collectors.toMap(v -> v.getAttribute().getResourceName(), BuildAttribute::getValue));
		assertEquals("orders_prod", values.get("target"));
		// The PROD value was ciphered under the application key, and the build holds it under the
		// environment key.
		assertEquals("pw", AppKeyController.decrypt(fixture.environmentKey, values.get("dwhPassword")));
		// Each value records the configuration that gave it and its own build.
		assertTrue(build.getValues().stream().allMatch(v -> v.getConf() == fixture.prod && v.getBuild() == build));

		fixture.domain.getCommandStack().undo();
		assertTrue(fixture.version.getBuilds().isEmpty());
	}

	@Test
	void aBuildIsNeededWhenASourceOrAValueChangedSinceTheLastBuild() throws Exception {
		DeploymentFixture fixture = new DeploymentFixture();
		Source built = fixture.version.getSources().get(0).getSource();
		// With no build at all, the source is new.
		assertEquals(DeploymentHelper.SOURCE_NEW, DeploymentHelper.getSourceStatus(null, built));
		assertTrue(DeploymentHelper.isBuildNeeded(fixture.version, fixture.deployment, fixture.provider()));

		// a configuration that gives the version no value comes first
		fixture.deployment.getConfiguration().move(0, fixture.addConf(fixture.conf("EMPTY")));
		// The build is created with the empty configuration ahead of PROD in the list.
		Build build = DeploymentHelper.createBuild(fixture.version, fixture.deployment, fixture.domain, "tester", "b", fixture.provider());
		assertEquals(DeploymentHelper.SOURCE_SYNCH, DeploymentHelper.getSourceStatus(build, built));
		// Right after a build, nothing has changed, so no build is needed.
		assertFalse(DeploymentHelper.isBuildNeeded(fixture.version, fixture.deployment, fixture.provider()));

		ConfAttribute target = fixture.prod.getValues().get(0);
		target.setValue("orders_new");
		assertTrue(DeploymentHelper.isBuildNeeded(fixture.version, fixture.deployment, fixture.provider()));
		// Putting the value back makes the build current again, so the check compares values and
		// does not just spot that an edit happened.
		target.setValue("orders_prod");
		assertFalse(DeploymentHelper.isBuildNeeded(fixture.version, fixture.deployment, fixture.provider()));

		// A second source of the same process with the same attributes does not match what was
		// built.
		Source newer = fixture.source("orders v2", built.getValues().stream().map(v -> v.getAttribute()).toArray(Attribute[]::new));
		assertEquals(DeploymentHelper.SOURCE_UNSYNCH, DeploymentHelper.getSourceStatus(build, newer));
		fixture.version.getSources().get(0).setSource(newer);
		assertTrue(DeploymentHelper.isBuildNeeded(fixture.version, fixture.deployment, fixture.provider()));
		// The original source is put back so the later checks start from the built state.
		fixture.version.getSources().get(0).setSource(built);

		Process other = DeploymentFixture.named(RepoFactory.eINSTANCE.createProcess(), "other");
		Source otherSource = fixture.source("other");
		// Moving the source to a process outside the build makes it new rather than out of sync.
		otherSource.setProcess(other);
		assertEquals(DeploymentHelper.SOURCE_NEW, DeploymentHelper.getSourceStatus(build, otherSource));

		// Index 1 is PROD, because EMPTY was moved to index 0. Without PROD the values differ from
		// the build.
		fixture.deployment.getConfiguration().remove(1);
		assertTrue(DeploymentHelper.isBuildNeeded(fixture.version, fixture.deployment, fixture.provider()));
	}
}
