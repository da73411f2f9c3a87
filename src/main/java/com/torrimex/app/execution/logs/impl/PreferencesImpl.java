/*
 * Holds a group of preference values as an EMF model object: eleven boolean flags, three int
 * settings and one Application reference. Each value can be read and written through its typed
 * accessor or through the reflective eGet, eSet, eUnset and eIsSet switches keyed by LogsPackage
 * feature IDs. Eleven attributes are unsettable and keep a companion ESet flag, so an explicitly
 * assigned value can be told apart from one left at its default. The other three attributes and
 * the reference have no flag, so whether they count as set is judged by comparing against the
 * default or null. Every mutator captures old state first and sends an ENotificationImpl when
 * eNotificationRequired reports that listeners may exist.
 */
package com.torrimex.app.execution.logs.impl;

import com.zenriza.emf.common.base.impl.InfoResourceImpl;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Preferences;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Preferences</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isAnalyzeAfterBuild <em>Analyze After Build</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isAutoConnectRuntimes <em>Auto Connect Runtimes</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isCheckConnectionsOnConfiguration <em>Check Connections On Configuration</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isDisplayBuildUnderPackage <em>Display Build Under Package</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isHideSessionsActions <em>Hide Sessions Actions</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#getHTTPSessionTimeout <em>HTTP Session Timeout</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#getRuntimeAutoConnnectRetryInterval <em>Runtime Auto Connnect Retry Interval</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isSessionRefreshEnabledByDefault <em>Session Refresh Enabled By Default</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#getSessionRefreshFrequency <em>Session Refresh Frequency</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#getApplication <em>Application</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isRetrieveRepoFromSessionReports <em>Retrieve Repo From Session Reports</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isRefreshTreeStatus <em>Refresh Tree Status</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isRefreshRuntimesOnDeploymentPublication <em>Refresh Runtimes On Deployment Publication</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isAutoAnalyzeRuntimes <em>Auto Analyze Runtimes</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.impl.PreferencesImpl#isDisplayVersionPopupOnCreate <em>Display Version Popup On Create</em>}</li>
 * </ul>
 */
