/*
 * Maps one row of sta_app_preference to a set of per-application boolean and integer settings,
 * each with a Java-side default, plus the owning Application reached through APP_DB_ID. The unique
 * constraint on APP_DB_ID and the mandatory many-to-one together allow each application at most
 * one preferences row, so the association acts as one-to-one even though it is declared
 * many-to-one. Fields are read and written only through plain accessors that do no validation, and
 * toString renders every setting followed by the superclass text.
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.InfoResource;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;

@Entity(name = "logs_Preferences")
@Table(name = "sta_app_preference", uniqueConstraints = @UniqueConstraint(name = "UK_STA_APP_PREFERENCE_01", columnNames = { "APP_DB_ID" }))
public class Preferences extends InfoResource {

	// Initializers such as this one only set the value of a newly constructed object; when a row
	// is loaded from the database, the stored column value replaces it. Fields without @Column
	// take the JPA default column name derived from the field name, so renaming such a field
	// changes the column it maps to.
	@Basic
	private boolean analyzeAfterBuild = false;

	@Basic
	private boolean autoConnectRuntimes = true;

	@Basic
	@Column(name = "check_connections_on_conf")
	private boolean checkConnectionsOnConfiguration = false;

	@Basic
	private boolean displayBuildUnderPackage = false;

	@Basic
	private boolean hideSessionsActions = false;

	// The setters of this and the other int settings accept any value, including zero and
	// negatives, without checking.
	@Basic
	private int hTTPSessionTimeout = 5;

	// The explicit column name ties the stored column to this string rather than to the field
	// name, so this field and the others with @Column can be renamed without a schema change.
	@Basic
	@Column(name = "auto_connect_runtime_pollint")
	private int runtimeAutoConnnectRetryInterval = 60;

	@Basic
	@Column(name = "session_refresh_by_default")
	private boolean sessionRefreshEnabledByDefault = false;

	@Basic
	private int sessionRefreshFrequency = 60;

	// Mandatory owner of these preferences. Merge, persist and refresh cascade to the Application,
	// so saving or refreshing the preferences does the same for it. Removal is not cascaded, so
	// deleting preferences leaves the Application row in place.
	@ManyToOne(optional = false, cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH })
	@JoinColumn(name = "APP_DB_ID")
	private Application application = null;

	@Basic
	@Column(name = "sesreport_retrieve_repo")
	private boolean retrieveRepoFromSessionReports = true;

	@Basic
	private boolean refreshTreeStatus = false;

	@Basic
	private boolean refreshRuntimesOnDeploymentPublication = false;

	@Basic
	private boolean autoAnalyzeRuntimes = false;

	// Defaults to true, like autoConnectRuntimes and retrieveRepoFromSessionReports; every other
	// boolean setting here starts false.
	@Basic
	@Column(name = "open_vers_dial_oncreate")
	private boolean displayVersionPopupOnCreate = true;

	public boolean isAnalyzeAfterBuild() {
		return this.analyzeAfterBuild;
	}

	public void setAnalyzeAfterBuild(boolean analyzeAfterBuild) {
		this.analyzeAfterBuild = analyzeAfterBuild;
	}

	public boolean isAutoConnectRuntimes() {
		return this.autoConnectRuntimes;
	}

	public void setAutoConnectRuntimes(boolean autoConnectRuntimes) {
		this.autoConnectRuntimes = autoConnectRuntimes;
	}

	public boolean isCheckConnectionsOnConfiguration() {
		return this.checkConnectionsOnConfiguration;
	}

	public void setCheckConnectionsOnConfiguration(boolean checkConnectionsOnConfiguration) {
		this.checkConnectionsOnConfiguration = checkConnectionsOnConfiguration;
	}

	public boolean isDisplayBuildUnderPackage() {
		return this.displayBuildUnderPackage;
	}

	public void setDisplayBuildUnderPackage(boolean displayBuildUnderPackage) {
		this.displayBuildUnderPackage = displayBuildUnderPackage;
	}

	public boolean isHideSessionsActions() {
		return this.hideSessionsActions;
	}

	public void setHideSessionsActions(boolean hideSessionsActions) {
		this.hideSessionsActions = hideSessionsActions;
	}

	public int getHTTPSessionTimeout() {
		return this.hTTPSessionTimeout;
	}

	public void setHTTPSessionTimeout(int HTTPSessionTimeout) {
		this.hTTPSessionTimeout = HTTPSessionTimeout;
	}

	public int getRuntimeAutoConnnectRetryInterval() {
		return this.runtimeAutoConnnectRetryInterval;
	}

	public void setRuntimeAutoConnnectRetryInterval(int runtimeAutoConnnectRetryInterval) {
		this.runtimeAutoConnnectRetryInterval = runtimeAutoConnnectRetryInterval;
	}

	public boolean isSessionRefreshEnabledByDefault() {
		return this.sessionRefreshEnabledByDefault;
	}

	public void setSessionRefreshEnabledByDefault(boolean sessionRefreshEnabledByDefault) {
		this.sessionRefreshEnabledByDefault = sessionRefreshEnabledByDefault;
	}

	public int getSessionRefreshFrequency() {
		return this.sessionRefreshFrequency;
	}

	public void setSessionRefreshFrequency(int sessionRefreshFrequency) {
		this.sessionRefreshFrequency = sessionRefreshFrequency;
	}

	public Application getApplication() {
		return this.application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public boolean isRetrieveRepoFromSessionReports() {
		return this.retrieveRepoFromSessionReports;
	}

	public void setRetrieveRepoFromSessionReports(boolean retrieveRepoFromSessionReports) {
		this.retrieveRepoFromSessionReports = retrieveRepoFromSessionReports;
	}

	public boolean isRefreshTreeStatus() {
		return this.refreshTreeStatus;
	}

	public void setRefreshTreeStatus(boolean refreshTreeStatus) {
		this.refreshTreeStatus = refreshTreeStatus;
	}

	public boolean isRefreshRuntimesOnDeploymentPublication() {
		return this.refreshRuntimesOnDeploymentPublication;
	}

	public void setRefreshRuntimesOnDeploymentPublication(boolean refreshRuntimesOnDeploymentPublication) {
		this.refreshRuntimesOnDeploymentPublication = refreshRuntimesOnDeploymentPublication;
	}

	public boolean isAutoAnalyzeRuntimes() {
		return this.autoAnalyzeRuntimes;
	}

	public void setAutoAnalyzeRuntimes(boolean autoAnalyzeRuntimes) {
		this.autoAnalyzeRuntimes = autoAnalyzeRuntimes;
	}

	public boolean isDisplayVersionPopupOnCreate() {
		return this.displayVersionPopupOnCreate;
	}

	public void setDisplayVersionPopupOnCreate(boolean displayVersionPopupOnCreate) {
		this.displayVersionPopupOnCreate = displayVersionPopupOnCreate;
	}

	// Builds a single line listing each setting in declaration order, except application, then
	// wraps super.toString() in {extends: ...}. Values are read through the getters, so a subclass
	// that overrides a getter changes the output. With all defaults the text begins "Preferences
	// [analyzeAfterBuild: false] [autoConnectRuntimes: true]", with two spaces after the class
	// name because both the label and the first bracket carry one.
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Preferences ");
		builder.append(" [analyzeAfterBuild: ");
		builder.append(isAnalyzeAfterBuild());
		builder.append("] [autoConnectRuntimes: ");
		builder.append(isAutoConnectRuntimes());
		builder.append("] [checkConnectionsOnConfiguration: ");
		builder.append(isCheckConnectionsOnConfiguration());
		builder.append("] [displayBuildUnderPackage: ");
		builder.append(isDisplayBuildUnderPackage());
		builder.append("] [hideSessionsActions: ");
		builder.append(isHideSessionsActions());
		builder.append("] [hTTPSessionTimeout: ");
		builder.append(getHTTPSessionTimeout());
		builder.append("] [runtimeAutoConnnectRetryInterval: ");
		builder.append(getRuntimeAutoConnnectRetryInterval());
		builder.append("] [sessionRefreshEnabledByDefault: ");
		builder.append(isSessionRefreshEnabledByDefault());
		builder.append("] [sessionRefreshFrequency: ");
		builder.append(getSessionRefreshFrequency());
		builder.append("] [retrieveRepoFromSessionReports: ");
		builder.append(isRetrieveRepoFromSessionReports());
		builder.append("] [refreshTreeStatus: ");
		builder.append(isRefreshTreeStatus());
		builder.append("] [refreshRuntimesOnDeploymentPublication: ");
		builder.append(isRefreshRuntimesOnDeploymentPublication());
		builder.append("] [autoAnalyzeRuntimes: ");
		builder.append(isAutoAnalyzeRuntimes());
		builder.append("] [displayVersionPopupOnCreate: ");
		builder.append(isDisplayVersionPopupOnCreate());
		builder.append("]");
		builder.append("{extends: ");
		builder.append(super.toString());
		builder.append("} ");
		return builder.toString();
	}

}
