package com.zenriza.engine.log.engine;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Points the stand-in engine at a free loopback port, user and password before the first use of EngineRegistry, and
 * publishes deliveries built from SOURCE.
 */
public final class EngineFixture {

	public static final String HOST = "http://localhost";
	public static final String USER = "tester";
	public static final String PASSWORD = "secret";
	/**
	 * Static initializers run in text order, so the port is chosen before the block below writes
	 * it.
	 */
	public static final int PORT = freePort();

	static {
		System.setProperty("torrimex.engine.ports", String.valueOf(PORT));
		System.setProperty("torrimex.engine.user", USER);
		System.setProperty("torrimex.engine.password", PASSWORD);
	}

	/**
	 * With prod values, PROD resolves table from ${target} to orders and the JDBC URL to the
	 * in-memory dwh database; ${day} in the code is left for the execution.
	 */
	public static final String SOURCE = String.join("\n", "processId=P-orders", "process.load.name=Load orders",
			"process.load.code=insert into ${table} select * from src where day = '${day}'", "parameter.day=2024-01-01",
			"parameter.table=${target}", "connection.dwh.transaction=t1,t2", "connection.dwh.param.JDBC.URL=${dwhUrl}",
			"connection.dwh.param.JDBC.DRIVER=org.h2.Driver", "connection.dwh.param.JDBC.USER=sa");

	public static final String BAD_URL = "jdbc:h2:mem:bad;NO_SUCH_SETTING=1";

	public static int freePort() {
		// Port 0 asks the system for any free port; the socket closes on return.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The registry, once this class has set the settings. */
	public static EngineRegistry registry() {
		return EngineRegistry.getDefault();
	}

	public static DeliveryBuilderWrapper builder(String deliveryId, Map<String, Map<String, String>> values) {
		// The keys of the value map become the build's configurations.
		return new DeliveryBuilderWrapper(deliveryId, "builder", "1.0", "orders", values, new ArrayList<>(values.keySet()),
				new Date(1700000000000L));
	}

	/** Builds the source (SOURCE by default) with the values, publishes it under the name and returns the builder's checksum. */
	public static String publish(String name, Map<String, Map<String, String>> values) throws Exception {
		return publish(name, values, SOURCE);
	}

	public static String publish(String name, Map<String, Map<String, String>> values, String source) throws Exception {
		DeliveryBuilderWrapper builder = builder("id-" + name, values);
		registry().publishDelivery(HOST, PORT, USER, PASSWORD,
				builder.pipedBuild(new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8))), name + ".deliv", false);
		return builder.getChecksum();
	}

	public static Map<String, Map<String, String>> prod(String target) {
		// TEST gets target t and BAD_URL, so its resolved values differ from PROD's.
		return Map.of("PROD", Map.of("target", target, "dwhUrl", "jdbc:h2:mem:dwh"), "TEST", Map.of("target", "t", "dwhUrl", BAD_URL));
	}
}
