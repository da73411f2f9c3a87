/*
 * Declares the root object of the EMF logs model. It holds lists of log databases, runtimes,
 * profiles, statistics, repositories, deployments, configurations, metadata, navigators, keys and
 * user preferences. It also holds the default profile, preferences, version, application ciphering
 * key and Log4j 2 configuration bytes.
 */
package com.torrimex.app.execution.logs;

import com.torrimex.app.navigator.navigator.Navigator;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.Metadatas;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.Repository;
import com.zenriza.emf.common.base.InfoResource;

import org.eclipse.emf.common.util.EList;

/**
 * The application's parameters: the root of the logs model.
 */
public interface Application extends InfoResource {
	/**
	 * List features have getters only, so callers change them by adding to or removing from the
	 * returned EList.
	 */
	EList<Rdbms> getRdbms();

	EList<Runtime> getRuntime();

	EList<Profile> getProfiles();

	EList<Statistic> getStatistic();

	Profile getDefaultProfil();

	void setDefaultProfil(Profile value);

	Preferences getPreferences();

	void setPreferences(Preferences value);

	String getVersion();

	void setVersion(String value);

	EList<Repository> getRepository();

	EList<Deployment> getDeployment();

	EList<Conf> getConf();

	EList<Metadatas> getMetadata();

	EList<Navigator> getNavigator();

	EList<Key> getKey();

	Key getAppCipheringKey();

	void setAppCipheringKey(Key value);

	byte[] getLog4j2Configuration();

	void setLog4j2Configuration(byte[] value);

	EList<UserPreferences> getUserPreferences();
}
