// Stands in for the analytics engine client's entry point (engine library, not rebuilt): engines by host, port,
// user and password, and their deliveries and triggers. Its first use starts StandInEngine on the ports of the
// setting torrimex.engine.ports.
package com.zenriza.engine.log.engine;

import com.zenriza.engine.delivery.Delivery;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EngineRegistry {

	private static final Logger LOGGER = LogManager.getLogger(EngineRegistry.class);
	private static EngineRegistry instance;

	private EngineRegistry() {
	}

	public static synchronized EngineRegistry getDefault() {
		if (instance == null) {
			// The default is the port of a new runtime (logs model)
			StandInEngine.start(System.getProperty("torrimex.engine.ports", "42200"));
			instance = new EngineRegistry();
		}
		return instance;
	}

	/**
	 * False for no engine or one that no longer answers.
	 */
	public static boolean isConnected(AnalyticsEngineWrapper engine) {
		try {
			return engine != null && engine.isConnected();
		} catch (Exception e) {
			return false;
		}
	}

	public AnalyticsEngineWrapper getEngine(String host, int port, String user, String password) throws Exception {
		return new AnalyticsEngineWrapper(host, port, user, password);
	}

	public boolean isConnected(String host, int port, String user, String password) throws Exception {
		return getEngine(host, port, user, password).isConnected();
	}

	/**
	 * The names of the deliveries published with the same WSDL flag.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getLstDeliveries(String host, int port, String user, String password, Boolean wsdl) throws Exception {
		return (List<String>) getEngine(host, port, user, password).call("list", wsdl);
	}

	public DeliveryMapWrapper getDelivery(String host, int port, String user, String password, String name,
			String configuration, boolean wsdl) throws Exception {
		return getDelivery(getEngine(host, port, user, password), name, configuration, wsdl);
	}

	/**
	 * Null when the engine has no such delivery. With a configuration, its parameters and connections are resolved
	 * with that configuration's values.
	 */
	public DeliveryMapWrapper getDelivery(AnalyticsEngineWrapper engine, String name, String configuration, boolean wsdl)
			throws Exception {
		byte[] content = (byte[]) engine.call("get", name, wsdl);
		if (content == null) {
			return null;
		}
		Delivery delivery = new Delivery(new ByteArrayInputStream(content));
		if (configuration != null) {
			delivery.configure(configuration);
		}
		return new DeliveryMapWrapper(name, delivery);
	}

	/**
	 * Publishes (or replaces) the delivery under the file name less its .deliv extension.
	 */
	public void publishDelivery(String host, int port, String user, String password, InputStream content, String fileName,
			Boolean wsdl) throws Exception {
		getEngine(host, port, user, password).call("publish", fileName.replaceFirst("\\.deliv$", ""), content.readAllBytes(), wsdl);
	}

	/**
	 * Null when the engine has no such trigger in the group or cannot be reached.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> getTriggerDetails(String host, int port, String user, String password, String triggerName,
			String group) {
		try {
			return (Map<String, Object>) getEngine(host, port, user, password).call("trigger", triggerName, group);
		} catch (Exception e) {
			LOGGER.warn("Trigger " + triggerName + " not read", e);
			return null;
		}
	}

	/**
	 * The delivery's parameters, each with its "value" and whether the trigger "override"s it with another; empty when
	 * the engine cannot answer.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> getDeliveryParameters(String host, int port, String deliveryName, String triggerName,
			String user, String password) {
		try {
			return (Map<String, Object>) getEngine(host, port, user, password).call("parameters", deliveryName, triggerName);
		} catch (Exception e) {
			LOGGER.warn("Parameters of " + deliveryName + " not read", e);
			return new HashMap<>();
		}
	}
}
