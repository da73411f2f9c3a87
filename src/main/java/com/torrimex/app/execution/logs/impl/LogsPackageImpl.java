/*
 * Builds and registers the Ecore metamodel for a logs configuration model. It has an abstract Log
 * base with Profile, Rdbms and Runtime subclasses, an Application root that contains them along
 * with Preferences, Statistic and ProfileLog links, two enums and one enum object data type. init
 * is the entry point: it gets or creates this package and the Navigator, Md and Repo packages it
 * depends on, runs createPackageContents on all four, then initializePackageContents on all four,
 * then freezes and registers this one. createPackageContents fills the classifier fields and
 * appends features in a fixed order, and every feature getter reads its feature back by position
 * in that order. initializePackageContents sets types, bounds, defaults and supertypes, and
 * createExtendedMetaDataAnnotations maps classes and features to XML element and attribute names
 * for serialization.
 */
package com.torrimex.app.execution.logs.impl;

import com.zenriza.emf.common.base.BasePackage;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Preferences;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.execution.logs.UserPreferences;
import com.torrimex.app.navigator.navigator.NavigatorPackage;
import com.torrimex.app.navigator.navigator.impl.NavigatorPackageImpl;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.md.impl.MdPackageImpl;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.impl.RepoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class LogsPackageImpl extends EPackageImpl implements LogsPackage {
  /**
   * Document root class, assigned in createPackageContents. Until then this field is null, so
   * getDocumentRoot returns null and the four document root feature getters throw a
   * NullPointerException.
   */
  private EClass documentRootEClass = null;

  /**
   * Abstract base class. Profile, Rdbms and Runtime receive it as a supertype in
   * initializePackageContents, and ProfileLog's log reference is typed by it, so one profile log
   * can point at any of those three subclasses.
   */
  private EClass logEClass = null;

  /**
   * Application class. Its containment references own the rdbms, runtime, profiles, statistic and
   * preferences objects and the cross-package repository, deployment, conf, metadata, navigator
   * and key collections; the document root's logs feature is typed by it.
   */
  private EClass applicationEClass = null;

  /**
   * Preferences class, held by Application through a required single-valued containment; it
   * carries fifteen features whose getter indices follow the order in which createPackageContents
   * appends them.
   */
  private EClass preferencesEClass = null;

  /**
   * Profile class, a Log subclass that contains ProfileLog entries and two include-all flags.
   */
  private EClass profileEClass = null;

  /**
   * Rdbms class, a Log subclass holding connection settings; Runtime.logDatabase also refers to
   * instances of it without owning them.
   */
  private EClass rdbmsEClass = null;

  /**
   * Runtime class. Its instance class is the package's own Runtime interface, which
   * initializePackageContents names fully qualified because the simple name Runtime would
   * otherwise resolve to java.lang.Runtime.
   */
  private EClass runtimeEClass = null;

  private EClass statisticEClass = null;

  /**
   * Link class with two required references, one to a Profile and one to a Log; Profile.logs
   * contains a list of these.
   */
  private EClass profileLogEClass = null;

  private EClass userPreferencesEClass = null;

  /**
   * Enum with literals JDBC and JNDI, added in initializePackageContents; Rdbms.dataSourceType is
   * typed by it.
   */
  private EEnum dataSourceTypeTypeEEnum = null;

  /**
   * Data type whose instance class is the same DataSourceTypeType as the enum; its
   * ExtendedMetaData annotation names it as the ":Object" form of the enum's XML type.
   */
  private EDataType dataSourceTypeTypeObjectEDataType = null;

  /**
   * Enum with literals RUNTIME_PROVIDED and DISABLED; Runtime.logDatabaseMode is typed by it with
   * default literal "disabled".
   */
  private EEnum logDatabaseModeTypeEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b> for the package namespace URI.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see #init()
   */
  private LogsPackageImpl() {
    // Passing the namespace URI and the generated factory singleton to EPackageImpl makes
    // getEFactoryInstance later return LogsFactory.eINSTANCE, which getLogsFactory casts back; the
    // constructor is private so instances come only from init.
    super(eNS_URI, LogsFactory.eINSTANCE);
  }

  /**
   * Static and shared by every caller of init; once true, init does no building and only reads the
   * registry.
   */
  private static boolean isInited = false;

  /**
   * Returns the registered package; on first use, creates and initializes it
   * together with the packages it depends on, then registers it.
   */
  public static LogsPackage init() {
    // Because the flag is set before any dependent package is touched, any later call, including
    // one reached while those packages are being set up, returns straight away with whatever the
    // registry then maps to eNS_URI instead of building a second package.
    if (isInited) {
      return (LogsPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
    }

    // Obtain or create package
    Object registeredLogsPackage =
        EPackage.Registry.INSTANCE.get(eNS_URI);
    // A registry entry is reused only when it is already this implementation class; a descriptor,
    // another type or no entry at all leads to a fresh instance, which createPackageContents and
    // initializePackageContents below then fill.
    LogsPackageImpl theLogsPackage =
        registeredLogsPackage instanceof LogsPackageImpl
            ? (LogsPackageImpl)registeredLogsPackage
            : new LogsPackageImpl();

    // Set before dependencies are loaded so that a nested call back into init takes the
    // early-return branch rather than recursing into a second build.
    isInited = true;

    // Initialize simple dependencies
    BasePackage.eINSTANCE.eClass();
    // Calling eClass on the eINSTANCE singletons, here and for BasePackage just above, forces
    // those packages to load so that their classifiers can be found in the registry when
    // initializePackageContents asks for TorrimexResource, InfoResource, Identifiable and the
    // XMLType data types.
    XMLTypePackage.eINSTANCE.eClass();

    // Obtain or create interdependencies
    Object registeredPackage =
        EPackage.Registry.INSTANCE.getEPackage(
            NavigatorPackage.eNS_URI);
    // Same reuse rule as for this package, but the fallback is the NavigatorPackage singleton cast
    // to NavigatorPackageImpl, so that singleton must be that implementation class for the create
    // and initialize calls below to reach it.
    NavigatorPackageImpl theNavigatorPackage =
        (NavigatorPackageImpl)(registeredPackage instanceof NavigatorPackageImpl
            ? registeredPackage
            : NavigatorPackage.eINSTANCE);
    registeredPackage =
        EPackage.Registry.INSTANCE.getEPackage(
            MdPackage.eNS_URI);
    // Md package, obtained by the same registry-or-singleton rule; its Conf and Metadatas classes
    // type two of Application's containments.
    MdPackageImpl theMdPackage =
        (MdPackageImpl)(registeredPackage instanceof MdPackageImpl
            ? registeredPackage
            : MdPackage.eINSTANCE);
    registeredPackage =
        EPackage.Registry.INSTANCE.getEPackage(
            RepoPackage.eNS_URI);
    // Repo package, obtained the same way; its Repository, Deployment and Key classes type
    // Application and Runtime references.
    RepoPackageImpl theRepoPackage =
        (RepoPackageImpl)(registeredPackage instanceof RepoPackageImpl
            ? registeredPackage
            : RepoPackage.eINSTANCE);

    // Create package meta-data objects
    theLogsPackage.createPackageContents();
    // All four packages must create their classifiers before any of them is initialized, because
    // initializePackageContents here calls getRepository, getKey, getConf, getMetadatas and
    // getNavigator on the other packages, and those return null until each package's create step
    // has run. Each call is guarded, so a package already built elsewhere stays unchanged.
    theNavigatorPackage.createPackageContents();
    theMdPackage.createPackageContents();
    theRepoPackage.createPackageContents();

    // Initialize created meta-data
    theLogsPackage.initializePackageContents();
    // Initialization follows the same order. The isInitialized guard in each package turns
    // repeated calls into no-ops, so packages finished through another route are not initialized
    // twice.
    theNavigatorPackage.initializePackageContents();
    theMdPackage.initializePackageContents();
    theRepoPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theLogsPackage.freeze();


    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put(eNS_URI, theLogsPackage);
    // The put just above maps eNS_URI to this fully built, frozen instance, which is what later
    // calls read back through the early-return branch.
    return theLogsPackage;
  }

  @Override
  public EClass getDocumentRoot() {
    // Plain field read; it returns null if createPackageContents has not yet run.
    return documentRootEClass;
  }

  @Override
  public EAttribute getDocumentRoot_Mixed() {
    // Each feature getter reads by position in the class's own feature list, and positions are set
    // by the order of the createEAttribute and createEReference calls in createPackageContents.
    // Here mixed is 0, xMLNSPrefixMap 1, xSISchemaLocation 2 and logs 3. Inherited features are
    // not in this list, and inserting or reordering a create call shifts every later index.
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getDocumentRoot_XMLNSPrefixMap() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getDocumentRoot_XSISchemaLocation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getDocumentRoot_Logs() {
    // Position 3 was created with createEReference, so the cast to EReference holds; each getter's
    // cast must match the kind of feature created at its position.
    return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getLog() {
    return logEClass;
  }

  @Override
  public EAttribute getLog_Settable() {
    // Log's own list holds only settable at 0 and application at 1. Profile, Rdbms and Runtime
    // inherit these, but their own lists still start at 0 with their local features.
    return (EAttribute)logEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getLog_Application() {
    return (EReference)logEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getApplication() {
    return applicationEClass;
  }

  @Override
  public EReference getApplication_Rdbms() {
    // Application positions run from 0 to 15 in create order; only version at 6 and
    // log4j2Configuration at 14 are attributes, and every other position is a reference.
    return (EReference)applicationEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getApplication_Runtime() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getApplication_Profiles() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getApplication_Statistic() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getApplication_DefaultProfil() {
    // Position 4, created with APPLICATION__DEFAULT_PROFIL right after statistic; the spelling of
    // the name is kept as it stands throughout the model.
    return (EReference)applicationEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getApplication_Preferences() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getApplication_Version() {
    return (EAttribute)applicationEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EReference getApplication_Repository() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EReference getApplication_Deployment() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EReference getApplication_Conf() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(9);
  }

  @Override
  public EReference getApplication_Metadata() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(10);
  }

  @Override
  public EReference getApplication_Navigator() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(11);
  }

  @Override
  public EReference getApplication_Key() {
    // Position 12 holds the containment list of Repo keys, while position 13 below holds a
    // separate single pointer typed by the same Key class.
    return (EReference)applicationEClass.getEStructuralFeatures().get(12);
  }

  @Override
  public EReference getApplication_AppCipheringKey() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(13);
  }

  @Override
  public EAttribute getApplication_Log4j2Configuration() {
    return (EAttribute)applicationEClass.getEStructuralFeatures().get(14);
  }

  @Override
  public EReference getApplication_UserPreferences() {
    return (EReference)applicationEClass.getEStructuralFeatures().get(15);
  }

  @Override
  public EClass getPreferences() {
    return preferencesEClass;
  }

  @Override
  public EAttribute getPreferences_AnalyzeAfterBuild() {
    // Preferences positions 0 to 8 are the first nine attributes in create order, and position 9
    // is the application reference.
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getPreferences_AutoConnectRuntimes() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getPreferences_CheckConnectionsOnConfiguration() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getPreferences_DisplayBuildUnderPackage() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getPreferences_HideSessionsActions() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getPreferences_HTTPSessionTimeout() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getPreferences_RuntimeAutoConnnectRetryInterval() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EAttribute getPreferences_SessionRefreshEnabledByDefault() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EAttribute getPreferences_SessionRefreshFrequency() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EReference getPreferences_Application() {
    return (EReference)preferencesEClass.getEStructuralFeatures().get(9);
  }

  @Override
  public EAttribute getPreferences_RetrieveRepoFromSessionReports() {
    // Positions 10 and 11 come directly after the application reference in createPackageContents.
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(10);
  }

  @Override
  public EAttribute getPreferences_RefreshTreeStatus() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(11);
  }

  @Override
  public EAttribute getPreferences_AutoAnalyzeRuntimes() {
    // Index 13 although this getter follows RefreshTreeStatus at 11. createPackageContents appends
    // RefreshRuntimesOnDeploymentPublication at 12, AutoAnalyzeRuntimes at 13 and
    // DisplayVersionPopupOnCreate at 14, and the last getter in this group reads position 12.
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(13);
  }

  @Override
  public EAttribute getPreferences_DisplayVersionPopupOnCreate() {
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(14);
  }

  @Override
  public EAttribute getPreferences_RefreshRuntimesOnDeploymentPublication() {
    // Position 12, the thirteenth Preferences feature appended; it sits between RefreshTreeStatus
    // and AutoAnalyzeRuntimes in create order even though its getter is listed last.
    return (EAttribute)preferencesEClass.getEStructuralFeatures().get(12);
  }

  @Override
  public EClass getProfile() {
    return profileEClass;
  }

  @Override
  public EReference getProfile_Logs() {
    // Profile's local list starts at 0 with logs, even though Profile also inherits settable and
    // application from Log.
    return (EReference)profileEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getProfile_IncludeAllRuntimes() {
    return (EAttribute)profileEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getProfile_IncludeAllRdbms() {
    return (EAttribute)profileEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EClass getRdbms() {
    return rdbmsEClass;
  }

  @Override
  public EAttribute getRdbms_DataSourceName() {
    // Rdbms has nine attributes, positions 0 to 8, in the order dataSourceName, dataSourceType,
    // driver, password, prefix, schema, timestampQuery, url, user.
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getRdbms_DataSourceType() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getRdbms_Driver() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getRdbms_Password() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getRdbms_Prefix() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getRdbms_Schema() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EAttribute getRdbms_TimestampQuery() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EAttribute getRdbms_Url() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EAttribute getRdbms_User() {
    return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EClass getRuntime() {
    return runtimeEClass;
  }

  @Override
  public EAttribute getRuntime_HideInNavigator() {
    // Runtime positions 0 to 8 mix attributes and references: cipheringKey at 6 and logDatabase at
    // 8 are references, and the rest are attributes.
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getRuntime_Host() {
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getRuntime_NoSessionAccess() {
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getRuntime_Password() {
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EAttribute getRuntime_Port() {
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EAttribute getRuntime_User() {
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EReference getRuntime_CipheringKey() {
    return (EReference)runtimeEClass.getEStructuralFeatures().get(6);
  }

  @Override
  public EAttribute getRuntime_LogDatabaseMode() {
    return (EAttribute)runtimeEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EReference getRuntime_LogDatabase() {
    return (EReference)runtimeEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EClass getStatistic() {
    return statisticEClass;
  }

  @Override
  public EAttribute getStatistic_Disable() {
    // Statistic positions 0 to 3 are attributes and 4 is the required application reference.
    return (EAttribute)statisticEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getStatistic_Hidden() {
    return (EAttribute)statisticEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getStatistic_Label() {
    return (EAttribute)statisticEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getStatistic_Name() {
    return (EAttribute)statisticEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getStatistic_Application() {
    return (EReference)statisticEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EClass getProfileLog() {
    return profileLogEClass;
  }

  @Override
  public EReference getProfileLog_Profile() {
    // ProfileLog has two references: profile at 0 and log at 1.
    return (EReference)profileLogEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getProfileLog_Log() {
    return (EReference)profileLogEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getUserPreferences() {
    return userPreferencesEClass;
  }

  @Override
  public EAttribute getUserPreferences_User() {
    // UserPreferences positions 0 to 3 are attributes, user, prefsKey, preferences and
    // formatVersion, and 4 is the application reference.
    return (EAttribute)userPreferencesEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getUserPreferences_PrefsKey() {
    return (EAttribute)userPreferencesEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EAttribute getUserPreferences_Preferences() {
    return (EAttribute)userPreferencesEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EAttribute getUserPreferences_FormatVersion() {
    return (EAttribute)userPreferencesEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getUserPreferences_Application() {
    return (EReference)userPreferencesEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EEnum getDataSourceTypeType() {
    return dataSourceTypeTypeEEnum;
  }

  @Override
  public EDataType getDataSourceTypeTypeObject() {
    // Returns the object-wrapper data type, not the enum itself; both share DataSourceTypeType as
    // their instance class.
    return dataSourceTypeTypeObjectEDataType;
  }

  @Override
  public EEnum getLogDatabaseModeType() {
    return logDatabaseModeTypeEEnum;
  }

  @Override
  public LogsFactory getLogsFactory() {
    // Casts the factory given to the superclass constructor, LogsFactory.eINSTANCE, back to its
    // typed interface.
    return (LogsFactory)getEFactoryInstance();
  }

  /**
   * Per-instance flag, separate from the static isInited, recording whether this package's
   * classifiers have been built.
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents() {
    // Without this guard a second call would append another full set of classifiers to the package
    // and overwrite the fields. init calls this on every dependent package, so repeated calls have
    // to be harmless.
    if (isCreated) {
      return;
    }
    // Set before building, so that a call made while building is under way also returns early.
    isCreated = true;

    // Create classes and their features
    documentRootEClass = createEClass(DOCUMENT_ROOT);
    // createEAttribute and createEReference append the new feature to the owner's feature list and
    // record the given ID constant; the append order is what fixes the positions read by the
    // getters above.
    createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
    createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
    createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
    // Created last of the four document root features, so it sits at position 3.
    createEReference(documentRootEClass, DOCUMENT_ROOT__LOGS);

    // Log gets only its own two features here; inheritance is wired later, when supertypes are
    // added in initializePackageContents.
    logEClass = createEClass(LOG);
    createEAttribute(logEClass, LOG__SETTABLE);
    createEReference(logEClass, LOG__APPLICATION);

    // The order of these sixteen calls defines Application positions 0 to 15, with the VERSION and
    // LOG4J2_CONFIGURATION attributes placed among the references.
    applicationEClass = createEClass(APPLICATION);
    createEReference(applicationEClass, APPLICATION__RDBMS);
    createEReference(applicationEClass, APPLICATION__RUNTIME);
    createEReference(applicationEClass, APPLICATION__PROFILES);
    createEReference(applicationEClass, APPLICATION__STATISTIC);
    createEReference(applicationEClass, APPLICATION__DEFAULT_PROFIL);
    createEReference(applicationEClass, APPLICATION__PREFERENCES);
    createEAttribute(applicationEClass, APPLICATION__VERSION);
    createEReference(applicationEClass, APPLICATION__REPOSITORY);
    createEReference(applicationEClass, APPLICATION__DEPLOYMENT);
    createEReference(applicationEClass, APPLICATION__CONF);
    createEReference(applicationEClass, APPLICATION__METADATA);
    createEReference(applicationEClass, APPLICATION__NAVIGATOR);
    createEReference(applicationEClass, APPLICATION__KEY);
    createEReference(applicationEClass, APPLICATION__APP_CIPHERING_KEY);
    createEAttribute(applicationEClass, APPLICATION__LOG4J2_CONFIGURATION);
    createEReference(applicationEClass, APPLICATION__USER_PREFERENCES);

    // Preferences features are appended in this order, which the getters mirror by index: the
    // application reference lands at 9, between the nine leading attributes and the later flags.
    preferencesEClass = createEClass(PREFERENCES);
    createEAttribute(preferencesEClass, PREFERENCES__ANALYZE_AFTER_BUILD);
    createEAttribute(preferencesEClass, PREFERENCES__AUTO_CONNECT_RUNTIMES);
    createEAttribute(preferencesEClass, PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION);
    createEAttribute(preferencesEClass, PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE);
    createEAttribute(preferencesEClass, PREFERENCES__HIDE_SESSIONS_ACTIONS);
    createEAttribute(preferencesEClass, PREFERENCES__HTTP_SESSION_TIMEOUT);
    createEAttribute(preferencesEClass, PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL);
    createEAttribute(preferencesEClass, PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT);
    createEAttribute(preferencesEClass, PREFERENCES__SESSION_REFRESH_FREQUENCY);
    createEReference(preferencesEClass, PREFERENCES__APPLICATION);
    createEAttribute(preferencesEClass, PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS);
    createEAttribute(preferencesEClass, PREFERENCES__REFRESH_TREE_STATUS);
    // Added before AUTO_ANALYZE_RUNTIMES and DISPLAY_VERSION_POPUP_ON_CREATE, so it takes position
    // 12 and those two take 13 and 14, the indices the Preferences getters use.
    createEAttribute(preferencesEClass, PREFERENCES__REFRESH_RUNTIMES_ON_DEPLOYMENT_PUBLICATION);
    createEAttribute(preferencesEClass, PREFERENCES__AUTO_ANALYZE_RUNTIMES);
    createEAttribute(preferencesEClass, PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE);

    // Profile's own features only; settable and application come from Log.
    profileEClass = createEClass(PROFILE);
    createEReference(profileEClass, PROFILE__LOGS);
    createEAttribute(profileEClass, PROFILE__INCLUDE_ALL_RUNTIMES);
    createEAttribute(profileEClass, PROFILE__INCLUDE_ALL_RDBMS);

    // Nine Rdbms attributes created in sequence, positions 0 to 8.
    rdbmsEClass = createEClass(RDBMS);
    createEAttribute(rdbmsEClass, RDBMS__DATA_SOURCE_NAME);
    createEAttribute(rdbmsEClass, RDBMS__DATA_SOURCE_TYPE);
    createEAttribute(rdbmsEClass, RDBMS__DRIVER);
    createEAttribute(rdbmsEClass, RDBMS__PASSWORD);
    createEAttribute(rdbmsEClass, RDBMS__PREFIX);
    createEAttribute(rdbmsEClass, RDBMS__SCHEMA);
    createEAttribute(rdbmsEClass, RDBMS__TIMESTAMP_QUERY);
    createEAttribute(rdbmsEClass, RDBMS__URL);
    createEAttribute(rdbmsEClass, RDBMS__USER);

    // Runtime features; the reference calls at CIPHERING_KEY and LOG_DATABASE fall at positions 6
    // and 8.
    runtimeEClass = createEClass(RUNTIME);
    createEAttribute(runtimeEClass, RUNTIME__HIDE_IN_NAVIGATOR);
    createEAttribute(runtimeEClass, RUNTIME__HOST);
    createEAttribute(runtimeEClass, RUNTIME__NO_SESSION_ACCESS);
    createEAttribute(runtimeEClass, RUNTIME__PASSWORD);
    createEAttribute(runtimeEClass, RUNTIME__PORT);
    createEAttribute(runtimeEClass, RUNTIME__USER);
    createEReference(runtimeEClass, RUNTIME__CIPHERING_KEY);
    createEAttribute(runtimeEClass, RUNTIME__LOG_DATABASE_MODE);
    createEReference(runtimeEClass, RUNTIME__LOG_DATABASE);

    // Statistic: four attributes followed by the application reference at position 4.
    statisticEClass = createEClass(STATISTIC);
    createEAttribute(statisticEClass, STATISTIC__DISABLE);
    createEAttribute(statisticEClass, STATISTIC__HIDDEN);
    createEAttribute(statisticEClass, STATISTIC__LABEL);
    createEAttribute(statisticEClass, STATISTIC__NAME);
    createEReference(statisticEClass, STATISTIC__APPLICATION);

    // ProfileLog holds only references, profile at 0 and log at 1.
    profileLogEClass = createEClass(PROFILE_LOG);
    createEReference(profileLogEClass, PROFILE_LOG__PROFILE);
    createEReference(profileLogEClass, PROFILE_LOG__LOG);

    // UserPreferences: four attributes, then the application reference at position 4.
    userPreferencesEClass = createEClass(USER_PREFERENCES);
    createEAttribute(userPreferencesEClass, USER_PREFERENCES__USER);
    createEAttribute(userPreferencesEClass, USER_PREFERENCES__PREFS_KEY);
    createEAttribute(userPreferencesEClass, USER_PREFERENCES__PREFERENCES);
    createEAttribute(userPreferencesEClass, USER_PREFERENCES__FORMAT_VERSION);
    createEReference(userPreferencesEClass, USER_PREFERENCES__APPLICATION);

    // Create enums
    dataSourceTypeTypeEEnum = createEEnum(DATA_SOURCE_TYPE_TYPE);
    // Enums are created empty here; their literals are added in initializePackageContents.
    logDatabaseModeTypeEEnum = createEEnum(LOG_DATABASE_MODE_TYPE);

    // Create data types
    dataSourceTypeTypeObjectEDataType = createEDataType(DATA_SOURCE_TYPE_TYPE_OBJECT);
  }

  /**
   * Per-instance flag recording whether types, bounds, defaults, supertypes and annotations have
   * been applied.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents() {
    // Guard for repeated calls from init or elsewhere; a second run would add duplicate supertypes
    // and enum literals and reapply every setting.
    if (isInitialized) {
      return;
    }
    isInitialized = true;

    // Initialize package
    setName(eNAME);
    // Name, prefix and namespace URI come from LogsPackage constants; the URI set here is the same
    // key under which init registers the package.
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Obtain other dependent packages
    BasePackage theBasePackage =
        (BasePackage)EPackage.Registry.INSTANCE.getEPackage(
            BasePackage.eNS_URI);
    // Dependent packages are fetched from the global registry, and the XMLType package by a
    // literal namespace string, so init must have loaded them beforehand. A missing entry leaves
    // the variable null, and its first use below throws a NullPointerException.
    XMLTypePackage theXMLTypePackage =
        (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(
            "http://www.eclipse.org/emf/2003/XMLType");
    RepoPackage theRepoPackage =
        (RepoPackage)EPackage.Registry.INSTANCE.getEPackage(
            RepoPackage.eNS_URI);
    MdPackage theMdPackage =
        (MdPackage)EPackage.Registry.INSTANCE.getEPackage(
            MdPackage.eNS_URI);
    NavigatorPackage theNavigatorPackage =
        (NavigatorPackage)EPackage.Registry.INSTANCE.getEPackage(
            NavigatorPackage.eNS_URI);

    // Add supertypes to classes
    logEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
    // Application, Preferences and Statistic extend the Base package's InfoResource, Log extends
    // TorrimexResource, and ProfileLog extends Identifiable.
    applicationEClass.getESuperTypes().add(theBasePackage.getInfoResource());
    preferencesEClass.getESuperTypes().add(theBasePackage.getInfoResource());
    // Profile, Rdbms and Runtime extend this package's Log, so each inherits settable and the
    // required application reference, and ProfileLog.log may point at any of them.
    profileEClass.getESuperTypes().add(this.getLog());
    rdbmsEClass.getESuperTypes().add(this.getLog());
    runtimeEClass.getESuperTypes().add(this.getLog());
    statisticEClass.getESuperTypes().add(theBasePackage.getInfoResource());
    profileLogEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
    // UserPreferences and Log share the TorrimexResource supertype, so both start their own IDs at
    // 9.
    userPreferencesEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());

    // Initialize classes and features
    initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // initEAttribute arguments are: feature, type, name, default literal, lower bound, upper
    // bound, container class, then the transient, volatile, changeable, unsettable, id, unique,
    // derived and ordered flags. Here mixed is an unbounded, non-unique, ordered list of feature
    // map entries.
    initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Both maps are transient, so they are not saved as ordinary features; the annotations below
    // tie them to xmlns prefix declarations and the xsi:schemaLocation attribute.
    initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // logs is typed by Application, so the document's root element holds one Application. It is
    // transient, volatile and derived, and its upper bound of -2 is EMF's marker for unspecified
    // multiplicity.
    initEReference(getDocumentRoot_Logs(), this.getApplication(), null, "logs", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

    // Log is abstract, so only its concrete subclasses Profile, Rdbms and Runtime can be
    // instantiated.
    initEClass(logEClass, Log.class, "Log", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // settable defaults to "false" and is unsettable, so eIsSet can tell an explicit false apart
    // from a value that was never set.
    initEAttribute(getLog_Settable(), theXMLTypePackage.getBoolean(), "settable", "false", 0, 1, Log.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Required single reference with no opposite and no proxy resolution. It is not tied to
    // Application's containment lists, so it must be set on its own, and EMF validation reports it
    // when it is left empty.
    initEReference(getLog_Application(), this.getApplication(), null, "application", null, 1, 1, Log.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(applicationEClass, Application.class, "Application", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Containment lists with proxy resolution enabled, so contained objects may live in another
    // resource and are resolved on access.
    initEReference(getApplication_Rdbms(), this.getRdbms(), null, "rdbms", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Runtime(), this.getRuntime(), null, "runtime", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Profiles(), this.getProfile(), null, "profiles", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Statistic(), this.getStatistic(), null, "statistic", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Single non-containment pointer to a Profile. The Application does not own the profile
    // through this reference, so the profile has to be contained elsewhere, for example in
    // profiles, to be saved with the model.
    initEReference(getApplication_DefaultProfil(), this.getProfile(), null, "defaultProfil", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Lower bound 1 makes a Preferences object required for every Application; the Application
    // owns it by containment.
    initEReference(getApplication_Preferences(), this.getPreferences(), null, "preferences", null, 1, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getApplication_Version(), theXMLTypePackage.getString(), "version", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Cross-package containments typed by Repo, Md and Navigator classes; these calls are why init
    // has to create those packages' classifiers before initializing this one.
    initEReference(getApplication_Repository(), theRepoPackage.getRepository(), null, "repository", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Deployment(), theRepoPackage.getDeployment(), null, "deployment", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Conf(), theMdPackage.getConf(), null, "conf", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Metadata(), theMdPackage.getMetadatas(), null, "metadata", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Navigator(), theNavigatorPackage.getNavigator(), null, "navigator", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getApplication_Key(), theRepoPackage.getKey(), null, "key", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Single non-containment pointer typed by the same Key class as the key list, without proxy
    // resolution, so the key it names must be owned elsewhere, for example in key.
    initEReference(getApplication_AppCipheringKey(), theRepoPackage.getKey(), null, "appCipheringKey", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Stored as raw bytes through Ecore's EByteArray type, with no default value.
    initEAttribute(getApplication_Log4j2Configuration(), ecorePackage.getEByteArray(), "log4j2Configuration", null, 0, 1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Non-containment list: the Application refers to UserPreferences objects without owning them,
    // and UserPreferences.application is a separate reference that is not declared as this one's
    // opposite.
    initEReference(getApplication_UserPreferences(), this.getUserPreferences(), null, "userPreferences", null, 0, -1, Application.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(preferencesEClass, Preferences.class, "Preferences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Preferences flags take default literals parsed by XMLType's boolean type and are unsettable,
    // so an explicitly stored value that equals the default is still recorded as set.
    initEAttribute(getPreferences_AnalyzeAfterBuild(), theXMLTypePackage.getBoolean(), "analyzeAfterBuild", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_AutoConnectRuntimes(), theXMLTypePackage.getBoolean(), "autoConnectRuntimes", "true", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_CheckConnectionsOnConfiguration(), theXMLTypePackage.getBoolean(), "checkConnectionsOnConfiguration", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_DisplayBuildUnderPackage(), theXMLTypePackage.getBoolean(), "displayBuildUnderPackage", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_HideSessionsActions(), theXMLTypePackage.getBoolean(), "hideSessionsActions", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Integer defaults "5", "60" and "60" for this attribute and two below are parsed by XMLType's
    // int type; nothing in this package fixes their unit.
    initEAttribute(getPreferences_HTTPSessionTimeout(), theXMLTypePackage.getInt(), "hTTPSessionTimeout", "5", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_RuntimeAutoConnnectRetryInterval(), theXMLTypePackage.getInt(), "runtimeAutoConnnectRetryInterval", "60", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_SessionRefreshEnabledByDefault(), theXMLTypePackage.getBoolean(), "sessionRefreshEnabledByDefault", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_SessionRefreshFrequency(), theXMLTypePackage.getInt(), "sessionRefreshFrequency", "60", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Required back reference to the owning Application, without proxy resolution and not declared
    // as the opposite of Application.preferences.
    initEReference(getPreferences_Application(), this.getApplication(), null, "application", null, 1, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_RetrieveRepoFromSessionReports(), theXMLTypePackage.getBoolean(), "retrieveRepoFromSessionReports", "true", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This flag and the next two are not unsettable, unlike the other Preferences flags.
    // autoAnalyzeRuntimes has a null default literal, so its default falls back to the boolean
    // data type's own default.
    initEAttribute(getPreferences_RefreshTreeStatus(), theXMLTypePackage.getBoolean(), "refreshTreeStatus", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_RefreshRuntimesOnDeploymentPublication(), theXMLTypePackage.getBoolean(), "refreshRuntimesOnDeploymentPublication", "false", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_AutoAnalyzeRuntimes(), theXMLTypePackage.getBoolean(), "autoAnalyzeRuntimes", null, 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPreferences_DisplayVersionPopupOnCreate(), theXMLTypePackage.getBoolean(), "displayVersionPopupOnCreate", "true", 0, 1, Preferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(profileEClass, Profile.class, "Profile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Profile owns its ProfileLog entries; each entry then links back to a profile and points to
    // one Log.
    initEReference(getProfile_Logs(), this.getProfileLog(), null, "logs", null, 0, -1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Both include-all flags default to "false" and are not unsettable.
    initEAttribute(getProfile_IncludeAllRuntimes(), theXMLTypePackage.getBoolean(), "includeAllRuntimes", "false", 0, 1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getProfile_IncludeAllRdbms(), theXMLTypePackage.getBoolean(), "includeAllRdbms", "false", 0, 1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(rdbmsEClass, Rdbms.class, "Rdbms", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRdbms_DataSourceName(), theXMLTypePackage.getString(), "dataSourceName", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by the enum, with default literal "jdbc"; that literal has to match one of the enum's
    // literal strings for the default value to resolve.
    initEAttribute(getRdbms_DataSourceType(), this.getDataSourceTypeType(), "dataSourceType", "jdbc", 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // driver here and url below have lower bound 1, so they are the only required Rdbms
    // attributes; the others are optional.
    initEAttribute(getRdbms_Driver(), theXMLTypePackage.getString(), "driver", null, 1, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRdbms_Password(), theXMLTypePackage.getString(), "password", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRdbms_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRdbms_Schema(), theXMLTypePackage.getString(), "schema", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRdbms_TimestampQuery(), theXMLTypePackage.getString(), "timestampQuery", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRdbms_Url(), theXMLTypePackage.getString(), "url", null, 1, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRdbms_User(), theXMLTypePackage.getString(), "user", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(runtimeEClass, com.torrimex.app.execution.logs.Runtime.class, "Runtime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // hideInNavigator and noSessionAccess use "0" as their default, a lexical form XML Schema
    // booleans accept for false.
    initEAttribute(getRuntime_HideInNavigator(), theXMLTypePackage.getBoolean(), "hideInNavigator", "0", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // host has a string default, and port below has the default literal "42200" parsed as an int;
    // both are unsettable.
    initEAttribute(getRuntime_Host(), theXMLTypePackage.getString(), "host", "http://localhost", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRuntime_NoSessionAccess(), theXMLTypePackage.getBoolean(), "noSessionAccess", "0", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRuntime_Password(), theXMLTypePackage.getString(), "password", null, 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRuntime_Port(), theXMLTypePackage.getInt(), "port", "42200", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRuntime_User(), theXMLTypePackage.getString(), "user", null, 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Optional pointer to a Repo Key that the Runtime does not own; proxy resolution lets it point
    // into another resource.
    initEReference(getRuntime_CipheringKey(), theRepoPackage.getKey(), null, "cipheringKey", null, 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRuntime_LogDatabaseMode(), this.getLogDatabaseModeType(), "logDatabaseMode", "disabled", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Optional pointer to an Rdbms that the Runtime does not own; that Rdbms is held in an
    // Application's rdbms list.
    initEReference(getRuntime_LogDatabase(), this.getRdbms(), null, "logDatabase", null, 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(statisticEClass, Statistic.class, "Statistic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // disable and hidden have lower bound 1 and default "0", and both are unsettable.
    initEAttribute(getStatistic_Disable(), theXMLTypePackage.getBoolean(), "disable", "0", 1, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStatistic_Hidden(), theXMLTypePackage.getBoolean(), "hidden", "0", 1, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStatistic_Label(), theXMLTypePackage.getString(), "label", null, 0, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStatistic_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Required back reference to the Application, without proxy resolution, matching
    // Log.application and Preferences.application.
    initEReference(getStatistic_Application(), this.getApplication(), null, "application", null, 1, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(profileLogEClass, ProfileLog.class, "ProfileLog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Both ProfileLog references are required and proxy resolving; log is typed by the abstract
    // Log, so it accepts a Profile, Rdbms or Runtime.
    initEReference(getProfileLog_Profile(), this.getProfile(), null, "profile", null, 1, 1, ProfileLog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProfileLog_Log(), this.getLog(), null, "log", null, 1, 1, ProfileLog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userPreferencesEClass, UserPreferences.class, "UserPreferences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getUserPreferences_User(), theXMLTypePackage.getString(), "user", null, 0, 1, UserPreferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUserPreferences_PrefsKey(), theXMLTypePackage.getString(), "prefsKey", null, 0, 1, UserPreferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Preferences content is kept as raw bytes beside a formatVersion string; this package does
    // not interpret either.
    initEAttribute(getUserPreferences_Preferences(), ecorePackage.getEByteArray(), "preferences", null, 0, 1, UserPreferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUserPreferences_FormatVersion(), theXMLTypePackage.getString(), "formatVersion", null, 0, 1, UserPreferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Unlike the back references of Log, Preferences and Statistic, this one is optional (0..1)
    // and resolves proxies.
    initEReference(getUserPreferences_Application(), this.getApplication(), null, "application", null, 0, 1, UserPreferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(dataSourceTypeTypeEEnum, DataSourceTypeType.class, "DataSourceTypeType");
    // Literal order fixes each literal's position in the enum: JDBC first, then JNDI.
    addEEnumLiteral(dataSourceTypeTypeEEnum, DataSourceTypeType.JDBC);
    addEEnumLiteral(dataSourceTypeTypeEEnum, DataSourceTypeType.JNDI);

    initEEnum(logDatabaseModeTypeEEnum, LogDatabaseModeType.class, "LogDatabaseModeType");
    // RUNTIME_PROVIDED is added first and DISABLED second; DISABLED matches the "disabled" default
    // literal of Runtime.logDatabaseMode.
    addEEnumLiteral(logDatabaseModeTypeEEnum, LogDatabaseModeType.RUNTIME_PROVIDED);
    addEEnumLiteral(logDatabaseModeTypeEEnum, LogDatabaseModeType.DISABLED);

    // Initialize data types
    initEDataType(dataSourceTypeTypeObjectEDataType, DataSourceTypeType.class, "DataSourceTypeTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource(eNS_URI);

    // Create annotations
    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
   */
  protected void createExtendedMetaDataAnnotations() {
    // Every annotation below uses this source, the key read by EMF's ExtendedMetaData. Each array
    // holds key/value pairs: for example, kind attribute with name version makes
    // Application.version an XML attribute named version.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    addAnnotation
      (dataSourceTypeTypeEEnum, 
       source, 
       new String[] {
       "name", "dataSourceType_._type"
       });
    // The Object type's name is the enum's XML type name plus ":Object", and baseType links it
    // back to that enum type.
    addAnnotation
      (dataSourceTypeTypeObjectEDataType, 
       source, 
       new String[] {
       "name", "dataSourceType_._type:Object",
       "baseType", "dataSourceType_._type"
       });
    // The empty name and mixed kind follow EMF's document root convention: this class stands for
    // the XML document itself rather than for a named element type.
    addAnnotation
      (documentRootEClass, 
       source, 
       new String[] {
       "name", "",
       "kind", "mixed"
       });
    // An element wildcard named ":mixed" holds the document's mixed content, which is why mixed
    // was declared as a feature map.
    addAnnotation
      (getDocumentRoot_Mixed(), 
       source, 
       new String[] {
       "kind", "elementWildcard",
       "name", ":mixed"
       });
    addAnnotation
      (getDocumentRoot_XMLNSPrefixMap(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "xmlns:prefix"
       });
    addAnnotation
      (getDocumentRoot_XSISchemaLocation(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "xsi:schemaLocation"
       });
    // Maps logs to the root element named logs in the package's target namespace.
    addAnnotation
      (getDocumentRoot_Logs(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "logs",
       "namespace", "##targetNamespace"
       });
    // Kind empty: Log's features are serialized as XML attributes, with no child element content.
    addAnnotation
      (logEClass, 
       source, 
       new String[] {
       "name", "Log",
       "kind", "empty"
       });
    addAnnotation
      (getLog_Settable(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "settable"
       });
    // Application's XML type name is "Logs" rather than "Application", and kind elementOnly means
    // its content is child elements only, with no text.
    addAnnotation
      (applicationEClass, 
       source, 
       new String[] {
       "name", "Logs",
       "kind", "elementOnly"
       });
    // Each Application containment is written as a child element in the target namespace, named as
    // in the annotation.
    addAnnotation
      (getApplication_Rdbms(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "rdbms",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Runtime(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "runtime",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Profiles(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "profiles",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Statistic(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "statistic",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_DefaultProfil(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "defaultProfil",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Preferences(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "preferences",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Version(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "version"
       });
    addAnnotation
      (getApplication_Repository(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "repository",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Deployment(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "deployment",
       "namespace", "##targetNamespace"
       });
    addAnnotation
      (getApplication_Conf(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "conf",
       "namespace", "##targetNamespace"
       });
    // Application features not annotated in this method, such as navigator, appCipheringKey,
    // log4j2Configuration and userPreferences, fall back to ExtendedMetaData defaults based on
    // their feature names.
    addAnnotation
      (getApplication_Metadata(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "metadata",
       "namespace", "##targetNamespace"
       });
    // The key list is read and written as elements named "keys", though the Ecore feature is named
    // key; both reading and writing depend on this name.
    addAnnotation
      (getApplication_Key(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "keys",
       "namespace", "##targetNamespace"
       });
    // Preferences features are serialized as XML attributes of the preferences element.
    addAnnotation
      (preferencesEClass, 
       source, 
       new String[] {
       "name", "Preferences",
       "kind", "empty"
       });
    // XML attribute names here start with a capital while the Ecore feature names start lowercase:
    // analyzeAfterBuild is written as AnalyzeAfterBuild and hTTPSessionTimeout as
    // HTTPSessionTimeout. Changing either side changes how existing files are read.
    addAnnotation
      (getPreferences_AnalyzeAfterBuild(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "AnalyzeAfterBuild"
       });
    addAnnotation
      (getPreferences_AutoConnectRuntimes(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "AutoConnectRuntimes"
       });
    addAnnotation
      (getPreferences_CheckConnectionsOnConfiguration(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "CheckConnectionsOnConfiguration"
       });
    addAnnotation
      (getPreferences_DisplayBuildUnderPackage(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "DisplayBuildUnderPackage"
       });
    addAnnotation
      (getPreferences_HideSessionsActions(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "HideSessionsActions"
       });
    addAnnotation
      (getPreferences_HTTPSessionTimeout(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "HTTPSessionTimeout"
       });
    addAnnotation
      (getPreferences_RuntimeAutoConnnectRetryInterval(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "RuntimeAutoConnnectRetryInterval"
       });
    addAnnotation
      (getPreferences_SessionRefreshEnabledByDefault(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "SessionRefreshEnabledByDefault"
       });
    addAnnotation
      (getPreferences_SessionRefreshFrequency(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "SessionRefreshFrequency"
       });
    // Profile's logs feature is mapped below as an element named logs, without the namespace key
    // that Application's element mappings carry.
    addAnnotation
      (profileEClass, 
       source, 
       new String[] {
       "name", "Profile",
       "kind", "empty"
       });
    addAnnotation
      (getProfile_Logs(), 
       source, 
       new String[] {
       "kind", "element",
       "name", "logs"
       });
    // Rdbms attribute names in XML match the lowercase Ecore feature names one for one.
    addAnnotation
      (rdbmsEClass, 
       source, 
       new String[] {
       "name", "Rdbms",
       "kind", "empty"
       });
    addAnnotation
      (getRdbms_DataSourceName(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "dataSourceName"
       });
    addAnnotation
      (getRdbms_DataSourceType(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "dataSourceType"
       });
    addAnnotation
      (getRdbms_Driver(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "driver"
       });
    addAnnotation
      (getRdbms_Password(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "password"
       });
    addAnnotation
      (getRdbms_Prefix(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "prefix"
       });
    addAnnotation
      (getRdbms_Schema(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "schema"
       });
    addAnnotation
      (getRdbms_TimestampQuery(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "timestampQuery"
       });
    addAnnotation
      (getRdbms_Url(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "url"
       });
    addAnnotation
      (getRdbms_User(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "user"
       });
    // Runtime's cipheringKey, logDatabaseMode and logDatabase are not annotated in this method, so
    // their XML names come from the feature names.
    addAnnotation
      (runtimeEClass, 
       source, 
       new String[] {
       "name", "Runtime",
       "kind", "empty"
       });
    addAnnotation
      (getRuntime_HideInNavigator(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "hideInNavigator"
       });
    addAnnotation
      (getRuntime_Host(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "host"
       });
    addAnnotation
      (getRuntime_NoSessionAccess(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "noSessionAccess"
       });
    addAnnotation
      (getRuntime_Password(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "password"
       });
    addAnnotation
      (getRuntime_Port(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "port"
       });
    addAnnotation
      (getRuntime_User(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "user"
       });
    // Statistic's four attributes map to same-named XML attributes; its application reference is
    // not annotated here.
    addAnnotation
      (statisticEClass, 
       source, 
       new String[] {
       "name", "Statistic",
       "kind", "empty"
       });
    addAnnotation
      (getStatistic_Disable(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "disable"
       });
    addAnnotation
      (getStatistic_Hidden(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "hidden"
       });
    addAnnotation
      (getStatistic_Label(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "label"
       });
    addAnnotation
      (getStatistic_Name(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "name"
       });
    // UserPreferences gets only this class-level annotation; its features use their feature names.
    addAnnotation
      (userPreferencesEClass, 
       source, 
       new String[] {
       "name", "UserPreferences",
       "kind", "empty"
       });
    // Capitalized like the other annotated Preferences attributes. retrieveRepoFromSessionReports,
    // refreshTreeStatus, autoAnalyzeRuntimes and displayVersionPopupOnCreate are not annotated
    // here, so their XML names stay lowercase.
    addAnnotation
      (getPreferences_RefreshRuntimesOnDeploymentPublication(), 
       source, 
       new String[] {
       "kind", "attribute",
       "name", "RefreshRuntimesOnDeploymentPublication"
       });
  }

} //LogsPackageImpl
