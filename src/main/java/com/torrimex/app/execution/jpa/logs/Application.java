/*
 * Maps the root entity of the application's parameters to JPA. Most lists are the inverse side of
 * a bidirectional one-to-many, mapped by an application field on the child entity, which therefore
 * holds the foreign key. metadata and navigator instead put an APP_DB_ID join column in the child
 * tables, and the child does not refer back. Cascade ALL on these lists and on preferences makes
 * persisting, merging or removing an Application do the same to their elements; userPreferences,
 * defaultProfil and appCipheringKey are not cascaded. The lists start empty, so a new Application
 * returns no null list unless a setter passes null.
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.InfoResource;
import com.torrimex.app.navigator.Navigator;
import com.torrimex.app.repository.jpa.md.Conf;
import com.torrimex.app.repository.jpa.md.Metadatas;
import com.torrimex.app.repository.jpa.repo.Deployment;
import com.torrimex.app.repository.jpa.repo.Key;
import com.torrimex.app.repository.jpa.repo.Repository;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the application's parameters. JPQL names it "application".
 */
@Entity(name = "application")
public class Application extends InfoResource {

	/**
	 * Inverse side: what JPA writes for each Rdbms comes from its application field, so setting
	 * only this list does not link a new row.
	 */
	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Rdbms> rdbms = new ArrayList<>();

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Runtime> runtime = new ArrayList<>();

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Profile> profiles = new ArrayList<>();

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Statistic> statistic = new ArrayList<>();

	/**
	 * No cascade: the profile is written or deleted only through another path, such as the
	 * profiles list, which cascades.
	 */
	@ManyToOne
	private Profile defaultProfil;

	/**
	 * The Preferences row holds the key, and removing the application removes it too.
	 */
	@OneToOne(mappedBy = "application", cascade = CascadeType.ALL)
	private Preferences preferences;

	private String version;

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Repository> repository = new ArrayList<>();

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Deployment> deployment = new ArrayList<>();

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Conf> conf = new ArrayList<>();

	/**
	 * Unidirectional: the APP_DB_ID column lives in the Metadatas table and is set from this list.
	 */
	@OneToMany(cascade = CascadeType.ALL)
	@JoinColumn(name = "APP_DB_ID")
	private List<Metadatas> metadata = new ArrayList<>();

	@OneToMany(cascade = CascadeType.ALL)
	@JoinColumn(name = "APP_DB_ID")
	private List<Navigator> navigator = new ArrayList<>();

	@OneToMany(mappedBy = "application", cascade = CascadeType.ALL)
	private List<Key> key = new ArrayList<>();

	/**
	 * A plain reference without cascade, like defaultProfil; the key row itself is saved through
	 * another path, such as the key list.
	 */
	@ManyToOne
	private Key appCipheringKey;

	/**
	 * Stored as a large object; the getter hands out the same array, not a copy.
	 */
	@Lob
	private byte[] log4j2Configuration;

	/**
	 * Inverse side with no cascade: saving or removing the application leaves user preferences as
	 * they are.
	 */
	@OneToMany(mappedBy = "application")
	private List<UserPreferences> userPreferences = new ArrayList<>();

	public List<Rdbms> getRdbms() {
		return rdbms;
	}

	/**
	 * Replaces the list object itself rather than its elements.
	 */
	public void setRdbms(List<Rdbms> rdbms) {
		this.rdbms = rdbms;
	}

	public List<Runtime> getRuntime() {
		return runtime;
	}

	public void setRuntime(List<Runtime> runtime) {
		this.runtime = runtime;
	}

	public List<Profile> getProfiles() {
		return profiles;
	}

	public void setProfiles(List<Profile> profiles) {
		this.profiles = profiles;
	}

	public List<Statistic> getStatistic() {
		return statistic;
	}

	public void setStatistic(List<Statistic> statistic) {
		this.statistic = statistic;
	}

	public Profile getDefaultProfil() {
		return defaultProfil;
	}

	public void setDefaultProfil(Profile defaultProfil) {
		this.defaultProfil = defaultProfil;
	}

	public Preferences getPreferences() {
		return preferences;
	}

	public void setPreferences(Preferences preferences) {
		this.preferences = preferences;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public List<Repository> getRepository() {
		return repository;
	}

	public void setRepository(List<Repository> repository) {
		this.repository = repository;
	}

	public List<Deployment> getDeployment() {
		return deployment;
	}

	public void setDeployment(List<Deployment> deployment) {
		this.deployment = deployment;
	}

	public List<Conf> getConf() {
		return conf;
	}

	public void setConf(List<Conf> conf) {
		this.conf = conf;
	}

	public List<Metadatas> getMetadata() {
		return metadata;
	}

	public void setMetadata(List<Metadatas> metadata) {
		this.metadata = metadata;
	}

	public List<Navigator> getNavigator() {
		return navigator;
	}

	public void setNavigator(List<Navigator> navigator) {
		this.navigator = navigator;
	}

	public List<Key> getKey() {
		return key;
	}

	public void setKey(List<Key> key) {
		this.key = key;
	}

	public Key getAppCipheringKey() {
		return appCipheringKey;
	}

	public void setAppCipheringKey(Key appCipheringKey) {
		this.appCipheringKey = appCipheringKey;
	}

	public byte[] getLog4j2Configuration() {
		return log4j2Configuration;
	}

	public void setLog4j2Configuration(byte[] log4j2Configuration) {
		this.log4j2Configuration = log4j2Configuration;
	}

	public List<UserPreferences> getUserPreferences() {
		return userPreferences;
	}

	public void setUserPreferences(List<UserPreferences> userPreferences) {
		this.userPreferences = userPreferences;
	}
}
