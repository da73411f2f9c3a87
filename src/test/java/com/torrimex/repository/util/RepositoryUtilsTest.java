/*
 * Runs the repository helpers on real .repository files: files are created, scanned by process and
 * package id, loaded and backed up. Models built in memory then check that process paths share
 * virtual folders and that publication names are made unique. They also check that runtime and
 * configuration changes add and remove analyses and sub deliverables, with runtime changes undone
 * through the editing domain's command stack.
 */
package com.torrimex.repository.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.repository.Conf;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.DeploymentSpecpreset;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryFixture;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.VersionStatus;
import com.torrimex.repository.VirtualFolder;
import com.torrimex.ui.resource.ResourcePluginFixture;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RepositoryUtilsTest {
	@TempDir
	Path root;
	private AutoCloseable plugin;
	/**
	 * Publication and runtime changes run on this domain's command stack; tests add the
	 * repository's resource to its resource set first.
	 */
	private final EditingDomain domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack());

	@BeforeEach
	void startPlugin() throws Exception {
		// Each test gets a fresh plug-in on its own temporary root, so one test's files are not
		// seen by the next.
		plugin = ResourcePluginFixture.start(root);
	}

	@AfterEach
	void stopPlugin() throws Exception {
		plugin.close();
	}

	@Test
	void createLoadAndScanRepositoryFiles() throws Exception {
		Repository repository = RepositoryFixture.create("sales");
		assertEquals(BigDecimal.valueOf(2), repository.getVersion());
		assertNotNull(repository.getId());
		// Ids are set here although orders never sets them, and the lookups below rely on the
		// version id.
		MainDeliverable orders = RepositoryFixture.orders(repository);
		DeliverableVersion version = orders.getVersion().get(0);
		assertNotNull(orders.getId());
		assertNotNull(version.getId());
		repository.eResource().save(null);
		// A second file without processes, so the scans below must skip it and still report only
		// sales.
		RepositoryFixture.create("empty");

		assertEquals("P-orders-1", RepositoryUtils.getTorrimexRepositoriesProcessSelectedPackageId("P-orders"));
		NullProgressMonitor monitor = new NullProgressMonitor();
		// The result is keyed by repository name; only the file whose process holds P-orders-1
		// appears.
		Map<String, com.torrimex.repository.Package> packages = RepositoryUtils.getRepositoriesFromPckId("P-orders-1", monitor);
		assertEquals(List.of("sales"), List.copyOf(packages.keySet()));
		DeliverableVersion loaded = RepositoryUtils.getVersionFromRepoUri(packages.values(), version.getId(), monitor);
		assertEquals(orders.getId(), loaded.getMainDeliverable().getId());
		// The found version's package is the same instance as the one in the map.
		assertSame(packages.get("sales"), loaded.getPackage());
		monitor.setCanceled(true);
		// A cancelled monitor makes the scan return null rather than a partial map.
		assertNull(RepositoryUtils.getRepositoriesFromPckId("P-orders-1", monitor));
		assertNull(RepositoryUtils.getRepository("missing"));

		Path file = Path.of(repository.eResource().getURI().toFileString());
		RepositoryUtils.backupRepoFile(repository, ".2_0_9_back");
		assertArrayEquals(Files.readAllBytes(file), Files.readAllBytes(file.resolveSibling("sales.2_0_9_back")));
		// the scans read the live file, not its backup, even where a backup could be read
		repository.getProcess().clear();
		repository.eResource().save(null);
		assertNull(RepositoryUtils.getTorrimexRepositoriesProcessSelectedPackageId("P-orders"));
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("2_0_9_back", new RepositoryResourceFactoryImpl());
		assertTrue(RepositoryUtils.getRepositoriesFromPckId("P-orders-1", new NullProgressMonitor()).isEmpty());
	}

	@Test
	void virtualFoldersFollowTheProcessPaths() {
		Repository repository = RepositoryFixture.create("sales");
		RepositoryFixture.orders(repository);
		RepositoryFixture.orders(repository);
		RepositoryFixture.orders(repository);
		List<com.torrimex.repository.Process> processes = repository.getProcess();
		processes.get(0).setVirtualFolder("Sales/2024/Q1");
		processes.get(1).setVirtualFolder("Sales/2024/Q2");
		// Q1 and Q2 share Sales/2024, and the third path is just the root, so four folders
		// suffice: Sales, 2024, Q1 and Q2.
		processes.get(2).setVirtualFolder("Sales");
		for (com.torrimex.repository.Process process : processes) {
			RepositoryUtils.createVirtualFolderFromProcess(repository, process);
		}
		assertEquals(4, repository.getVirtualFolder().size());
		VirtualFolder q1 = processes.get(0).getVirtualFolderRef();
		VirtualFolder year = q1.getParent();
		assertEquals("Q1", q1.getName());
		assertEquals("2024", year.getName());
		assertSame(year, processes.get(1).getVirtualFolderRef().getParent());
		assertSame(year.getParent(), processes.get(2).getVirtualFolderRef());
		assertEquals(2, year.getChildren().size());
	}

	@Test
	void publicationsGetUniqueNamesAndFollowThePreset() {
		Repository repository = RepositoryFixture.create("sales");
		MainDeliverable orders = RepositoryFixture.orders(repository);
		MainDeliverable invoices = RepositoryFixture.orders(repository);
		// The repository's resource joins the domain's resource set before any command runs on its
		// objects.
		domain.getResourceSet().getResources().add(repository.eResource());

		publish(orders, "Sales Flow-1");
		DeliverablePublication publication = RepositoryUtils.getMainDeliverablePublication(orders);
		// Spaces become underscores and the hyphen is dropped, so Sales Flow-1 becomes
		// Sales_Flow1.
		assertEquals("Sales_Flow1", publication.getName());
		publish(orders, "Orders 2024");
		// A second publish renames the same publication instead of adding one.
		assertSame(publication, RepositoryUtils.getMainDeliverablePublication(orders));
		assertEquals("Orders_2024", publication.getName());
		publish(orders, "Orders 2024");
		// Republishing the same name keeps it without a suffix, so a name does not clash with its
		// own publication.
		assertEquals("Orders_2024", publication.getName());
		assertEquals(1, repository.getPublication().size());

		DeploymentSpecpreset preset = RepositoryFactory.eINSTANCE.createDeploymentSpecpreset();
		invoices.setPreset(preset);
		publish(invoices, "Orders 2024");
		// With a preset, the deliverable's own publication stays unset, yet
		// getMainDeliverablePublication still returns one, marked remote.
		assertNull(invoices.getPublication());
		// Orders_2024 is taken by orders, so this one gets the suffix _1.
		assertEquals("Orders_2024_1", RepositoryUtils.getMainDeliverablePublication(invoices).getName());
		assertEquals(true, RepositoryUtils.getMainDeliverablePublication(invoices).eGet(RepositoryPackage.eINSTANCE.getDeliverablePublication_Remote()));
		// a name whose stripped form is taken gets the next free suffix
		MainDeliverable refunds = RepositoryFixture.orders(repository);
		publish(refunds, "Orders 2024.");
		// The trailing dot is stripped to Orders_2024; that name and _1 are taken, so the suffix
		// is _2.
		assertEquals("Orders_2024_2", RepositoryUtils.getMainDeliverablePublication(refunds).getName());
	}

	private void publish(MainDeliverable deliverable, String name) {
		CompoundCommand commands = new CompoundCommand();
		// The commands are collected in one compound and executed on the domain's stack, so each
		// publish is one undoable step.
		RepositoryUtils.createOrUpdateRemotePublication(commands, domain, deliverable, deliverable.getProcess(), name, new ArrayList<>());
		domain.getCommandStack().execute(commands);
	}

	@Test
	void runtimesAndConfigurationsAddAndRemoveWhatTheyNeed() {
		Repository repository = RepositoryFixture.create("sales");
		MainDeliverable orders = RepositoryFixture.orders(repository);
		domain.getResourceSet().getResources().add(repository.eResource());
		DeliverableVersion selected = orders.getVersion().get(0);
		Runtime runtime = LogsFactory.eINSTANCE.createRuntime();

		RepositoryUtils.runtimeAdded(runtime, orders);
		RuntimeAnalyse analyse = orders.getRuntimeAnalyse(runtime);
		assertSame(selected, analyse.getVersion());
		// The new analyse points at the selected version, and that version lists the analyse back.
		assertEquals(List.of(analyse), selected.getRuntime());
		RepositoryUtils.runtimeRemoved(runtime, orders);
		assertTrue(orders.getRuntimeAnalyse().isEmpty());
		assertTrue(selected.getRuntime().isEmpty());
		// The first undo reverses the removal, restoring the analyse with its runtime and version.
		domain.getCommandStack().undo();
		assertSame(runtime, analyse.getRuntime());
		assertSame(selected, analyse.getVersion());
		// The second undo reverses runtimeAdded, so adding and removing were each one command on
		// the stack.
		domain.getCommandStack().undo();
		assertTrue(orders.getRuntimeAnalyse().isEmpty());
		assertTrue(selected.getRuntime().isEmpty());

		// A runtime of an application file not loaded: both sides are proxies, matched by URI
		Runtime proxy = LogsFactory.eINSTANCE.createRuntime();
		((InternalEObject) proxy).eSetProxyURI(URI.createFileURI(root.resolve("app.logs").toString()).appendFragment("rt"));
		RepositoryUtils.runtimeAdded(proxy, orders);
		Runtime sameRuntime = LogsFactory.eINSTANCE.createRuntime();
		((InternalEObject) sameRuntime).eSetProxyURI(EcoreUtil.getURI(proxy));
		// sameRuntime is a separate object whose URI alone equals proxy's, and that is enough to
		// find and remove the analyse.
		RepositoryUtils.runtimeRemoved(sameRuntime, orders);
		assertTrue(orders.getRuntimeAnalyse().isEmpty());

		Conf conf = RepositoryFactory.eINSTANCE.createConf();
		conf.setConfCode("PROD");
		repository.getConf().add(conf);
		orders.getConf().add(conf);
		RepositoryUtils.confAdded(conf, orders);
		// A second confAdded for the same configuration adds nothing.
		RepositoryUtils.confAdded(conf, orders);
		assertEquals(1, orders.getSubDeliverable().size());
		assertSame(conf, orders.getSubDeliverable("PROD").getConf());
		assertEquals(DeliverableStatus.SYNCH, orders.getSubDeliverable("PROD").getStatus());
		// Both start as SYNCH while the version's package is still the process's selected one.
		assertEquals(VersionStatus.SYNCH, selected.getStatus());
		com.torrimex.repository.Package newer = RepositoryFactory.eINSTANCE.createPackage();
		orders.getProcess().getPackage().add(newer);
		orders.getProcess().setSelectedPackage(newer);
		// Selecting another package turns both to UNSYNCH at once, with no call into
		// RepositoryUtils.
		assertEquals(DeliverableStatus.UNSYNCH, orders.getSubDeliverable("PROD").getStatus());
		assertEquals(VersionStatus.UNSYNCH, selected.getStatus());
		RepositoryUtils.confRemoved(conf, orders);
		// confRemoved deletes the configuration's sub deliverable, leaving none.
		assertTrue(orders.getSubDeliverable().isEmpty());
	}
}
