/*
 * Writes a repository file with no format version into the started plug-in's folder, loads it by
 * name and checks each migration step applied on load. The original bytes are backed up first.
 * Configurations listed together on a deliverable are joined into one, and folder paths turn into
 * virtual folders. Each deliverable ends with one sub deliverable per configuration that holds its
 * version's values.
 */
package com.torrimex.repository.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFixture;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.ui.resource.ResourcePluginFixture;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RepositoryResourceImplTest {
	/** A file of no format version: "orders" has two configurations, "invoices" a sub deliverable of another one. */
	private static final String UNVERSIONED = String.join("\n", "<?xml version=\"1.0\" encoding=\"ASCII\"?>",
			"<repository:DocumentRoot xmlns:repository=\"http://www.torrimex.com/repository\">", "<repository id=\"repo\">",
			"<conf id=\"A\" confCode=\"A\"/>", "<conf id=\"B\" confCode=\"B\"/>",
			"<process id=\"P-orders\" virtualFolder=\"Ops/Daily\" selectedPackage=\"pkg\">", "<package id=\"pkg\"/>",
			"<deliverable id=\"orders\" name=\"orders\" conf=\"A B\">",
			"<version id=\"v1\" package=\"pkg\" selected=\"true\"><confCode>A</confCode><confCode>B</confCode><value/><value/></version>",
			"</deliverable>", "<deliverable name=\"invoices\" conf=\"A\">", "<subDeliverable conf=\"B\"/>",
			"<version id=\"v2\" package=\"pkg\" selected=\"true\"><value/></version>", "</deliverable>", "</process>", "</repository>",
			"</repository:DocumentRoot>");

	@Test
	void loadingAnUnversionedFileMigratesItToVersion2(@TempDir Path root) throws Exception {
		try (AutoCloseable plugin = ResourcePluginFixture.start(root)) {
			Path file = Path.of(RepositoryFixture.uri("old").toFileString());
			Files.createDirectories(file.getParent());
			// Written as US-ASCII, the charset the backup is compared in below, so a byte-for-byte
			// match is meaningful.
			Files.writeString(file, UNVERSIONED, StandardCharsets.US_ASCII);
			// Loading by name is what runs the migration; no separate call is made.
			Repository repository = RepositoryUtils.getRepository("old");

			assertEquals(BigDecimal.valueOf(2), repository.getVersion());
			// The first backup holds the file exactly as written, before any step ran.
			assertArrayEquals(UNVERSIONED.getBytes(StandardCharsets.US_ASCII), Files.readAllBytes(file.resolveSibling("old.2_0_9_back")));
			// A second backup file is also left; only its existence is checked, not its content.
			assertTrue(Files.exists(file.resolveSibling("old.2_1_1_back")));

			// Version 1: the two configurations are joined in one, and the version's values go under it
			Conf joined = repository.getConf().get(2);
			assertEquals("A_B", joined.getConfCode());
			assertEquals(repository.getConf().subList(0, 2), joined.getParents());
			assertNotNull(joined.getId());
			com.torrimex.repository.Process process = repository.getProcess().get(0);
			MainDeliverable orders = process.getDeliverable().get(0);
			assertEquals(List.of(joined), orders.getConf());
			DeliverableVersion v1 = orders.getVersion().get(0);
			assertEquals(List.of("A_B"), v1.getConfCode());
			// The two empty values move from the version to the joined configuration's sub
			// version, so the version keeps none and the sub version holds 2.
			assertTrue(v1.getValue().isEmpty());
			SubBuildVersion joinedValues = v1.getSubVersion().get(0);
			assertEquals("A_B", joinedValues.getMainConfCode());
			assertEquals(2, joinedValues.getValue().size());

			// Version 2: the process's folder path becomes virtual folders
			assertEquals("Daily", process.getVirtualFolderRef().getName());
			assertEquals("Ops", process.getVirtualFolderRef().getParent().getName());
			// Ops and Daily are made once each, with Daily under Ops.
			assertEquals(2, repository.getVirtualFolder().size());

			// Then one sub deliverable per configuration, and values on a version go under its first configuration
			assertSame(joined, orders.getSubDeliverable().get(0).getConf());
			assertEquals(1, orders.getSubDeliverable().size());
			MainDeliverable invoices = process.getDeliverable().get(1);
			// invoices had no id in the file and gets one during migration; so does its new sub
			// deliverable.
			assertNotNull(invoices.getId());
			Deliverable sub = invoices.getSubDeliverable().get(0);
			assertEquals(1, invoices.getSubDeliverable().size());
			// Its old sub deliverable for B is gone; the one left is for A, the deliverable's only
			// configuration, and starts as SYNCH.
			assertEquals("A", sub.getConf().getConfCode());
			assertNotNull(sub.getId());
			assertEquals(DeliverableStatus.SYNCH, sub.getStatus());
			DeliverableVersion v2 = invoices.getVersion().get(0);
			assertEquals("A", v2.getSubVersion().get(0).getMainConfCode());
			assertEquals(1, v2.getSubVersion().get(0).getValue().size());
		}
	}
}
