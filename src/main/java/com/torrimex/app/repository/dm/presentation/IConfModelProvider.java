package com.torrimex.app.repository.dm.presentation;

import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.repo.Build;

import java.util.List;

/**
 * What a build of a version for an environment reads: the configurations the values come from and
 * the last build.
 */
public interface IConfModelProvider {

	/**
	 * The configuration and its ancestors: the configuration first, then its parent and so on, or the
	 * other way round when rootFirst.
	 */
	List<Conf> getConfHierarchies(Conf conf, boolean rootFirst);

	/**
	 * The newest build of the version for the environment, or null.
	 */
	Build getLastBuild();
}
