// Stands in for the analytics engine client's delivery builder (engine library, not rebuilt). It builds a .deliv
// stream (see Delivery) from a delivery source, with the build's header, the configurations' values and a checksum
// of the content; built for one configuration, it resolves a built delivery's parameters and connections.
package com.zenriza.engine.log.engine;

import com.zenriza.engine.delivery.Delivery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class DeliveryBuilderWrapper {

	private final Map<String, String> entries = new HashMap<>();
	private final String configuration;
	private String checksum;

	public DeliveryBuilderWrapper(String confName) {
		configuration = confName;
	}

	public DeliveryBuilderWrapper(String deliveryId, String user, String versionName, String description,
			Map<String, Map<String, String>> values, List<String> confs, Date date) {
		configuration = null;
		entries.put("deliveryId", deliveryId);
		entries.put("buildUser", user);
		entries.put("version", versionName);
		entries.put("description", description);
		entries.put("deliveryDate", date == null ? null : String.valueOf(date.getTime()));
		// Sorted, so the checksum does not depend on the order of the list
		entries.put("configuration", String.join(" ", new TreeSet<>(confs)));
		values.forEach((conf, attributes) -> attributes.forEach((key, value) -> entries.put("value." + conf + "." + key, value)));
	}

	/**
	 * Builds the delivery read from the source into out (when not null) and computes its checksum.
	 */
	public void build(InputStream source, OutputStream out) throws IOException {
		Delivery delivery = new Delivery(source);
		entries.forEach(delivery::put);
		if (configuration != null) {
			delivery.configure(configuration);
		}
		checksum = delivery.computeChecksum();
		delivery.put("checksum", checksum);
		if (out != null) {
			out.write(delivery.toBytes());
		}
	}

	public InputStream pipedBuild(InputStream source) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		build(source, out);
		return new ByteArrayInputStream(out.toByteArray());
	}

	public String getChecksum() {
		return checksum;
	}
}
