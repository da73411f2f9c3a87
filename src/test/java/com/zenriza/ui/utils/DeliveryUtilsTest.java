/*
 * Executes a published delivery through DeliveryUtils, then finds the run through a
 * SessionRuntimeList and checks the session's id, status and configuration.
 */
package com.zenriza.ui.utils;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torrimex.ui.session.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.zenriza.engine.log.engine.EngineFixture;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DeliveryUtilsTest {

	/**
	 * The delivery page's session list (its process and runtime) shows the session of an execution.
	 */
	@Test
	void executingADeliveryCreatesASessionOfItsProcess() throws Exception {
		EngineFixture.publish("executed", EngineFixture.prod("orders"));
		// The configurations are PROD and TEST; the session is expected to report them joined by a
		// space as PROD TEST.
		String id = DeliveryUtils.executeDelivery(HOST, PORT, USER, PASSWORD, "executed", "executed 1", Map.of("day", "2024-02-02"),
				"PROD TEST".split(" "), null, "100");
		EngineRuntimeHeader runtime = new EngineRuntimeHeader("rt", "Runtime", HOST, PORT, USER, PASSWORD, false);
		SessionRuntimeList list = new SessionRuntimeList("delivery", new EngineSessionManagerWrapper(() -> List.of(runtime)));
		// P-orders is the processId of the fixture's SOURCE and rt is the id of the runtime header
		// above, so the criterion narrows the list to this run by process, runtime and session
		// name.
		list.setCriterion(Map.of("processIds", "P-orders", "runtimeId", "rt", "sessionNames", List.of("executed 1")));

		list.refresh(null, false);

		SessionRuntime session = list.getSessionRuntimeList().iterator().next();
		assertEquals(1, list.getSessionRuntimeList().size());
		assertEquals(id, session.getId());
		assertEquals(1, session.getStatus());
		assertEquals("PROD TEST", session.getConfiguration());
	}
}
