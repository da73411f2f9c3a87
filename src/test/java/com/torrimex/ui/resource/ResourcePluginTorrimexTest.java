/*
 * Starts the plug-in on a temporary root and checks that a jdbc folder is created under it, and
 * that an image registered from a file can be found by its name without the extension.
 */
package com.torrimex.ui.resource;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourcePluginTorrimexTest {

	@Test
	void startLaysOutTheFoldersUnderTheServiceRootAndKeepsMetadataImages(@TempDir java.nio.file.Path root) throws Exception {
		try (AutoCloseable started = ResourcePluginFixture.start(root)) {
			ResourcePluginTorrimex resources = ResourcePluginTorrimex.getDefault();
			assertTrue(root.resolve("jdbc").toFile().isDirectory());
			// The file is empty; only registration and lookup by name are checked.
			File image = Files.write(root.resolve("logo.png"), new byte[0]).toFile();
			resources.registerNewRepoMetadataImage(image);
			assertNotNull(resources.getRepoMetadataImage("logo"));
			// An unregistered name gives null rather than throwing.
			assertNull(resources.getRepoMetadataImage("other"));
		}
	}
}
