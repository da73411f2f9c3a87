/*
 * Checks the labels, images and property descriptors that the generated logs item providers supply
 * through a standard EMF delegator.
 */
package com.torrimex.app.execution.logs.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Preferences;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;

import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.jupiter.api.Test;

class LogsItemProviderAdapterFactoryTest {
	/**
	 * The composed factory routes each model object to its item provider, so the delegator reads
	 * the same labels and descriptors an editor would show.
	 */
	private final AdapterFactoryItemDelegator delegator = new AdapterFactoryItemDelegator(
			new ComposedAdapterFactory(new LogsItemProviderAdapterFactory()));

	@Test
	void labelsAndPropertyDescriptors() {
		Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
		runtime.setResourceName("rt1");
		// A runtime's label is its resource name.
		assertEquals("rt1", delegator.getText(runtime));
		// Nine property descriptors are expected. If a runtime feature is added or removed from
		// the editable properties, this count changes.
		assertEquals(9, delegator.getPropertyDescriptors(runtime).size());
		assertEquals("The Host of the Runtime", delegator.getPropertyDescriptor(runtime, "host").getDescription(runtime));

		Preferences preferences = LogsFactory.eINSTANCE.createPreferences();
		assertEquals("Preferences", delegator.getText(preferences));
		preferences.setDb_Id(7L);
		// The `Db_Id` is appended to the label once it is set, e.g. 7 gives "Preferences 7".
		assertEquals("Preferences 7", delegator.getText(preferences));
		assertEquals(14, delegator.getPropertyDescriptors(preferences).size());
		assertNotNull(delegator.getImage(preferences));

		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		assertEquals("Log database", delegator.getText(rdbms));
		// Setting a value through the descriptor writes straight through to the model attribute.
		delegator.getPropertyDescriptor(rdbms, "url").setPropertyValue(rdbms, "jdbc:h2:mem:logs");
		assertEquals("jdbc:h2:mem:logs", rdbms.getUrl());
	}
}
