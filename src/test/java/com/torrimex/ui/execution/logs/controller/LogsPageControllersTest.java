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

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.ui.execution.logs.page.ParametersEditor;
import com.torrimex.ui.session.Session;

import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

/**
 * Each controller action through a real editing domain: its effect, then its undo.
 */
class LogsPageControllersTest {
	private final Application application = LogsFactory.eINSTANCE.createApplication();
	private final AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(ParametersEditor.createAdapterFactory(), new BasicCommandStack());
	private final CommandStack stack = domain.getCommandStack();
	private MockedStatic<Session> session;

	@BeforeEach
	void applicationInItsResource() {
		TorrimexJsonTexoResource resource = new TorrimexJsonTexoResource(URI.createURI("memory:/application"));
		domain.getResourceSet().getResources().add(resource);
		resource.getContents().add(application);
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
		Runtime runtime = (Runtime) controller.addMasterListElement();
		assertEquals(List.of(runtime), application.getRuntime());
		assertSame(application, runtime.getApplication());
		assertTrue(runtime.isNoSessionAccess());
		assertTrue(runtime.getCipheringKey().isIsDefaultKey());
		assertEquals("tester", runtime.getCreateUser());
		assertNotNull(runtime.getResourceId());
		stack.undo();
		assertTrue(application.getRuntime().isEmpty());
		assertFalse(runtime.isSetNoSessionAccess());
		stack.redo();

		Key key = RepoFactory.eINSTANCE.createKey();
		controller.setRuntimeKey(runtime, key);
		assertSame(key, runtime.getCipheringKey());
		stack.undo();
		assertSame(AppKeyController.getLegacyKey(application.eResource()), runtime.getCipheringKey());

		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		controller.setRuntimeLogDatabase(runtime, rdbms);
		assertSame(rdbms, runtime.getLogDatabase());
		controller.setRuntimeLogDatabaseMode(runtime, LogDatabaseModeType.RUNTIME_PROVIDED);
		assertNull(runtime.getLogDatabase());
		assertEquals(LogDatabaseModeType.RUNTIME_PROVIDED, runtime.getLogDatabaseMode());
		assertTrue(runtime.isUsingRuntimeProvidedLogConnection());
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
		controller.addLogs(profile, List.of(runtime, rdbms));
		assertEquals(List.of(runtime, rdbms), profile.getLogs().stream().map(link -> link.getLog()).toList());
		assertSame(profile, profile.getLogs().get(1).getProfile());
		controller.deleteLogs(profile, List.of(profile.getLogs().get(0)));
		assertEquals(List.of(rdbms), profile.getLogs().stream().map(link -> link.getLog()).toList());
		stack.undo();
		assertEquals(2, profile.getLogs().size());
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
		assertNull(statistic.getApplication());
	}
}
