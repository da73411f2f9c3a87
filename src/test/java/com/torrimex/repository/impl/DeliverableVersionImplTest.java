/*
 * Publishes deliverable versions to a runtime served by the engine fixture and checks what the
 * runtime and the deliverable's runtime analyse record. Each version needs a delivery file built
 * at its path before publish can send it. The cases run in order on one runtime: a first publish,
 * a replacement from the same process, a removed version, a delivery from another process that a
 * closed warning leaves in place, and a runtime that cannot be reached.
 */
package com.torrimex.repository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryFixture;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.RuntimeStatus;
import com.torrimex.repository.impl.DeliverableVersionImpl.PublishError;
import com.torrimex.repository.impl.DeliverableVersionImpl.RuntimePublishException;
import com.torrimex.ui.resource.ResourcePluginFixture;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.zenriza.engine.log.engine.EngineFixture;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;
import org.mockito.MockedConstruction;
import org.mockito.MockedStatic;
import org.junit.jupiter.api.io.TempDir;

class DeliverableVersionImplTest {
	@Test
	void publishSendsTheDeliveryFileToTheRuntime(@TempDir Path root) throws Exception {
		try (AutoCloseable plugin = ResourcePluginFixture.start(root)) {
			MainDeliverable orders = RepositoryFixture.orders(RepositoryFixture.create("sales"));
			// The remote delivery is keyed by the deliverable's name, so the checks below look it
			// up with getName().
			orders.setName("published");
			DeliverableVersionImpl version = (DeliverableVersionImpl) orders.getVersion().get(0);
			Runtime runtime = runtime(EngineFixture.PORT);
			RuntimeAnalyse analyse = RepositoryFactory.eINSTANCE.createRuntimeAnalyse();
			analyse.setRuntime(runtime);
			orders.getRuntimeAnalyse().add(analyse);
			// publish sends this file, so it has to exist at the version's delivery path first.
			build(version, EngineFixture.SOURCE);

			// A return of 0 comes with the runtime listing the delivery under the deliverable's
			// name with this version's id, and with the analyse set to DEPLOYED and linked from
			// both sides.
			assertEquals(0, version.publish(runtime, false, false));
			assertTrue(runtime.getDeliveries(false).contains(orders.getName()));
			assertEquals(version.getId(), runtime.getDelivery(orders.getName(), false).getDeliveryId());
			assertEquals(RuntimeStatus.DEPLOYED, analyse.getStatus());
			assertSame(version, analyse.getVersion());
			assertTrue(version.getRuntime().contains(analyse));

			// Already there, from the same process: replaced without asking
			DeliverableVersion next = RepositoryFactory.eINSTANCE.createDeliverableVersion();
			orders.getVersion().add(next);
			next.setPackage(version.getPackage());
			build(next, EngineFixture.SOURCE);
			assertEquals(0, ((DeliverableVersionImpl) next).publish(runtime, true, false));
			assertEquals(next.getId(), runtime.getDelivery(orders.getName(), false).getDeliveryId());
			assertSame(next, analyse.getVersion());
			// The analyse moved to next, so the first version no longer lists it.
			assertTrue(version.getRuntime().isEmpty());

			orders.getVersion().remove(next);
			// Without next, the deployed id matches no version of the deliverable, so check
			// reports a mismatch and clears the version.
			analyse.check();
			assertEquals(RuntimeStatus.DELIVERY_MISSMATCH, analyse.getStatus());
			assertNull(analyse.getVersion());

			// Already there from another process: closing the warning keeps the remote delivery
			DeliverableVersion other = RepositoryFactory.eINSTANCE.createDeliverableVersion();
			orders.getVersion().add(other);
			other.setPackage(version.getPackage());
			// Replacing the process id in the source makes the built delivery belong to another
			// process.
			build(other, EngineFixture.SOURCE.replace("P-orders", "P-other"));
			((DeliverableVersionImpl) other).publish(runtime, true, true);
			try (MockedStatic<Display> display = mockStatic(Display.class);
					MockedConstruction<MessageDialog> warning = mockConstruction(MessageDialog.class, (dialog, context) -> when(dialog.open()).thenReturn(-1))) {
				display.when(Display::getDefault).thenReturn(mock(Display.class));
				version.publish(runtime, true, false);
			}
			// Closing the warning left other's delivery on the runtime.
			assertEquals(other.getId(), runtime.getDelivery(orders.getName(), false).getDeliveryId());

			// A port with nothing listening makes publish throw with CANT_CONNECT instead of
			// returning a code.
			RuntimePublishException refused = assertThrows(RuntimePublishException.class, () -> version.publish(runtime(EngineFixture.freePort()), false, false));
			assertEquals(PublishError.CANT_CONNECT, refused.getError());
		}
	}

	private static Runtime runtime(int port) {
		Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
		runtime.setHost(EngineFixture.HOST);
		runtime.setPort(port);
		runtime.setUser(EngineFixture.USER);
		runtime.setPassword(EngineFixture.PASSWORD);
		return runtime;
	}

	/** Builds the version's .deliv file in its process's deliveries folder. */
	private static void build(DeliverableVersion version, String source) throws Exception {
		com.torrimex.repository.Process process = version.getPackage().getProcess();
		File file = ResourcePluginTorrimex.getDefault()
				.getTorrimexRepositoriesDeliveryPath(process.getRepository().getId(), process.getId(), version.getId()).toFile();
		// The deliveries folder may not exist yet under the temporary root.
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			// The file is built with the version id, which the runtime later reports as the
			// delivery id.
			EngineFixture.builder(version.getId(), Map.of()).build(new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8)), out);
		}
	}
}
