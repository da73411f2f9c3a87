package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.Identifiable;

public interface BuildSource extends Identifiable {
	Source getSource();

	void setSource(Source value);

	Build getBuild();

	void setBuild(Build value);

	String getDeliveryId();

	void setDeliveryId(String value);

	String getChecksum();

	void setChecksum(String value);

	String getDelivName();

	void setDelivName(String value);

	/**
	 * The name the delivery is published under (the delivName feature).
	 */
	String getDeliveryName();
}
