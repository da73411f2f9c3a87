/*
 * Builds a logs model in memory and edits it through an editing domain's command stack, checking
 * that undo and redo restore each change. It then checks that the model survives a save to an XML
 * file in a temporary folder and a load into a fresh resource. Further tests check each enum
 * literal's string round trip and the defaults of new objects.
 */
package com.torrimex.app.execution.logs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrimex.app.execution.logs.provider.LogsItemProviderAdapterFactory;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoFactory;

import java.nio.file.Path;
import java.util.Map;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogsModelTest {
	private static final LogsFactory FACTORY = LogsFactory.eINSTANCE;
	/**
	 * The same extended metadata option is used for save and load, so both map names the same way.
	 */
	private static final Map<String, Object> XML_OPTIONS = Map.of(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);

	/**
	 * JUnit gives each test a new temporary folder and deletes it afterwards.
	 */
	@TempDir
	Path folder;

	@Test
	void commandsUndoRedoAndXmlRoundTrip() throws Exception {
		Application application = FACTORY.createApplication();
		application.setPreferences(FACTORY.createPreferences());
		Rdbms rdbms = FACTORY.createRdbms();
		rdbms.setResourceName("logdb");
		rdbms.setUrl("jdbc:h2:mem:logs");
		application.getRdbms().add(rdbms);
		Runtime runtime = FACTORY.createRuntime();
		runtime.setResourceName("rt1");
		runtime.setLogDatabase(rdbms);
		runtime.setLogDatabaseMode(LogDatabaseModeType.RUNTIME_PROVIDED);
		application.getRuntime().add(runtime);
		Profile profile = FACTORY.createProfile();
		ProfileLog profileLog = FACTORY.createProfileLog();
		profileLog.setLog(runtime);
		profile.getLogs().add(profileLog);
		application.getProfiles().add(profile);
		Statistic statistic = FACTORY.createStatistic();
		statistic.setName("rows");
		application.getStatistic().add(statistic);
		Deployment deployment = RepoFactory.eINSTANCE.createDeployment();
		deployment.setResourceName("prod");
		application.getDeployment().add(deployment);
		DocumentRoot root = FACTORY.createDocumentRoot();
		root.setLogs(application);
		Resource resource = new XMLResourceImpl(URI.createFileURI(folder.resolve("app.logs").toString()));
		resource.getContents().add(root);

		ResourceSetImpl resourceSet = new ResourceSetImpl();
		resourceSet.getResources().add(resource);
		// The item providers of the logs package build the commands that SetCommand.create,
		// AddCommand.create and RemoveCommand.create return for this domain.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new LogsItemProviderAdapterFactory(), new BasicCommandStack(), resourceSet);
		CommandStack stack = domain.getCommandStack();
		Runtime runtime2 = FACTORY.createRuntime();
		stack.execute(SetCommand.create(domain, runtime, LogsPackage.Literals.RUNTIME__HOST, "rmi://engine"));
		stack.execute(AddCommand.create(domain, application, LogsPackage.Literals.APPLICATION__RUNTIME, runtime2));
		stack.execute(RemoveCommand.create(domain, application, LogsPackage.Literals.APPLICATION__STATISTIC, statistic));
		// Undo runs in reverse order: the statistic comes back, runtime2 leaves, and the host
		// reverts.
		stack.undo();
		stack.undo();
		stack.undo();
		// The host was never set before the command, so its value here is the runtime's default.
		assertEquals("http://localhost", runtime.getHost());
		assertEquals(1, application.getRuntime().size());
		// Undoing the remove puts the statistic back under the application.
		assertSame(application, statistic.eContainer());
		stack.redo();
		stack.redo();
		stack.redo();
		// Redo reapplies the three commands in their original order, so the state matches the
		// state after the three executes.
		assertEquals("rmi://engine", runtime.getHost());
		assertSame(application, runtime2.eContainer());
		assertTrue(application.getStatistic().isEmpty());

		resource.save(XML_OPTIONS);
		// A fresh resource in a new resource set reads the file itself instead of the objects
		// already in memory.
		Resource loaded = new XMLResourceImpl(resource.getURI());
		new ResourceSetImpl().getResources().add(loaded);
		loaded.load(XML_OPTIONS);
		// Compares the two trees structurally, feature by feature, including the references from
		// runtime to rdbms and from profile log to runtime.
		assertTrue(EcoreUtil.equals(root, loaded.getContents().get(0)));
	}

	@Test
	void everyEnumConvertsToAndFromItsLiteral() {
		// Keeps only the EEnum classifiers of the logs package.
		for (EEnum eEnum : EcoreUtil.<EEnum>getObjectsByType(LogsPackage.eINSTANCE.getEClassifiers(), org.eclipse.emf.ecore.EcorePackage.Literals.EENUM)) {
			for (EEnumLiteral literal : eEnum.getELiterals()) {
				assertEquals(literal.getLiteral(), FACTORY.convertToString(eEnum, literal.getInstance()));
				// createFromString must return the enum's own literal object, not an equal copy.
				assertSame(literal.getInstance(), FACTORY.createFromString(eEnum, literal.getLiteral()));
			}
		}
		// The object wrapper data type parses the lower-case literal "jndi" to the same JNDI
		// constant.
		assertSame(DataSourceTypeType.JNDI, FACTORY.createFromString(LogsPackage.Literals.DATA_SOURCE_TYPE_TYPE_OBJECT, "jndi"));
		// A new runtime starts with logging disabled until a database mode is set.
		assertSame(LogDatabaseModeType.DISABLED, FACTORY.createRuntime().getLogDatabaseMode());
		// An unknown literal gives null rather than an exception.
		assertNull(LogDatabaseModeType.get("unknown"));
	}

	@Test
	void newObjectsStartWithThePackageDefaults() {
		// Covers inherited attributes too, and uses a new Preferences object for each one; the
		// attribute's name labels any failure.
		for (EAttribute attribute : LogsPackage.Literals.PREFERENCES.getEAllAttributes()) {
			assertEquals(attribute.getDefaultValue(), FACTORY.createPreferences().eGet(attribute), attribute.getName());
		}
		assertEquals(DataSourceTypeType.JDBC, FACTORY.createRdbms().getDataSourceType());
		// A new runtime's port defaults to 42200.
		assertEquals(42200, FACTORY.createRuntime().getPort());
	}
}
