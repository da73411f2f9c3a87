/*
 * Defines an EMF metamodel of ten classes and three data types as an EPackage and offers it three
 * ways: int classifier and feature IDs, abstract getters that return the EClass, EAttribute,
 * EReference, EEnum and EDataType meta-objects, and the nested Literals constants that hold those
 * getters' results. The getters and Literals both go through the single instance in eINSTANCE,
 * which LogsPackageImpl.init() builds when this interface is first initialized. The int IDs are
 * compile-time constants and need no instance at all. Eight of the classes start with the same six
 * feature names, DB_ID through CREATE_USER, so IDs 0 to 5 mean the same name in each of them.
 */
package com.torrimex.app.execution.logs;

import com.torrimex.app.execution.logs.impl.LogsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage puts the reflective EMF package API on eINSTANCE next to the typed getters
 * declared here, so callers can use either the typed getters or the generic EPackage methods.
 */
public interface LogsPackage extends EPackage {

    public static final String eNAME = "logs";
    /**
     * EMF's package registry and XML serialization identify the package by this namespace URI, so
     * models saved under a different value would not resolve to this package through the registry.
     */
    public static final String eNS_URI = "http://www.torrimex.com/app/execution/administrationlogs";
    public static final String eNS_PREFIX = "logs";
    /**
     * Runs LogsPackageImpl.init() when the interface itself is first initialized, which happens on
     * the first read of this field or of any Literals constant; reading the int constants below
     * does not trigger it, because javac inlines compile-time constants into the calling class.
     */
    public static final LogsPackage eINSTANCE = LogsPackageImpl.init();
    /**
     * Classifier IDs run in declaration order: the ten classes take 0 to 9 (DOCUMENT_ROOT 0, LOG
     * 1, APPLICATION 2 … USER_PREFERENCES 9) and the data types take 10 to 12. Each class's
     * feature IDs restart from 0, so a feature ID only means something together with its class.
     */
    public static final int DOCUMENT_ROOT = 0;
    public static final int LOG = 1;
    /**
     * The document root's first three features use EMF's layout for a document root generated from
     * an XML Schema: mixed content at 0, namespace prefix declarations at 1 and xsi:schemaLocation
     * entries at 2. LOGS, at 3, is the only model-specific feature.
     */
    public static final int DOCUMENT_ROOT__MIXED = 0;
    public static final int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = DOCUMENT_ROOT__MIXED + 1;
    public static final int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = DOCUMENT_ROOT__XMLNS_PREFIX_MAP + 1;
    public static final int DOCUMENT_ROOT__LOGS = DOCUMENT_ROOT__XSI_SCHEMA_LOCATION + 1;
    /**
     * Each FEATURE_COUNT is the last feature ID plus one, so it equals the number of features
     * numbered for that class: 4 here.
     */
    public static final int DOCUMENT_ROOT_FEATURE_COUNT = DOCUMENT_ROOT__LOGS + 1;
    /**
     * Log numbering: DB_ID 0 through CREATE_USER 5 form the shared block, RESOURCE_NAME 6 through
     * DESCRIPTION 8 recur in Profile, Rdbms, Runtime and UserPreferences, and SETTABLE 9 and
     * APPLICATION 10 follow, which gives LOG_FEATURE_COUNT 11.
     */
    public static final int LOG__DB_ID = 0;
    public static final int LOG__DB_VERSION = LOG__DB_ID + 1;
    public static final int LOG__CREATE_DATE_TIME = LOG__DB_VERSION + 1;
    public static final int LOG__UPDATE_DATE_TIME = LOG__CREATE_DATE_TIME + 1;
    public static final int LOG__UPDATE_USER = LOG__UPDATE_DATE_TIME + 1;
    public static final int LOG__CREATE_USER = LOG__UPDATE_USER + 1;
    public static final int LOG__RESOURCE_NAME = LOG__CREATE_USER + 1;
    public static final int LOG__RESOURCE_ID = LOG__RESOURCE_NAME + 1;
    public static final int LOG__DESCRIPTION = LOG__RESOURCE_ID + 1;
    /**
     * Of Log's eleven features, only SETTABLE and APPLICATION have getters and Literals entries
     * below; IDs 0 to 8 can be reached through this interface only by number.
     */
    public static final int LOG__SETTABLE = LOG__DESCRIPTION + 1;
    public static final int LOG__APPLICATION = LOG__SETTABLE + 1;
    public static final int LOG_FEATURE_COUNT = LOG__APPLICATION + 1;
    /**
     * Each later class declares its classifier ID just before its own feature IDs, and the
     * sequence continues 2, 3 and so on up to 9.
     */
    public static final int APPLICATION = 2;
    /**
     * Application numbering: the shared block 0 to 5, then RDBMS 6 through USER_PREFERENCES 21, so
     * the count is 22. Application has no RESOURCE_NAME, RESOURCE_ID, DESCRIPTION or SETTABLE
     * entries, which is why RDBMS sits at 6 rather than 10.
     */
    public static final int APPLICATION__DB_ID = 0;
    public static final int APPLICATION__DB_VERSION = APPLICATION__DB_ID + 1;
    public static final int APPLICATION__CREATE_DATE_TIME = APPLICATION__DB_VERSION + 1;
    public static final int APPLICATION__UPDATE_DATE_TIME = APPLICATION__CREATE_DATE_TIME + 1;
    public static final int APPLICATION__UPDATE_USER = APPLICATION__UPDATE_DATE_TIME + 1;
    public static final int APPLICATION__CREATE_USER = APPLICATION__UPDATE_USER + 1;
    public static final int APPLICATION__RDBMS = APPLICATION__CREATE_USER + 1;
    public static final int APPLICATION__RUNTIME = APPLICATION__RDBMS + 1;
    public static final int APPLICATION__PROFILES = APPLICATION__RUNTIME + 1;
    public static final int APPLICATION__STATISTIC = APPLICATION__PROFILES + 1;
    public static final int APPLICATION__DEFAULT_PROFIL = APPLICATION__STATISTIC + 1;
    public static final int APPLICATION__PREFERENCES = APPLICATION__DEFAULT_PROFIL + 1;
    public static final int APPLICATION__VERSION = APPLICATION__PREFERENCES + 1;
    public static final int APPLICATION__REPOSITORY = APPLICATION__VERSION + 1;
    public static final int APPLICATION__DEPLOYMENT = APPLICATION__REPOSITORY + 1;
    public static final int APPLICATION__CONF = APPLICATION__DEPLOYMENT + 1;
    public static final int APPLICATION__METADATA = APPLICATION__CONF + 1;
    public static final int APPLICATION__NAVIGATOR = APPLICATION__METADATA + 1;
    public static final int APPLICATION__KEY = APPLICATION__NAVIGATOR + 1;
    public static final int APPLICATION__APP_CIPHERING_KEY = APPLICATION__KEY + 1;
    public static final int APPLICATION__LOG4J2_CONFIGURATION = APPLICATION__APP_CIPHERING_KEY + 1;
    public static final int APPLICATION__USER_PREFERENCES = APPLICATION__LOG4J2_CONFIGURATION + 1;
    /**
     * Each ID is defined as the one before plus one, so inserting a constant mid-list shifts every
     * later ID and the count. Because the values are inlined, a class compiled against the old
     * numbers keeps them until it is recompiled.
     */
    public static final int APPLICATION_FEATURE_COUNT = APPLICATION__USER_PREFERENCES + 1;
    public static final int PREFERENCES = 3;
    /**
     * Preferences numbering: the shared block 0 to 5, then fifteen features from
     * ANALYZE_AFTER_BUILD 6 to DISPLAY_VERSION_POPUP_ON_CREATE 20, so the count is 21. Its
     * APPLICATION sits mid-list at 15, not last as in Log, Statistic and UserPreferences.
     */
    public static final int PREFERENCES__DB_ID = 0;
    public static final int PREFERENCES__DB_VERSION = PREFERENCES__DB_ID + 1;
    public static final int PREFERENCES__CREATE_DATE_TIME = PREFERENCES__DB_VERSION + 1;
    public static final int PREFERENCES__UPDATE_DATE_TIME = PREFERENCES__CREATE_DATE_TIME + 1;
    public static final int PREFERENCES__UPDATE_USER = PREFERENCES__UPDATE_DATE_TIME + 1;
    public static final int PREFERENCES__CREATE_USER = PREFERENCES__UPDATE_USER + 1;
    public static final int PREFERENCES__ANALYZE_AFTER_BUILD = PREFERENCES__CREATE_USER + 1;
    public static final int PREFERENCES__AUTO_CONNECT_RUNTIMES = PREFERENCES__ANALYZE_AFTER_BUILD + 1;
    public static final int PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION = PREFERENCES__AUTO_CONNECT_RUNTIMES + 1;
    public static final int PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE = PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION + 1;
    public static final int PREFERENCES__HIDE_SESSIONS_ACTIONS = PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE + 1;
    public static final int PREFERENCES__HTTP_SESSION_TIMEOUT = PREFERENCES__HIDE_SESSIONS_ACTIONS + 1;
    public static final int PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL = PREFERENCES__HTTP_SESSION_TIMEOUT + 1;
    public static final int PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT = PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL + 1;
    public static final int PREFERENCES__SESSION_REFRESH_FREQUENCY = PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT + 1;
    public static final int PREFERENCES__APPLICATION = PREFERENCES__SESSION_REFRESH_FREQUENCY + 1;
    public static final int PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS = PREFERENCES__APPLICATION + 1;
    public static final int PREFERENCES__REFRESH_TREE_STATUS = PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS + 1;
    public static final int PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION = PREFERENCES__REFRESH_TREE_STATUS + 1;
    public static final int PREFERENCES__AUTO_ANALYZE_RUNTIMES = PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION + 1;
    public static final int PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE = PREFERENCES__AUTO_ANALYZE_RUNTIMES + 1;
    public static final int PREFERENCES_FEATURE_COUNT = PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE + 1;
    public static final int PROFILE = 4;
    /**
     * Profile numbering: IDs 0 to 10 carry exactly the same names as Log's, then LOGS 11,
     * INCLUDE_ALL_RUNTIMES 12 and INCLUDE_ALL_RDBMS 13, so the count is 14.
     */
    public static final int PROFILE__DB_ID = 0;
    public static final int PROFILE__DB_VERSION = PROFILE__DB_ID + 1;
    public static final int PROFILE__CREATE_DATE_TIME = PROFILE__DB_VERSION + 1;
    public static final int PROFILE__UPDATE_DATE_TIME = PROFILE__CREATE_DATE_TIME + 1;
    public static final int PROFILE__UPDATE_USER = PROFILE__UPDATE_DATE_TIME + 1;
    public static final int PROFILE__CREATE_USER = PROFILE__UPDATE_USER + 1;
    public static final int PROFILE__RESOURCE_NAME = PROFILE__CREATE_USER + 1;
    public static final int PROFILE__RESOURCE_ID = PROFILE__RESOURCE_NAME + 1;
    public static final int PROFILE__DESCRIPTION = PROFILE__RESOURCE_ID + 1;
    public static final int PROFILE__SETTABLE = PROFILE__DESCRIPTION + 1;
    public static final int PROFILE__APPLICATION = PROFILE__SETTABLE + 1;
    public static final int PROFILE__LOGS = PROFILE__APPLICATION + 1;
    public static final int PROFILE__INCLUDE_ALL_RUNTIMES = PROFILE__LOGS + 1;
    public static final int PROFILE__INCLUDE_ALL_RDBMS = PROFILE__INCLUDE_ALL_RUNTIMES + 1;
    public static final int PROFILE_FEATURE_COUNT = PROFILE__INCLUDE_ALL_RDBMS + 1;
    public static final int RDBMS = 5;
    /**
     * Rdbms numbering: the same 0 to 10 prefix as Log and Profile, then nine features from
     * DATA_SOURCE_NAME 11 to USER 19, so the count is 20.
     */
    public static final int RDBMS__DB_ID = 0;
    public static final int RDBMS__DB_VERSION = RDBMS__DB_ID + 1;
    public static final int RDBMS__CREATE_DATE_TIME = RDBMS__DB_VERSION + 1;
    public static final int RDBMS__UPDATE_DATE_TIME = RDBMS__CREATE_DATE_TIME + 1;
    public static final int RDBMS__UPDATE_USER = RDBMS__UPDATE_DATE_TIME + 1;
    public static final int RDBMS__CREATE_USER = RDBMS__UPDATE_USER + 1;
    public static final int RDBMS__RESOURCE_NAME = RDBMS__CREATE_USER + 1;
    public static final int RDBMS__RESOURCE_ID = RDBMS__RESOURCE_NAME + 1;
    public static final int RDBMS__DESCRIPTION = RDBMS__RESOURCE_ID + 1;
    public static final int RDBMS__SETTABLE = RDBMS__DESCRIPTION + 1;
    public static final int RDBMS__APPLICATION = RDBMS__SETTABLE + 1;
    public static final int RDBMS__DATA_SOURCE_NAME = RDBMS__APPLICATION + 1;
    public static final int RDBMS__DATA_SOURCE_TYPE = RDBMS__DATA_SOURCE_NAME + 1;
    public static final int RDBMS__DRIVER = RDBMS__DATA_SOURCE_TYPE + 1;
    public static final int RDBMS__PASSWORD = RDBMS__DRIVER + 1;
    public static final int RDBMS__PREFIX = RDBMS__PASSWORD + 1;
    public static final int RDBMS__SCHEMA = RDBMS__PREFIX + 1;
    public static final int RDBMS__TIMESTAMP_QUERY = RDBMS__SCHEMA + 1;
    public static final int RDBMS__URL = RDBMS__TIMESTAMP_QUERY + 1;
    public static final int RDBMS__USER = RDBMS__URL + 1;
    public static final int RDBMS_FEATURE_COUNT = RDBMS__USER + 1;
    public static final int RUNTIME = 6;
    /**
     * Runtime numbering: the 0 to 10 prefix again, then HIDE_IN_NAVIGATOR 11 to LOG_DATABASE 19,
     * so the count is 20. That equals Rdbms's count, but the names differ from index 11 onward, so
     * the two classes' IDs cannot be swapped.
     */
    public static final int RUNTIME__DB_ID = 0;
    public static final int RUNTIME__DB_VERSION = RUNTIME__DB_ID + 1;
    public static final int RUNTIME__CREATE_DATE_TIME = RUNTIME__DB_VERSION + 1;
    public static final int RUNTIME__UPDATE_DATE_TIME = RUNTIME__CREATE_DATE_TIME + 1;
    public static final int RUNTIME__UPDATE_USER = RUNTIME__UPDATE_DATE_TIME + 1;
    public static final int RUNTIME__CREATE_USER = RUNTIME__UPDATE_USER + 1;
    public static final int RUNTIME__RESOURCE_NAME = RUNTIME__CREATE_USER + 1;
    public static final int RUNTIME__RESOURCE_ID = RUNTIME__RESOURCE_NAME + 1;
    public static final int RUNTIME__DESCRIPTION = RUNTIME__RESOURCE_ID + 1;
    public static final int RUNTIME__SETTABLE = RUNTIME__DESCRIPTION + 1;
    public static final int RUNTIME__APPLICATION = RUNTIME__SETTABLE + 1;
    public static final int RUNTIME__HIDE_IN_NAVIGATOR = RUNTIME__APPLICATION + 1;
    public static final int RUNTIME__HOST = RUNTIME__HIDE_IN_NAVIGATOR + 1;
    public static final int RUNTIME__NO_SESSION_ACCESS = RUNTIME__HOST + 1;
    public static final int RUNTIME__PASSWORD = RUNTIME__NO_SESSION_ACCESS + 1;
    public static final int RUNTIME__PORT = RUNTIME__PASSWORD + 1;
    public static final int RUNTIME__USER = RUNTIME__PORT + 1;
    public static final int RUNTIME__CIPHERING_KEY = RUNTIME__USER + 1;
    public static final int RUNTIME__LOG_DATABASE_MODE = RUNTIME__CIPHERING_KEY + 1;
    public static final int RUNTIME__LOG_DATABASE = RUNTIME__LOG_DATABASE_MODE + 1;
    public static final int RUNTIME_FEATURE_COUNT = RUNTIME__LOG_DATABASE + 1;
    public static final int STATISTIC = 7;
    /**
     * Statistic numbering: the shared block 0 to 5, then DISABLE 6, HIDDEN 7, LABEL 8, NAME 9 and
     * APPLICATION 10, so the count is 11. It has none of the resource-name, description or
     * settable features.
     */
    public static final int STATISTIC__DB_ID = 0;
    public static final int STATISTIC__DB_VERSION = STATISTIC__DB_ID + 1;
    public static final int STATISTIC__CREATE_DATE_TIME = STATISTIC__DB_VERSION + 1;
    public static final int STATISTIC__UPDATE_DATE_TIME = STATISTIC__CREATE_DATE_TIME + 1;
    public static final int STATISTIC__UPDATE_USER = STATISTIC__UPDATE_DATE_TIME + 1;
    public static final int STATISTIC__CREATE_USER = STATISTIC__UPDATE_USER + 1;
    public static final int STATISTIC__DISABLE = STATISTIC__CREATE_USER + 1;
    public static final int STATISTIC__HIDDEN = STATISTIC__DISABLE + 1;
    public static final int STATISTIC__LABEL = STATISTIC__HIDDEN + 1;
    public static final int STATISTIC__NAME = STATISTIC__LABEL + 1;
    public static final int STATISTIC__APPLICATION = STATISTIC__NAME + 1;
    public static final int STATISTIC_FEATURE_COUNT = STATISTIC__APPLICATION + 1;
    public static final int PROFILE_LOG = 8;
    /**
     * ProfileLog is the smallest class: only DB_ID 0 and DB_VERSION 1 from the shared names, then
     * PROFILE 2 and LOG 3, so the count is 4. It carries none of the date-time or user features.
     */
    public static final int PROFILE_LOG__DB_ID = 0;
    public static final int PROFILE_LOG__DB_VERSION = PROFILE_LOG__DB_ID + 1;
    public static final int PROFILE_LOG__PROFILE = PROFILE_LOG__DB_VERSION + 1;
    public static final int PROFILE_LOG__LOG = PROFILE_LOG__PROFILE + 1;
    public static final int PROFILE_LOG_FEATURE_COUNT = PROFILE_LOG__LOG + 1;
    public static final int USER_PREFERENCES = 9;
    /**
     * UserPreferences numbering: the shared block 0 to 5 and RESOURCE_NAME 6 to DESCRIPTION 8 as
     * in Log, then USER 9 through APPLICATION 13, so the count is 14. It has no SETTABLE, so its
     * USER takes index 9, which in Log is SETTABLE.
     */
    public static final int USER_PREFERENCES__DB_ID = 0;
    public static final int USER_PREFERENCES__DB_VERSION = USER_PREFERENCES__DB_ID + 1;
    public static final int USER_PREFERENCES__CREATE_DATE_TIME = USER_PREFERENCES__DB_VERSION + 1;
    public static final int USER_PREFERENCES__UPDATE_DATE_TIME = USER_PREFERENCES__CREATE_DATE_TIME + 1;
    public static final int USER_PREFERENCES__UPDATE_USER = USER_PREFERENCES__UPDATE_DATE_TIME + 1;
    public static final int USER_PREFERENCES__CREATE_USER = USER_PREFERENCES__UPDATE_USER + 1;
    public static final int USER_PREFERENCES__RESOURCE_NAME = USER_PREFERENCES__CREATE_USER + 1;
    public static final int USER_PREFERENCES__RESOURCE_ID = USER_PREFERENCES__RESOURCE_NAME + 1;
    public static final int USER_PREFERENCES__DESCRIPTION = USER_PREFERENCES__RESOURCE_ID + 1;
    public static final int USER_PREFERENCES__USER = USER_PREFERENCES__DESCRIPTION + 1;
    public static final int USER_PREFERENCES__PREFS_KEY = USER_PREFERENCES__USER + 1;
    public static final int USER_PREFERENCES__PREFERENCES = USER_PREFERENCES__PREFS_KEY + 1;
    public static final int USER_PREFERENCES__FORMAT_VERSION = USER_PREFERENCES__PREFERENCES + 1;
    public static final int USER_PREFERENCES__APPLICATION = USER_PREFERENCES__FORMAT_VERSION + 1;
    public static final int USER_PREFERENCES_FEATURE_COUNT = USER_PREFERENCES__APPLICATION + 1;
    /**
     * Data-type IDs continue after the classes. DATA_SOURCE_TYPE_TYPE 10 and
     * LOG_DATABASE_MODE_TYPE 11 are enums, since their getters return EEnum, and
     * DATA_SOURCE_TYPE_TYPE_OBJECT 12 is a plain EDataType; none of them has feature IDs.
     */
    public static final int DATA_SOURCE_TYPE_TYPE = 10;
    public static final int LOG_DATABASE_MODE_TYPE = 11;
    public static final int DATA_SOURCE_TYPE_TYPE_OBJECT = 12;

