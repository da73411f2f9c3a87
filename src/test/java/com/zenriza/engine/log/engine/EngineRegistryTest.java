package com.zenriza.engine.log.engine;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenriza.engine.delivery.Delivery;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EngineRegistryTest {

	private final EngineRegistry registry = EngineFixture.registry();

	@Test
	void getEngineSignsInAndRefusesAWrongPortOrPassword() throws Exception {
		AnalyticsEngineWrapper engine = registry.getEngine(HOST, PORT, USER, PASSWORD);
		assertNotNull(engine.getVersion().get("branding.engine"));
		assertTrue(EngineRegistry.isConnected(engine));

		assertThrows(ConnectException.class, () -> registry.getEngine(HOST, EngineFixture.freePort(), USER, PASSWORD));
		Exception refused = assertThrows(Exception.class, () -> registry.getEngine(HOST, PORT, USER, "wrong"));
		assertTrue(refused.getMessage().contains("refused"), refused.getMessage());
		assertFalse(EngineRegistry.isConnected(null));
	}

	@Test
	void publishedDeliveryIsListedAndReadBackWithItsChecksumParametersAndConnections() throws Exception {
		String checksum = EngineFixture.publish("orders", EngineFixture.prod("orders"));

		assertTrue(registry.getLstDeliveries(HOST, PORT, USER, PASSWORD, false).contains("orders"));
		assertFalse(registry.getLstDeliveries(HOST, PORT, USER, PASSWORD, true).contains("orders"));
		DeliveryMapWrapper delivery = registry.getDelivery(HOST, PORT, USER, PASSWORD, "orders", "PROD", false);
		assertEquals(checksum, delivery.getChecksum());
		assertEquals("id-orders", delivery.getDeliveryId());
		assertEquals("P-orders", delivery.getProcessId());
		assertEquals("PROD", delivery.getConfigurationCode());
		assertEquals(Map.of("day", "2024-01-01", "table", "orders"), delivery.getParameters());
		Map<String, Object> dwh = delivery.getConnections().get("dwh");
		assertEquals(List.of("t1", "t2"), dwh.get("transaction"));
		assertEquals("jdbc:h2:mem:dwh", ((Map<?, ?>) dwh.get("parameter")).get("JDBC.URL"));
		assertNull(registry.getDelivery(HOST, PORT, USER, PASSWORD, "orders", null, true));

		String changed = EngineFixture.publish("orders", EngineFixture.prod("orders_v2"));
		assertNotEquals(checksum, changed);
		DeliveryMapWrapper unconfigured = registry.getDelivery(registry.getEngine(HOST, PORT, USER, PASSWORD), "orders", null, false);
		assertEquals(changed, unconfigured.getChecksum());
		assertEquals("PROD TEST", unconfigured.getConfigurationCode());
	}

	@Test
	void checksumIgnoresTheOrderOfConfigurationsAndPipedBuildsResolveOneConfiguration() throws Exception {
		Map<String, Map<String, String>> values = EngineFixture.prod("orders");
		DeliveryBuilderWrapper one = EngineFixture.builder("id", values);
		DeliveryBuilderWrapper other = new DeliveryBuilderWrapper("id", "builder", "1.0", "orders", values, List.of("TEST", "PROD"),
				new Date(1700000000000L));
		one.build(source(), null);
		other.build(source(), null);
		assertEquals(one.getChecksum(), other.getChecksum());

		// As DeploymentHelper reads the connections of one configuration
		try (InputStream built = new DeliveryBuilderWrapper("TEST").pipedBuild(one.pipedBuild(source()))) {
			List<Delivery.Connection> connections = DeliveryMapWrapper.getDeliveryConnections(built);
			assertEquals("dwh", connections.get(0).getName());
			assertEquals(2, connections.get(0).getTransaction().size());
			assertEquals(EngineFixture.BAD_URL, connections.get(0).getConnectionParam().get("JDBC.URL"));
		}
	}

	@Test
	void deliveryConnectionTestAnswersNullOrTheDriversMessage() throws Exception {
		EngineFixture.publish("connections", EngineFixture.prod("orders"));
		AnalyticsEngineWrapper engine = registry.getEngine(HOST, PORT, USER, PASSWORD);

		assertNull(engine.get(question("PROD")).get("testDeliveryConnection"));
		String error = (String) engine.get(question("TEST")).get("testDeliveryConnection");
		assertTrue(error.contains("NO_SUCH_SETTING"), error);
	}

	@Test
	void scheduledTriggerGivesItsDetailsAndTheParametersItOverrides() throws Exception {
		EngineFixture.publish("scheduled", EngineFixture.prod("orders"));
		Map<String, Object> trigger = new HashMap<>(Map.of("triggerName", "nightly", "deliveryName", "scheduled", "cronExpression",
				"0 0 2 * * ?", "mapParameters", new HashMap<>(Map.of("/*/day", "2024-03-03"))));
		registry.getEngine(HOST, PORT, USER, PASSWORD).get(new HashMap<>(Map.of("scheduleDelivery", trigger)));

		assertEquals("0 0 2 * * ?", registry.getTriggerDetails(HOST, PORT, USER, PASSWORD, "nightly", "Deliveries").get("cronExpression"));
		assertNull(registry.getTriggerDetails(HOST, PORT, USER, PASSWORD, "nightly", "Purge"));
		Map<String, Object> parameters = registry.getDeliveryParameters(HOST, PORT, "scheduled", "nightly", USER, PASSWORD);
		assertEquals(Map.of("value", "2024-01-01", "override", true), parameters.get("day"));
		assertEquals(Map.of("value", "${target}", "override", false), parameters.get("table"));
	}

	private static Map<String, Object> question(String configuration) {
		return new HashMap<>(Map.of("testDeliveryConnection",
				new HashMap<>(Map.of("deliveryName", "connections", "configuration", configuration, "connectionName", "dwh"))));
	}

	private static InputStream source() {
		return new ByteArrayInputStream(EngineFixture.SOURCE.getBytes(StandardCharsets.UTF_8));
	}
}
