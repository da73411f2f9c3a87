// Stands in for the analytics engine client's view of a delivery (engine library, not rebuilt): the header,
// parameters and connections of a .deliv stream (see Delivery).
package com.zenriza.engine.log.exchange;

import com.zenriza.engine.delivery.Delivery;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeliveryMapWrapper {

	private final String deliveryName;
	private final Delivery delivery;

	public DeliveryMapWrapper(String deliveryName, Delivery delivery) {
		this.deliveryName = deliveryName;
		this.delivery = delivery;
	}

	public static List<Delivery.Connection> getDeliveryConnections(InputStream in) throws IOException {
		return new Delivery(in).getConnections();
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public String getChecksum() {
		return delivery.get("checksum");
	}

	public String getDeliveryId() {
		return delivery.get("deliveryId");
	}

	public String getProcessId() {
		return delivery.get("processId");
	}

	public String getBuildUser() {
		return delivery.get("buildUser");
	}

	public String getVersion() {
		return delivery.get("version");
	}

	public String getDescription() {
		return delivery.get("description");
	}

	/** The delivery's configurations, separated by spaces. */
	public String getConfigurationCode() {
		return delivery.get("configuration");
	}

	public Date getDeliveryDate() {
		String date = delivery.get("deliveryDate");
		return date == null ? null : new Date(Long.parseLong(date));
	}

	/** Parameter name to default value. */
	public Map<String, Object> getParameters() {
		return new TreeMap<>(delivery.getParameters());
	}

	/** Connection name to its "transaction" (List of String) and "parameter" (Map of String). */
	public Map<String, Map<String, Object>> getConnections() {
		Map<String, Map<String, Object>> connections = new TreeMap<>();
		for (Delivery.Connection connection : delivery.getConnections()) {
			Map<String, Object> entry = new HashMap<>();
			entry.put("transaction", connection.getTransaction());
			entry.put("parameter", connection.getConnectionParam());
			connections.put(connection.getName(), entry);
		}
		return connections;
	}
}
