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
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.APPLICATION;
	}

	public EList<Rdbms> getRdbms() {
		return get(6);
	}

	public EList<Runtime> getRuntime() {
		return get(7);
	}

	public EList<Profile> getProfiles() {
		return get(8);
	}

	public EList<Statistic> getStatistic() {
		return get(9);
	}

	public Profile getDefaultProfil() {
		return get(10);
	}

	public void setDefaultProfil(Profile value) {
		set(10, value);
	}

	public Preferences getPreferences() {
		return get(11);
	}

	public void setPreferences(Preferences value) {
		set(11, value);
	}

	public String getVersion() {
		return get(12);
	}

	public void setVersion(String value) {
		set(12, value);
	}

	public EList<Repository> getRepository() {
		return get(13);
	}

	public EList<Deployment> getDeployment() {
		return get(14);
	}

	public EList<Conf> getConf() {
		return get(15);
	}

	public EList<Metadatas> getMetadata() {
		return get(16);
	}

	public EList<Navigator> getNavigator() {
		return get(17);
	}

	public EList<Key> getKey() {
		return get(18);
	}

	public Key getAppCipheringKey() {
		return get(19);
	}

	public void setAppCipheringKey(Key value) {
		set(19, value);
	}

	public byte[] getLog4j2Configuration() {
		return get(20);
	}

	public void setLog4j2Configuration(byte[] value) {
		set(20, value);
	}

	public EList<UserPreferences> getUserPreferences() {
		return get(21);
	}
}
