package com.zenriza.ui.common.editor.input;

import java.util.List;

/**
 * A configuration of a delivery with its connections, as they are resolved with it; sorted by name.
 */
public class ConfigurationNode implements Comparable<ConfigurationNode> {
	private final String name;
	private final List<ConnectionData> connections;

	public ConfigurationNode(String name, List<ConnectionData> connections) {
		this.name = name;
		this.connections = connections;
	}

	public String getText() {
		return name;
	}

	public List<ConnectionData> getChildren() {
		return connections;
	}

	public List<ConnectionData> getConnections() {
		return connections;
	}

	@Override
	public int compareTo(ConfigurationNode other) {
		return name.compareTo(other.name);
	}
}
