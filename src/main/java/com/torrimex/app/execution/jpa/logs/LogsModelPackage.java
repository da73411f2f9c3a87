package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.BaseModelPackage;
import com.torrimex.app.navigator.NavigatorModelPackage;
import com.torrimex.app.repository.jpa.md.MdModelPackage;
import com.torrimex.app.repository.jpa.repo.RepoModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.texo.model.ModelPackage;
import org.eclipse.emf.texo.model.ModelResolver;
import org.eclipse.emf.texo.utils.ModelUtils;

/**
 * Le package des classes concernant les logs de sessions
 */
public class LogsModelPackage extends ModelPackage {

	/**
	 * Flag pour eviter une initialisation infini du package
	 */
	private static boolean isInitialized = false;

	/**
	 * Le NS_URI du package
	 */
	public static final String NS_URI = "http://www.torrimex.com/app/execution/administrationlogs";

	/**
	 * L'instance de la factory
	 */
	public static final LogsModelFactory MODELFACTORY = new LogsModelFactory();

	/**
	 * Le classifier id du type Enumeration "DataSourceTypeType"
	 */
	public static final int DATASOURCETYPETYPE_CLASSIFIER_ID = 10;

	/**
	 * Le classifier id du type Enumeration "LogDatabaseModeType"
	 */
	public static final int LOGDATABASEMODETYPE_CLASSIFIER_ID = 11;

	/**
	 * Le classifier id du type Object "DataSourceTypeTypeObject"
	 */
	public static final int DATASOURCETYPETYPEOBJECT_CLASSIFIER_ID = 12;

	/**
	 * Le classifier id du type Entity "Log"
	 */
	public static final int LOG_CLASSIFIER_ID = 1;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Log"
	 */
	public static final int LOG_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Log"
	 */
	public static final int LOG_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Log"
	 */
	public static final int LOG_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Log"
	 */
	public static final int LOG_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Log"
	 */
	public static final int LOG_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Log"
	 */
	public static final int LOG_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "resourceName" de l'entity "Log"
	 */
	public static final int LOG_RESOURCENAME_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "resourceId" de l'entity "Log"
	 */
	public static final int LOG_RESOURCEID_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "description" de l'entity "Log"
	 */
	public static final int LOG_DESCRIPTION_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "settable" de l'entity "Log"
	 */
	public static final int LOG_SETTABLE_FEATURE_ID = 9;

	/**
	 * Le feature id de la reference "application" de l'entity "Log"
	 */
	public static final int LOG_APPLICATION_FEATURE_ID = 10;

	/**
	 * Le classifier id du type Entity "Preferences"
	 */
	public static final int PREFERENCES_CLASSIFIER_ID = 3;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "analyzeAfterBuild" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_ANALYZEAFTERBUILD_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "autoConnectRuntimes" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_AUTOCONNECTRUNTIMES_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "checkConnectionsOnConfiguration" de l'entity
	 * "Preferences"
	 */
	public static final int PREFERENCES_CHECKCONNECTIONSONCONFIGURATION_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "displayBuildUnderPackage" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_DISPLAYBUILDUNDERPACKAGE_FEATURE_ID = 9;

	/**
	 * Le feature id de l'attribut "hideSessionsActions" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_HIDESESSIONSACTIONS_FEATURE_ID = 10;

	/**
	 * Le feature id de l'attribut "HTTPSessionTimeout" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_HTTPSESSIONTIMEOUT_FEATURE_ID = 11;

	/**
	 * Le feature id de l'attribut "runtimeAutoConnnectRetryInterval" de l'entity
	 * "Preferences"
	 */
	public static final int PREFERENCES_RUNTIMEAUTOCONNNECTRETRYINTERVAL_FEATURE_ID = 12;

	/**
	 * Le feature id de l'attribut "sessionRefreshEnabledByDefault" de l'entity
	 * "Preferences"
	 */
	public static final int PREFERENCES_SESSIONREFRESHENABLEDBYDEFAULT_FEATURE_ID = 13;

	/**
	 * Le feature id de l'attribut "sessionRefreshFrequency" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_SESSIONREFRESHFREQUENCY_FEATURE_ID = 14;

	/**
	 * Le feature id de la reference "application" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_APPLICATION_FEATURE_ID = 15;

	/**
	 * Le feature id de l'attribut "RetrieveRepoFromSessionReports" de l'entity
	 * "Preferences"
	 */
	public static final int PREFERENCES_RETRIEVEREPOFROMSESSIONREPORTS_FEATURE_ID = 16;

	/**
	 * Le feature id de l'attribut "refreshTreeStatus" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_REFRESHTREESTATUS_FEATURE_ID = 17;

	/**
	 * Le feature id de l'attribut "refreshRuntimesOnDeploymentPublication" de l'entity
	 * "Preferences"
	 */
	public static final int PREFERENCES_REFRESHRUNTIMESONDEPLOYMENTPUBLICATION_FEATURE_ID = 18;

	/**
	 * Le feature id de l'attribut "autoAnalyzeRuntimes" de l'entity "Preferences"
	 */
	public static final int PREFERENCES_AUTOANALYZERUNTIMES_FEATURE_ID = 19;

	/**
	 * Le feature id de l'attribut "displayVersionPopupOnCreate" de l'entity
	 * "Preferences"
	 */
	public static final int PREFERENCES_DISPLAYVERSIONPOPUPONCREATE_FEATURE_ID = 20;

