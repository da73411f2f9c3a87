/*
 * Implements the document root of the logs model's XML form: mixed content, the namespace prefix
 * map, the schema locations and the top-level Application returned by getLogs.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.LogsPackage;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

@SuppressWarnings("unchecked")
public class DocumentRootImpl extends MinimalEObjectImpl.Container implements DocumentRoot {
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * With a static feature count of 0, every feature of this class is kept in the inherited
	 * dynamic settings rather than in fields, which is why each getter goes through eGet with a
	 * feature id.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public FeatureMap getMixed() {
		return (FeatureMap) eGet(LogsPackage.DOCUMENT_ROOT__MIXED, true, true);
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		return (EMap<String, String>) eGet(LogsPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP, true, true);
	}

	public EMap<String, String> getXSISchemaLocation() {
		return (EMap<String, String>) eGet(LogsPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION, true, true);
	}

	/**
	 * The true, true arguments make eGet resolve proxies and return the core-typed value that the
	 * cast relies on.
	 */
	public Application getLogs() {
		return (Application) eGet(LogsPackage.DOCUMENT_ROOT__LOGS, true, true);
	}

	public void setLogs(Application value) {
		eSet(LogsPackage.DOCUMENT_ROOT__LOGS, value);
	}
}
