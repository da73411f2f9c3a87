/*
 * Link object joining a package to one source it contains.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.Identifiable;

public interface PackageSource extends Identifiable {
	Source getSource();

	void setSource(Source value);

	Package getPackage();

	void setPackage(Package value);
}