	/**
	 * Le classifier id du type Entity "Statistic"
	 */
	public static final int STATISTIC_CLASSIFIER_ID = 7;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Statistic"
	 */
	public static final int STATISTIC_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Statistic"
	 */
	public static final int STATISTIC_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Statistic"
	 */
	public static final int STATISTIC_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Statistic"
	 */
	public static final int STATISTIC_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Statistic"
	 */
	public static final int STATISTIC_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Statistic"
	 */
	public static final int STATISTIC_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "disable" de l'entity "Statistic"
	 */
	public static final int STATISTIC_DISABLE_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "hidden" de l'entity "Statistic"
	 */
	public static final int STATISTIC_HIDDEN_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "label" de l'entity "Statistic"
	 */
	public static final int STATISTIC_LABEL_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "name" de l'entity "Statistic"
	 */
	public static final int STATISTIC_NAME_FEATURE_ID = 9;

	/**
	 * Le feature id de la reference "application" de l'entity "Statistic"
	 */
	public static final int STATISTIC_APPLICATION_FEATURE_ID = 10;

	/**
	 * Le classifier id du type Entity "Profile"
	 */
	public static final int PROFILE_CLASSIFIER_ID = 4;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Profile"
	 */
	public static final int PROFILE_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Profile"
	 */
	public static final int PROFILE_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Profile"
	 */
	public static final int PROFILE_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Profile"
	 */
	public static final int PROFILE_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Profile"
	 */
	public static final int PROFILE_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Profile"
	 */
	public static final int PROFILE_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "resourceName" de l'entity "Profile"
	 */
	public static final int PROFILE_RESOURCENAME_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "resourceId" de l'entity "Profile"
	 */
	public static final int PROFILE_RESOURCEID_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "description" de l'entity "Profile"
	 */
	public static final int PROFILE_DESCRIPTION_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "settable" de l'entity "Profile"
	 */
	public static final int PROFILE_SETTABLE_FEATURE_ID = 9;

	/**
	 * Le feature id de la reference "application" de l'entity "Profile"
	 */
	public static final int PROFILE_APPLICATION_FEATURE_ID = 10;

	/**
	 * Le feature id de la reference "logs" de l'entity "Profile"
	 */
	public static final int PROFILE_LOGS_FEATURE_ID = 11;

	/**
	 * Le feature id de l'attribut "includeAllRuntimes" de l'entity "Profile"
	 */
	public static final int PROFILE_INCLUDEALLRUNTIMES_FEATURE_ID = 12;

	/**
	 * Le feature id de l'attribut "includeAllRDBMS" de l'entity "Profile"
	 */
	public static final int PROFILE_INCLUDEALLRDBMS_FEATURE_ID = 13;

	/**
	 * Le classifier id du type Entity "Rdbms"
	 */
	public static final int RDBMS_CLASSIFIER_ID = 5;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Rdbms"
	 */
	public static final int RDBMS_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Rdbms"
	 */
	public static final int RDBMS_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Rdbms"
	 */
	public static final int RDBMS_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Rdbms"
	 */
	public static final int RDBMS_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Rdbms"
	 */
	public static final int RDBMS_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Rdbms"
	 */
	public static final int RDBMS_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "resourceName" de l'entity "Rdbms"
	 */
	public static final int RDBMS_RESOURCENAME_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "resourceId" de l'entity "Rdbms"
	 */
	public static final int RDBMS_RESOURCEID_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "description" de l'entity "Rdbms"
	 */
	public static final int RDBMS_DESCRIPTION_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "settable" de l'entity "Rdbms"
	 */
	public static final int RDBMS_SETTABLE_FEATURE_ID = 9;

	/**
	 * Le feature id de la reference "application" de l'entity "Rdbms"
	 */
	public static final int RDBMS_APPLICATION_FEATURE_ID = 10;

	/**
	 * Le feature id de l'attribut "dataSourceName" de l'entity "Rdbms"
	 */
	public static final int RDBMS_DATASOURCENAME_FEATURE_ID = 11;

	/**
	 * Le feature id de l'attribut "dataSourceType" de l'entity "Rdbms"
	 */
	public static final int RDBMS_DATASOURCETYPE_FEATURE_ID = 12;

	/**
	 * Le feature id de l'attribut "driver" de l'entity "Rdbms"
	 */
	public static final int RDBMS_DRIVER_FEATURE_ID = 13;

	/**
	 * Le feature id de l'attribut "password" de l'entity "Rdbms"
	 */
	public static final int RDBMS_PASSWORD_FEATURE_ID = 14;

	/**
	 * Le feature id de l'attribut "prefix" de l'entity "Rdbms"
	 */
	public static final int RDBMS_PREFIX_FEATURE_ID = 15;

	/**
	 * Le feature id de l'attribut "schema" de l'entity "Rdbms"
	 */
	public static final int RDBMS_SCHEMA_FEATURE_ID = 16;

	/**
	 * Le feature id de l'attribut "timestampQuery" de l'entity "Rdbms"
	 */
	public static final int RDBMS_TIMESTAMPQUERY_FEATURE_ID = 17;

	/**
	 * Le feature id de l'attribut "url" de l'entity "Rdbms"
	 */
	public static final int RDBMS_URL_FEATURE_ID = 18;

	/**
	 * Le feature id de l'attribut "user" de l'entity "Rdbms"
	 */
	public static final int RDBMS_USER_FEATURE_ID = 19;

	/**
	 * Le classifier id du type Entity "Runtime"
	 */
	public static final int RUNTIME_CLASSIFIER_ID = 6;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Runtime"
	 */
	public static final int RUNTIME_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Runtime"
	 */
	public static final int RUNTIME_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Runtime"
	 */
	public static final int RUNTIME_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Runtime"
	 */
	public static final int RUNTIME_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Runtime"
	 */
	public static final int RUNTIME_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Runtime"
	 */
	public static final int RUNTIME_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "resourceName" de l'entity "Runtime"
	 */
	public static final int RUNTIME_RESOURCENAME_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "resourceId" de l'entity "Runtime"
	 */
	public static final int RUNTIME_RESOURCEID_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "description" de l'entity "Runtime"
	 */
	public static final int RUNTIME_DESCRIPTION_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "settable" de l'entity "Runtime"
	 */
	public static final int RUNTIME_SETTABLE_FEATURE_ID = 9;

