/*
 * Implements the application, the object that DocumentRootImpl exposes through getLogs and that
 * the logs, statistics and user preferences point back to. Every accessor passes a LogsPackage
 * feature id to the inherited get or set, so no value is held in a field of this class.
 * Multi-valued features such as runtimes, databases, profiles, repositories and keys have only a
 * getter returning an EList and no setter. The ciphering key read here decides, in
 * RdbmsImpl.computePassword, whether a database password is re-encrypted.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Preferences;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.execution.logs.UserPreferences;
import com.torrimex.app.navigator.navigator.Navigator;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.Metadatas;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.Repository;
import com.zenriza.emf.common.base.impl.InfoResourceImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ApplicationImpl extends InfoResourceImpl implements Application {
	/**
	 * Ties this object to the APPLICATION class of LogsPackage, the class whose feature ids the
	 * get and set calls below are numbered against.
	 */
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.APPLICATION;
	}

	public EList<Rdbms> getRdbms() {
		return get(LogsPackage.APPLICATION__RDBMS);
	}

	public EList<Runtime> getRuntime() {
		return get(LogsPackage.APPLICATION__RUNTIME);
	}

	public EList<Profile> getProfiles() {
		return get(LogsPackage.APPLICATION__PROFILES);
	}

	public EList<Statistic> getStatistic() {
		return get(LogsPackage.APPLICATION__STATISTIC);
	}

	/**
	 * The default profile is a single reference kept apart from the getProfiles list; nothing here
	 * checks that it is one of those profiles.
	 */
	public Profile getDefaultProfil() {
		return get(LogsPackage.APPLICATION__DEFAULT_PROFIL);
	}

	public void setDefaultProfil(Profile value) {
		set(LogsPackage.APPLICATION__DEFAULT_PROFIL, value);
	}

	public Preferences getPreferences() {
		return get(LogsPackage.APPLICATION__PREFERENCES);
	}

	public void setPreferences(Preferences value) {
		set(LogsPackage.APPLICATION__PREFERENCES, value);
	}

	public String getVersion() {
		return get(LogsPackage.APPLICATION__VERSION);
	}

	public void setVersion(String value) {
		set(LogsPackage.APPLICATION__VERSION, value);
	}

	public EList<Repository> getRepository() {
		return get(LogsPackage.APPLICATION__REPOSITORY);
	}

	public EList<Deployment> getDeployment() {
		return get(LogsPackage.APPLICATION__DEPLOYMENT);
	}

	public EList<Conf> getConf() {
		return get(LogsPackage.APPLICATION__CONF);
	}

	public EList<Metadatas> getMetadata() {
		return get(LogsPackage.APPLICATION__METADATA);
	}

	public EList<Navigator> getNavigator() {
		return get(LogsPackage.APPLICATION__NAVIGATOR);
	}

	public EList<Key> getKey() {
		return get(LogsPackage.APPLICATION__KEY);
	}

	/**
	 * Read by RdbmsImpl.computePassword: when this key is null or flagged as the default key,
	 * database passwords are handed back unchanged.
	 */
	public Key getAppCipheringKey() {
		return get(LogsPackage.APPLICATION__APP_CIPHERING_KEY);
	}

	public void setAppCipheringKey(Key value) {
		set(LogsPackage.APPLICATION__APP_CIPHERING_KEY, value);
	}

	/**
	 * The Log4j2 configuration is stored as raw bytes; nothing in this class parses or validates
	 * it.
	 */
	public byte[] getLog4j2Configuration() {
		return get(LogsPackage.APPLICATION__LOG4J2_CONFIGURATION);
	}

	public void setLog4j2Configuration(byte[] value) {
		set(LogsPackage.APPLICATION__LOG4J2_CONFIGURATION, value);
	}

	public EList<UserPreferences> getUserPreferences() {
		return get(LogsPackage.APPLICATION__USER_PREFERENCES);
	}
}
