/*
 * Plain Java form of the logs model's XML document root, with no JPA mapping, so nothing here is
 * persisted. It holds the ordered mixed-content entries, the namespace prefix and schema location
 * maps, and the one logs Application element.
 */
package com.torrimex.app.execution.jpa.logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The XML document root of the logs model; not stored in the database.
 */
public class DocumentRoot {

	/**
	 * Starts as an empty list, so callers can add entries without calling the setter; setMixed
	 * replaces the whole list, null included.
	 */
	private List<DocumentRootMixedFeatureGroup> mixed = new ArrayList<>();

	private Map<String, String> xMLNSPrefixMap = new HashMap<>();

	private Map<String, String> xSISchemaLocation = new HashMap<>();

	private Application logs;

	public List<DocumentRootMixedFeatureGroup> getMixed() {
		return mixed;
	}

	public void setMixed(List<DocumentRootMixedFeatureGroup> mixed) {
		this.mixed = mixed;
	}

	public Map<String, String> getXMLNSPrefixMap() {
		return xMLNSPrefixMap;
	}

	public void setXMLNSPrefixMap(Map<String, String> xMLNSPrefixMap) {
		this.xMLNSPrefixMap = xMLNSPrefixMap;
	}

	public Map<String, String> getXSISchemaLocation() {
		return xSISchemaLocation;
	}

	public void setXSISchemaLocation(Map<String, String> xSISchemaLocation) {
		this.xSISchemaLocation = xSISchemaLocation;
	}

	public Application getLogs() {
		return logs;
	}

	public void setLogs(Application logs) {
		this.logs = logs;
	}
}
