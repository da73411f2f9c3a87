/*
 * Tests TorrimexJsonTexoResource against the database through separate opens, each with its own
 * resource set. The root Application is created only once, and changes saved by one open are read
 * back by a later one, including removals. A save from an object that another session has since
 * overwritten fails. A refresh pulls in rows another session saved, while version observers hear
 * creates and deletes. Queries and named queries find the rows a save wrote.
 */
package com.inidy.emf.common.model.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.model.base.ext.VersionEntityListener;
import com.torrimex.app.model.base.ext.VersionObserver;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.ui.execution.logs.page.CommonUtils;
import com.zenriza.analytics.datasource.Activator;
import com.zenriza.emf.common.base.TorrimexResource;

import jakarta.persistence.EntityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/**
 * The root Application resource on the test database (torrimex.db.url, an in-memory H2 database), opened as the
 * editors do. Every open stands for another session or a restart: it reads what the database holds.
 */
class TorrimexJsonTexoResourceTest {

	@Test
	void theRootIsCreatedOnceAndAChangeSavedIsReadBack() throws IOException {
		// The first open may create the root; its database ids and at least one repository must
		// already exist on return.
		Application application = open().getApplication();
		assertNotNull(application.getDb_Id());
		assertNotNull(application.getPreferences().getDb_Id());
		assertFalse(application.getRepository().isEmpty());

		TorrimexJsonTexoResource session = open();
		assertEquals(application.getDb_Id(), session.getApplication().getDb_Id());
		// A second open must reuse the root: the count stays 1 however many times the resource is
		// opened.
		assertEquals(List.of(1L), session.query("SELECT COUNT(app) FROM application app", Map.of(), 0, -1));

		Runtime runtime = runtime(session.getApplication(), "roundTrip");
		runtime.setHost("http://engine");
		runtime.setPort(42300);
		runtime.setUser("engineUser");
		runtime.setLogDatabaseMode(LogDatabaseModeType.RUNTIME_PROVIDED);
		// Flipping whatever value the database holds makes the assertion below prove that a write
		// happened, even when earlier opens have already changed it.
		boolean autoAnalyze = !session.getApplication().getPreferences().isAutoAnalyzeRuntimes();
		session.getApplication().getPreferences().setAutoAnalyzeRuntimes(autoAnalyze);
		session.save(null);

		Application reopened = open().getApplication();
		Runtime read = find(reopened.getRuntime(), "roundTrip");
		assertEquals("http://engine", read.getHost());
		assertEquals(42300, read.getPort());
		assertEquals("engineUser", read.getUser());
		assertEquals(LogDatabaseModeType.RUNTIME_PROVIDED, read.getLogDatabaseMode());
		// The reopened runtime's back reference points at the very Application object read with
		// it, not at a copy.
		assertSame(reopened, read.getApplication());
		assertEquals(autoAnalyze, reopened.getPreferences().isAutoAnalyzeRuntimes());
	}

	@Test
	void aSaveWritesOnlyItsChangesDeletesWhatWasRemovedAndRefusesStaleObjects() throws IOException {
		TorrimexJsonTexoResource first = open();
		// Both opens read the same rows before either saves, so they start from the same state.
		TorrimexJsonTexoResource second = open();
		boolean refreshTree = !first.getApplication().getPreferences().isRefreshTreeStatus();
		first.getApplication().getPreferences().setRefreshTreeStatus(refreshTree);
		first.save(null);
		// Second never loaded first's change, yet its save must keep first's preference, which
		// third checks below.
		runtime(second.getApplication(), "addedBySecond");
		second.save(null);

		TorrimexJsonTexoResource third = open();
		assertEquals(refreshTree, third.getApplication().getPreferences().isRefreshTreeStatus());
		// Removing the runtime from the list must delete its row on save, which the next open
		// confirms.
		third.getApplication().getRuntime().remove(find(third.getApplication().getRuntime(), "addedBySecond"));
		third.getApplication().getPreferences().setRefreshTreeStatus(!refreshTree);
		third.save(null);

		assertTrue(open().getApplication().getRuntime().stream().noneMatch(runtime -> "addedBySecond".equals(runtime.getResourceName())));
		first.getApplication().getPreferences().setHTTPSessionTimeout(7);
		// Third saved the preferences after first read them, so first's copy is out of date, and
		// the save must throw IOException rather than overwrite third's value.
		assertThrows(IOException.class, () -> first.save(null));
	}

