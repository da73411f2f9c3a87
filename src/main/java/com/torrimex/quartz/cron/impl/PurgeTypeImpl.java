/*
 * A PurgeType backed by fields, built on QuartzTypeImpl; setters store values without checks, and
 * the two lists are returned as is for editing in place.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;
import com.torrimex.quartz.cron.RuntimeStatus;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class PurgeTypeImpl extends QuartzTypeImpl implements PurgeType {
	protected String name;
	/**
	 * Zero until set; negative values are stored as given.
	 */
	protected int numberToKeep;
	/**
	 * Defaults to SESSIONS; setPurgeUnit stores null as given.
	 */
	protected PurgeUnit purgeUnit = PurgeUnit.SESSIONS;
	/**
	 * Both lists start empty and never become null.
	 */
	protected final EList<RuntimeStatus> status = new BasicEList<>();
	protected final EList<String> sessions = new BasicEList<>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String value) {
		name = value;
	}

	@Override
	public int getNumberToKeep() {
		return numberToKeep;
	}

	@Override
	public void setNumberToKeep(int value) {
		numberToKeep = value;
	}

	@Override
	public PurgeUnit getPurgeUnit() {
		return purgeUnit;
	}

	@Override
	public void setPurgeUnit(PurgeUnit value) {
		purgeUnit = value;
	}

	@Override
	public EList<RuntimeStatus> getStatus() {
		return status;
	}

	@Override
	public EList<String> getSessions() {
		return sessions;
	}
}
