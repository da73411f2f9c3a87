package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Preferences;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.execution.logs.UserPreferences;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class LogsFactoryImpl extends EFactoryImpl implements LogsFactory {
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public static LogsFactory init() {
        try {
            LogsFactory theLogsFactory = (LogsFactory) EPackage.Registry.INSTANCE
                    .getEFactory(LogsPackage.eNS_URI);
            if (theLogsFactory != null) {
                return theLogsFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new LogsFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public LogsFactoryImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case LogsPackage.DOCUMENT_ROOT:
                return createDocumentRoot();
            case LogsPackage.APPLICATION:
                return createApplication();
            case LogsPackage.PREFERENCES:
                return createPreferences();
            case LogsPackage.PROFILE:
                return createProfile();
            case LogsPackage.RDBMS:
                return createRdbms();
            case LogsPackage.RUNTIME:
                return createRuntime();
            case LogsPackage.STATISTIC:
                return createStatistic();
            case LogsPackage.PROFILE_LOG:
                return createProfileLog();
            case LogsPackage.USER_PREFERENCES:
                return createUserPreferences();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case LogsPackage.LOG_DATABASE_MODE_TYPE: {
                LogDatabaseModeType result = LogDatabaseModeType.get(initialValue);
                if (result == null) {
                    throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
                            + eDataType.getName() + "'");
                }
                return result;
            }
            case LogsPackage.DATA_SOURCE_TYPE_TYPE:
                return createDataSourceTypeTypeFromString(eDataType, initialValue);
            case LogsPackage.DATA_SOURCE_TYPE_TYPE_OBJECT:
                return createDataSourceTypeTypeObjectFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case LogsPackage.LOG_DATABASE_MODE_TYPE:
            case LogsPackage.DATA_SOURCE_TYPE_TYPE:
                return convertDataSourceTypeTypeToString(eDataType, instanceValue);
            case LogsPackage.DATA_SOURCE_TYPE_TYPE_OBJECT:
                return convertDataSourceTypeTypeObjectToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Application createApplication() {
        ApplicationImpl application = new ApplicationImpl();
        return application;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Preferences createPreferences() {
        PreferencesImpl preferences = new PreferencesImpl();
        return preferences;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Profile createProfile() {
        ProfileImpl profile = new ProfileImpl();
        return profile;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Rdbms createRdbms() {
        RdbmsImpl rdbms = new RdbmsImpl();
        return rdbms;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public com.torrimex.app.execution.logs.Runtime createRuntime() {
        RuntimeImpl runtime = new RuntimeImpl();
        return runtime;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Statistic createStatistic() {
        StatisticImpl statistic = new StatisticImpl();
        return statistic;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ProfileLog createProfileLog() {
        ProfileLogImpl profileLog = new ProfileLogImpl();
        return profileLog;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public UserPreferences createUserPreferences() {
        UserPreferencesImpl userPreferences = new UserPreferencesImpl();
        return userPreferences;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public DataSourceTypeType createDataSourceTypeTypeFromString(EDataType eDataType, String initialValue) {
        DataSourceTypeType result = DataSourceTypeType.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
                    + eDataType.getName() + "'");
        }
        return result;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String convertDataSourceTypeTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public DataSourceTypeType createDataSourceTypeTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createDataSourceTypeTypeFromString(LogsPackage.Literals.DATA_SOURCE_TYPE_TYPE, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String convertDataSourceTypeTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertDataSourceTypeTypeToString(LogsPackage.Literals.DATA_SOURCE_TYPE_TYPE, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public LogsPackage getLogsPackage() {
        return (LogsPackage) getEPackage();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @deprecated
     * @generated
     */
    @Deprecated
    public static LogsPackage getPackage() {
        return LogsPackage.eINSTANCE;
    }

} //LogsFactoryImpl
