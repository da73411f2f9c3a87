/*
 * Runs each page controller's actions against one application model held in an in-memory resource
 * of an editing domain. Every action goes through the domain's command stack, so each test checks
 * the effect and then the undo. Setup attaches a repository and statically mocks
 * Session.getInstance to a user named "tester", which the controllers record as creator. The last
 * two tests open a resource, save it, and check usage through the controller or a named JPA query.
 * The helpers add environments and configurations straight to the model, so undo never removes
 * them.
 */
package com.torrimex.ui.execution.logs.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import com.inidy.emf.common.model.utils.QueryUtils;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.app.repository.repo.util.EnvironmentMaskHandler;
import com.torrimex.ui.execution.logs.page.ParametersEditor;
import com.torrimex.ui.session.Session;
import com.zenriza.analytics.datasource.Activator;

import jakarta.persistence.EntityManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * Each controller action through a real editing domain: its effect, then its undo; and the repository pages' delete
 * guards on the test database.
 */
class LogsPageControllersTest {
	/**
	 * JUnit creates a new test instance for each method, so every test starts with an empty
	 * application and an empty stack.
	 */
	private final Application application = LogsFactory.eINSTANCE.createApplication();
	/**
	 * The domain builds its commands with the parameters editor's adapter factory.
	 * BasicCommandStack keeps each executed command so that undo and redo can walk back through
	 * them.
	 */
	private final AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(ParametersEditor.createAdapterFactory(), new BasicCommandStack());
	/**
	 * Each controller action is expected to be exactly one command, because one undo must reverse
	 * it all.
	 */
	private final CommandStack stack = domain.getCommandStack();
	private final Repository repository = RepoFactory.eINSTANCE.createRepository();
	/**
	 * All controllers share the one domain, so their commands go on the same stack in call order.
	 */
	private final RepoPageController repoController = new RepoPageController(domain, repository);
	private final DeploymentPageController deploymentController = new DeploymentPageController(domain, application);
	private final ConfigurationPageController confController = new ConfigurationPageController(domain, application);
	/**
	 * Closed after every test; a static mock left open on the thread would make the next
	 * mockStatic call fail.
	 */
	private MockedStatic<Session> session;

	@BeforeEach
	void applicationInItsResource() {
		// The application must sit in a resource so that application.eResource() is not null for
		// the legacy key lookups in the assertions.
		TorrimexJsonTexoResource resource = new TorrimexJsonTexoResource(URI.createURI("memory:/application"));
		domain.getResourceSet().getResources().add(resource);
		resource.getContents().add(application);
		// Attaches the repository that repoController was built with to the application.
		application.getRepository().add(repository);
		Session user = mock(Session.class);
		when(user.getUserName()).thenReturn("tester");
		session = mockStatic(Session.class);
		session.when(Session::getInstance).thenReturn(user);
	}

	@AfterEach
	void closeSession() {
		session.close();
	}

	@Test
	void runtimePageController() {
		RuntimePageController controller = new RuntimePageController(domain, application);
		// Creating a runtime also sets its defaults: no session access, the default ciphering key,
		// the creating user and a resource id.
		Runtime runtime = (Runtime) controller.addMasterListElement();
		assertEquals(List.of(runtime), application.getRuntime());
		assertSame(application, runtime.getApplication());
		assertTrue(runtime.isNoSessionAccess());
		assertTrue(runtime.getCipheringKey().isIsDefaultKey());
		assertEquals("tester", runtime.getCreateUser());
		assertNotNull(runtime.getResourceId());
		// A single undo both removes the runtime and unsets noSessionAccess, so the defaults
		// belong to the same command as the add.
		stack.undo();
		assertTrue(application.getRuntime().isEmpty());
		assertFalse(runtime.isSetNoSessionAccess());
		// Redo puts the runtime back so the steps below act on a runtime held by the application.
		stack.redo();

		Key key = RepoFactory.eINSTANCE.createKey();
		controller.setRuntimeKey(runtime, key);
		assertSame(key, runtime.getCipheringKey());
		stack.undo();
		// Undo restores the key that was set at creation, the legacy key of the application's
		// resource.
		assertSame(AppKeyController.getLegacyKey(application.eResource()), runtime.getCipheringKey());

		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		controller.setRuntimeLogDatabase(runtime, rdbms);
		assertSame(rdbms, runtime.getLogDatabase());
		// Switching to RUNTIME_PROVIDED clears the log database that was just set.
		controller.setRuntimeLogDatabaseMode(runtime, LogDatabaseModeType.RUNTIME_PROVIDED);
		assertNull(runtime.getLogDatabase());
		assertEquals(LogDatabaseModeType.RUNTIME_PROVIDED, runtime.getLogDatabaseMode());
		assertTrue(runtime.isUsingRuntimeProvidedLogConnection());
		// The first undo reverses only the mode change, bringing the database back with the mode
		// unset; the second undo reverses setRuntimeLogDatabase.
		stack.undo();
		assertSame(rdbms, runtime.getLogDatabase());
		assertFalse(runtime.isSetLogDatabaseMode());
		stack.undo();
		assertNull(runtime.getLogDatabase());
	}