    /**
     * The getters are grouped by class in the same order as the IDs but cover only some features.
     * No getter covers DB_ID through CREATE_USER, RESOURCE_NAME, RESOURCE_ID or DESCRIPTION in any
     * class. Profile, Rdbms and Runtime have none for SETTABLE or APPLICATION, though Log has
     * both. Features without a getter exist in this interface only as int IDs.
     */
    public abstract EClass getDocumentRoot();

    /**
     * The return type tells the feature's kind: EAttribute for a value such as MIXED, EReference
     * for a link such as XMLNS_PREFIX_MAP. Code that handles the result must use the matching EMF
     * attribute or reference API.
     */
    public abstract EAttribute getDocumentRoot_Mixed();

    public abstract EReference getDocumentRoot_XMLNSPrefixMap();

    public abstract EReference getDocumentRoot_XSISchemaLocation();

    public abstract EReference getDocumentRoot_Logs();

    public abstract EClass getLog();

    public abstract EAttribute getLog_Settable();

    public abstract EReference getLog_Application();

    /**
     * Application has sixteen getters, one for each ID from 6 to 21. Only Version and
     * Log4j2Configuration return EAttribute; the other fourteen return EReference.
     */
    public abstract EClass getApplication();

    public abstract EReference getApplication_Rdbms();

