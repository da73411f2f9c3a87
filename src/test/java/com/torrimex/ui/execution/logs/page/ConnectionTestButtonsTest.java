/*
 * Sets up a runtime and a log database in an application held in an in-memory resource, storing
 * their passwords ciphered with the application key. It then checks that the values from
 * computePassword connect: the runtime through the engine registry and through the session
 * wrapper's testRuntime, and the log database to an in-memory H2 database through testRdbms. A
 * port with no engine and a bad JDBC URL are both expected to throw.
 */
package com.torrimex.ui.execution.logs.page;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.ui.session.EngineSessionManagerWrapper;
import com.zenriza.engine.log.engine.EngineFixture;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/**
 * The Test buttons of the runtime and log database pages, with the passwords as the pages store them
 * (ciphered with the application key).
 */
class ConnectionTestButtonsTest {

	@Test
	void runtimeAndLogDatabaseConnectWithTheirCipheredPasswords() throws Exception {
		Application application = LogsFactory.eINSTANCE.createApplication();
		Resource resource = new ResourceImpl(URI.createURI("memory:/application"));
		// The application needs a resource so the runtime's key can be taken from
		// getLegacyKey(resource).
		resource.getContents().add(application);
		Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
		application.getRuntime().add(runtime);
		// The containment is set on both sides by hand, as no command is involved.
		runtime.setApplication(application);
		runtime.setCipheringKey(AppKeyController.getLegacyKey(resource));
		runtime.setHost(EngineFixture.HOST);
		runtime.setPort(EngineFixture.PORT);
		runtime.setUser(EngineFixture.USER);
		// The connection checks below pass only if computePassword turns this ciphered value back
		// into the fixture password.
		runtime.setPassword(AppKeyController.encryptWithAppKey(EngineFixture.PASSWORD));
		assertTrue(EngineFixture.registry().getEngine(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.computePassword()).isConnected());
		EngineSessionManagerWrapper wrapper = new EngineSessionManagerWrapper();
		// No result is checked; the call only has to return without throwing.
		wrapper.testRuntime(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.computePassword(), "logs");
		// No engine listens on a free port, so the lookup is expected to throw.
		assertThrows(Exception.class, () -> EngineFixture.registry()
				.getEngine(runtime.getHost(), EngineFixture.freePort(), runtime.getUser(), runtime.computePassword()).isConnected());

		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		application.getRdbms().add(rdbms);
		rdbms.setApplication(application);
		// A named in-memory H2 database is created on first connection with whatever user and
		// password are given. This checks the call path, not the password value.
		rdbms.setPassword(AppKeyController.encryptWithAppKey("pw"));
		wrapper.testRdbms("jdbc:h2:mem:test-button", "org.h2.Driver", "sa", rdbms.computePassword(), null, null, null);
		assertThrows(Exception.class, () -> wrapper.testRdbms(EngineFixture.BAD_URL, "org.h2.Driver", "sa", rdbms.computePassword(), null, null, null));
	}
}
