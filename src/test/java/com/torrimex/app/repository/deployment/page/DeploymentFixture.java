/*
 * Builds an unsaved deployment model on the application of the test database, for the deployment,
 * page and import tests. A project, builder and version hold one source of process "P-orders",
 * with three attributes. Environment "env" has its own keystore key and one configuration, PROD,
 * that gives those attributes values. The helpers below attach new objects to the fixture's
 * version, process, application and deployment. They set both sides of each link, so tests can
 * build more objects of the same shape.
 */
package com.torrimex.app.repository.deployment.page;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.impl.RuntimeImplTest;
import com.torrimex.app.repository.dm.presentation.DeploymentEditorModelProvider;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.zenriza.emf.common.base.TorrimexResource;
import com.zenriza.engine.log.engine.EngineFixture;

import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

/**
 * A package manager on the Application of the test database, not saved: a version whose source (the
 * stand-in engine's SOURCE, with a password) takes the values target, dwhUrl and dwhPassword, and the
 * environment "env" whose configuration PROD gives them, with its own ciphering key.
 */
public class DeploymentFixture {
	/**
	 * The opened test resource, which `EMFPackageImportTest` saves and reopens.
	 */
	public final TorrimexJsonTexoResource resource;
	public final Application application;
	/**
	 * Commands run on this domain's command stack, so tests can undo them.
	 */
	public final AdapterFactoryEditingDomain domain;
	/**
	 * The application's default key, which ciphers the PROD password value.
	 */
	public final Key appKey;
	/**
	 * The environment's own key. The build tests expect passwords to be re-ciphered under it.
	 */
	public final Key environmentKey;
	public final Builder builder;
	public final Version version;
	public final Process process;
	public final Deployment deployment;
	/**
	 * The PROD configuration, linked to the deployment last of all.
	 */
	public final Conf prod;

	public DeploymentFixture() throws Exception {
		ResourceSetImpl resourceSet = new ResourceSetImpl();
		// The domain owns the resource set the resource is opened into, so the resource is edited
		// through its command stack.
		domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack(), resourceSet);
		resource = TorrimexJsonTexoResource.open(resourceSet);
		application = resource.getApplication();
		// Taken before any other key is added to the application.
		appKey = AppKeyController.getAppDefaultKey(resource);
		// The first repository of the opened application holds the project and the process.
		Repository repository = application.getRepository().get(0);
		DeliveryProject project = named(RepoFactory.eINSTANCE.createDeliveryProject(), "orders");
		project.setRepository(repository);
		repository.getProjects().add(project);
		builder = named(RepoFactory.eINSTANCE.createBuilder(), "orders builder");
		builder.setProject(project);
		project.getBuilders().add(builder);
		version = named(RepoFactory.eINSTANCE.createVersion(), "Version_1");
		version.setBuilder(builder);
		builder.getVersions().add(version);
		process = named(RepoFactory.eINSTANCE.createProcess(), "Load orders");
		// A fixed id rather than a generated one, so that package files in `EMFPackageImportTest`
		// can name this process.
		process.setResourceId("P-orders");
		process.setRepository(repository);
		repository.getProcesses().add(process);
		Attribute target = attribute("target", "string");
		Attribute url = attribute("dwhUrl", "string");
		// The "password" type is what marks this value for ciphering in the build tests.
		Attribute password = attribute("dwhPassword", "password");
		// The source lists the three attributes as values, in order: target, dwhUrl, dwhPassword.
		addSource(source("orders", target, url, password));

		environmentKey = RuntimeImplTest.keyStoreKey();
		// The key needs a name and id and a link to the application before the deployment refers
		// to it.
		named(environmentKey, "env key").setApplication(application);
		application.getKey().add(environmentKey);
		prod = conf("PROD");
		value(prod, target, "orders_prod");
		value(prod, url, "jdbc:h2:mem:dwh");
		// Stored ciphered under `appKey`, so a build must decrypt it and cipher it again for
		// `environmentKey`.
		value(prod, password, AppKeyController.encrypt(appKey, "pw"));
		deployment = named(RepoFactory.eINSTANCE.createDeployment(), "env");
		// For source "orders" and deployment "env", the build tests expect the delivery name
		// "orders_env".
		deployment.setDeliveryMask("${delivery}_${environment}");
		deployment.setCipheringKey(environmentKey);
		deployment.setApplication(application);
		application.getDeployment().add(deployment);
		addConf(prod);
	}

	/**
	 * Sets the name and a fresh UUID on each call, so every named object gets a distinct id, and
	 * returns the same object for chaining.
	 */
	public static <T extends TorrimexResource> T named(T resource, String name) {
		resource.setResourceName(name);
		resource.setResourceId(EcoreUtil.generateUUID());
		return resource;
	}

	/**
	 * A new provider for the fixture's deployment and version on each call.
	 */
	public DeploymentEditorModelProvider provider() {
		return new DeploymentEditorModelProvider(deployment, version, resource);
	}

	public Attribute attribute(String name, String type) {
		Attribute attribute = named(MdFactory.eINSTANCE.createAttribute(), name);
		attribute.setType(type);
		return attribute;
	}

	/**
	 * A source of the process: the stand-in engine's SOURCE with a password, taking the attributes.
	 */
	public Source source(String name, Attribute... attributes) {
		Source source = named(RepoFactory.eINSTANCE.createSource(), name);
		// Appends a JDBC password line that refers to `${dwhPassword}` to the engine's SOURCE
		// text, so the delivery needs that attribute's value.
		source.setDeliv((EngineFixture.SOURCE + "\nconnection.dwh.param.JDBC.PASSWORD=${dwhPassword}").getBytes(StandardCharsets.UTF_8));
		source.setProcess(process);
		process.getSources().add(source);
		// Each attribute gets its own `SourceAttribute` with no value set; the configuration
		// supplies the values.
		for (Attribute attribute : attributes) {
			SourceAttribute value = RepoFactory.eINSTANCE.createSourceAttribute();
			value.setAttribute(attribute);
			value.setSource(source);
			source.getValues().add(value);
		}
		return source;
	}

	/**
	 * Adds the source to the version's sources at the end.
	 */
	public VersionSource addSource(Source source) {
		VersionSource versionSource = RepoFactory.eINSTANCE.createVersionSource();
		versionSource.setSource(source);
		versionSource.setVersion(version);
		version.getSources().add(versionSource);
		return versionSource;
	}

	public Conf conf(String name) {
		// The configuration belongs to the application but is not used by the deployment until
		// `addConf` is called.
		Conf conf = named(MdFactory.eINSTANCE.createConf(), name);
		conf.setApplication(application);
		application.getConf().add(conf);
		return conf;
	}

	public ConfAttribute value(Conf conf, Attribute attribute, String value) {
		ConfAttribute confAttribute = MdFactory.eINSTANCE.createConfAttribute();
		confAttribute.setAttribute(attribute);
		confAttribute.setValue(value);
		confAttribute.setConf(conf);
		conf.getValues().add(confAttribute);
		return confAttribute;
	}

	/**
	 * Adds the configuration at the end of the deployment's list; tests reorder that list with
	 * `move`.
	 */
	public DeploymentConf addConf(Conf conf) {
		DeploymentConf deploymentConf = RepoFactory.eINSTANCE.createDeploymentConf();
		deploymentConf.setConf(conf);
		deploymentConf.setDeployment(deployment);
		deployment.getConfiguration().add(deploymentConf);
		return deploymentConf;
	}
}