	/**
	 * Le feature id de la reference "application" de l'entity "Runtime"
	 */
	public static final int RUNTIME_APPLICATION_FEATURE_ID = 10;

	/**
	 * Le feature id de l'attribut "hideInNavigator" de l'entity "Runtime"
	 */
	public static final int RUNTIME_HIDEINNAVIGATOR_FEATURE_ID = 11;

	/**
	 * Le feature id de l'attribut "host" de l'entity "Runtime"
	 */
	public static final int RUNTIME_HOST_FEATURE_ID = 12;

	/**
	 * Le feature id de l'attribut "noSessionAccess" de l'entity "Runtime"
	 */
	public static final int RUNTIME_NOSESSIONACCESS_FEATURE_ID = 13;

	/**
	 * Le feature id de l'attribut "password" de l'entity "Runtime"
	 */
	public static final int RUNTIME_PASSWORD_FEATURE_ID = 14;

	/**
	 * Le feature id de l'attribut "port" de l'entity "Runtime"
	 */
	public static final int RUNTIME_PORT_FEATURE_ID = 15;

	/**
	 * Le feature id de l'attribut "user" de l'entity "Runtime"
	 */
	public static final int RUNTIME_USER_FEATURE_ID = 16;

	/**
	 * Le feature id de la reference "cipheringKey" de l'entity "Runtime"
	 */
	public static final int RUNTIME_CIPHERINGKEY_FEATURE_ID = 17;

	/**
	 * Le feature id de l'attribut "logDatabaseMode" de l'entity "Runtime"
	 */
	public static final int RUNTIME_LOGDATABASEMODE_FEATURE_ID = 18;

	/**
	 * Le feature id de la reference "logDatabase" de l'entity "Runtime"
	 */
	public static final int RUNTIME_LOGDATABASE_FEATURE_ID = 19;

	/**
	 * Le classifier id du type Entity "DocumentRoot"
	 */
	public static final int DOCUMENTROOT_CLASSIFIER_ID = 0;

	/**
	 * Le feature id de l'attribut "mixed" de l'entity "DocumentRoot"
	 */
	public static final int DOCUMENTROOT_MIXED_FEATURE_ID = 0;

	/**
	 * Le feature id de la reference "XMLNSPrefixMap" de l'entity "DocumentRoot"
	 */
	public static final int DOCUMENTROOT_XMLNSPREFIXMAP_FEATURE_ID = 1;

	/**
	 * Le feature id de la reference "XSISchemaLocation" de l'entity "DocumentRoot"
	 */
	public static final int DOCUMENTROOT_XSISCHEMALOCATION_FEATURE_ID = 2;

	/**
	 * Le feature id de la reference "logs" de l'entity "DocumentRoot"
	 */
	public static final int DOCUMENTROOT_LOGS_FEATURE_ID = 3;

	/**
	 * Le classifier id du type Entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_CLASSIFIER_ID = 9;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de l'attribut "resourceName" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_RESOURCENAME_FEATURE_ID = 6;

	/**
	 * Le feature id de l'attribut "resourceId" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_RESOURCEID_FEATURE_ID = 7;

	/**
	 * Le feature id de l'attribut "description" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_DESCRIPTION_FEATURE_ID = 8;

	/**
	 * Le feature id de l'attribut "user" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_USER_FEATURE_ID = 9;

	/**
	 * Le feature id de l'attribut "prefsKey" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_PREFSKEY_FEATURE_ID = 10;

	/**
	 * Le feature id de l'attribut "preferences" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_PREFERENCES_FEATURE_ID = 11;

	/**
	 * Le feature id de l'attribut "formatVersion" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_FORMATVERSION_FEATURE_ID = 12;

	/**
	 * Le feature id de la reference "application" de l'entity "UserPreferences"
	 */
	public static final int USERPREFERENCES_APPLICATION_FEATURE_ID = 13;

	/**
	 * Le classifier id du type Entity "ProfileLog"
	 */
	public static final int PROFILELOG_CLASSIFIER_ID = 8;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "ProfileLog"
	 */
	public static final int PROFILELOG_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "ProfileLog"
	 */
	public static final int PROFILELOG_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de la reference "profile" de l'entity "ProfileLog"
	 */
	public static final int PROFILELOG_PROFILE_FEATURE_ID = 2;

	/**
	 * Le feature id de la reference "log" de l'entity "ProfileLog"
	 */
	public static final int PROFILELOG_LOG_FEATURE_ID = 3;

	/**
	 * Le classifier id du type Entity "Application"
	 */
	public static final int APPLICATION_CLASSIFIER_ID = 2;

	/**
	 * Le feature id de l'attribut "db_id" de l'entity "Application"
	 */
	public static final int APPLICATION_DB_ID_FEATURE_ID = 0;

	/**
	 * Le feature id de l'attribut "db_version" de l'entity "Application"
	 */
	public static final int APPLICATION_DB_VERSION_FEATURE_ID = 1;

	/**
	 * Le feature id de l'attribut "createDateTime" de l'entity "Application"
	 */
	public static final int APPLICATION_CREATEDATETIME_FEATURE_ID = 2;

	/**
	 * Le feature id de l'attribut "updateDateTime" de l'entity "Application"
	 */
	public static final int APPLICATION_UPDATEDATETIME_FEATURE_ID = 3;