	@Test
	void rdbmsPageController() {
		Rdbms rdbms = (Rdbms) new RdbmsPageController(domain, application).addMasterListElement();
		assertEquals(List.of(rdbms), application.getRdbms());
		assertSame(application, rdbms.getApplication());
		assertEquals(DataSourceTypeType.JDBC, rdbms.getDataSourceType());
		assertEquals("tester", rdbms.getCreateUser());
		stack.undo();
		assertTrue(application.getRdbms().isEmpty());
		// Undo also clears the create user, so that value was set inside the creating command.
		assertNull(rdbms.getCreateUser());
	}

	@Test
	void profilePageController() {
		ProfilePageController controller = new ProfilePageController(domain, application);
		Profile profile = (Profile) controller.addMasterListElement();
		assertEquals(List.of(profile), application.getProfiles());
		assertSame(application, profile.getApplication());
		assertEquals("tester", profile.getCreateUser());
		stack.undo();
		assertTrue(application.getProfiles().isEmpty());
		stack.redo();

		Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		controller.addLogs(profile, List.of(runtime));
		// The runtime is already linked, so only rdbms is added; the list shows no second link to
		// the runtime.
		controller.addLogs(profile, List.of(runtime, rdbms));
		assertEquals(List.of(runtime, rdbms), profile.getLogs().stream().map(link -> link.getLog()).toList());
		assertSame(profile, profile.getLogs().get(1).getProfile());
		// deleteLogs takes the link objects, not the logs they point to.
		controller.deleteLogs(profile, List.of(profile.getLogs().get(0)));
		assertEquals(List.of(rdbms), profile.getLogs().stream().map(link -> link.getLog()).toList());
		stack.undo();
		assertEquals(2, profile.getLogs().size());
		// The second undo reverses the second addLogs, leaving only the first link.
		stack.undo();
		assertEquals(List.of(runtime), profile.getLogs().stream().map(link -> link.getLog()).toList());
	}

	@Test
	void statisticPageController() {
		Statistic statistic = (Statistic) new StatisticPageController(domain, application).addMasterListElement();
		assertEquals(List.of(statistic), application.getStatistic());
		assertSame(application, statistic.getApplication());
		stack.undo();
		assertTrue(application.getStatistic().isEmpty());
		// Undo also clears the statistic's back-reference to the application.
		assertNull(statistic.getApplication());
	}

	@Test
	void addAndDeleteDeliveryProjects() {
		DeliveryProject project = (DeliveryProject) repoController.addMasterListElement();
		assertEquals(List.of(project), repository.getProjects());
		assertSame(repository, project.getRepository());
		assertEquals("tester", project.getCreateUser());
		// The first undo restores the deleted project; the second reverses its creation and clears
		// the project's repository reference.
		repoController.deleteRepositories(repository, List.of(project));
		assertTrue(repository.getProjects().isEmpty());
		stack.undo();
		assertEquals(List.of(project), repository.getProjects());
		stack.undo();
		assertTrue(repository.getProjects().isEmpty());
		assertNull(project.getRepository());
	}

	@Test
	void addAndDeletePackageManagers() {
		DeliveryProject project = RepoFactory.eINSTANCE.createDeliveryProject();
		// createProject adds one builder named "Package Manager", with the project and creator
		// already set.
		repoController.createProject(project);
		Builder builder = project.getBuilders().get(0);
		assertEquals("Package Manager", builder.getResourceName());
		assertSame(project, builder.getProject());
		assertEquals("tester", builder.getCreateUser());
		repoController.deleteProject(project, List.of(builder));
		assertTrue(project.getBuilders().isEmpty());
		stack.undo();
		assertEquals(List.of(builder), project.getBuilders());
		stack.undo();
		assertTrue(project.getBuilders().isEmpty());
	}

