// Stands in for the analytics engine client (compile-only placeholder of the members RuntimeImpl calls;
// the engine branch holds the working client and stand-in engine).
package com.zenriza.engine.log.engine;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.io.InputStream;
import java.util.List;

public class EngineRegistry {
	public static EngineRegistry getDefault() {
		throw new UnsupportedOperationException("analytics engine client");
	}

	public List<String> getLstDeliveries(String host, int port, String user, String password, Boolean includeWsdl) throws Exception {
		throw new UnsupportedOperationException("analytics engine client");
	}

	public DeliveryMapWrapper getDelivery(String host, int port, String user, String password, String deliveryName, String flowName,
			boolean isWsdl) throws Exception {
		throw new UnsupportedOperationException("analytics engine client");
	}

	public void publishDelivery(String host, int port, String user, String password, InputStream content, String fileName,
			Boolean isWsdl) throws Exception {
		throw new UnsupportedOperationException("analytics engine client");
	}

	public boolean isConnected(String host, int port, String user, String password) throws Exception {
		throw new UnsupportedOperationException("analytics engine client");
	}
}
