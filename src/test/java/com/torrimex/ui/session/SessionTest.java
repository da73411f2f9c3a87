/*
 * Builds an application with two runtimes and a default profile linked to the second. Through
 * Session.getLogs it checks that the runtime headers follow the profile's links, then cover every
 * runtime in application order once includeAllRuntimes is set.
 */
package com.torrimex.ui.session;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.app.execution.logs.Runtime;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The logs the session monitor reads: those of the default profile, all runtimes when it includes them all.
 */
class SessionTest {

	@Test
	void defaultProfileGivesItsRuntimesOrAllWhenItIncludesAll() {
		Application application = LogsFactory.eINSTANCE.createApplication();
		for (String name : List.of("rtA", "rtB")) {
			Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
			runtime.setResourceName(name);
			application.getRuntime().add(runtime);
		}
		Profile profile = LogsFactory.eINSTANCE.createProfile();
		ProfileLog log = LogsFactory.eINSTANCE.createProfileLog();
		// Index 1 is rtB, so only the second runtime is linked.
		log.setLog(application.getRuntime().get(1));
		profile.getLogs().add(log);
		application.getProfiles().add(profile);
		application.setDefaultProfil(profile);
		assertEquals(List.of("rtB"), names(application));

		// The links are unchanged; the flag alone widens the result to both runtimes.
		profile.setIncludeAllRuntimes(true);
		assertEquals(List.of("rtA", "rtB"), names(application));
	}

	private static List<String> names(Application application) {
		// Compares header names, which the assertions expect to equal the runtimes' resource
		// names.
		return Session.getLogs(application).stream().map(EngineRuntimeHeader::getName).collect(Collectors.toList());
	}
}
