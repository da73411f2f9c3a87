/*
 * Model interface for a process in a repository, owning a list of sources.
 */
package com.torrimex.app.repository.repo;

import com.zenriza.emf.common.base.TorrimexResource;

import org.eclipse.emf.common.util.EList;

public interface Process extends TorrimexResource {
	EList<Source> getSources();

	Repository getRepository();

	void setRepository(Repository value);
}
