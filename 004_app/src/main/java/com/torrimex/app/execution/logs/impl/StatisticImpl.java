package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Statistic;
import com.zenriza.emf.common.base.impl.InfoResourceImpl;

import org.eclipse.emf.ecore.EClass;

public class StatisticImpl extends InfoResourceImpl implements Statistic {
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.STATISTIC;
	}

	public boolean isDisable() {
		return get(6);
	}

	public void setDisable(boolean value) {
		set(6, value);
	}

	public void unsetDisable() {
		eUnset(6);
	}

	public boolean isSetDisable() {
		return eIsSet(6);
	}

	public boolean isHidden() {
		return get(7);
	}

	public void setHidden(boolean value) {
		set(7, value);
	}

	public void unsetHidden() {
		eUnset(7);
	}

	public boolean isSetHidden() {
		return eIsSet(7);
	}

	public String getLabel() {
		return get(8);
	}

	public void setLabel(String value) {
		set(8, value);
	}

	public String getName() {
		return get(9);
	}

	public void setName(String value) {
		set(9, value);
	}

	public Application getApplication() {
		return get(10);
	}

	public void setApplication(Application value) {
		set(10, value);
	}
}
