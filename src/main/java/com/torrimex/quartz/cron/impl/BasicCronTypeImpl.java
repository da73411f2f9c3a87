/*
 * A BasicCronType backed by plain fields: setters store each value without checks and getters
 * return it, so any int range is accepted.
 */
package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.BasicCronTypeMode;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class BasicCronTypeImpl implements BasicCronType {
	/**
	 * A new field starts in EVERY mode, with every, start and end at zero.
	 */
	protected BasicCronTypeMode mode = BasicCronTypeMode.EVERY;
	protected int every;
	protected int start;
	protected int end;
	/**
	 * Made once and returned as is by getListValues, so callers edit the values in place; it is
	 * never null and starts empty.
	 */
	protected final EList<Integer> listValues = new BasicEList<>();

	@Override
	public BasicCronTypeMode getMode() {
		return mode;
	}

	@Override
	public void setMode(BasicCronTypeMode value) {
		mode = value;
	}

	@Override
	public int getEvery() {
		return every;
	}

	@Override
	public void setEvery(int value) {
		every = value;
	}

	@Override
	public int getStart() {
		return start;
	}

	@Override
	public void setStart(int value) {
		start = value;
	}

	@Override
	public int getEnd() {
		return end;
	}

	@Override
	public void setEnd(int value) {
		end = value;
	}

	@Override
	public EList<Integer> getListValues() {
		return listValues;
	}
}