public class PreferencesImpl extends InfoResourceImpl implements Preferences {
	/**
	 * The default value of the '{@link #isAnalyzeAfterBuild() <em>Analyze After Build</em>}' attribute.
	 * @see #isAnalyzeAfterBuild()
	 */
	protected static final boolean ANALYZE_AFTER_BUILD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnalyzeAfterBuild() <em>Analyze After Build</em>}' attribute.
	 * @see #isAnalyzeAfterBuild()
	 */
	protected boolean analyzeAfterBuild = ANALYZE_AFTER_BUILD_EDEFAULT;

	/**
	 * This is true if the Analyze After Build attribute has been set.
	 */
	protected boolean analyzeAfterBuildESet;

	/**
	 * The default value of the '{@link #isAutoConnectRuntimes() <em>Auto Connect Runtimes</em>}' attribute.
	 * @see #isAutoConnectRuntimes()
	 */
	protected static final boolean AUTO_CONNECT_RUNTIMES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAutoConnectRuntimes() <em>Auto Connect Runtimes</em>}' attribute.
	 * @see #isAutoConnectRuntimes()
	 */
	protected boolean autoConnectRuntimes = AUTO_CONNECT_RUNTIMES_EDEFAULT;

	/**
	 * This is true if the Auto Connect Runtimes attribute has been set.
	 */
	protected boolean autoConnectRuntimesESet;

	/**
	 * The default value of the '{@link #isCheckConnectionsOnConfiguration() <em>Check Connections On Configuration</em>}' attribute.
	 * @see #isCheckConnectionsOnConfiguration()
	 */
	protected static final boolean CHECK_CONNECTIONS_ON_CONFIGURATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCheckConnectionsOnConfiguration() <em>Check Connections On Configuration</em>}' attribute.
	 * @see #isCheckConnectionsOnConfiguration()
	 */
	protected boolean checkConnectionsOnConfiguration = CHECK_CONNECTIONS_ON_CONFIGURATION_EDEFAULT;

	/**
	 * This is true if the Check Connections On Configuration attribute has been set.
	 */
	protected boolean checkConnectionsOnConfigurationESet;

	/**
	 * The default value of the '{@link #isDisplayBuildUnderPackage() <em>Display Build Under Package</em>}' attribute.
	 * @see #isDisplayBuildUnderPackage()
	 */
	protected static final boolean DISPLAY_BUILD_UNDER_PACKAGE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisplayBuildUnderPackage() <em>Display Build Under Package</em>}' attribute.
	 * @see #isDisplayBuildUnderPackage()
	 */
	protected boolean displayBuildUnderPackage = DISPLAY_BUILD_UNDER_PACKAGE_EDEFAULT;

	/**
	 * This is true if the Display Build Under Package attribute has been set.
	 */
	protected boolean displayBuildUnderPackageESet;

	/**
	 * The default value of the '{@link #isHideSessionsActions() <em>Hide Sessions Actions</em>}' attribute.
	 * @see #isHideSessionsActions()
	 */
	protected static final boolean HIDE_SESSIONS_ACTIONS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHideSessionsActions() <em>Hide Sessions Actions</em>}' attribute.
	 * @see #isHideSessionsActions()
	 */
	protected boolean hideSessionsActions = HIDE_SESSIONS_ACTIONS_EDEFAULT;

	/**
	 * This is true if the Hide Sessions Actions attribute has been set.
	 */
	protected boolean hideSessionsActionsESet;

	/**
	 * The default value of the '{@link #getHTTPSessionTimeout() <em>HTTP Session Timeout</em>}' attribute.
	 * @see #getHTTPSessionTimeout()
	 */
	protected static final int HTTP_SESSION_TIMEOUT_EDEFAULT = 5;

	/**
	 * The cached value of the '{@link #getHTTPSessionTimeout() <em>HTTP Session Timeout</em>}' attribute.
	 * @see #getHTTPSessionTimeout()
	 */
	protected int hTTPSessionTimeout = HTTP_SESSION_TIMEOUT_EDEFAULT;

	/**
	 * This is true if the HTTP Session Timeout attribute has been set.
	 */
	protected boolean hTTPSessionTimeoutESet;

	/**
	 * The default value of the '{@link #getRuntimeAutoConnnectRetryInterval() <em>Runtime Auto Connnect Retry Interval</em>}' attribute.
	 * @see #getRuntimeAutoConnnectRetryInterval()
	 */
	protected static final int RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL_EDEFAULT = 60;

	/**
	 * The cached value of the '{@link #getRuntimeAutoConnnectRetryInterval() <em>Runtime Auto Connnect Retry Interval</em>}' attribute.
	 * @see #getRuntimeAutoConnnectRetryInterval()
	 */
	protected int runtimeAutoConnnectRetryInterval = RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL_EDEFAULT;

	/**
	 * This is true if the Runtime Auto Connnect Retry Interval attribute has been set.
	 */
	protected boolean runtimeAutoConnnectRetryIntervalESet;

	/**
	 * The default value of the '{@link #isSessionRefreshEnabledByDefault() <em>Session Refresh Enabled By Default</em>}' attribute.
	 * @see #isSessionRefreshEnabledByDefault()
	 */
	protected static final boolean SESSION_REFRESH_ENABLED_BY_DEFAULT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSessionRefreshEnabledByDefault() <em>Session Refresh Enabled By Default</em>}' attribute.
	 * @see #isSessionRefreshEnabledByDefault()
	 */
	protected boolean sessionRefreshEnabledByDefault = SESSION_REFRESH_ENABLED_BY_DEFAULT_EDEFAULT;

	/**
	 * This is true if the Session Refresh Enabled By Default attribute has been set.
	 */
	protected boolean sessionRefreshEnabledByDefaultESet;

	/**
	 * The default value of the '{@link #getSessionRefreshFrequency() <em>Session Refresh Frequency</em>}' attribute.
	 * @see #getSessionRefreshFrequency()
	 */
	protected static final int SESSION_REFRESH_FREQUENCY_EDEFAULT = 60;

	/**
	 * The cached value of the '{@link #getSessionRefreshFrequency() <em>Session Refresh Frequency</em>}' attribute.
	 * @see #getSessionRefreshFrequency()
	 */
	protected int sessionRefreshFrequency = SESSION_REFRESH_FREQUENCY_EDEFAULT;

	/**
	 * This is true if the Session Refresh Frequency attribute has been set.
	 */
	protected boolean sessionRefreshFrequencyESet;

	/**
	 * The cached value of the '{@link #getApplication() <em>Application</em>}' reference.
	 * @see #getApplication()
	 */
	protected Application application;

	/**
	 * The default value of the '{@link #isRetrieveRepoFromSessionReports() <em>Retrieve Repo From Session Reports</em>}' attribute.
	 * @see #isRetrieveRepoFromSessionReports()
	 */
	protected static final boolean RETRIEVE_REPO_FROM_SESSION_REPORTS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRetrieveRepoFromSessionReports() <em>Retrieve Repo From Session Reports</em>}' attribute.
	 * @see #isRetrieveRepoFromSessionReports()
	 */
	protected boolean retrieveRepoFromSessionReports = RETRIEVE_REPO_FROM_SESSION_REPORTS_EDEFAULT;

	/**
	 * This is true if the Retrieve Repo From Session Reports attribute has been set.
	 */
	protected boolean retrieveRepoFromSessionReportsESet;

	/**
	 * The default value of the '{@link #isRefreshRuntimesOnDeploymentPublication() <em>Refresh Runtimes On Deployment Publication</em>}' attribute.
	 * @see #isRefreshRuntimesOnDeploymentPublication()
	 */
	protected static final boolean REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRefreshRuntimesOnDeploymentPublication() <em>Refresh Runtimes On Deployment Publication</em>}' attribute.
	 * @see #isRefreshRuntimesOnDeploymentPublication()
	 */
	protected boolean refreshRuntimesOnDeploymentPublication = REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isRefreshTreeStatus() <em>Refresh Tree Status</em>}' attribute.
	 * @see #isRefreshTreeStatus()
	 */
	protected static final boolean REFRESH_TREE_STATUS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRefreshTreeStatus() <em>Refresh Tree Status</em>}' attribute.
	 * @see #isRefreshTreeStatus()
	 */
	protected boolean refreshTreeStatus = REFRESH_TREE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #isAutoAnalyzeRuntimes() <em>Auto Analyze Runtimes</em>}' attribute.
	 * @see #isAutoAnalyzeRuntimes()
	 */
	protected static final boolean AUTO_ANALYZE_RUNTIMES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutoAnalyzeRuntimes() <em>Auto Analyze Runtimes</em>}' attribute.
	 * @see #isAutoAnalyzeRuntimes()
	 */
	protected boolean autoAnalyzeRuntimes = AUTO_ANALYZE_RUNTIMES_EDEFAULT;

	/**
	 * The default value of the '{@link #isDisplayVersionPopupOnCreate() <em>Display Version Popup On Create</em>}' attribute.
	 * @see #isDisplayVersionPopupOnCreate()
	 */
	protected static final boolean DISPLAY_VERSION_POPUP_ON_CREATE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDisplayVersionPopupOnCreate() <em>Display Version Popup On Create</em>}' attribute.
	 * @see #isDisplayVersionPopupOnCreate()
	 */
	protected boolean displayVersionPopupOnCreate = DISPLAY_VERSION_POPUP_ON_CREATE_EDEFAULT;

	/**
	 * This is true if the Display Version Popup On Create attribute has been set.
	 */
	protected boolean displayVersionPopupOnCreateESet;

	/**
	 * The constructor is protected, so only subclasses and code in the same package can call it.
	 * Once it finishes, the field initializers have placed every attribute at its EDEFAULT value
	 * and every ESet flag at false, and the Application reference is null. A new instance
	 * therefore reports all eleven unsettable attributes as not set.
	 */
	protected PreferencesImpl() {
		// No further setup is needed here because every field already has an initializer.
		super();
	}

	/**
	 * Returns the PREFERENCES metaclass. EMF's reflective layer uses it to match the feature IDs
	 * used in the switches below to this class's structural features.
	 */
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.PREFERENCES;
	}

	/**
	 * Returns the cached flag, which is false both before any set and after unset. A false result
	 * alone cannot separate an explicit false from the default; isSetAnalyzeAfterBuild answers
	 * that question.
	 */
	@Override
	public boolean isAnalyzeAfterBuild() {
		return analyzeAfterBuild;
	}

	/**
	 * Marks the attribute as explicitly set even when the new value equals the default. For
	 * example, setAnalyzeAfterBuild(false) on a new object leaves the value false but makes
	 * isSetAnalyzeAfterBuild return true, and toString then prints false instead of <unset>.
	 */
	@Override
	public void setAnalyzeAfterBuild(boolean newAnalyzeAfterBuild) {
		// The old value and the old flag are read before they are overwritten, so the notification
		// can carry the previous value and whether this call is the first to set the attribute.
		boolean oldAnalyzeAfterBuild = analyzeAfterBuild;
		analyzeAfterBuild = newAnalyzeAfterBuild;
		boolean oldAnalyzeAfterBuildESet = analyzeAfterBuildESet;
		analyzeAfterBuildESet = true;
		// A notification object is built only when eNotificationRequired says something may be
		// listening. The last argument is true only when the attribute was unset before this call.
		// The first set on a new object passes old false, new true and true; a second set passes
		// false as that argument.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD, oldAnalyzeAfterBuild, analyzeAfterBuild, !oldAnalyzeAfterBuildESet));
	}

	/**
	 * Restores the default and clears the flag. After setAnalyzeAfterBuild(true), unset captures
	 * old true and flag true, writes false to both fields, and sends UNSET with old true, new
	 * false and isSetChange true. Calling it again sends old false, new false and isSetChange
	 * false.
	 */
	@Override
	public void unsetAnalyzeAfterBuild() {
		// Both old values must be captured before the writes below; otherwise the UNSET
		// notification would report the default as the previous value.
		boolean oldAnalyzeAfterBuild = analyzeAfterBuild;
		boolean oldAnalyzeAfterBuildESet = analyzeAfterBuildESet;
		analyzeAfterBuild = ANALYZE_AFTER_BUILD_EDEFAULT;
		analyzeAfterBuildESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD, oldAnalyzeAfterBuild, ANALYZE_AFTER_BUILD_EDEFAULT, oldAnalyzeAfterBuildESet));
	}

	/**
	 * Reports only the ESet flag and does not compare against the default. It is true after any
	 * set call, including one that passes the default, and false only on a new object or after
	 * unset. eIsSet and toString both depend on this flag.
	 */
	@Override
	public boolean isSetAnalyzeAfterBuild() {
		return analyzeAfterBuildESet;
	}

	/**
	 * The default for this flag is true, so a new object and one that has just been unset both
	 * return true here.
	 */
	@Override
	public boolean isAutoConnectRuntimes() {
		return autoConnectRuntimes;
	}

	/**
	 * Follows the same set pattern. setAutoConnectRuntimes(true) on a new object leaves the value
	 * at true but marks it set, so eIsSet then reports true for a value that never changed.
	 */
	@Override
	public void setAutoConnectRuntimes(boolean newAutoConnectRuntimes) {
		boolean oldAutoConnectRuntimes = autoConnectRuntimes;
		autoConnectRuntimes = newAutoConnectRuntimes;
		boolean oldAutoConnectRuntimesESet = autoConnectRuntimesESet;
		autoConnectRuntimesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES, oldAutoConnectRuntimes, autoConnectRuntimes, !oldAutoConnectRuntimesESet));
	}

	/**
	 * Unset returns the flag to true, not false. After setAutoConnectRuntimes(false), the UNSET
	 * notification carries old false, new true and isSetChange true.
	 */
	@Override
	public void unsetAutoConnectRuntimes() {
		boolean oldAutoConnectRuntimes = autoConnectRuntimes;
		boolean oldAutoConnectRuntimesESet = autoConnectRuntimesESet;
		autoConnectRuntimes = AUTO_CONNECT_RUNTIMES_EDEFAULT;
		autoConnectRuntimesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES, oldAutoConnectRuntimes, AUTO_CONNECT_RUNTIMES_EDEFAULT, oldAutoConnectRuntimesESet));
	}

	/**
	 * True only after a set call since creation or since the last unset.
	 */
	@Override
	public boolean isSetAutoConnectRuntimes() {
		return autoConnectRuntimesESet;
	}

	/**
	 * Returns false until a caller assigns true; unset also returns it to false.
	 */
	@Override
	public boolean isCheckConnectionsOnConfiguration() {
		return checkConnectionsOnConfiguration;
	}

	/**
	 * Listeners can tell this change apart from the other flags only through the feature ID passed
	 * to the notification, so that ID must stay in step with LogsPackage.
	 */
	@Override
	public void setCheckConnectionsOnConfiguration(boolean newCheckConnectionsOnConfiguration) {
		boolean oldCheckConnectionsOnConfiguration = checkConnectionsOnConfiguration;
		checkConnectionsOnConfiguration = newCheckConnectionsOnConfiguration;
		boolean oldCheckConnectionsOnConfigurationESet = checkConnectionsOnConfigurationESet;
		checkConnectionsOnConfigurationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION, oldCheckConnectionsOnConfiguration, checkConnectionsOnConfiguration, !oldCheckConnectionsOnConfigurationESet));
	}

	/**
	 * Restores false and clears the flag. The notification's isSetChange mirrors the flag as it
	 * was before this call.
	 */
	@Override
	public void unsetCheckConnectionsOnConfiguration() {
		boolean oldCheckConnectionsOnConfiguration = checkConnectionsOnConfiguration;
		boolean oldCheckConnectionsOnConfigurationESet = checkConnectionsOnConfigurationESet;
		checkConnectionsOnConfiguration = CHECK_CONNECTIONS_ON_CONFIGURATION_EDEFAULT;
		checkConnectionsOnConfigurationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION, oldCheckConnectionsOnConfiguration, CHECK_CONNECTIONS_ON_CONFIGURATION_EDEFAULT, oldCheckConnectionsOnConfigurationESet));
	}

	/**
	 * Backs eIsSet for this attribute and decides whether toString prints the value or <unset>.
	 */
	@Override
	public boolean isSetCheckConnectionsOnConfiguration() {
		return checkConnectionsOnConfigurationESet;
	}

	/**
	 * Returns false until a caller assigns true.
	 */
	@Override
	public boolean isDisplayBuildUnderPackage() {
		return displayBuildUnderPackage;
	}

	/**
	 * The flag becomes true on every call, so repeated calls with the same value still mark the
	 * attribute set. Only the first call after creation or unset sends isSetChange true.
	 */
	@Override
	public void setDisplayBuildUnderPackage(boolean newDisplayBuildUnderPackage) {
		boolean oldDisplayBuildUnderPackage = displayBuildUnderPackage;
		displayBuildUnderPackage = newDisplayBuildUnderPackage;
		boolean oldDisplayBuildUnderPackageESet = displayBuildUnderPackageESet;
		displayBuildUnderPackageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE, oldDisplayBuildUnderPackage, displayBuildUnderPackage, !oldDisplayBuildUnderPackageESet));
	}

	/**
	 * The old value is captured before the reset to false, so an UNSET after
	 * setDisplayBuildUnderPackage(true) reports old true and new false.
	 */
	@Override
	public void unsetDisplayBuildUnderPackage() {
		boolean oldDisplayBuildUnderPackage = displayBuildUnderPackage;
		boolean oldDisplayBuildUnderPackageESet = displayBuildUnderPackageESet;
		displayBuildUnderPackage = DISPLAY_BUILD_UNDER_PACKAGE_EDEFAULT;
		displayBuildUnderPackageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE, oldDisplayBuildUnderPackage, DISPLAY_BUILD_UNDER_PACKAGE_EDEFAULT, oldDisplayBuildUnderPackageESet));
	}

	/**
	 * A stored false with this flag true means false was assigned explicitly rather than left as
	 * the default.
	 */
	@Override
	public boolean isSetDisplayBuildUnderPackage() {
		return displayBuildUnderPackageESet;
	}

	/**
	 * Returns false until a caller assigns true.
	 */
	@Override
	public boolean isHideSessionsActions() {
		return hideSessionsActions;
	}

	/**
	 * Same pattern: store the value, set the flag, then notify with isSetChange equal to the
	 * negated old flag.
	 */
	@Override
	public void setHideSessionsActions(boolean newHideSessionsActions) {
		boolean oldHideSessionsActions = hideSessionsActions;
		hideSessionsActions = newHideSessionsActions;
		boolean oldHideSessionsActionsESet = hideSessionsActionsESet;
		hideSessionsActionsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS, oldHideSessionsActions, hideSessionsActions, !oldHideSessionsActionsESet));
	}

	/**
	 * Restores false and clears the flag. Listeners see an UNSET notification even if the value
	 * was already false.
	 */
	@Override
	public void unsetHideSessionsActions() {
		boolean oldHideSessionsActions = hideSessionsActions;
		boolean oldHideSessionsActionsESet = hideSessionsActionsESet;
		hideSessionsActions = HIDE_SESSIONS_ACTIONS_EDEFAULT;
		hideSessionsActionsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS, oldHideSessionsActions, HIDE_SESSIONS_ACTIONS_EDEFAULT, oldHideSessionsActionsESet));
	}

	/**
	 * Reflects only whether a set call happened, not whether the value differs from false.
	 */
	@Override
	public boolean isSetHideSessionsActions() {
		return hideSessionsActionsESet;
	}

	/**
	 * Holds the int as passed. No range check is made here, so zero or negative values are stored
	 * unchanged. The value is 5 until set and again 5 after unset.
	 */
	@Override
	public int getHTTPSessionTimeout() {
		return hTTPSessionTimeout;
	}

	/**
	 * Uses the int overload of ENotificationImpl. setHTTPSessionTimeout(5) on a new object sends
	 * old 5, new 5 and isSetChange true, so a listener can see a change in set state without any
	 * change in value.
	 */
	@Override
	public void setHTTPSessionTimeout(int newHTTPSessionTimeout) {
		int oldHTTPSessionTimeout = hTTPSessionTimeout;
		hTTPSessionTimeout = newHTTPSessionTimeout;
		boolean oldHTTPSessionTimeoutESet = hTTPSessionTimeoutESet;
		hTTPSessionTimeoutESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT, oldHTTPSessionTimeout, hTTPSessionTimeout, !oldHTTPSessionTimeoutESet));
	}

	/**
	 * After setHTTPSessionTimeout(30), unset captures old 30 and flag true, writes 5 and false,
	 * and sends UNSET with old 30, new 5 and isSetChange true.
	 */
	@Override
	public void unsetHTTPSessionTimeout() {
		int oldHTTPSessionTimeout = hTTPSessionTimeout;
		boolean oldHTTPSessionTimeoutESet = hTTPSessionTimeoutESet;
		hTTPSessionTimeout = HTTP_SESSION_TIMEOUT_EDEFAULT;
		hTTPSessionTimeoutESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT, oldHTTPSessionTimeout, HTTP_SESSION_TIMEOUT_EDEFAULT, oldHTTPSessionTimeoutESet));
	}

	/**
	 * True after any set call, even one that passed 5.
	 */
	@Override
	public boolean isSetHTTPSessionTimeout() {
		return hTTPSessionTimeoutESet;
	}

	/**
	 * Returns 60 until set. The value is kept exactly as assigned, with no bounds applied in this
	 * class.
	 */
	@Override
	public int getRuntimeAutoConnnectRetryInterval() {
		return runtimeAutoConnnectRetryInterval;
	}

	/**
	 * Marks the interval as set even if 60 is passed again. Only the first call after creation or
	 * unset sends isSetChange true.
	 */
	@Override
	public void setRuntimeAutoConnnectRetryInterval(int newRuntimeAutoConnnectRetryInterval) {
		int oldRuntimeAutoConnnectRetryInterval = runtimeAutoConnnectRetryInterval;
		runtimeAutoConnnectRetryInterval = newRuntimeAutoConnnectRetryInterval;
		boolean oldRuntimeAutoConnnectRetryIntervalESet = runtimeAutoConnnectRetryIntervalESet;
		runtimeAutoConnnectRetryIntervalESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL, oldRuntimeAutoConnnectRetryInterval, runtimeAutoConnnectRetryInterval, !oldRuntimeAutoConnnectRetryIntervalESet));
	}

	/**
	 * After setRuntimeAutoConnnectRetryInterval(120), unset sends UNSET with old 120, new 60 and
	 * isSetChange true, and leaves the flag false.
	 */
	@Override
	public void unsetRuntimeAutoConnnectRetryInterval() {
		int oldRuntimeAutoConnnectRetryInterval = runtimeAutoConnnectRetryInterval;
		boolean oldRuntimeAutoConnnectRetryIntervalESet = runtimeAutoConnnectRetryIntervalESet;
		runtimeAutoConnnectRetryInterval = RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL_EDEFAULT;
		runtimeAutoConnnectRetryIntervalESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL, oldRuntimeAutoConnnectRetryInterval, RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL_EDEFAULT, oldRuntimeAutoConnnectRetryIntervalESet));
	}

	/**
	 * Decides whether toString prints the number or <unset>.
	 */
	@Override
	public boolean isSetRuntimeAutoConnnectRetryInterval() {
		return runtimeAutoConnnectRetryIntervalESet;
	}

	/**
	 * Returns false until a caller assigns true.
	 */
	@Override
	public boolean isSessionRefreshEnabledByDefault() {
		return sessionRefreshEnabledByDefault;
	}

	/**
	 * Same pattern as the other unsettable flags. The value and flag are written before the
	 * notification is built, so a listener reading the object during delivery sees the new state.
	 */
	@Override
	public void setSessionRefreshEnabledByDefault(boolean newSessionRefreshEnabledByDefault) {
		boolean oldSessionRefreshEnabledByDefault = sessionRefreshEnabledByDefault;
		sessionRefreshEnabledByDefault = newSessionRefreshEnabledByDefault;
		boolean oldSessionRefreshEnabledByDefaultESet = sessionRefreshEnabledByDefaultESet;
		sessionRefreshEnabledByDefaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT, oldSessionRefreshEnabledByDefault, sessionRefreshEnabledByDefault, !oldSessionRefreshEnabledByDefaultESet));
	}

	/**
	 * Restores false and clears the flag, capturing both old values first for the UNSET
	 * notification.
	 */
	@Override
	public void unsetSessionRefreshEnabledByDefault() {
		boolean oldSessionRefreshEnabledByDefault = sessionRefreshEnabledByDefault;
		boolean oldSessionRefreshEnabledByDefaultESet = sessionRefreshEnabledByDefaultESet;
		sessionRefreshEnabledByDefault = SESSION_REFRESH_ENABLED_BY_DEFAULT_EDEFAULT;
		sessionRefreshEnabledByDefaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT, oldSessionRefreshEnabledByDefault, SESSION_REFRESH_ENABLED_BY_DEFAULT_EDEFAULT, oldSessionRefreshEnabledByDefaultESet));
	}

	/**
	 * True only after an explicit set since creation or since the last unset.
	 */
	@Override
	public boolean isSetSessionRefreshEnabledByDefault() {
		return sessionRefreshEnabledByDefaultESet;
	}

	/**
	 * Defaults to 60, the same number as the retry interval, but the two fields are independent:
	 * changing one never touches the other.
	 */
	@Override
	public int getSessionRefreshFrequency() {
		return sessionRefreshFrequency;
	}

	/**
	 * Stores the int unchecked and marks it set. The notification carries old and new ints plus
	 * whether this is the first assignment.
	 */
	@Override
	public void setSessionRefreshFrequency(int newSessionRefreshFrequency) {
		int oldSessionRefreshFrequency = sessionRefreshFrequency;
		sessionRefreshFrequency = newSessionRefreshFrequency;
		boolean oldSessionRefreshFrequencyESet = sessionRefreshFrequencyESet;
		sessionRefreshFrequencyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY, oldSessionRefreshFrequency, sessionRefreshFrequency, !oldSessionRefreshFrequencyESet));
	}

	/**
	 * After setSessionRefreshFrequency(10), unset sends UNSET with old 10, new 60 and isSetChange
	 * true.
	 */
	@Override
	public void unsetSessionRefreshFrequency() {
		int oldSessionRefreshFrequency = sessionRefreshFrequency;
		boolean oldSessionRefreshFrequencyESet = sessionRefreshFrequencyESet;
		sessionRefreshFrequency = SESSION_REFRESH_FREQUENCY_EDEFAULT;
		sessionRefreshFrequencyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY, oldSessionRefreshFrequency, SESSION_REFRESH_FREQUENCY_EDEFAULT, oldSessionRefreshFrequencyESet));
	}

	/**
	 * Returns the flag only; a stored 60 can be either the default or an explicit assignment.
	 */
	@Override
	public boolean isSetSessionRefreshFrequency() {
		return sessionRefreshFrequencyESet;
	}

	/**
	 * Returns the stored reference as is, without any proxy resolution in this method; it is null
	 * until set.
	 */
	@Override
	public Application getApplication() {
		return application;
	}

	/**
	 * The reference has no set flag, and no inverse reference is updated here. The notification
	 * omits the isSetChange argument. Passing null is how eUnset clears the reference, after which
	 * eIsSet reports false.
	 */
	@Override
	public void setApplication(Application newApplication) {
		Application oldApplication = application;
		application = newApplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__APPLICATION, oldApplication, application));
	}

	/**
	 * The default is true, so a new object returns true here.
	 */
	@Override
	public boolean isRetrieveRepoFromSessionReports() {
		return retrieveRepoFromSessionReports;
	}

	/**
	 * Marks the flag set even when true, the default, is passed again.
	 */
	@Override
	public void setRetrieveRepoFromSessionReports(boolean newRetrieveRepoFromSessionReports) {
		boolean oldRetrieveRepoFromSessionReports = retrieveRepoFromSessionReports;
		retrieveRepoFromSessionReports = newRetrieveRepoFromSessionReports;
		boolean oldRetrieveRepoFromSessionReportsESet = retrieveRepoFromSessionReportsESet;
		retrieveRepoFromSessionReportsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS, oldRetrieveRepoFromSessionReports, retrieveRepoFromSessionReports, !oldRetrieveRepoFromSessionReportsESet));
	}

	/**
	 * Restores true, not false. After setRetrieveRepoFromSessionReports(false), unset sends old
	 * false, new true and isSetChange true.
	 */
	@Override
	public void unsetRetrieveRepoFromSessionReports() {
		boolean oldRetrieveRepoFromSessionReports = retrieveRepoFromSessionReports;
		boolean oldRetrieveRepoFromSessionReportsESet = retrieveRepoFromSessionReportsESet;
		retrieveRepoFromSessionReports = RETRIEVE_REPO_FROM_SESSION_REPORTS_EDEFAULT;
		retrieveRepoFromSessionReportsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS, oldRetrieveRepoFromSessionReports, RETRIEVE_REPO_FROM_SESSION_REPORTS_EDEFAULT, oldRetrieveRepoFromSessionReportsESet));
	}

	/**
	 * True after any set call, including one that passes true.
	 */
	@Override
	public boolean isSetRetrieveRepoFromSessionReports() {
		return retrieveRepoFromSessionReportsESet;
	}

	/**
	 * This attribute has no ESet flag, so there is no unset or isSet method for it. Its set state
	 * exists only as the comparison made in eIsSet.
	 */
	@Override
	public boolean isRefreshTreeStatus() {
		return refreshTreeStatus;
	}

	/**
	 * Only the value changes and a SET notification without isSetChange is sent. Because eIsSet
	 * compares against false, setRefreshTreeStatus(false) leaves the attribute reading as not set.
	 */
	@Override
	public void setRefreshTreeStatus(boolean newRefreshTreeStatus) {
		boolean oldRefreshTreeStatus = refreshTreeStatus;
		refreshTreeStatus = newRefreshTreeStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__REFRESH_TREE_STATUS, oldRefreshTreeStatus, refreshTreeStatus));
	}

	/**
	 * Returns false until a caller assigns true. There is no set flag behind it.
	 */
	@Override
	public boolean isRefreshRuntimesOnDeploymentPublication() {
		return refreshRuntimesOnDeploymentPublication;
	}

	/**
	 * Same plain pattern as refreshTreeStatus: store the value and notify with no set-state
	 * information.
	 */
	@Override
	public void setRefreshRuntimesOnDeploymentPublication(boolean newRefreshRuntimesOnDeploymentPublication) {
		boolean oldRefreshRuntimesOnDeploymentPublication = refreshRuntimesOnDeploymentPublication;
		refreshRuntimesOnDeploymentPublication = newRefreshRuntimesOnDeploymentPublication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION, oldRefreshRuntimesOnDeploymentPublication, refreshRuntimesOnDeploymentPublication));
	}

	/**
	 * Returns false until a caller assigns true. Like the two previous attributes, it has no
	 * companion flag.
	 */
	@Override
	public boolean isAutoAnalyzeRuntimes() {
		return autoAnalyzeRuntimes;
	}

	/**
	 * Assigning false here is indistinguishable from never assigning, both to eIsSet and to
	 * toString.
	 */
	@Override
	public void setAutoAnalyzeRuntimes(boolean newAutoAnalyzeRuntimes) {
		boolean oldAutoAnalyzeRuntimes = autoAnalyzeRuntimes;
		autoAnalyzeRuntimes = newAutoAnalyzeRuntimes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__AUTO_ANALYZE_RUNTIMES, oldAutoAnalyzeRuntimes, autoAnalyzeRuntimes));
	}

	/**
	 * The default is true, so a new object returns true here.
	 */
	@Override
	public boolean isDisplayVersionPopupOnCreate() {
		return displayVersionPopupOnCreate;
	}

	/**
	 * Unlike the three plain flags just above, this attribute keeps a set flag. An explicit true
	 * is therefore recorded as set even though it equals the default.
	 */
	@Override
	public void setDisplayVersionPopupOnCreate(boolean newDisplayVersionPopupOnCreate) {
		boolean oldDisplayVersionPopupOnCreate = displayVersionPopupOnCreate;
		displayVersionPopupOnCreate = newDisplayVersionPopupOnCreate;
		boolean oldDisplayVersionPopupOnCreateESet = displayVersionPopupOnCreateESet;
		displayVersionPopupOnCreateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE, oldDisplayVersionPopupOnCreate, displayVersionPopupOnCreate, !oldDisplayVersionPopupOnCreateESet));
	}

	/**
	 * Restores true and clears the flag. After setDisplayVersionPopupOnCreate(false), the UNSET
	 * notification carries old false, new true and isSetChange true.
	 */
	@Override
	public void unsetDisplayVersionPopupOnCreate() {
		boolean oldDisplayVersionPopupOnCreate = displayVersionPopupOnCreate;
		boolean oldDisplayVersionPopupOnCreateESet = displayVersionPopupOnCreateESet;
		displayVersionPopupOnCreate = DISPLAY_VERSION_POPUP_ON_CREATE_EDEFAULT;
		displayVersionPopupOnCreateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE, oldDisplayVersionPopupOnCreate, DISPLAY_VERSION_POPUP_ON_CREATE_EDEFAULT, oldDisplayVersionPopupOnCreateESet));
	}

	/**
	 * Consulted by eIsSet and toString for this attribute.
	 */
	@Override
	public boolean isSetDisplayVersionPopupOnCreate() {
		return displayVersionPopupOnCreateESet;
	}

	// Feature IDs 6 to 20 are this class's own features; any other ID is handled by the superclass.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case autoboxes the primitive result into a Boolean or Integer. The resolve and
		// coreType arguments are not consulted for any of these features, including the
		// Application reference.
		switch (featureID) {
			case LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD:
				return isAnalyzeAfterBuild();
			case LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES:
				return isAutoConnectRuntimes();
			case LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION:
				return isCheckConnectionsOnConfiguration();
			case LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE:
				return isDisplayBuildUnderPackage();
			case LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS:
				return isHideSessionsActions();
			case LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT:
				return getHTTPSessionTimeout();
			case LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL:
				return getRuntimeAutoConnnectRetryInterval();
			case LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT:
				return isSessionRefreshEnabledByDefault();
			case LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY:
				return getSessionRefreshFrequency();
			case LogsPackage.PREFERENCES__APPLICATION:
				return getApplication();
			case LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS:
				return isRetrieveRepoFromSessionReports();
			case LogsPackage.PREFERENCES__REFRESH_TREE_STATUS:
				return isRefreshTreeStatus();
			case LogsPackage.PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION:
				return isRefreshRuntimesOnDeploymentPublication();
			case LogsPackage.PREFERENCES__AUTO_ANALYZE_RUNTIMES:
				return isAutoAnalyzeRuntimes();
			case LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE:
				return isDisplayVersionPopupOnCreate();
		}
		// Feature IDs not matched above are handed to InfoResourceImpl, so inherited features keep
		// working through the same entry point.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts newValue to its wrapper type and unboxes it. A null for a primitive
		// attribute throws NullPointerException and a value of the wrong type throws
		// ClassCastException, in both cases before any field changes.
		switch (featureID) {
			// Routing through the typed setter means reflective writes mark the set flag and
			// notify exactly as direct calls do.
			case LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD:
				setAnalyzeAfterBuild((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES:
				setAutoConnectRuntimes((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION:
				setCheckConnectionsOnConfiguration((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE:
				setDisplayBuildUnderPackage((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS:
				setHideSessionsActions((Boolean)newValue);
				return;
			// The Integer cast unboxes to the int setter, so the stored value matches what eGet
			// later boxes back.
			case LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT:
				setHTTPSessionTimeout((Integer)newValue);
				return;
			case LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL:
				setRuntimeAutoConnnectRetryInterval((Integer)newValue);
				return;
			case LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT:
				setSessionRefreshEnabledByDefault((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY:
				setSessionRefreshFrequency((Integer)newValue);
				return;
			// A null Application passes the cast and clears the reference through the normal
			// setter.
			case LogsPackage.PREFERENCES__APPLICATION:
				setApplication((Application)newValue);
				return;
			case LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS:
				setRetrieveRepoFromSessionReports((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__REFRESH_TREE_STATUS:
				setRefreshTreeStatus((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION:
				setRefreshRuntimesOnDeploymentPublication((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__AUTO_ANALYZE_RUNTIMES:
				setAutoAnalyzeRuntimes((Boolean)newValue);
				return;
			case LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE:
				setDisplayVersionPopupOnCreate((Boolean)newValue);
				return;
		}
		// Unknown IDs go to the superclass, which owns the inherited features.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsettable attributes go through their unset methods, which restore the default, clear
		// the flag and send an UNSET notification.
		switch (featureID) {
			case LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD:
				unsetAnalyzeAfterBuild();
				return;
			case LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES:
				unsetAutoConnectRuntimes();
				return;
			case LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION:
				unsetCheckConnectionsOnConfiguration();
				return;
			case LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE:
				unsetDisplayBuildUnderPackage();
				return;
			case LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS:
				unsetHideSessionsActions();
				return;
			case LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT:
				unsetHTTPSessionTimeout();
				return;
			case LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL:
				unsetRuntimeAutoConnnectRetryInterval();
				return;
			case LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT:
				unsetSessionRefreshEnabledByDefault();
				return;
			case LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY:
				unsetSessionRefreshFrequency();
				return;
			// The reference has no unset method, so clearing it to null stands in as unset, and
			// eIsSet then reports false.
			case LogsPackage.PREFERENCES__APPLICATION:
				setApplication((Application)null);
				return;
			case LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS:
				unsetRetrieveRepoFromSessionReports();
				return;
			// These three attributes have no unset method, so unsetting them means assigning the
			// default. Listeners receive a SET notification rather than UNSET.
			case LogsPackage.PREFERENCES__REFRESH_TREE_STATUS:
				setRefreshTreeStatus(REFRESH_TREE_STATUS_EDEFAULT);
				return;
			case LogsPackage.PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION:
				setRefreshRuntimesOnDeploymentPublication(REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION_EDEFAULT);
				return;
			case LogsPackage.PREFERENCES__AUTO_ANALYZE_RUNTIMES:
				setAutoAnalyzeRuntimes(AUTO_ANALYZE_RUNTIMES_EDEFAULT);
				return;
			case LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE:
				unsetDisplayVersionPopupOnCreate();
				return;
		}
		// Unknown IDs are unset by the superclass.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Two rules apply here. Unsettable attributes report their ESet flag, while the rest
		// compare the current value against the default or null.
		switch (featureID) {
			case LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD:
				return isSetAnalyzeAfterBuild();
			case LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES:
				return isSetAutoConnectRuntimes();
			case LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION:
				return isSetCheckConnectionsOnConfiguration();
			case LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE:
				return isSetDisplayBuildUnderPackage();
			case LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS:
				return isSetHideSessionsActions();
			case LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT:
				return isSetHTTPSessionTimeout();
			case LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL:
				return isSetRuntimeAutoConnnectRetryInterval();
			case LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT:
				return isSetSessionRefreshEnabledByDefault();
			case LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY:
				return isSetSessionRefreshFrequency();
			// A non-null reference counts as set. Any Application, whatever its own state, makes
			// this true.
			case LogsPackage.PREFERENCES__APPLICATION:
				return application != null;
			case LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS:
				return isSetRetrieveRepoFromSessionReports();
			// True only while the value is true. An explicit false reads the same as never
			// assigned, because no flag records the assignment.
			case LogsPackage.PREFERENCES__REFRESH_TREE_STATUS:
				return refreshTreeStatus != REFRESH_TREE_STATUS_EDEFAULT;
			case LogsPackage.PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION:
				// Compares against false, so only a stored true counts as set.
				return refreshRuntimesOnDeploymentPublication != REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION_EDEFAULT;
			case LogsPackage.PREFERENCES__AUTO_ANALYZE_RUNTIMES:
				// Same comparison rule: set means the value currently differs from false.
				return autoAnalyzeRuntimes != AUTO_ANALYZE_RUNTIMES_EDEFAULT;
			case LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE:
				return isSetDisplayVersionPopupOnCreate();
		}
		// Inherited features answer through the superclass.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is only a placeholder for an unresolved object, so its fields carry no meaning
		// and only the inherited description is returned.
		if (eIsProxy()) return super.toString();

		// Starts from the inherited text and appends a parenthesised list of fields in a fixed
		// order.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (analyzeAfterBuild: ");
		// Unsettable attributes print <unset> while their flag is false, even though the field
		// holds the default. A new object therefore shows analyzeAfterBuild: <unset> rather than
		// false.
		if (analyzeAfterBuildESet) result.append(analyzeAfterBuild); else result.append("<unset>");
		result.append(", autoConnectRuntimes: ");
		if (autoConnectRuntimesESet) result.append(autoConnectRuntimes); else result.append("<unset>");
		result.append(", checkConnectionsOnConfiguration: ");
		if (checkConnectionsOnConfigurationESet) result.append(checkConnectionsOnConfiguration); else result.append("<unset>");
		result.append(", displayBuildUnderPackage: ");
		if (displayBuildUnderPackageESet) result.append(displayBuildUnderPackage); else result.append("<unset>");
		result.append(", hideSessionsActions: ");
		if (hideSessionsActionsESet) result.append(hideSessionsActions); else result.append("<unset>");
		result.append(", hTTPSessionTimeout: ");
		// With the flag false this prints <unset> rather than 5; after any set it prints the
		// decimal value.
		if (hTTPSessionTimeoutESet) result.append(hTTPSessionTimeout); else result.append("<unset>");
		result.append(", runtimeAutoConnnectRetryInterval: ");
		if (runtimeAutoConnnectRetryIntervalESet) result.append(runtimeAutoConnnectRetryInterval); else result.append("<unset>");
		result.append(", sessionRefreshEnabledByDefault: ");
		if (sessionRefreshEnabledByDefaultESet) result.append(sessionRefreshEnabledByDefault); else result.append("<unset>");
		result.append(", sessionRefreshFrequency: ");
		if (sessionRefreshFrequencyESet) result.append(sessionRefreshFrequency); else result.append("<unset>");
		result.append(", retrieveRepoFromSessionReports: ");
		if (retrieveRepoFromSessionReportsESet) result.append(retrieveRepoFromSessionReports); else result.append("<unset>");
		// These three attributes have no flag, so their raw value always appears, default
		// included.
		result.append(", refreshTreeStatus: ");
		result.append(refreshTreeStatus);
		result.append(", refreshRuntimesOnDeploymentPublication: ");
		result.append(refreshRuntimesOnDeploymentPublication);
		result.append(", autoAnalyzeRuntimes: ");
		result.append(autoAnalyzeRuntimes);
		result.append(", displayVersionPopupOnCreate: ");
		if (displayVersionPopupOnCreateESet) result.append(displayVersionPopupOnCreate); else result.append("<unset>");
		// The Application reference is never part of this output; only the fourteen attributes are
		// listed.
		result.append(')');
		return result.toString();
	}

} //PreferencesImpl
