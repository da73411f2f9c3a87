/*
 * Creates each object of the EMF logs model. eINSTANCE is set once, from LogsFactoryImpl.init,
 * when the interface is initialised.
 */
package com.torrimex.app.execution.logs;

import com.torrimex.app.execution.logs.impl.LogsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface LogsFactory extends EFactory {
	LogsFactory eINSTANCE = LogsFactoryImpl.init();

	DocumentRoot createDocumentRoot();

	Application createApplication();

	Preferences createPreferences();

	Profile createProfile();

	Rdbms createRdbms();

	Runtime createRuntime();

	Statistic createStatistic();

	ProfileLog createProfileLog();

	UserPreferences createUserPreferences();

	LogsPackage getLogsPackage();
}