	/**
	 * Le feature id de l'attribut "updateUser" de l'entity "Application"
	 */
	public static final int APPLICATION_UPDATEUSER_FEATURE_ID = 4;

	/**
	 * Le feature id de l'attribut "createUser" de l'entity "Application"
	 */
	public static final int APPLICATION_CREATEUSER_FEATURE_ID = 5;

	/**
	 * Le feature id de la reference "rdbms" de l'entity "Application"
	 */
	public static final int APPLICATION_RDBMS_FEATURE_ID = 6;

	/**
	 * Le feature id de la reference "runtime" de l'entity "Application"
	 */
	public static final int APPLICATION_RUNTIME_FEATURE_ID = 7;

	/**
	 * Le feature id de la reference "profiles" de l'entity "Application"
	 */
	public static final int APPLICATION_PROFILES_FEATURE_ID = 8;

	/**
	 * Le feature id de la reference "statistic" de l'entity "Application"
	 */
	public static final int APPLICATION_STATISTIC_FEATURE_ID = 9;

	/**
	 * Le feature id de la reference "defaultProfil" de l'entity "Application"
	 */
	public static final int APPLICATION_DEFAULTPROFIL_FEATURE_ID = 10;

	/**
	 * Le feature id de la reference "preferences" de l'entity "Application"
	 */
	public static final int APPLICATION_PREFERENCES_FEATURE_ID = 11;

	/**
	 * Le feature id de l'attribut "version" de l'entity "Application"
	 */
	public static final int APPLICATION_VERSION_FEATURE_ID = 12;

	/**
	 * Le feature id de la reference "repository" de l'entity "Application"
	 */
	public static final int APPLICATION_REPOSITORY_FEATURE_ID = 13;

	/**
	 * Le feature id de la reference "deployment" de l'entity "Application"
	 */
	public static final int APPLICATION_DEPLOYMENT_FEATURE_ID = 14;

	/**
	 * Le feature id de la reference "conf" de l'entity "Application"
	 */
	public static final int APPLICATION_CONF_FEATURE_ID = 15;

	/**
	 * Le feature id de la reference "metadata" de l'entity "Application"
	 */
	public static final int APPLICATION_METADATA_FEATURE_ID = 16;

	/**
	 * Le feature id de la reference "navigator" de l'entity "Application"
	 */
	public static final int APPLICATION_NAVIGATOR_FEATURE_ID = 17;

	/**
	 * Le feature id de la reference "key" de l'entity "Application"
	 */
	public static final int APPLICATION_KEY_FEATURE_ID = 18;

	/**
	 * Le feature id de la reference "appCipheringKey" de l'entity "Application"
	 */
	public static final int APPLICATION_APPCIPHERINGKEY_FEATURE_ID = 19;

	/**
	 * Le feature id de l'attribut "log4j2configuration" de l'entity "Application"
	 */
	public static final int APPLICATION_LOG4J2CONFIGURATION_FEATURE_ID = 20;

	/**
	 * Le feature id de la reference "userPreferences" de l'entity "Application"
	 */
	public static final int APPLICATION_USERPREFERENCES_FEATURE_ID = 21;

	/**
	 * L'instance du packages
	 */
	public static final LogsModelPackage INSTANCE = initialize();

