// Stands in for the analytics engine's delivery model, the .deliv file (engine library, not rebuilt). A delivery
// is a properties text. Its source holds processId, process.<id>.name, process.<id>.code (may name ${variable}),
// parameter.<name>=<default>, connection.<name>.transaction (comma separated) and connection.<name>.param.<key>.
// A build adds deliveryId, buildUser, version, description, deliveryDate (ms), configuration (space separated),
// value.<configuration>.<attribute> and checksum.
package com.zenriza.engine.delivery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Delivery {

	public static class Connection {

		private final String name;
		private final List<String> transaction;
		private final Map<String, String> connectionParam;

		Connection(String name, List<String> transaction, Map<String, String> connectionParam) {
			this.name = name;
			this.transaction = transaction;
			this.connectionParam = connectionParam;
		}

		public String getName() {
			return name;
		}

		public List<String> getTransaction() {
			return transaction;
		}

		public Map<String, String> getConnectionParam() {
			return connectionParam;
		}
	}

	/** A ${name} reference to a variable, a parameter or a configuration value. */
	public static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)}");

	private final TreeMap<String, String> entries = new TreeMap<>();

	public Delivery(InputStream in) throws IOException {
		Properties properties = new Properties();
		properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		properties.forEach((key, value) -> entries.put((String) key, (String) value));
	}

	public String get(String key) {
		return entries.get(key);
	}

	/**
	 * A null value removes the key.
	 */
	public void put(String key, String value) {
		if (value == null) {
			entries.remove(key);
		} else {
			entries.put(key, value);
		}
	}

	/**
	 * The entries whose key starts with the prefix, keyed by the rest of the key.
	 */
	public Map<String, String> withPrefix(String prefix) {
		Map<String, String> result = new TreeMap<>();
		entries.subMap(prefix, prefix + Character.MAX_VALUE).forEach((key, value) -> result.put(key.substring(prefix.length()), value));
		return result;
	}

	public Map<String, String> getParameters() {
		return withPrefix("parameter.");
	}

	/** The process ids, sorted. */
	public Set<String> getProcesses() {
		Set<String> processes = new TreeSet<>();
		withPrefix("process.").keySet().forEach(key -> processes.add(key.substring(0, key.lastIndexOf('.'))));
		return processes;
	}

	public List<Connection> getConnections() {
		Set<String> names = new TreeSet<>();
		withPrefix("connection.").keySet().forEach(key -> names.add(key.substring(0, key.indexOf('.'))));
		List<Connection> connections = new ArrayList<>();
		for (String name : names) {
			String transaction = entries.get("connection." + name + ".transaction");
			connections.add(new Connection(name, transaction == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(transaction.split(","))),
					withPrefix("connection." + name + ".param.")));
		}
		return connections;
	}

	/**
	 * Resolves the parameters and connections with the values of one configuration, which becomes the delivery's
	 * configuration.
	 */
	public void configure(String configuration) {
		Map<String, String> values = withPrefix("value." + configuration + ".");
		entries.replaceAll((key, value) -> key.startsWith("parameter.") || key.startsWith("connection.") ? resolve(value, values) : value);
		entries.put("configuration", configuration);
	}

	/**
	 * SHA-256 of every entry but the checksum itself, in key order.
	 */
	public String computeChecksum() {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			entries.forEach((key, value) -> {
				if (!key.equals("checksum")) {
					digest.update((key + '=' + value + '\n').getBytes(StandardCharsets.UTF_8));
				}
			});
			return HexFormat.of().formatHex(digest.digest());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public byte[] toBytes() throws IOException {
		Properties properties = new Properties();
		properties.putAll(entries);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		properties.store(new OutputStreamWriter(out, StandardCharsets.UTF_8), null);
		return out.toByteArray();
	}

	/**
	 * Replaces each ${name} that the map holds; other references stay as they are.
	 */
	public static String resolve(String text, Map<String, ?> values) {
		Matcher matcher = VARIABLE.matcher(text);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			Object value = values.get(matcher.group(1));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value.toString()));
		}
		return matcher.appendTail(result).toString();
	}
}
