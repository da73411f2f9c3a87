package com.torrimex.ui.resource;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

import com.zenriza.ui.common.resource.IResourceCompatibility;

class ResourcePluginTorrimexTest {

	@Test
	@SuppressWarnings("unchecked")
	void startLaysOutTheFoldersUnderTheServiceRootAndKeepsMetadataImages(@TempDir java.nio.file.Path root) throws Exception {
		BundleContext context = mock(BundleContext.class);
		ServiceReference<IResourceCompatibility> reference = mock(ServiceReference.class);
		when(context.createFilter(anyString())).thenAnswer(call -> FrameworkUtil.createFilter(call.getArgument(0)));
		when(context.getServiceReferences(IResourceCompatibility.class.getName(), null)).thenReturn(new ServiceReference[] { reference });
		IResourceCompatibility compatibility = () -> new Path(root.toString());
		when(context.getService(reference)).thenReturn(compatibility);

		ResourcePluginTorrimex plugin = new ResourcePluginTorrimex();
		plugin.start(context);
		try {
			ResourcePluginTorrimex resources = ResourcePluginTorrimex.getDefault();
			for (String folder : new String[] { "jdbc", "repositories/files", "navigator", "users", "temp", "internal/log" }) {
				assertTrue(root.resolve(folder).toFile().isDirectory(), folder);
			}
			File image = Files.write(root.resolve("logo.png"), new byte[0]).toFile();
			resources.registerNewRepoMetadataImage(image);
			assertNotNull(resources.getRepoMetadataImage("logo"));
			assertNull(resources.getRepoMetadataImage("other"));
		} finally {
			plugin.stop(context);
		}
	}
}