    public abstract EReference getApplication_Runtime();

    public abstract EReference getApplication_Profiles();

    public abstract EReference getApplication_Statistic();

    public abstract EReference getApplication_DefaultProfil();

    public abstract EReference getApplication_Preferences();

    public abstract EAttribute getApplication_Version();

    public abstract EReference getApplication_Repository();

    public abstract EReference getApplication_Deployment();

    public abstract EReference getApplication_Conf();

    public abstract EReference getApplication_Metadata();

    public abstract EReference getApplication_Navigator();

    public abstract EReference getApplication_Key();

    public abstract EReference getApplication_AppCipheringKey();

    public abstract EAttribute getApplication_Log4j2Configuration();

    public abstract EReference getApplication_UserPreferences();

    /**
     * Every Preferences getter returns EAttribute except getPreferences_Application, which is the
     * only reference in this group.
     */
    public abstract EClass getPreferences();

    public abstract EAttribute getPreferences_AnalyzeAfterBuild();

    public abstract EAttribute getPreferences_AutoConnectRuntimes();

    public abstract EAttribute getPreferences_CheckConnectionsOnConfiguration();

    public abstract EAttribute getPreferences_DisplayBuildUnderPackage();

    public abstract EAttribute getPreferences_HideSessionsActions();

    public abstract EAttribute getPreferences_HTTPSessionTimeout();

