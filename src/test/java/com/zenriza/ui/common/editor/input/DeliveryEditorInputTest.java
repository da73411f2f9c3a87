/*
 * Publishes the fixture's delivery as input and checks that DeliveryEditorInput, given one runtime
 * header, returns one delivery per configuration, keyed PROD then TEST. Each delivery has its
 * parameters and connections resolved with that configuration's values.
 */
package com.zenriza.ui.common.editor.input;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenriza.engine.log.engine.EngineFixture;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DeliveryEditorInputTest {

	@Test
	void readsTheDeliveryOncePerConfigurationWithItsConnections() throws Exception {
		EngineFixture.publish("input", EngineFixture.prod("orders"));
		DeliveryEditorInput input = new DeliveryEditorInput("input", List.of(new EngineRuntimeHeader("rt", "Runtime", HOST, PORT, USER, PASSWORD, false)));

		Map<String, DeliveryMapWrapper> deliveries = input.getDeliveryWrapper();

		// The key order is part of the check, since List.copyOf keeps the map's iteration order.
		assertEquals(List.of("PROD", "TEST"), List.copyOf(deliveries.keySet()));
		DeliveryMapWrapper prod = deliveries.get("PROD");
		assertEquals("id-input", prod.getDeliveryId());
		// parameter.table is ${target} in the source, so PROD resolves it to orders and TEST to t.
		assertEquals("orders", prod.getParameters().get("table"));
		assertEquals("t", deliveries.get("TEST").getParameters().get("table"));
		// The transaction entry t1,t2 is split at the comma.
		assertEquals(List.of("t1", "t2"), prod.getConnections().get("dwh").get("transaction"));
		assertEquals("jdbc:h2:mem:dwh", ((Map<?, ?>) prod.getConnections().get("dwh").get("parameter")).get("JDBC.URL"));
		assertEquals(EngineFixture.BAD_URL, ((Map<?, ?>) deliveries.get("TEST").getConnections().get("dwh").get("parameter")).get("JDBC.URL"));
	}
}
