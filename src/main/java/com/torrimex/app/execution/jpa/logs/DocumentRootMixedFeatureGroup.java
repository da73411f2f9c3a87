package com.torrimex.app.execution.jpa.logs;

/**
 * One entry of the document root's mixed content: its kind and its value.
 */
public class DocumentRootMixedFeatureGroup {

	public enum Feature {
		TEXT, CDATA, COMMENT, LOGS
	}

	private Feature feature;

	private Object value;

	public Feature getFeature() {
		return feature;
	}

	public void setFeature(Feature feature) {
		this.feature = feature;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Feature feature, Object value) {
		this.feature = feature;
		this.value = value;
	}
}
