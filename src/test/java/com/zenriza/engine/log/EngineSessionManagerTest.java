package com.zenriza.engine.log;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenriza.engine.core.common.VariableType;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineFixture;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.net.ConnectException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class EngineSessionManagerTest {

	private final EngineRuntimeHeader runtime = new EngineRuntimeHeader("rt1", "Runtime 1", HOST, PORT, USER, PASSWORD, false);
	private final List<Exception> reports = new ArrayList<>();

	private EngineSessionManager manager(EngineRuntimeHeader... logs) {
		EngineSessionManager manager = new EngineSessionManager(List.of(logs));
		manager.addLogListener((log, exception, message) -> reports.add(exception));
		return manager;
	}

	private String execute(String delivery, String sessionName, Map<String, Object> variables) throws Exception {
		AnalyticsEngineWrapper engine = EngineFixture.registry().getEngine(HOST, PORT, USER, PASSWORD);
		return engine.executeDelivery(delivery, sessionName, variables, new String[] { "PROD" }, "");
	}

	private static Map<String, Object> criteria(Object... keysAndValues) {
		Map<String, Object> criteria = new HashMap<>(Map.of("nbSessions", 10));
		for (int i = 0; i < keysAndValues.length; i += 2) {
			criteria.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return criteria;
	}

	@Test
	void executedDeliveryGivesASessionThatOnlyMatchingCriteriaReturn() throws Exception {
		EngineFixture.publish("executed", EngineFixture.prod("orders"));
		String id = execute("executed", "nightly", new HashMap<>(Map.of("day", "2024-02-02")));
		EngineSessionManager manager = manager(runtime);

		List<ISessionHeaderReader> sessions = manager.getSessions(criteria("deliveryIds", "id-executed", "statusList", List.of(1),
				"sessionNames", List.of("NIGHTLY"), "runtimeId", "rt1"));
		assertEquals(1, sessions.size());
		ISessionHeaderReader session = sessions.get(0);
		assertEquals(id, session.getId());
		assertEquals(1, session.getStatus());
		assertEquals("PROD", session.getConfiguration());
		assertEquals(USER, session.getLaunchUser());
		assertEquals("Runtime 1", session.getLogName());
		assertEquals(Boolean.TRUE, runtime.isConnected());
		assertEquals("PROD", manager.getSessionVariable(id).get(VariableType.CORE_SESSION_CONFIGURATION.getName()).get("value"));

		List<Map<String, Object>> actions = manager.getActions(id, 1);
		assertEquals(1, actions.size());
		assertEquals("Load orders", actions.get(0).get("name"));
		assertEquals(1, actions.get(0).get("status"));
		Map<String, String> code = manager.getActionVariable(id, 1, "load", 1).get(VariableType.CORE_ACTION_TXT.getName());
		assertEquals("insert into orders select * from src where day = '2024-02-02'", code.get("value"));
		assertEquals("insert into ${table} select * from src where day = '${day}'", code.get("source"));

		assertTrue(manager.getSessions(criteria("deliveryIds", "id-executed", "statusList", List.of(-1))).isEmpty());
		assertTrue(manager.getSessions(criteria("deliveryIds", "id-executed", "sessionNames", List.of("NIGHTLY"), "sessNamesCaseSensitiv", true)).isEmpty());
		assertTrue(manager.getSessions(criteria("deliveryIds", "id-executed", "runtimes", List.of("Runtime 2"))).isEmpty());
	}

	@Test
	void unresolvedVariableFailsTheActionAndItsSession() throws Exception {
		String source = EngineFixture.SOURCE.replace("'${day}'", "'${missing}'");
		EngineFixture.publish("failing", EngineFixture.prod("orders"), source);
		String id = execute("failing", "failing", null);
		EngineSessionManager manager = manager(runtime);

		assertEquals(-1, manager.getSessions(criteria("sessionId", List.of(id))).get(0).getStatus());
		Map<String, Map<String, String>> variables = manager.getActionVariable(id, 1, "load", 1);
		assertTrue(variables.get(VariableType.CORE_RET_MESS.getName()).get("value").contains("missing"));
		assertNull(variables.get(VariableType.CORE_ACTION_EXECUTED_TXT.getName()));
	}

	@Test
	void unreachableLogIsReportedDisconnectedToTheListeners() {
		EngineRuntimeHeader away = new EngineRuntimeHeader("rt2", "Away", HOST, EngineFixture.freePort(), USER, PASSWORD, false);

		assertTrue(manager(away).getSessions(criteria()).isEmpty());
		assertEquals(Boolean.FALSE, away.isConnected());
		assertTrue(reports.get(0) instanceof ConnectException);
	}

	@Test
	void logDatabaseTestConnectsOrFailsWithTheDriversMessage() throws Exception {
		EngineSessionManager.testRdbms("jdbc:h2:mem:logs", "org.h2.Driver", "sa", "", "PUBLIC");
		EngineSessionManager.testRuntime(HOST, PORT, USER, PASSWORD);

		SQLException expected = assertThrows(SQLException.class, () -> new org.h2.Driver().connect(EngineFixture.BAD_URL, new Properties()));
		Exception failed = assertThrows(Exception.class, () -> EngineSessionManager.testRdbms(EngineFixture.BAD_URL, "org.h2.Driver", "sa", "", null));
		assertEquals(expected.getMessage(), failed.getMessage());
	}
}
