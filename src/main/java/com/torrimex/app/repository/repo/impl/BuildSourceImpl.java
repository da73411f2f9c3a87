/*
 * Implements BuildSource on IdentifiableImpl: each accessor reads or writes one BUILD_SOURCE
 * feature by its RepoPackage id. The source and build are references, while delivery id, checksum
 * and delivery name are plain strings. The one extra method is an alias for the delivName feature.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class BuildSourceImpl extends IdentifiableImpl implements BuildSource {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.BUILD_SOURCE;
	}

	public Source getSource() {
		return get(RepoPackage.BUILD_SOURCE__SOURCE);
	}

	public void setSource(Source value) {
		set(RepoPackage.BUILD_SOURCE__SOURCE, value);
	}

	public Build getBuild() {
		return get(RepoPackage.BUILD_SOURCE__BUILD);
	}

	public void setBuild(Build value) {
		set(RepoPackage.BUILD_SOURCE__BUILD, value);
	}

	/**
	 * deliveryId and delivName are separate string features, so setting one does not change the
	 * other.
	 */
	public String getDeliveryId() {
		return get(RepoPackage.BUILD_SOURCE__DELIVERY_ID);
	}

	public void setDeliveryId(String value) {
		set(RepoPackage.BUILD_SOURCE__DELIVERY_ID, value);
	}

	public String getChecksum() {
		return get(RepoPackage.BUILD_SOURCE__CHECKSUM);
	}

	public void setChecksum(String value) {
		set(RepoPackage.BUILD_SOURCE__CHECKSUM, value);
	}

	public String getDelivName() {
		return get(RepoPackage.BUILD_SOURCE__DELIV_NAME);
	}

	public void setDelivName(String value) {
		set(RepoPackage.BUILD_SOURCE__DELIV_NAME, value);
	}

	/**
	 * Returns the same delivName feature as getDelivName, so both methods read one stored value,
	 * and setDelivName changes what each of them returns.
	 */
	public String getDeliveryName() {
		return getDelivName();
	}
}
