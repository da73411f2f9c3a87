package com.torrimex.app.execution.logs;

import com.zenriza.emf.common.base.InfoResource;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Preferences</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isAnalyzeAfterBuild <em>Analyze After Build</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isAutoConnectRuntimes <em>Auto Connect Runtimes</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isCheckConnectionsOnConfiguration <em>Check Connections On Configuration</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isDisplayBuildUnderPackage <em>Display Build Under Package</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isHideSessionsActions <em>Hide Sessions Actions</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#getHTTPSessionTimeout <em>HTTP Session Timeout</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#getRuntimeAutoConnnectRetryInterval <em>Runtime Auto Connnect Retry Interval</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isSessionRefreshEnabledByDefault <em>Session Refresh Enabled By Default</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#getSessionRefreshFrequency <em>Session Refresh Frequency</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#getApplication <em>Application</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isRetrieveRepoFromSessionReports <em>Retrieve Repo From Session Reports</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isRefreshTreeStatus <em>Refresh Tree Status</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isRefreshRuntimesOnDeploymentPublication <em>Refresh Runtimes On Deployment Publication</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isAutoAnalyzeRuntimes <em>Auto Analyze Runtimes</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Preferences#isDisplayVersionPopupOnCreate <em>Display Version Popup On Create</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface Preferences extends InfoResource {
    /**
     * Returns the value of the '<em><b>Analyze After Build</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Analyze After Build</em>' attribute.
     * @see #isSetAnalyzeAfterBuild()
     * @see #unsetAnalyzeAfterBuild()
     * @see #setAnalyzeAfterBuild(boolean)
     * @generated
     */
    boolean isAnalyzeAfterBuild();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAnalyzeAfterBuild <em>Analyze After Build</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Analyze After Build</em>' attribute.
     * @see #isSetAnalyzeAfterBuild()
     * @see #unsetAnalyzeAfterBuild()
     * @see #isAnalyzeAfterBuild()
     * @generated
     */
    void setAnalyzeAfterBuild(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAnalyzeAfterBuild <em>Analyze After Build</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetAnalyzeAfterBuild()
     * @see #isAnalyzeAfterBuild()
     * @see #setAnalyzeAfterBuild(boolean)
     * @generated
     */
    void unsetAnalyzeAfterBuild();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAnalyzeAfterBuild <em>Analyze After Build</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Analyze After Build</em>' attribute is set.
     * @see #unsetAnalyzeAfterBuild()
     * @see #isAnalyzeAfterBuild()
     * @see #setAnalyzeAfterBuild(boolean)
     * @generated
     */
    boolean isSetAnalyzeAfterBuild();

    /**
     * Returns the value of the '<em><b>Auto Connect Runtimes</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Auto Connect Runtimes</em>' attribute.
     * @see #isSetAutoConnectRuntimes()
     * @see #unsetAutoConnectRuntimes()
     * @see #setAutoConnectRuntimes(boolean)
     * @generated
     */
    boolean isAutoConnectRuntimes();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAutoConnectRuntimes <em>Auto Connect Runtimes</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Auto Connect Runtimes</em>' attribute.
     * @see #isSetAutoConnectRuntimes()
     * @see #unsetAutoConnectRuntimes()
     * @see #isAutoConnectRuntimes()
     * @generated
     */
    void setAutoConnectRuntimes(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAutoConnectRuntimes <em>Auto Connect Runtimes</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetAutoConnectRuntimes()
     * @see #isAutoConnectRuntimes()
     * @see #setAutoConnectRuntimes(boolean)
     * @generated
     */
    void unsetAutoConnectRuntimes();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAutoConnectRuntimes <em>Auto Connect Runtimes</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Auto Connect Runtimes</em>' attribute is set.
     * @see #unsetAutoConnectRuntimes()
     * @see #isAutoConnectRuntimes()
     * @see #setAutoConnectRuntimes(boolean)
     * @generated
     */
    boolean isSetAutoConnectRuntimes();

    /**
     * Returns the value of the '<em><b>Check Connections On Configuration</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Check Connections On Configuration</em>' attribute.
     * @see #isSetCheckConnectionsOnConfiguration()
     * @see #unsetCheckConnectionsOnConfiguration()
     * @see #setCheckConnectionsOnConfiguration(boolean)
     * @generated
     */
    boolean isCheckConnectionsOnConfiguration();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isCheckConnectionsOnConfiguration <em>Check Connections On Configuration</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Check Connections On Configuration</em>' attribute.
     * @see #isSetCheckConnectionsOnConfiguration()
     * @see #unsetCheckConnectionsOnConfiguration()
     * @see #isCheckConnectionsOnConfiguration()
     * @generated
     */
    void setCheckConnectionsOnConfiguration(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isCheckConnectionsOnConfiguration <em>Check Connections On Configuration</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetCheckConnectionsOnConfiguration()
     * @see #isCheckConnectionsOnConfiguration()
     * @see #setCheckConnectionsOnConfiguration(boolean)
     * @generated
     */
    void unsetCheckConnectionsOnConfiguration();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isCheckConnectionsOnConfiguration <em>Check Connections On Configuration</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Check Connections On Configuration</em>' attribute is set.
     * @see #unsetCheckConnectionsOnConfiguration()
     * @see #isCheckConnectionsOnConfiguration()
     * @see #setCheckConnectionsOnConfiguration(boolean)
     * @generated
     */
    boolean isSetCheckConnectionsOnConfiguration();

    /**
     * Returns the value of the '<em><b>Display Build Under Package</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Display Build Under Package</em>' attribute.
     * @see #isSetDisplayBuildUnderPackage()
     * @see #unsetDisplayBuildUnderPackage()
     * @see #setDisplayBuildUnderPackage(boolean)
     * @generated
     */
    boolean isDisplayBuildUnderPackage();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isDisplayBuildUnderPackage <em>Display Build Under Package</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Display Build Under Package</em>' attribute.
     * @see #isSetDisplayBuildUnderPackage()
     * @see #unsetDisplayBuildUnderPackage()
     * @see #isDisplayBuildUnderPackage()
     * @generated
     */
    void setDisplayBuildUnderPackage(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isDisplayBuildUnderPackage <em>Display Build Under Package</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetDisplayBuildUnderPackage()
     * @see #isDisplayBuildUnderPackage()
     * @see #setDisplayBuildUnderPackage(boolean)
     * @generated
     */
    void unsetDisplayBuildUnderPackage();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isDisplayBuildUnderPackage <em>Display Build Under Package</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Display Build Under Package</em>' attribute is set.
     * @see #unsetDisplayBuildUnderPackage()
     * @see #isDisplayBuildUnderPackage()
     * @see #setDisplayBuildUnderPackage(boolean)
     * @generated
     */
    boolean isSetDisplayBuildUnderPackage();

    /**
     * Returns the value of the '<em><b>Hide Sessions Actions</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Hide Sessions Actions</em>' attribute.
     * @see #isSetHideSessionsActions()
     * @see #unsetHideSessionsActions()
     * @see #setHideSessionsActions(boolean)
     * @generated
     */
    boolean isHideSessionsActions();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isHideSessionsActions <em>Hide Sessions Actions</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Hide Sessions Actions</em>' attribute.
     * @see #isSetHideSessionsActions()
     * @see #unsetHideSessionsActions()
     * @see #isHideSessionsActions()
     * @generated
     */
    void setHideSessionsActions(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isHideSessionsActions <em>Hide Sessions Actions</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetHideSessionsActions()
     * @see #isHideSessionsActions()
     * @see #setHideSessionsActions(boolean)
     * @generated
     */
    void unsetHideSessionsActions();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isHideSessionsActions <em>Hide Sessions Actions</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Hide Sessions Actions</em>' attribute is set.
     * @see #unsetHideSessionsActions()
     * @see #isHideSessionsActions()
     * @see #setHideSessionsActions(boolean)
     * @generated
     */
    boolean isSetHideSessionsActions();

    /**
     * Returns the value of the '<em><b>HTTP Session Timeout</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>HTTP Session Timeout</em>' attribute.
     * @see #isSetHTTPSessionTimeout()
     * @see #unsetHTTPSessionTimeout()
     * @see #setHTTPSessionTimeout(int)
     * @generated
     */
    int getHTTPSessionTimeout();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getHTTPSessionTimeout <em>HTTP Session Timeout</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>HTTP Session Timeout</em>' attribute.
     * @see #isSetHTTPSessionTimeout()
     * @see #unsetHTTPSessionTimeout()
     * @see #getHTTPSessionTimeout()
     * @generated
     */
    void setHTTPSessionTimeout(int value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getHTTPSessionTimeout <em>HTTP Session Timeout</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetHTTPSessionTimeout()
     * @see #getHTTPSessionTimeout()
     * @see #setHTTPSessionTimeout(int)
     * @generated
     */
    void unsetHTTPSessionTimeout();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#getHTTPSessionTimeout <em>HTTP Session Timeout</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>HTTP Session Timeout</em>' attribute is set.
     * @see #unsetHTTPSessionTimeout()
     * @see #getHTTPSessionTimeout()
     * @see #setHTTPSessionTimeout(int)
     * @generated
     */
    boolean isSetHTTPSessionTimeout();

    /**
     * Returns the value of the '<em><b>Runtime Auto Connnect Retry Interval</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Runtime Auto Connnect Retry Interval</em>' attribute.
     * @see #isSetRuntimeAutoConnnectRetryInterval()
     * @see #unsetRuntimeAutoConnnectRetryInterval()
     * @see #setRuntimeAutoConnnectRetryInterval(int)
     * @generated
     */
    int getRuntimeAutoConnnectRetryInterval();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getRuntimeAutoConnnectRetryInterval <em>Runtime Auto Connnect Retry Interval</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Runtime Auto Connnect Retry Interval</em>' attribute.
     * @see #isSetRuntimeAutoConnnectRetryInterval()
     * @see #unsetRuntimeAutoConnnectRetryInterval()
     * @see #getRuntimeAutoConnnectRetryInterval()
     * @generated
     */
    void setRuntimeAutoConnnectRetryInterval(int value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getRuntimeAutoConnnectRetryInterval <em>Runtime Auto Connnect Retry Interval</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetRuntimeAutoConnnectRetryInterval()
     * @see #getRuntimeAutoConnnectRetryInterval()
     * @see #setRuntimeAutoConnnectRetryInterval(int)
     * @generated
     */
    void unsetRuntimeAutoConnnectRetryInterval();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#getRuntimeAutoConnnectRetryInterval <em>Runtime Auto Connnect Retry Interval</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Runtime Auto Connnect Retry Interval</em>' attribute is set.
     * @see #unsetRuntimeAutoConnnectRetryInterval()
     * @see #getRuntimeAutoConnnectRetryInterval()
     * @see #setRuntimeAutoConnnectRetryInterval(int)
     * @generated
     */
    boolean isSetRuntimeAutoConnnectRetryInterval();

    /**
     * Returns the value of the '<em><b>Session Refresh Enabled By Default</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Session Refresh Enabled By Default</em>' attribute.
     * @see #isSetSessionRefreshEnabledByDefault()
     * @see #unsetSessionRefreshEnabledByDefault()
     * @see #setSessionRefreshEnabledByDefault(boolean)
     * @generated
     */
    boolean isSessionRefreshEnabledByDefault();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isSessionRefreshEnabledByDefault <em>Session Refresh Enabled By Default</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Session Refresh Enabled By Default</em>' attribute.
     * @see #isSetSessionRefreshEnabledByDefault()
     * @see #unsetSessionRefreshEnabledByDefault()
     * @see #isSessionRefreshEnabledByDefault()
     * @generated
     */
    void setSessionRefreshEnabledByDefault(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isSessionRefreshEnabledByDefault <em>Session Refresh Enabled By Default</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetSessionRefreshEnabledByDefault()
     * @see #isSessionRefreshEnabledByDefault()
     * @see #setSessionRefreshEnabledByDefault(boolean)
     * @generated
     */
    void unsetSessionRefreshEnabledByDefault();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isSessionRefreshEnabledByDefault <em>Session Refresh Enabled By Default</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Session Refresh Enabled By Default</em>' attribute is set.
     * @see #unsetSessionRefreshEnabledByDefault()
     * @see #isSessionRefreshEnabledByDefault()
     * @see #setSessionRefreshEnabledByDefault(boolean)
     * @generated
     */
    boolean isSetSessionRefreshEnabledByDefault();

    /**
     * Returns the value of the '<em><b>Session Refresh Frequency</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Session Refresh Frequency</em>' attribute.
     * @see #isSetSessionRefreshFrequency()
     * @see #unsetSessionRefreshFrequency()
     * @see #setSessionRefreshFrequency(int)
     * @generated
     */
    int getSessionRefreshFrequency();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getSessionRefreshFrequency <em>Session Refresh Frequency</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Session Refresh Frequency</em>' attribute.
     * @see #isSetSessionRefreshFrequency()
     * @see #unsetSessionRefreshFrequency()
     * @see #getSessionRefreshFrequency()
     * @generated
     */
    void setSessionRefreshFrequency(int value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getSessionRefreshFrequency <em>Session Refresh Frequency</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetSessionRefreshFrequency()
     * @see #getSessionRefreshFrequency()
     * @see #setSessionRefreshFrequency(int)
     * @generated
     */
    void unsetSessionRefreshFrequency();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#getSessionRefreshFrequency <em>Session Refresh Frequency</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Session Refresh Frequency</em>' attribute is set.
     * @see #unsetSessionRefreshFrequency()
     * @see #getSessionRefreshFrequency()
     * @see #setSessionRefreshFrequency(int)
     * @generated
     */
    boolean isSetSessionRefreshFrequency();

    /**
     * Returns the value of the '<em><b>Application</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Application</em>' reference.
     * @see #setApplication(Application)
     * @generated
     */
    Application getApplication();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#getApplication <em>Application</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Application</em>' reference.
     * @see #getApplication()
     * @generated
     */
    void setApplication(Application value);

    /**
     * Returns the value of the '<em><b>Retrieve Repo From Session Reports</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Retrieve Repo From Session Reports</em>' attribute.
     * @see #isSetRetrieveRepoFromSessionReports()
     * @see #unsetRetrieveRepoFromSessionReports()
     * @see #setRetrieveRepoFromSessionReports(boolean)
     * @generated
     */
    boolean isRetrieveRepoFromSessionReports();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isRetrieveRepoFromSessionReports <em>Retrieve Repo From Session Reports</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Retrieve Repo From Session Reports</em>' attribute.
     * @see #isSetRetrieveRepoFromSessionReports()
     * @see #unsetRetrieveRepoFromSessionReports()
     * @see #isRetrieveRepoFromSessionReports()
     * @generated
     */
    void setRetrieveRepoFromSessionReports(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isRetrieveRepoFromSessionReports <em>Retrieve Repo From Session Reports</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetRetrieveRepoFromSessionReports()
     * @see #isRetrieveRepoFromSessionReports()
     * @see #setRetrieveRepoFromSessionReports(boolean)
     * @generated
     */
    void unsetRetrieveRepoFromSessionReports();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isRetrieveRepoFromSessionReports <em>Retrieve Repo From Session Reports</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Retrieve Repo From Session Reports</em>' attribute is set.
     * @see #unsetRetrieveRepoFromSessionReports()
     * @see #isRetrieveRepoFromSessionReports()
     * @see #setRetrieveRepoFromSessionReports(boolean)
     * @generated
     */
    boolean isSetRetrieveRepoFromSessionReports();

    /**
     * Returns the value of the '<em><b>Refresh Tree Status</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Refresh Tree Status</em>' attribute.
     * @see #setRefreshTreeStatus(boolean)
     * @generated
     */
    boolean isRefreshTreeStatus();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isRefreshTreeStatus <em>Refresh Tree Status</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Refresh Tree Status</em>' attribute.
     * @see #isRefreshTreeStatus()
     * @generated
     */
    void setRefreshTreeStatus(boolean value);

    /**
     * Returns the value of the '<em><b>Refresh Runtimes On Deployment Publication</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Refresh Runtimes On Deployment Publication</em>' attribute.
     * @see #setRefreshRuntimesOnDeploymentPublication(boolean)
     * @generated
     */
    boolean isRefreshRuntimesOnDeploymentPublication();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isRefreshRuntimesOnDeploymentPublication <em>Refresh Runtimes On Deployment Publication</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Refresh Runtimes On Deployment Publication</em>' attribute.
     * @see #isRefreshRuntimesOnDeploymentPublication()
     * @generated
     */
    void setRefreshRuntimesOnDeploymentPublication(boolean value);

    /**
     * Returns the value of the '<em><b>Auto Analyze Runtimes</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Auto Analyze Runtimes</em>' attribute.
     * @see #setAutoAnalyzeRuntimes(boolean)
     * @generated
     */
    boolean isAutoAnalyzeRuntimes();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isAutoAnalyzeRuntimes <em>Auto Analyze Runtimes</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Auto Analyze Runtimes</em>' attribute.
     * @see #isAutoAnalyzeRuntimes()
     * @generated
     */
    void setAutoAnalyzeRuntimes(boolean value);

    /**
     * Returns the value of the '<em><b>Display Version Popup On Create</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Display Version Popup On Create</em>' attribute.
     * @see #isSetDisplayVersionPopupOnCreate()
     * @see #unsetDisplayVersionPopupOnCreate()
     * @see #setDisplayVersionPopupOnCreate(boolean)
     * @generated
     */
    boolean isDisplayVersionPopupOnCreate();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isDisplayVersionPopupOnCreate <em>Display Version Popup On Create</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Display Version Popup On Create</em>' attribute.
     * @see #isSetDisplayVersionPopupOnCreate()
     * @see #unsetDisplayVersionPopupOnCreate()
     * @see #isDisplayVersionPopupOnCreate()
     * @generated
     */
    void setDisplayVersionPopupOnCreate(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Preferences#isDisplayVersionPopupOnCreate <em>Display Version Popup On Create</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetDisplayVersionPopupOnCreate()
     * @see #isDisplayVersionPopupOnCreate()
     * @see #setDisplayVersionPopupOnCreate(boolean)
     * @generated
     */
    void unsetDisplayVersionPopupOnCreate();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Preferences#isDisplayVersionPopupOnCreate <em>Display Version Popup On Create</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Display Version Popup On Create</em>' attribute is set.
     * @see #unsetDisplayVersionPopupOnCreate()
     * @see #isDisplayVersionPopupOnCreate()
     * @see #setDisplayVersionPopupOnCreate(boolean)
     * @generated
     */
    boolean isSetDisplayVersionPopupOnCreate();
} // Preferences