    public abstract EAttribute getPreferences_RuntimeAutoConnnectRetryInterval();

    public abstract EAttribute getPreferences_SessionRefreshEnabledByDefault();

    public abstract EAttribute getPreferences_SessionRefreshFrequency();

    public abstract EReference getPreferences_Application();

    public abstract EAttribute getPreferences_RetrieveRepoFromSessionReports();

    public abstract EAttribute getPreferences_RefreshTreeStatus();

    public abstract EAttribute getPreferences_RefreshRuntimesOnDeploymentPublication();

    public abstract EAttribute getPreferences_AutoAnalyzeRuntimes();

    public abstract EAttribute getPreferences_DisplayVersionPopupOnCreate();

    /**
     * Profile's Logs getter returns a reference, while the two include-all getters return
     * attributes.
     */
    public abstract EClass getProfile();

    public abstract EReference getProfile_Logs();

    public abstract EAttribute getProfile_IncludeAllRuntimes();

    public abstract EAttribute getProfile_IncludeAllRdbms();

    /**
     * Every Rdbms getter returns EAttribute, so Rdbms exposes no references through this
     * interface.
     */
    public abstract EClass getRdbms();

    public abstract EAttribute getRdbms_DataSourceName();

    public abstract EAttribute getRdbms_DataSourceType();