	@Test
	void addEnvironmentsToAProjectInTheirDisplayOrder() {
		DeliveryProject project = (DeliveryProject) repoController.addMasterListElement();
		Deployment a = environment("a"), b = environment("b"), c = environment("c");
		// Display orders follow the order of the passed list, starting at 0: b gets 0 and a gets
		// 1.
		repoController.addDeployment(project, List.of(b, a));
		assertEquals(Map.of("b", 0, "a", 1), displayOrders(project));
		assertSame(project, project.getDeployments().get(0).getProject());
		// A second call renumbers the links already present to match the new list and adds only c:
		// a 0, c 1, b 2.
		repoController.addDeployment(project, List.of(a, c, b));
		assertEquals(Map.of("a", 0, "c", 1, "b", 2), displayOrders(project));
		stack.undo();
		assertEquals(Map.of("b", 0, "a", 1), displayOrders(project));
	}

	@Test
	void removeEnvironmentsFromAProject() {
		DeliveryProject project = (DeliveryProject) repoController.addMasterListElement();
		repoController.addDeployment(project, List.of(environment("a"), environment("b")));
		RepositoryDeployment first = project.getDeployments().get(0);
		repoController.deleteDeployment(project, List.of(first));
		// Deleting the link at order 0 leaves b at 1; the remaining orders are not renumbered.
		assertEquals(Map.of("b", 1), displayOrders(project));
		stack.undo();
		assertEquals(first, project.getDeployments().get(0));
	}

	@Test
	void addEnvironment() {
		Deployment deployment = (Deployment) deploymentController.addMasterListElement();
		assertEquals(List.of(deployment), application.getDeployment());
		assertSame(application, deployment.getApplication());
		// A new environment gets the legacy key and the default environment mask.
		assertSame(AppKeyController.getLegacyKey(application.eResource()), deployment.getCipheringKey());
		assertEquals(EnvironmentMaskHandler.DEFAULT_ENVIRONMENT_MASK, deployment.getDeliveryMask());
		assertEquals("tester", deployment.getCreateUser());
		stack.undo();
		assertTrue(application.getDeployment().isEmpty());
		assertNull(deployment.getDeliveryMask());
	}

	@Test
	void setEnvironmentKey() {
		// The helper adds the environment without a command, so the undo below reverses only the
		// key change.
		Deployment deployment = environment("a");
		Key key = RepoFactory.eINSTANCE.createKey();
		deploymentController.setDeploymentKey(deployment, key);
		assertSame(key, deployment.getCipheringKey());
		stack.undo();
		assertNull(deployment.getCipheringKey());
	}

	@Test
	void setDefaultEnvironmentMask() {
		Deployment deployment = environment("a");
		deploymentController.setDefaultEnvironmentMask(deployment);
		assertEquals(EnvironmentMaskHandler.DEFAULT_ENVIRONMENT_MASK, deployment.getDeliveryMask());
		stack.undo();
		assertNull(deployment.getDeliveryMask());
	}

	@Test
	void linkAndUnlinkEnvironmentConfigurationsAndRuntimes() {
		Deployment deployment = environment("a");
		Conf one = conf("one"), two = conf("two");
		Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
		deploymentController.addConfiguration(deployment, List.of(one));
		// Only two is linked by this call; one keeps its single link.
		deploymentController.addConfiguration(deployment, List.of(one, two));
		assertEquals(List.of(one, two), deployment.getConfiguration().stream().map(link -> link.getConf()).toList());
		assertSame(deployment, deployment.getConfiguration().get(1).getDeployment());
		deploymentController.addRuntime(deployment, List.of(runtime));
		// The repeated runtime is not linked again. The undos below also show this call left
		// nothing on the stack.
		deploymentController.addRuntime(deployment, List.of(runtime));
		assertEquals(List.of(runtime), deployment.getRuntimes().stream().map(link -> link.getRuntime()).toList());
		assertSame(deployment, deployment.getRuntimes().get(0).getDeployment());
		deploymentController.deleteConfigurations(deployment, List.of(deployment.getConfiguration().get(0)));
		// Copies the links so the argument is a snapshot, not the live list the delete modifies.
		deploymentController.deleteRuntimes(deployment, List.copyOf(deployment.getRuntimes()));
		assertEquals(List.of(two), deployment.getConfiguration().stream().map(link -> link.getConf()).toList());
		assertTrue(deployment.getRuntimes().isEmpty());
		stack.undo();
		assertEquals(1, deployment.getRuntimes().size());
		stack.undo();
		assertEquals(2, deployment.getConfiguration().size());
		// The third undo lands on the first addRuntime, and the fourth on the second
		// addConfiguration. This order holds only because the repeated addRuntime pushed no
		// command.
		stack.undo();
		assertTrue(deployment.getRuntimes().isEmpty());
		stack.undo();
		assertEquals(List.of(one), deployment.getConfiguration().stream().map(link -> link.getConf()).toList());
	}

