/*
 * EMF form of the XML document root: the mixed content, the namespace and schema location maps,
 * and the logs Application element.
 */
package com.torrimex.app.execution.logs;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	Application getLogs();

	void setLogs(Application value);
}
