/*
 * Implements a deployment preset over indexed features: id 0, conf 1, runtime 2 and isWsdl 3, with
 * runtimes held as plain EObjects.
 */
package com.torrimex.repository.impl;

import com.torrimex.repository.Conf;
import com.torrimex.repository.DeploymentSpecpreset;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DeploymentSpecpresetImpl extends RepositoryObjectImpl implements DeploymentSpecpreset {
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DEPLOYMENT_SPECPRESET;
	}

	public String getId() {
		return get(0);
	}

	public void setId(String value) {
		set(0, value);
	}

	public EList<Conf> getConf() {
		return get(1);
	}

	public EList<EObject> getRuntime() {
		return get(2);
	}

	public boolean isIsWsdl() {
		// The explicit type argument fixes get's result to Boolean so that it can be unboxed to
		// boolean.
		return this.<Boolean> get(3);
	}

	/**
	 * Lets callers tell an isWsdl value that was set explicitly from an absent one, which the
	 * boolean from isIsWsdl cannot show on its own.
	 */
	public boolean isSetIsWsdl() {
		return eIsSet(3);
	}
}
