/*
 * EMF object for Conf whose values, conf list, parent and application use feature ids 9 to 12,
 * matching the loop in MdPackageImpl.createPackageContents.
 */
package com.torrimex.app.repository.md.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.MdPackage;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ConfImpl extends TorrimexResourceImpl implements Conf {
	@Override
	protected EClass eStaticClass() {
		return MdPackage.eINSTANCE.getConf();
	}

	public EList<ConfAttribute> getValues() {
		return get(9);
	}

	public EList<Conf> getConf() {
		return get(10);
	}

	public Conf getParent() {
		return get(11);
	}

	/**
	 * parent and the conf list are not opposites, so setting a parent leaves the parent's conf
	 * list unchanged.
	 */
	public void setParent(Conf value) {
		set(11, value);
	}

	public Application getApplication() {
		return get(12);
	}

	public void setApplication(Application value) {
		set(12, value);
	}
}