	@Test
	void refreshReadsWhatAnotherSessionSavedAndVersionObserversHearIt() throws IOException {
		TorrimexJsonTexoResource editor = open();
		Repository repository = editor.getApplication().getRepository().get(0);
		DeliveryProject project = named(RepoFactory.eINSTANCE.createDeliveryProject(), "refreshProject");
		project.setRepository(repository);
		repository.getProjects().add(project);
		Builder builder = named(RepoFactory.eINSTANCE.createBuilder(), "refreshBuilder");
		builder.setProject(project);
		project.getBuilders().add(builder);
		editor.save(null);

		TorrimexJsonTexoResource other = open();
		Builder otherBuilder = find(find(other.getApplication().getRepository().get(0).getProjects(), "refreshProject").getBuilders(), "refreshBuilder");
		List<String> created = new ArrayList<>();
		List<String> deleted = new ArrayList<>();
		// Only create and delete are recorded; the cast shows the observer receives the JPA
		// Version entity, not the EMF object.
		VersionObserver observer = new VersionObserver() {
			@Override
			public void update(Object version) {
			}

			@Override
			public void delete(Object version) {
				deleted.add(((com.torrimex.app.repository.jpa.repo.Version) version).getResourceName());
			}

			@Override
			public void create(Object version) {
				created.add(((com.torrimex.app.repository.jpa.repo.Version) version).getResourceName());
			}
		};
		// The listener is shared by every test, so the observer is removed in the finally block;
		// otherwise it would keep collecting names from later saves.
		VersionEntityListener.instance().addObserver(observer);
		try {
			Version version = named(RepoFactory.eINSTANCE.createVersion(), "Version 1");
			version.setBuilder(builder);
			builder.getVersions().add(version);
			editor.save(null);
			// The create is heard once, at the save, with the version's name.
			assertEquals(List.of("Version 1"), created);

			// Other opened before the version existed; only refresh makes its builder list the new
			// version.
			other.refresh(otherBuilder);
			assertEquals("Version 1", otherBuilder.getVersions().get(0).getResourceName());
			assertTrue(other.getReferingObjects(otherBuilder, -1, true).containsAll(List.of(otherBuilder.getProject(), otherBuilder.getVersions().get(0))));

			// Detaching the version from its builder is enough for the next save to delete its row
			// and notify the observers.
			EcoreUtil.remove(version);
			editor.save(null);
			assertEquals(List.of("Version 1"), deleted);
			other.refresh(otherBuilder);
			// A second refresh drops the deleted version from other's builder.
			assertTrue(otherBuilder.getVersions().isEmpty());
		} finally {
			VersionEntityListener.instance().removeObserver(observer);
		}
	}