    public abstract EAttribute getRdbms_Driver();

    public abstract EAttribute getRdbms_Password();

    public abstract EAttribute getRdbms_Prefix();

    public abstract EAttribute getRdbms_Schema();

    public abstract EAttribute getRdbms_TimestampQuery();

    public abstract EAttribute getRdbms_Url();

    public abstract EAttribute getRdbms_User();

    /**
     * Of Runtime's nine getters, CipheringKey and LogDatabase return EReference and the other
     * seven return EAttribute, LogDatabaseMode included.
     */
    public abstract EClass getRuntime();

    public abstract EAttribute getRuntime_HideInNavigator();

    public abstract EAttribute getRuntime_Host();

    public abstract EAttribute getRuntime_NoSessionAccess();

    public abstract EAttribute getRuntime_Password();

    public abstract EAttribute getRuntime_Port();

    public abstract EAttribute getRuntime_User();

    public abstract EReference getRuntime_CipheringKey();

    public abstract EAttribute getRuntime_LogDatabaseMode();

    public abstract EReference getRuntime_LogDatabase();

    /**
     * Statistic exposes four attributes and a single reference, Application.
     */
    public abstract EClass getStatistic();

    public abstract EAttribute getStatistic_Disable();

    public abstract EAttribute getStatistic_Hidden();

