/*
 * Implements a statistic of an application: two unsettable flags, a label, a name and a reference
 * to the application, each read and written through the inherited get, set, eUnset and eIsSet by
 * its LogsPackage feature id. Unlike LogImpl, it keeps the application reference in the reflective
 * storage, not in a field.
 */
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
		return get(LogsPackage.STATISTIC__DISABLE);
	}

	public void setDisable(boolean value) {
		set(LogsPackage.STATISTIC__DISABLE, value);
	}

	/**
	 * After an unset, isDisable returns the feature's default and isSetDisable returns false;
	 * setDisable(false), by contrast, leaves the flag set.
	 */
	public void unsetDisable() {
		eUnset(LogsPackage.STATISTIC__DISABLE);
	}

	public boolean isSetDisable() {
		return eIsSet(LogsPackage.STATISTIC__DISABLE);
	}

	public boolean isHidden() {
		return get(LogsPackage.STATISTIC__HIDDEN);
	}

	public void setHidden(boolean value) {
		set(LogsPackage.STATISTIC__HIDDEN, value);
	}

	/**
	 * Hidden follows the same unset rules as disable.
	 */
	public void unsetHidden() {
		eUnset(LogsPackage.STATISTIC__HIDDEN);
	}

	public boolean isSetHidden() {
		return eIsSet(LogsPackage.STATISTIC__HIDDEN);
	}

	public String getLabel() {
		return get(LogsPackage.STATISTIC__LABEL);
	}

	public void setLabel(String value) {
		set(LogsPackage.STATISTIC__LABEL, value);
	}

	public String getName() {
		return get(LogsPackage.STATISTIC__NAME);
	}

	public void setName(String value) {
		set(LogsPackage.STATISTIC__NAME, value);
	}

	public Application getApplication() {
		return get(LogsPackage.STATISTIC__APPLICATION);
	}

	public void setApplication(Application value) {
		set(LogsPackage.STATISTIC__APPLICATION, value);
	}
}