	@Test
	void addConfiguration() {
		Conf conf = (Conf) confController.addMasterListElement();
		assertEquals(List.of(conf), application.getConf());
		assertSame(application, conf.getApplication());
		assertEquals("tester", conf.getCreateUser());
		stack.undo();
		assertTrue(application.getConf().isEmpty());
	}

	@Test
	void setAndClearAConfigurationParent() {
		Conf parent = conf("parent"), child = conf("child");
		// The parent link is kept on both sides: the child's parent and the parent's conf list.
		confController.setConfParents(child, parent);
		assertSame(parent, child.getParent());
		assertEquals(List.of(child), parent.getConf());
		// Passing null clears both sides of the parent link.
		confController.setConfParents(child, null);
		assertNull(child.getParent());
		assertTrue(parent.getConf().isEmpty());
		stack.undo();
		assertSame(parent, child.getParent());
		stack.undo();
		assertNull(child.getParent());
	}

	@Test
	void aConfigurationThatIsAParentIsUsed() throws IOException {
		TorrimexJsonTexoResource resource = TorrimexJsonTexoResource.open(domain.getResourceSet());
		// This test and the next act on the application of the opened resource, not on the field
		// application.
		ConfigurationPageController controller = new ConfigurationPageController(domain, resource.getApplication());
		Conf parent = (Conf) controller.addMasterListElement(), child = (Conf) controller.addMasterListElement();
		controller.setConfParents(child, parent);
		// Saved before the usage checks; the test does not exercise them on unsaved changes.
		resource.save(null);
		assertTrue(controller.isConfUsedByAnotherConf(parent));
		assertFalse(controller.isConfUsedByAnotherConf(child));
	}

	@Test
	void anEnvironmentOfAProjectDeploymentIsUsed() throws IOException {
		TorrimexJsonTexoResource resource = TorrimexJsonTexoResource.open(domain.getResourceSet());
		// The repository at index 0 of the opened application.
		RepoPageController controller = new RepoPageController(domain, resource.getApplication().getRepository().get(0));
		DeliveryProject project = (DeliveryProject) controller.addMasterListElement();
		// This name is the first part of the path expected below.
		project.setResourceName("deployedProject");
		Deployment used = (Deployment) new DeploymentPageController(domain, resource.getApplication()).addMasterListElement();
		controller.addDeployment(project, List.of(used));
		controller.createProject(project);
		Builder builder = project.getBuilders().get(0);
		// The version and project deployment are linked by hand, outside the command stack, with
		// both ends of each reference set.
		Version version = RepoFactory.eINSTANCE.createVersion();
		version.setResourceName("Version 1");
		version.setBuilder(builder);
		builder.getVersions().add(version);
		ProjectDeployment deployment = RepoFactory.eINSTANCE.createProjectDeployment();
		deployment.setBuilder(builder);
		deployment.setVersion(version);
		deployment.setDeployment(used);
		builder.getProjectDeployment().add(deployment);
		resource.save(null);
		// Try-with-resources closes the entity manager after the query.
		try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
			// The fully qualified JPA ProjectDeployment differs from the model class imported
			// above; the query takes the environment and project resource ids as parameters.
			List<com.torrimex.app.repository.jpa.repo.ProjectDeployment> uses = QueryUtils.getListFromNamedQuery(entityManager,
					"Deployment.findProjectDeploymentByProject", Map.of("deploymentId", used.getResourceId(), "projectId", project.getResourceId()));
			// Joins the stored project, builder and version names, so the first row must lead back
			// through the saved builder and version.
			assertEquals("deployedProject/Package Manager/Version 1", uses.get(0).getBuilder().getProject().getResourceName() + "/" + uses.get(0).getBuilder().getResourceName() + "/"
					+ uses.get(0).getVersion().getResourceName());
		}
	}

	/**
	 * Added straight to the application, with no command, key or mask, so undo never removes it.
	 */
	private Deployment environment(String name) {
		Deployment deployment = RepoFactory.eINSTANCE.createDeployment();
		deployment.setResourceName(name);
		application.getDeployment().add(deployment);
		return deployment;
	}

	/**
	 * Added straight to the application without a command, so undo never removes it.
	 */
	private Conf conf(String name) {
		Conf conf = MdFactory.eINSTANCE.createConf();
		conf.setResourceName(name);
		application.getConf().add(conf);
		return conf;
	}

	/**
	 * Collectors.toMap throws on duplicate keys, so two links to one environment name fail the
	 * test.
	 */
	private static Map<String, Integer> displayOrders(DeliveryProject project) {
		return project.getDeployments().stream().collect(Collectors.toMap(link -> link.getDeployment().getResourceName(), RepositoryDeployment::getDisplayOrder));
	}
}