    public abstract EAttribute getStatistic_Label();

    public abstract EAttribute getStatistic_Name();

    public abstract EReference getStatistic_Application();

    /**
     * ProfileLog exposes only its two references, so DB_ID and DB_VERSION are available here
     * solely as ints.
     */
    public abstract EClass getProfileLog();

    public abstract EReference getProfileLog_Profile();

    public abstract EReference getProfileLog_Log();

    /**
     * UserPreferences exposes four attributes, User through FormatVersion, and the Application
     * reference.
     */
    public abstract EClass getUserPreferences();

    public abstract EAttribute getUserPreferences_User();

    public abstract EAttribute getUserPreferences_PrefsKey();

    public abstract EAttribute getUserPreferences_Preferences();

    public abstract EAttribute getUserPreferences_FormatVersion();

    public abstract EReference getUserPreferences_Application();

    /**
     * The getters here run DataSourceTypeType, then its Object data type, then
     * LogDatabaseModeType, which is not the ID order: the IDs put LOG_DATABASE_MODE_TYPE at 11
     * before DATA_SOURCE_TYPE_TYPE_OBJECT at 12. Match these by name, not by position.
     */
    public abstract EEnum getDataSourceTypeType();

    public abstract EDataType getDataSourceTypeTypeObject();

    public abstract EEnum getLogDatabaseModeType();

    /**
     * Typed as LogsFactory, so callers get the model-specific factory type without casting.
     */
    public abstract LogsFactory getLogsFactory();

    /**
     * Literals stores each getter's result in a constant, so callers can write
     * LogsPackage.Literals.LOG instead of LogsPackage.eINSTANCE.getLog(). The values are fixed
     * once Literals is initialized, so each holds whatever the getter returned at that moment.
     */
    public static interface Literals {

