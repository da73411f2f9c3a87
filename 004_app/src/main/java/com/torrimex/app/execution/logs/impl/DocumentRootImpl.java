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

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public FeatureMap getMixed() {
		return (FeatureMap) eGet(0, true, true);
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		return (EMap<String, String>) eGet(1, true, true);
	}

	public EMap<String, String> getXSISchemaLocation() {
		return (EMap<String, String>) eGet(2, true, true);
	}

	public Application getLogs() {
		return (Application) eGet(3, true, true);
	}

	public void setLogs(Application value) {
		eSet(3, value);
	}
}
