/*
 * Drives the page's connection testing without creating any widgets. A Mockito mock that runs the
 * real methods gets its runtime list and configured deliveries written by reflection. Two private
 * methods are then called reflectively: one lists a delivery's connections for a configuration,
 * the other tests one of them. The assertions read each runtime's status and error message back
 * from that same connection object.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;

import com.zenriza.engine.log.engine.EngineFixture;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.ui.common.editor.input.ConnectionData;
import com.zenriza.ui.common.editor.input.DeliveryEditorInput;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The connection tests of the connections page, its widgets left out (no display): a delivery's
 * connection in each configuration against the runtime that holds it and a runtime that does not answer.
 */
class ConnectionEditorPageTest {

	@Test
	void connectionsAreTestedOnEachRuntime() throws Exception {
		// Publishes the delivery under the name that the editor input below opens, so the input's
		// wrapper map holds its configurations keyed by name, such as "PROD" and "TEST".
		EngineFixture.publish("connected", EngineFixture.prod("orders"));
		EngineRuntimeHeader reachable = new EngineRuntimeHeader("rt", "Runtime", HOST, PORT, USER, PASSWORD, false);
		// The assertions on "Down" rely on no runtime answering on this port.
		EngineRuntimeHeader down = new EngineRuntimeHeader("down", "Down", HOST, EngineFixture.freePort(), USER, PASSWORD, false);
		DeliveryEditorInput input = new DeliveryEditorInput("connected", List.of(reachable, down));
		// A Mockito mock skips the constructor, so no display is needed; every field the tested
		// methods read must therefore be set by hand before they run.
		ConnectionEditorPage page = mock(ConnectionEditorPage.class, CALLS_REAL_METHODS);
		set(page, "runtimes", input.getRuntimes());
		Map<String, DeliveryMapWrapper> deliveries = input.getDeliveryWrapper();
		set(page, "configuredDeliveries", deliveries);

		// On the reachable runtime the assertions expect "PROD" to connect and "TEST" to fail.
		ConnectionData prod = test(page, deliveries, "PROD");
		ConnectionData bad = test(page, deliveries, "TEST");

		// Status 1 with no message means connected; status 0 with a message means the attempt
		// failed.
		assertEquals(1, prod.getRuntimeStatut("Runtime"));
		assertNull(prod.getRuntimeErrorMsg("Runtime"));
		assertEquals(0, bad.getRuntimeStatut("Runtime"));
		assertNotNull(bad.getRuntimeErrorMsg("Runtime"));
		// The same PROD connection fails on the other runtime, so results are recorded per runtime
		// name, not once per connection.
		assertEquals(0, prod.getRuntimeStatut("Down"));
		assertNotNull(prod.getRuntimeErrorMsg("Down"));
	}

	/**
	 * Tests only the first connection listed for the configuration; orElseThrow fails the test if
	 * there is none. The object is returned after the test call because the assertions read the
	 * recorded results from it.
	 */
	private static ConnectionData test(ConnectionEditorPage page, Map<String, DeliveryMapWrapper> deliveries, String configuration) throws Exception {
		// Looked up by exact parameter types, so a change to the private signature surfaces here
		// as NoSuchMethodException.
		Method connections = ConnectionEditorPage.class.getDeclaredMethod("getConnectionFromDelivery", DeliveryMapWrapper.class, String.class);
		connections.setAccessible(true);
		ConnectionData connection = ((List<?>) connections.invoke(page, deliveries.get(configuration), configuration)).stream()
				.map(ConnectionData.class::cast).findFirst().orElseThrow();
		// Any exception from the tested method arrives wrapped in InvocationTargetException and
		// fails the test.
		Method test = ConnectionEditorPage.class.getDeclaredMethod("testConnectionData", ConnectionData.class);
		test.setAccessible(true);
		test.invoke(page, connection);
		return connection;
	}

	/**
	 * getDeclaredField finds only fields declared on ConnectionEditorPage itself, not on its
	 * superclasses.
	 */
	private static void set(ConnectionEditorPage page, String name, Object value) throws Exception {
		Field field = ConnectionEditorPage.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(page, value);
	}
}