	@Test
	void queriesReturnWhatTheDatabaseHolds() throws IOException {
		TorrimexJsonTexoResource resource = open();
		Application application = resource.getApplication();
		Conf parent = conf(application, "parentConf");
		Conf child = conf(application, "childConf");
		// Both sides of the parent link are set, and the query below reads it back by the parent's
		// resourceId.
		child.setParent(parent);
		parent.getConf().add(child);
		Runtime runtime = runtime(application, "usedRuntime");
		Deployment deployment = named(RepoFactory.eINSTANCE.createDeployment(), "usingEnvironment");
		deployment.setApplication(application);
		application.getDeployment().add(deployment);
		DeploymentRuntime deploymentRuntime = RepoFactory.eINSTANCE.createDeploymentRuntime();
		deploymentRuntime.setRuntime(runtime);
		deploymentRuntime.setDeployment(deployment);
		deployment.getRuntimes().add(deploymentRuntime);
		Profile profile = named(LogsFactory.eINSTANCE.createProfile(), "usingProfile");
		profile.setApplication(application);
		application.getProfiles().add(profile);
		ProfileLog profileLog = LogsFactory.eINSTANCE.createProfileLog();
		profileLog.setProfile(profile);
		profileLog.setLog(runtime);
		profile.getLogs().add(profileLog);
		DeliveryProject project = named(RepoFactory.eINSTANCE.createDeliveryProject(), "usingProject");
		project.setRepository(application.getRepository().get(0));
		application.getRepository().get(0).getProjects().add(project);
		RepositoryDeployment repositoryDeployment = RepoFactory.eINSTANCE.createRepositoryDeployment();
		repositoryDeployment.setProject(project);
		repositoryDeployment.setDeployment(deployment);
		project.getDeployments().add(repositoryDeployment);
		resource.save(null);

		// Querying with the parent's id returns exactly the child, as the same EMF object the
		// session holds.
		assertEquals(List.of(child), resource.query("SELECT conf from md_Conf conf where conf.parent.resourceId = :id", Map.of("id", parent.getResourceId()), 0, 1));
		// The child has no children, so the same query with its id returns nothing.
		assertTrue(resource.query("SELECT conf from md_Conf conf where conf.parent.resourceId = :id", Map.of("id", child.getResourceId()), 0, 1).isEmpty());
		// Both helpers find what uses the runtime: the deployment through its DeploymentRuntime,
		// and the profile through its ProfileLog.
		assertEquals(List.of("usingEnvironment"), CommonUtils.getRuntimeEnvironments(runtime));
		assertEquals(List.of("usingProfile"), CommonUtils.getLogProfiles(runtime));
		// A separate entity manager reads the saved rows directly, and the try block closes it.
		try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
			List<com.torrimex.app.repository.jpa.repo.DeliveryProject> projects = QueryUtils.getListFromNamedQuery(entityManager, "Deployment.findAllProject",
					Map.of("deploymentId", deployment.getResourceId()));
			// The named query returns JPA entities, so the project is matched by its resource
			// name.
			assertEquals("usingProject", projects.get(0).getResourceName());
			assertTrue(QueryUtils.getListFromNamedQuery(entityManager, "Deployment.findProjectDeploymentByProject",
					Map.of("deploymentId", deployment.getResourceId(), "projectId", project.getResourceId())).isEmpty());
		}
	}

	private static TorrimexJsonTexoResource open() throws IOException {
		// A new resource set per open means no object is shared between opens; each open reads the
		// database afresh.
		return TorrimexJsonTexoResource.open(new ResourceSetImpl());
	}

	private static <T extends TorrimexResource> T named(T resource, String name) {
		resource.setResourceName(name);
		// Each call gives a fresh UUID, so two objects with the same name still get distinct ids.
		resource.setResourceId(EcoreUtil.generateUUID());
		return resource;
	}

	private static <T extends TorrimexResource> T find(List<T> resources, String name) {
		// Throws NoSuchElementException when no resource has the name, which fails the test at
		// that point.
		return resources.stream().filter(resource -> name.equals(resource.getResourceName())).findFirst().orElseThrow();
	}

	private static Runtime runtime(Application application, String name) {
		Runtime runtime = named(LogsFactory.eINSTANCE.createRuntime(), name);
		// The application back reference and the list entry are both set, as the other helpers
		// here do.
		runtime.setApplication(application);
		application.getRuntime().add(runtime);
		return runtime;
	}

	private static Conf conf(Application application, String name) {
		Conf conf = named(MdFactory.eINSTANCE.createConf(), name);
		conf.setApplication(application);
		application.getConf().add(conf);
		return conf;
	}
}