        /**
         * Reading any constant here initializes Literals. That reads eINSTANCE, which runs
         * LogsPackageImpl.init() if LogsPackage is not yet initialized; the constants are then
         * evaluated from top to bottom.
         */
        public static final EClass DOCUMENT_ROOT = LogsPackage.eINSTANCE.getDocumentRoot();
        public static final EAttribute DOCUMENT_ROOT__MIXED = LogsPackage.eINSTANCE.getDocumentRoot_Mixed();
        public static final EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = LogsPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        public static final EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = LogsPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
        public static final EReference DOCUMENT_ROOT__LOGS = LogsPackage.eINSTANCE.getDocumentRoot_Logs();
        /**
         * Literals has an entry for exactly the features that have getters. LOG has SETTABLE and
         * APPLICATION here but no LOG__DB_ID, so use the int IDs for the other features.
         */
        public static final EClass LOG = LogsPackage.eINSTANCE.getLog();
        public static final EAttribute LOG__SETTABLE = LogsPackage.eINSTANCE.getLog_Settable();
        public static final EReference LOG__APPLICATION = LogsPackage.eINSTANCE.getLog_Application();
        public static final EClass APPLICATION = LogsPackage.eINSTANCE.getApplication();
        public static final EReference APPLICATION__RDBMS = LogsPackage.eINSTANCE.getApplication_Rdbms();
        public static final EReference APPLICATION__RUNTIME = LogsPackage.eINSTANCE.getApplication_Runtime();
        public static final EReference APPLICATION__PROFILES = LogsPackage.eINSTANCE.getApplication_Profiles();
        public static final EReference APPLICATION__STATISTIC = LogsPackage.eINSTANCE.getApplication_Statistic();
        public static final EReference APPLICATION__DEFAULT_PROFIL = LogsPackage.eINSTANCE.getApplication_DefaultProfil();
        public static final EReference APPLICATION__PREFERENCES = LogsPackage.eINSTANCE.getApplication_Preferences();
        public static final EAttribute APPLICATION__VERSION = LogsPackage.eINSTANCE.getApplication_Version();
        public static final EReference APPLICATION__REPOSITORY = LogsPackage.eINSTANCE.getApplication_Repository();
        public static final EReference APPLICATION__DEPLOYMENT = LogsPackage.eINSTANCE.getApplication_Deployment();
        public static final EReference APPLICATION__CONF = LogsPackage.eINSTANCE.getApplication_Conf();
        public static final EReference APPLICATION__METADATA = LogsPackage.eINSTANCE.getApplication_Metadata();
        public static final EReference APPLICATION__NAVIGATOR = LogsPackage.eINSTANCE.getApplication_Navigator();
        public static final EReference APPLICATION__KEY = LogsPackage.eINSTANCE.getApplication_Key();
        public static final EReference APPLICATION__APP_CIPHERING_KEY = LogsPackage.eINSTANCE.getApplication_AppCipheringKey();
        public static final EAttribute APPLICATION__LOG4J2_CONFIGURATION = LogsPackage.eINSTANCE.getApplication_Log4j2Configuration();
        public static final EReference APPLICATION__USER_PREFERENCES = LogsPackage.eINSTANCE.getApplication_UserPreferences();
        public static final EClass PREFERENCES = LogsPackage.eINSTANCE.getPreferences();
        public static final EAttribute PREFERENCES__ANALYZE_AFTER_BUILD = LogsPackage.eINSTANCE.getPreferences_AnalyzeAfterBuild();
        public static final EAttribute PREFERENCES__AUTO_CONNECT_RUNTIMES = LogsPackage.eINSTANCE.getPreferences_AutoConnectRuntimes();
        public static final EAttribute PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION = LogsPackage.eINSTANCE.getPreferences_CheckConnectionsOnConfiguration();
        public static final EAttribute PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE = LogsPackage.eINSTANCE.getPreferences_DisplayBuildUnderPackage();
        public static final EAttribute PREFERENCES__HIDE_SESSIONS_ACTIONS = LogsPackage.eINSTANCE.getPreferences_HideSessionsActions();
        public static final EAttribute PREFERENCES__HTTP_SESSION_TIMEOUT = LogsPackage.eINSTANCE.getPreferences_HTTPSessionTimeout();
        public static final EAttribute PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL = LogsPackage.eINSTANCE.getPreferences_RuntimeAutoConnnectRetryInterval();
        public static final EAttribute PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT = LogsPackage.eINSTANCE.getPreferences_SessionRefreshEnabledByDefault();
        public static final EAttribute PREFERENCES__SESSION_REFRESH_FREQUENCY = LogsPackage.eINSTANCE.getPreferences_SessionRefreshFrequency();
        public static final EReference PREFERENCES__APPLICATION = LogsPackage.eINSTANCE.getPreferences_Application();
        public static final EAttribute PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS = LogsPackage.eINSTANCE.getPreferences_RetrieveRepoFromSessionReports();
        public static final EAttribute PREFERENCES__REFRESH_TREE_STATUS = LogsPackage.eINSTANCE.getPreferences_RefreshTreeStatus();
        public static final EAttribute PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION = LogsPackage.eINSTANCE.getPreferences_RefreshRuntimesOnDeploymentPublication();
        public static final EAttribute PREFERENCES__AUTO_ANALYZE_RUNTIMES = LogsPackage.eINSTANCE.getPreferences_AutoAnalyzeRuntimes();
        public static final EAttribute PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE = LogsPackage.eINSTANCE.getPreferences_DisplayVersionPopupOnCreate();
        public static final EClass PROFILE = LogsPackage.eINSTANCE.getProfile();
        public static final EReference PROFILE__LOGS = LogsPackage.eINSTANCE.getProfile_Logs();
        public static final EAttribute PROFILE__INCLUDE_ALL_RUNTIMES = LogsPackage.eINSTANCE.getProfile_IncludeAllRuntimes();
        public static final EAttribute PROFILE__INCLUDE_ALL_RDBMS = LogsPackage.eINSTANCE.getProfile_IncludeAllRdbms();
        public static final EClass RDBMS = LogsPackage.eINSTANCE.getRdbms();
        public static final EAttribute RDBMS__DATA_SOURCE_NAME = LogsPackage.eINSTANCE.getRdbms_DataSourceName();
        public static final EAttribute RDBMS__DATA_SOURCE_TYPE = LogsPackage.eINSTANCE.getRdbms_DataSourceType();
        public static final EAttribute RDBMS__DRIVER = LogsPackage.eINSTANCE.getRdbms_Driver();
        public static final EAttribute RDBMS__PASSWORD = LogsPackage.eINSTANCE.getRdbms_Password();
        public static final EAttribute RDBMS__PREFIX = LogsPackage.eINSTANCE.getRdbms_Prefix();
        public static final EAttribute RDBMS__SCHEMA = LogsPackage.eINSTANCE.getRdbms_Schema();
        public static final EAttribute RDBMS__TIMESTAMP_QUERY = LogsPackage.eINSTANCE.getRdbms_TimestampQuery();
        public static final EAttribute RDBMS__URL = LogsPackage.eINSTANCE.getRdbms_Url();
        public static final EAttribute RDBMS__USER = LogsPackage.eINSTANCE.getRdbms_User();
        public static final EClass RUNTIME = LogsPackage.eINSTANCE.getRuntime();
        public static final EAttribute RUNTIME__HIDE_IN_NAVIGATOR = LogsPackage.eINSTANCE.getRuntime_HideInNavigator();
        public static final EAttribute RUNTIME__HOST = LogsPackage.eINSTANCE.getRuntime_Host();
        public static final EAttribute RUNTIME__NO_SESSION_ACCESS = LogsPackage.eINSTANCE.getRuntime_NoSessionAccess();
        public static final EAttribute RUNTIME__PASSWORD = LogsPackage.eINSTANCE.getRuntime_Password();
        public static final EAttribute RUNTIME__PORT = LogsPackage.eINSTANCE.getRuntime_Port();
        public static final EAttribute RUNTIME__USER = LogsPackage.eINSTANCE.getRuntime_User();
        public static final EReference RUNTIME__CIPHERING_KEY = LogsPackage.eINSTANCE.getRuntime_CipheringKey();
        public static final EAttribute RUNTIME__LOG_DATABASE_MODE = LogsPackage.eINSTANCE.getRuntime_LogDatabaseMode();
        public static final EReference RUNTIME__LOG_DATABASE = LogsPackage.eINSTANCE.getRuntime_LogDatabase();
        public static final EClass STATISTIC = LogsPackage.eINSTANCE.getStatistic();
        public static final EAttribute STATISTIC__DISABLE = LogsPackage.eINSTANCE.getStatistic_Disable();
        public static final EAttribute STATISTIC__HIDDEN = LogsPackage.eINSTANCE.getStatistic_Hidden();
        public static final EAttribute STATISTIC__LABEL = LogsPackage.eINSTANCE.getStatistic_Label();
        public static final EAttribute STATISTIC__NAME = LogsPackage.eINSTANCE.getStatistic_Name();
        public static final EReference STATISTIC__APPLICATION = LogsPackage.eINSTANCE.getStatistic_Application();
        public static final EClass PROFILE_LOG = LogsPackage.eINSTANCE.getProfileLog();
        public static final EReference PROFILE_LOG__PROFILE = LogsPackage.eINSTANCE.getProfileLog_Profile();
        public static final EReference PROFILE_LOG__LOG = LogsPackage.eINSTANCE.getProfileLog_Log();
        public static final EClass USER_PREFERENCES = LogsPackage.eINSTANCE.getUserPreferences();
        public static final EAttribute USER_PREFERENCES__USER = LogsPackage.eINSTANCE.getUserPreferences_User();
        public static final EAttribute USER_PREFERENCES__PREFS_KEY = LogsPackage.eINSTANCE.getUserPreferences_PrefsKey();
        public static final EAttribute USER_PREFERENCES__PREFERENCES = LogsPackage.eINSTANCE.getUserPreferences_Preferences();
        public static final EAttribute USER_PREFERENCES__FORMAT_VERSION = LogsPackage.eINSTANCE.getUserPreferences_FormatVersion();
        public static final EReference USER_PREFERENCES__APPLICATION = LogsPackage.eINSTANCE.getUserPreferences_Application();
        /**
         * Unlike the int IDs, these constants are object references rather than compile-time
         * constants, so they cannot be switch case labels, while the int IDs can.
         */
        public static final EEnum DATA_SOURCE_TYPE_TYPE = LogsPackage.eINSTANCE.getDataSourceTypeType();
        public static final EDataType DATA_SOURCE_TYPE_TYPE_OBJECT = LogsPackage.eINSTANCE.getDataSourceTypeTypeObject();
        public static final EEnum LOG_DATABASE_MODE_TYPE = LogsPackage.eINSTANCE.getLogDatabaseModeType();

    }

}
