package com.zenriza.analytics.datasource;

import com.torrimex.app.execution.jpa.logs.LogsModelPackage;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The program's data source: the persistence unit "torrimex" (META-INF/persistence.xml), opened on first use.
 * Settings (system properties): torrimex.db.url, by default an H2 file database "database/torrimex" under the
 * resource plug-in's work folder; torrimex.db.user (default sa) and torrimex.db.password (default empty).
 */
public class Activator {

	public static final String PERSISTENCE_UNIT = "torrimex";

	private static final Logger LOGGER = LogManager.getLogger(Activator.class);

	private static Activator plugin;

	private final EntityManagerFactory factory;

	private final ThreadLocal<EntityManager> threadEntityManager = ThreadLocal.withInitial(this::createEntityManager);

	private Activator() {
		// The EMF packages are registered before the Texo packages, which then reuse them instead of reading .ecore files.
		LogsPackage.eINSTANCE.eClass();
		LogsModelPackage.initialize();
		String url = System.getProperty("torrimex.db.url");
		if (url == null) {
			// USER and VALUE are column names of the entities and keywords of H2 2.
			url = "jdbc:h2:" + ResourcePluginTorrimex.getDefault().getTorrimexPath("database/torrimex") + ";NON_KEYWORDS=USER,VALUE";
		}
		Map<String, Object> properties = Map.of("jakarta.persistence.jdbc.url", url, "jakarta.persistence.jdbc.user", System.getProperty("torrimex.db.user", "sa"),
				"jakarta.persistence.jdbc.password", System.getProperty("torrimex.db.password", ""));
		// In OSGi the provider and the persistence unit are found through the bundle's class loader.
		Thread thread = Thread.currentThread();
		ClassLoader contextClassLoader = thread.getContextClassLoader();
		thread.setContextClassLoader(Activator.class.getClassLoader());
		try {
			factory = Persistence.createEntityManagerFactory(PERSISTENCE_UNIT, properties);
			// Deploys the unit now: connects and creates the missing tables.
			factory.createEntityManager().close();
		} finally {
			thread.setContextClassLoader(contextClassLoader);
		}
		LOGGER.info("Database: {}", url);
	}

	public static synchronized Activator getDefault() {
		if (plugin == null) {
			plugin = new Activator();
		}
		return plugin;
	}

	/**
	 * A new EntityManager; the caller closes it.
	 */
	public EntityManager createEntityManager() {
		return factory.createEntityManager();
	}

	/**
	 * The calling thread's EntityManager, for reads; cleared on each call, so that it reads what the database holds.
	 */
	public EntityManager getEntityManager() {
		EntityManager entityManager = threadEntityManager.get();
		entityManager.clear();
		return entityManager;
	}
}