	/**
	 * Methode pour charger une seule fois le modèle EMF du model
	 */
	public static LogsModelPackage initialize() {
		// This guards against loading the model twice. INSTANCE is assigned from this method
		// during class initialization, and Java runs static initializers in textual order. That
		// works only because isInitialized, with its "= false", is declared above INSTANCE.
		// Declaring INSTANCE first would let the later initializer reset the flag to false after
		// initialization had already run. Once set, the flag is never cleared here, so every later
		// call returns the package registered under NS_URI.
		if (isInitialized)
			return (LogsModelPackage) ModelResolver.getInstance()
				.getModelPackage(NS_URI);
		// A new instance is built only on the first call. Later calls return the registered one
		// through the branch above.
		LogsModelPackage packageInstance = new LogsModelPackage();
		// Registration has to come before the .ecore file is read and before the flag is raised.
		// The early return above fetches the instance from the resolver by NS_URI, so any
		// reentrant call must find this instance already registered under that URI.
		ModelResolver.getInstance().registerModelPackage(packageInstance);
		// Appelle du fichier .ecore
		ModelUtils.readEPackagesFromFile(packageInstance);
		// The flag is raised before the dependent packages are initialized. If one of them calls
		// back into this method while it loads, that call takes the early return above instead of
		// building and registering a second instance. Moving this line below the dependent calls
		// would let such a cycle recurse without end.
		isInitialized = true;

		// Initialisation des packages dependants
		BaseModelPackage.initialize();
		// The dependent packages are initialized after this one is registered and flagged, so a
		// cycle back into this method ends at the early return. They also run before getEPackage()
		// is called below, so their packages are registered by the time this package's EPackage is
		// obtained.
		RepoModelPackage.initialize();
		MdModelPackage.initialize();
		NavigatorModelPackage.initialize();

		// Chargement du EPackage
		packageInstance.getEPackage();

		// Association des classes au package texo
		ModelResolver.getInstance().registerClassModelMapping(Log.class,
			packageInstance.getLogEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Preferences.class,
			packageInstance.getPreferencesEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Statistic.class,
			packageInstance.getStatisticEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Profile.class,
			packageInstance.getProfileEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Rdbms.class,
			packageInstance.getRdbmsEClass(), packageInstance);
		// A Runtime type declared in this package takes precedence over java.lang.Runtime under
		// Java's name resolution. If that type were removed or renamed, this line would compile
		// against java.lang.Runtime instead.
		ModelResolver.getInstance().registerClassModelMapping(Runtime.class,
			packageInstance.getRuntimeEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(Application.class,
			packageInstance.getApplicationEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(ProfileLog.class,
			packageInstance.getProfileLogEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(UserPreferences.class,
			packageInstance.getUserPreferencesEClass(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(DocumentRoot.class,
			packageInstance.getDocumentRootEClass(), packageInstance);
		// The two enums are mapped to their EEnum classifiers, looked up by ids 10 and 11.
		// DataSourceTypeTypeObject gets no mapping of its own here, although getEClassifierClass
		// resolves it to the same class.
		ModelResolver.getInstance().registerClassModelMapping(DataSourceTypeType.class,
			packageInstance.getDataSourceTypeTypeEEnum(), packageInstance);
		ModelResolver.getInstance().registerClassModelMapping(LogDatabaseModeType.class,
			packageInstance.getLogDatabaseModeTypeEEnum(), packageInstance);

		// This is the same instance that was registered by NS_URI, so INSTANCE and later calls to
		// initialize() refer to one object.
		return packageInstance;

	}

	@Override
	public LogsModelFactory getModelFactory() {
		// Every call returns the same factory. MODELFACTORY is declared above INSTANCE, so it is
		// already set if this method is reached while initialize() runs from INSTANCE's
		// initializer.
		return MODELFACTORY;
	}

	/**
	 * @return le NS_URI du modele
	 */
	@Override
	public String getNsURI() {
		return NS_URI;
	}

	/**
	 * @return Le nom du fichier du modéle
	 */
	@Override
	public String getEcoreFileName() {
		// All classifier and feature ids in this class assume the classifier order and feature
		// order of this model file.
		return "logs.ecore";
	}

	/**
	 * @return La classe EMF Log
	 */
	public EClass getLogEClass() {
		// Classifier ids are positions in the EPackage's classifier list as read from logs.ecore,
		// not free keys. The constants fix this order: DocumentRoot 0, Log 1, Application 2,
		// Preferences 3, Profile 4, Rdbms 5, Runtime 6, Statistic 7, ProfileLog 8, UserPreferences
		// 9, DataSourceTypeType 10, LogDatabaseModeType 11, DataSourceTypeTypeObject 12. If the
		// classifiers in the file are reordered without updating the constants, these getters
		// return the wrong classifier. They throw ClassCastException when the kind differs, or
		// IndexOutOfBoundsException when the list is shorter.
		return (EClass) getEPackage().getEClassifiers().get(LOG_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF Settable de la classe Log
	 */
	public EAttribute getLog_Settable() {
		// Feature ids index getEAllStructuralFeatures, which in EMF lists supertype features ahead
		// of the class's own. Here settable is 9 because db_id through createUser take 0 to 5 and
		// resourceName, resourceId and description take 6 to 8. Inserting any feature before it,
		// in this class or in a supertype, shifts this index and every one after it.
		return (EAttribute) getLogEClass().getEAllStructuralFeatures()
			.get(LOG_SETTABLE_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Application de la classe Log
	 */
	public EReference getLog_Application() {
		// Log's application reference is at 10, the last position in its feature list.
		return (EReference) getLogEClass().getEAllStructuralFeatures()
			.get(LOG_APPLICATION_FEATURE_ID);
	}

	/**
	 * @return La classe EMF Preferences
	 */
	public EClass getPreferencesEClass() {
		// Preferences's own features start at 6 with analyzeAfterBuild. Application sits at 15,
		// between sessionRefreshFrequency (14) and RetrieveRepoFromSessionReports (16), not at the
		// end.
		return (EClass) getEPackage().getEClassifiers().get(PREFERENCES_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF AnalyzeAfterBuild de la classe Preferences
	 */
	public EAttribute getPreferences_AnalyzeAfterBuild() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_ANALYZEAFTERBUILD_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF AutoConnectRuntimes de la classe Preferences
	 */
	public EAttribute getPreferences_AutoConnectRuntimes() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_AUTOCONNECTRUNTIMES_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF CheckConnectionsOnConfiguration de la classe Preferences
	 */
	public EAttribute getPreferences_CheckConnectionsOnConfiguration() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_CHECKCONNECTIONSONCONFIGURATION_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF DisplayBuildUnderPackage de la classe Preferences
	 */
	public EAttribute getPreferences_DisplayBuildUnderPackage() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_DISPLAYBUILDUNDERPACKAGE_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF HideSessionsActions de la classe Preferences
	 */
	public EAttribute getPreferences_HideSessionsActions() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_HIDESESSIONSACTIONS_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF HTTPSessionTimeout de la classe Preferences
	 */
	public EAttribute getPreferences_HTTPSessionTimeout() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_HTTPSESSIONTIMEOUT_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF RuntimeAutoConnnectRetryInterval de la classe Preferences
	 */
	public EAttribute getPreferences_RuntimeAutoConnnectRetryInterval() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_RUNTIMEAUTOCONNNECTRETRYINTERVAL_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF SessionRefreshEnabledByDefault de la classe Preferences
	 */
	public EAttribute getPreferences_SessionRefreshEnabledByDefault() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_SESSIONREFRESHENABLEDBYDEFAULT_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF SessionRefreshFrequency de la classe Preferences
	 */
	public EAttribute getPreferences_SessionRefreshFrequency() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_SESSIONREFRESHFREQUENCY_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Application de la classe Preferences
	 */
	public EReference getPreferences_Application() {
		// This is the only reference in Preferences; all other ids from 6 to 20 are attributes.
		return (EReference) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_APPLICATION_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF RetrieveRepoFromSessionReports de la classe Preferences
	 */
	public EAttribute getPreferences_RetrieveRepoFromSessionReports() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_RETRIEVEREPOFROMSESSIONREPORTS_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF RefreshTreeStatus de la classe Preferences
	 */
	public EAttribute getPreferences_RefreshTreeStatus() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_REFRESHTREESTATUS_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF AutoAnalyzeRuntimes de la classe Preferences
	 */
	public EAttribute getPreferences_AutoAnalyzeRuntimes() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_AUTOANALYZERUNTIMES_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF DisplayVersionPopupOnCreate de la classe Preferences
	 */
	public EAttribute getPreferences_DisplayVersionPopupOnCreate() {
		return (EAttribute) getPreferencesEClass().getEAllStructuralFeatures()
			.get(PREFERENCES_DISPLAYVERSIONPOPUPONCREATE_FEATURE_ID);
	}

	/**
	 * @return La classe EMF Statistic
	 */
	public EClass getStatisticEClass() {
		return (EClass) getEPackage().getEClassifiers().get(STATISTIC_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF Disable de la classe Statistic
	 */
	public EAttribute getStatistic_Disable() {
		// Statistic has no resourceName, resourceId, description or settable. Its own features
		// therefore start right after the audit fields, with disable at 6, and application is 10.
		return (EAttribute) getStatisticEClass().getEAllStructuralFeatures()
			.get(STATISTIC_DISABLE_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Hidden de la classe Statistic
	 */
	public EAttribute getStatistic_Hidden() {
		return (EAttribute) getStatisticEClass().getEAllStructuralFeatures()
			.get(STATISTIC_HIDDEN_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Label de la classe Statistic
	 */
	public EAttribute getStatistic_Label() {
		return (EAttribute) getStatisticEClass().getEAllStructuralFeatures()
			.get(STATISTIC_LABEL_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Name de la classe Statistic
	 */
	public EAttribute getStatistic_Name() {
		return (EAttribute) getStatisticEClass().getEAllStructuralFeatures()
			.get(STATISTIC_NAME_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Application de la classe Statistic
	 */
	public EReference getStatistic_Application() {
		return (EReference) getStatisticEClass().getEAllStructuralFeatures()
			.get(STATISTIC_APPLICATION_FEATURE_ID);
	}

	/**
	 * @return La classe EMF Profile
	 */
	public EClass getProfileEClass() {
		// Profile shares ids 0 to 10 with Log, Rdbms and Runtime, so those getters reuse the same
		// positions in each class's list.
		return (EClass) getEPackage().getEClassifiers().get(PROFILE_CLASSIFIER_ID);
	}

	/**
	 * @return La reference EMF Logs de la classe Profile
	 */
	public EReference getProfile_Logs() {
		// Profile's own features follow the shared resource fields and application (10). That puts
		// logs at 11, includeAllRuntimes at 12 and includeAllRDBMS at 13.
		return (EReference) getProfileEClass().getEAllStructuralFeatures()
			.get(PROFILE_LOGS_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF IncludeAllRuntimes de la classe Profile
	 */
	public EAttribute getProfile_IncludeAllRuntimes() {
		return (EAttribute) getProfileEClass().getEAllStructuralFeatures()
			.get(PROFILE_INCLUDEALLRUNTIMES_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF IncludeAllRDBMS de la classe Profile
	 */
	public EAttribute getProfile_IncludeAllRdbms() {
		return (EAttribute) getProfileEClass().getEAllStructuralFeatures()
			.get(PROFILE_INCLUDEALLRDBMS_FEATURE_ID);
	}

	/**
	 * @return La classe EMF Rdbms
	 */
	public EClass getRdbmsEClass() {
		return (EClass) getEPackage().getEClassifiers().get(RDBMS_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF DataSourceName de la classe Rdbms
	 */
	public EAttribute getRdbms_DataSourceName() {
		// Rdbms's own features start after application (10): dataSourceName at 11 through user at
		// 19.
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_DATASOURCENAME_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF DataSourceType de la classe Rdbms
	 */
	public EAttribute getRdbms_DataSourceType() {
		// dataSourceType is cast as an attribute. The classifier list also holds
		// DataSourceTypeType (10) and DataSourceTypeTypeObject (12), which give the types such an
		// attribute can use.
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_DATASOURCETYPE_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Driver de la classe Rdbms
	 */
	public EAttribute getRdbms_Driver() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_DRIVER_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Password de la classe Rdbms
	 */
	public EAttribute getRdbms_Password() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_PASSWORD_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Prefix de la classe Rdbms
	 */
	public EAttribute getRdbms_Prefix() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_PREFIX_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Schema de la classe Rdbms
	 */
	public EAttribute getRdbms_Schema() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_SCHEMA_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF TimestampQuery de la classe Rdbms
	 */
	public EAttribute getRdbms_TimestampQuery() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_TIMESTAMPQUERY_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Url de la classe Rdbms
	 */
	public EAttribute getRdbms_Url() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_URL_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF User de la classe Rdbms
	 */
	public EAttribute getRdbms_User() {
		return (EAttribute) getRdbmsEClass().getEAllStructuralFeatures()
			.get(RDBMS_USER_FEATURE_ID);
	}

	/**
	 * @return La classe EMF Runtime
	 */
	public EClass getRuntimeEClass() {
		return (EClass) getEPackage().getEClassifiers().get(RUNTIME_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF HideInNavigator de la classe Runtime
	 */
	public EAttribute getRuntime_HideInNavigator() {
		// Runtime's own features start after application (10): hideInNavigator at 11 through
		// logDatabase at 19.
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_HIDEINNAVIGATOR_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Host de la classe Runtime
	 */
	public EAttribute getRuntime_Host() {
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_HOST_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF NoSessionAccess de la classe Runtime
	 */
	public EAttribute getRuntime_NoSessionAccess() {
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_NOSESSIONACCESS_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Password de la classe Runtime
	 */
	public EAttribute getRuntime_Password() {
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_PASSWORD_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Port de la classe Runtime
	 */
	public EAttribute getRuntime_Port() {
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_PORT_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF User de la classe Runtime
	 */
	public EAttribute getRuntime_User() {
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_USER_FEATURE_ID);
	}

	/**
	 * @return La reference EMF CipheringKey de la classe Runtime
	 */
	public EReference getRuntime_CipheringKey() {
		// cipheringKey is cast to EReference while its neighbours are EAttribute. The cast has to
		// match what the file declares at index 17, or the getter throws ClassCastException.
		return (EReference) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_CIPHERINGKEY_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF LogDatabaseMode de la classe Runtime
	 */
	public EAttribute getRuntime_LogDatabaseMode() {
		return (EAttribute) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_LOGDATABASEMODE_FEATURE_ID);
	}

	/**
	 * @return La reference EMF LogDatabase de la classe Runtime
	 */
	public EReference getRuntime_LogDatabase() {
		// logDatabase is a reference at 19, right after the logDatabaseMode attribute at 18.
		// Swapping their order in the file breaks both casts.
		return (EReference) getRuntimeEClass().getEAllStructuralFeatures()
			.get(RUNTIME_LOGDATABASE_FEATURE_ID);
	}

	/**
	 * @return La classe EMF DocumentRoot
	 */
	public EClass getDocumentRootEClass() {
		// DocumentRoot is classifier 0 and so comes first in the file's classifier list.
		return (EClass) getEPackage().getEClassifiers().get(DOCUMENTROOT_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF Mixed de la classe DocumentRoot
	 */
	public EAttribute getDocumentRoot_Mixed() {
		// DocumentRoot's features start directly with mixed at 0. None of the db_id or audit
		// fields come first, so its ids do not line up with the entities'.
		return (EAttribute) getDocumentRootEClass().getEAllStructuralFeatures()
			.get(DOCUMENTROOT_MIXED_FEATURE_ID);
	}

	/**
	 * @return La reference EMF XMLNSPrefixMap de la classe DocumentRoot
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) getDocumentRootEClass().getEAllStructuralFeatures()
			.get(DOCUMENTROOT_XMLNSPREFIXMAP_FEATURE_ID);
	}

	/**
	 * @return La reference EMF XSISchemaLocation de la classe DocumentRoot
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) getDocumentRootEClass().getEAllStructuralFeatures()
			.get(DOCUMENTROOT_XSISCHEMALOCATION_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Logs de la classe DocumentRoot
	 */
	public EReference getDocumentRoot_Logs() {
		return (EReference) getDocumentRootEClass().getEAllStructuralFeatures()
			.get(DOCUMENTROOT_LOGS_FEATURE_ID);
	}

	/**
	 * @return La classe EMF UserPreferences
	 */
	public EClass getUserPreferencesEClass() {
		// UserPreferences is classifier 9, the last entity before the enum and data type
		// classifiers.
		return (EClass) getEPackage().getEClassifiers().get(USERPREFERENCES_CLASSIFIER_ID);
	}

	/**
	 * @return L'attribut EMF User de la classe UserPreferences
	 */
	public EAttribute getUserPreferences_User() {
		// UserPreferences has no settable feature, so user sits at 9, where Log, Profile, Rdbms
		// and Runtime hold settable. Application comes last at 13 rather than 10.
		return (EAttribute) getUserPreferencesEClass().getEAllStructuralFeatures()
			.get(USERPREFERENCES_USER_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF PrefsKey de la classe UserPreferences
	 */
	public EAttribute getUserPreferences_PrefsKey() {
		return (EAttribute) getUserPreferencesEClass().getEAllStructuralFeatures()
			.get(USERPREFERENCES_PREFSKEY_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Preferences de la classe UserPreferences
	 */
	public EAttribute getUserPreferences_Preferences() {
		return (EAttribute) getUserPreferencesEClass().getEAllStructuralFeatures()
			.get(USERPREFERENCES_PREFERENCES_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF FormatVersion de la classe UserPreferences
	 */
	public EAttribute getUserPreferences_FormatVersion() {
		return (EAttribute) getUserPreferencesEClass().getEAllStructuralFeatures()
			.get(USERPREFERENCES_FORMATVERSION_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Application de la classe UserPreferences
	 */
	public EReference getUserPreferences_Application() {
		return (EReference) getUserPreferencesEClass().getEAllStructuralFeatures()
			.get(USERPREFERENCES_APPLICATION_FEATURE_ID);
	}

	/**
	 * @return La classe EMF ProfileLog
	 */
	public EClass getProfileLogEClass() {
		// ProfileLog is classifier 8 and holds the profile and log references that link the two
		// entities.
		return (EClass) getEPackage().getEClassifiers().get(PROFILELOG_CLASSIFIER_ID);
	}

	/**
	 * @return La reference EMF Profile de la classe ProfileLog
	 */
	public EReference getProfileLog_Profile() {
		// ProfileLog's list has only db_id and db_version ahead of its own references, so profile
		// is 2 and log is 3. In most other entities here the specific features start at 6 or
		// later.
		return (EReference) getProfileLogEClass().getEAllStructuralFeatures()
			.get(PROFILELOG_PROFILE_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Log de la classe ProfileLog
	 */
	public EReference getProfileLog_Log() {
		return (EReference) getProfileLogEClass().getEAllStructuralFeatures()
			.get(PROFILELOG_LOG_FEATURE_ID);
	}

	/**
	 * @return La classe EMF Application
	 */
	public EClass getApplicationEClass() {
		// Application carries no resource fields. Its own features start at 6 with rdbms and run
		// to userPreferences at 21; only version (12) and log4j2configuration (20) among them are
		// attributes.
		return (EClass) getEPackage().getEClassifiers().get(APPLICATION_CLASSIFIER_ID);
	}

	/**
	 * @return La reference EMF Rdbms de la classe Application
	 */
	public EReference getApplication_Rdbms() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_RDBMS_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Runtime de la classe Application
	 */
	public EReference getApplication_Runtime() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_RUNTIME_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Profiles de la classe Application
	 */
	public EReference getApplication_Profiles() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_PROFILES_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Statistic de la classe Application
	 */
	public EReference getApplication_Statistic() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_STATISTIC_FEATURE_ID);
	}

	/**
	 * @return La reference EMF DefaultProfil de la classe Application
	 */
	public EReference getApplication_DefaultProfil() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_DEFAULTPROFIL_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Preferences de la classe Application
	 */
	public EReference getApplication_Preferences() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_PREFERENCES_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Version de la classe Application
	 */
	public EAttribute getApplication_Version() {
		// version is the one attribute among Application's references from 6 to 11 and 13 to 19,
		// so its getter casts to EAttribute.
		return (EAttribute) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_VERSION_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Repository de la classe Application
	 */
	public EReference getApplication_Repository() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_REPOSITORY_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Deployment de la classe Application
	 */
	public EReference getApplication_Deployment() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_DEPLOYMENT_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Conf de la classe Application
	 */
	public EReference getApplication_Conf() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_CONF_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Metadata de la classe Application
	 */
	public EReference getApplication_Metadata() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_METADATA_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Navigator de la classe Application
	 */
	public EReference getApplication_Navigator() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_NAVIGATOR_FEATURE_ID);
	}

	/**
	 * @return La reference EMF Key de la classe Application
	 */
	public EReference getApplication_Key() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_KEY_FEATURE_ID);
	}

	/**
	 * @return La reference EMF AppCipheringKey de la classe Application
	 */
	public EReference getApplication_AppCipheringKey() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_APPCIPHERINGKEY_FEATURE_ID);
	}

	/**
	 * @return L'attribut EMF Log4j2Configuration de la classe Application
	 */
	public EAttribute getApplication_Log4j2Configuration() {
		// log4j2configuration at 20 is an attribute between the appCipheringKey and
		// userPreferences references.
		return (EAttribute) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_LOG4J2CONFIGURATION_FEATURE_ID);
	}

	/**
	 * @return La reference EMF UserPreferences de la classe Application
	 */
	public EReference getApplication_UserPreferences() {
		return (EReference) getApplicationEClass().getEAllStructuralFeatures()
			.get(APPLICATION_USERPREFERENCES_FEATURE_ID);
	}

	/**
	 * @return L'Eenum EMF de DataSourceTypeType
	 */
	public EEnum getDataSourceTypeTypeEEnum() {
		// Id 10 must hold an enum in the file, since the result is cast to EEnum.
		return (EEnum) getEPackage().getEClassifiers().get(DATASOURCETYPETYPE_CLASSIFIER_ID);
	}

	/**
	 * @return Le EDatatype EMF de DataSourceTypeTypeObject
	 */
	public EDataType getDataSourceTypeTypeObjectEDataType() {
		// Id 12 is cast only to EDataType, not EEnum, because it is a plain data type in the
		// classifier list.
		return (EDataType) getEPackage().getEClassifiers()
			.get(DATASOURCETYPETYPEOBJECT_CLASSIFIER_ID);
	}

	/**
	 * @return L'Eenum EMF de LogDatabaseModeType
	 */
	public EEnum getLogDatabaseModeTypeEEnum() {
		// Id 11 must hold an enum in the file, since the result is cast to EEnum.
		return (EEnum) getEPackage().getEClassifiers().get(LOGDATABASEMODETYPE_CLASSIFIER_ID);
	}

	/**
	 * Renvoie la classe Java correspondant à la classe EMF
	 */
	@Override
	public Class<?> getEClassifierClass(EClassifier eClassifier) {
		// For a classifier read from the file, getClassifierID() is its index in the package's
		// list, so the lookup constants above also serve as case labels. A null eClassifier throws
		// NullPointerException here.
		switch (eClassifier.getClassifierID()) {
			case DOCUMENTROOT_CLASSIFIER_ID :
				return DocumentRoot.class;
			case LOG_CLASSIFIER_ID :
				return Log.class;
			case PREFERENCES_CLASSIFIER_ID :
				return Preferences.class;
			case STATISTIC_CLASSIFIER_ID :
				return Statistic.class;
			case PROFILE_CLASSIFIER_ID :
				return Profile.class;
			case RDBMS_CLASSIFIER_ID :
				return Rdbms.class;
			case RUNTIME_CLASSIFIER_ID :
				return Runtime.class;
			case APPLICATION_CLASSIFIER_ID :
				return Application.class;
			case PROFILELOG_CLASSIFIER_ID :
				return ProfileLog.class;
			case USERPREFERENCES_CLASSIFIER_ID :
				return UserPreferences.class;
			case DATASOURCETYPETYPE_CLASSIFIER_ID :
				return DataSourceTypeType.class;
			case LOGDATABASEMODETYPE_CLASSIFIER_ID :
				return LogDatabaseModeType.class;
			// The Object data type and the enum map to the same Java class, so the returned class
			// alone cannot tell them apart.
			case DATASOURCETYPETYPEOBJECT_CLASSIFIER_ID :
				return DataSourceTypeType.class;

		}
		// The switch does not check which package the classifier belongs to. Only classifiers of
		// this package should be passed in, because a foreign classifier whose index falls in 0 to
		// 12 gets one of these classes back. Any other index ends in this exception.
		throw new IllegalArgumentException(
			"The EClassifier '" + eClassifier + "' is not defined in this EPackage");
	}
}
