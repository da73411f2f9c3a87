package com.torrimex.app.execution.logs.impl;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.util.AppKeyController;

import java.io.InputStream;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Runtime</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#isHideInNavigator <em>Hide
 * In Navigator</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getHost <em>Host</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#isNoSessionAccess <em>No
 * Session Access</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getPassword <em>Password</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getPort <em>Port</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getUser <em>User</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getCipheringKey <em>Ciphering
 * Key</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getLogDatabaseMode <em>Log
 * Database Mode</em>}</li>
 * <li>{@link com.torrimex.app.execution.logs.impl.RuntimeImpl#getLogDatabase <em>Log
 * Database</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RuntimeImpl extends LogImpl implements com.torrimex.app.execution.logs.Runtime {
    /**
     * The default value of the '{@link #isHideInNavigator() <em>Hide In Navigator</em>}'
     * attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isHideInNavigator()
     * @generated
     * @ordered
     */
    protected static final boolean HIDE_IN_NAVIGATOR_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isHideInNavigator() <em>Hide In Navigator</em>}'
     * attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isHideInNavigator()
     * @generated
     * @ordered
     */
    protected boolean hideInNavigator = HIDE_IN_NAVIGATOR_EDEFAULT;

    /**
     * This is true if the Hide In Navigator attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean hideInNavigatorESet;

    /**
     * The default value of the '{@link #getLogLevel() <em>Log Level</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getLogLevel()
     * @generated
     * @ordered
     */
    protected static final String LOGLEVEL_DEFAULT = null;

    /**
     * The cached value of the '{@link #getLogLevel() <em>Log Level</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getLogLevel()
     * @generated
     * @ordered
     */
    protected String logLevel = LOGLEVEL_DEFAULT;

    protected boolean logLevelESet;

    /**
     * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getHost()
     * @generated
     * @ordered
     */
    protected static final String HOST_EDEFAULT = "http://localhost";

    /**
     * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getHost()
     * @generated
     * @ordered
     */
    protected String host = HOST_EDEFAULT;

    /**
     * This is true if the Host attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean hostESet;

    /**
     * The default value of the '{@link #isNoSessionAccess() <em>No Session Access</em>}'
     * attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isNoSessionAccess()
     * @generated
     * @ordered
     */
    protected static final boolean NO_SESSION_ACCESS_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isNoSessionAccess() <em>No Session Access</em>}'
     * attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isNoSessionAccess()
     * @generated
     * @ordered
     */
    protected boolean noSessionAccess = NO_SESSION_ACCESS_EDEFAULT;

    /**
     * This is true if the No Session Access attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean noSessionAccessESet;

    /**
     * The default value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPassword()
     * @generated
     * @ordered
     */
    protected static final String PASSWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPassword() <em>Password</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPassword()
     * @generated
     * @ordered
     */
    protected String password = PASSWORD_EDEFAULT;

    /**
     * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPort()
     * @generated
     * @ordered
     */
    protected static final int PORT_EDEFAULT = 42200;

    /**
     * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPort()
     * @generated
     * @ordered
     */
    protected int port = PORT_EDEFAULT;

    /**
     * This is true if the Port attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean portESet;

    /**
     * The default value of the '{@link #getUser() <em>User</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getUser()
     * @generated
     * @ordered
     */
    protected static final String USER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUser() <em>User</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getUser()
     * @generated
     * @ordered
     */
    protected String user = USER_EDEFAULT;

    /**
     * The cached value of the '{@link #getCipheringKey() <em>Ciphering Key</em>}'
     * reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getCipheringKey()
     * @generated
     * @ordered
     */
    protected Key cipheringKey;

    /**
     * The default value of the '{@link #getLogDatabaseMode() <em>Log Database Mode</em>}'
     * attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getLogDatabaseMode()
     * @generated
     * @ordered
     */
    protected static final LogDatabaseModeType LOG_DATABASE_MODE_EDEFAULT = LogDatabaseModeType.DISABLED;

    /**
     * The cached value of the '{@link #getLogDatabaseMode() <em>Log Database Mode</em>}'
     * attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getLogDatabaseMode()
     * @generated
     * @ordered
     */
    protected LogDatabaseModeType logDatabaseMode = LOG_DATABASE_MODE_EDEFAULT;

    /**
     * This is true if the Log Database Mode attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     * @ordered
     */
    protected boolean logDatabaseModeESet;

    /**
     * The cached value of the '{@link #getLogDatabase() <em>Log Database</em>}'
     * reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getLogDatabase()
     * @generated
     * @ordered
     */
    protected Rdbms logDatabase;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected RuntimeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return LogsPackage.Literals.RUNTIME;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isHideInNavigator() {
        return hideInNavigator;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setHideInNavigator(boolean newHideInNavigator) {
        boolean oldHideInNavigator = hideInNavigator;
        hideInNavigator = newHideInNavigator;
        boolean oldHideInNavigatorESet = hideInNavigatorESet;
        hideInNavigatorESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR, oldHideInNavigator,
                    hideInNavigator, !oldHideInNavigatorESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void unsetHideInNavigator() {
        boolean oldHideInNavigator = hideInNavigator;
        boolean oldHideInNavigatorESet = hideInNavigatorESet;
        hideInNavigator = HIDE_IN_NAVIGATOR_EDEFAULT;
        hideInNavigatorESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR, oldHideInNavigator,
                    HIDE_IN_NAVIGATOR_EDEFAULT, oldHideInNavigatorESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isSetHideInNavigator() {
        return hideInNavigatorESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getHost() {
        return host;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setHost(String newHost) {
        String oldHost = host;
        host = newHost;
        boolean oldHostESet = hostESet;
        hostESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__HOST, oldHost, host, !oldHostESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void unsetHost() {
        String oldHost = host;
        boolean oldHostESet = hostESet;
        host = HOST_EDEFAULT;
        hostESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    LogsPackage.RUNTIME__HOST, oldHost, HOST_EDEFAULT, oldHostESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isSetHost() {
        return hostESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isNoSessionAccess() {
        return noSessionAccess;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setNoSessionAccess(boolean newNoSessionAccess) {
        boolean oldNoSessionAccess = noSessionAccess;
        noSessionAccess = newNoSessionAccess;
        boolean oldNoSessionAccessESet = noSessionAccessESet;
        noSessionAccessESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__NO_SESSION_ACCESS, oldNoSessionAccess,
                    noSessionAccess, !oldNoSessionAccessESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void unsetNoSessionAccess() {
        boolean oldNoSessionAccess = noSessionAccess;
        boolean oldNoSessionAccessESet = noSessionAccessESet;
        noSessionAccess = NO_SESSION_ACCESS_EDEFAULT;
        noSessionAccessESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    LogsPackage.RUNTIME__NO_SESSION_ACCESS, oldNoSessionAccess,
                    NO_SESSION_ACCESS_EDEFAULT, oldNoSessionAccessESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isSetNoSessionAccess() {
        return noSessionAccessESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getPassword() {
        return password;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPassword(String newPassword) {
        String oldPassword = password;
        password = newPassword;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__PASSWORD, oldPassword, password));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public int getPort() {
        return port;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setPort(int newPort) {
        int oldPort = port;
        port = newPort;
        boolean oldPortESet = portESet;
        portESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__PORT, oldPort, port, !oldPortESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void unsetPort() {
        int oldPort = port;
        boolean oldPortESet = portESet;
        port = PORT_EDEFAULT;
        portESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    LogsPackage.RUNTIME__PORT, oldPort, PORT_EDEFAULT, oldPortESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isSetPort() {
        return portESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String getUser() {
        return user;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setUser(String newUser) {
        String oldUser = user;
        user = newUser;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__USER, oldUser, user));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Key getCipheringKey() {
        if (cipheringKey != null && cipheringKey.eIsProxy()) {
            InternalEObject oldCipheringKey = (InternalEObject) cipheringKey;
            cipheringKey = (Key) eResolveProxy(oldCipheringKey);
            if (cipheringKey != oldCipheringKey) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            LogsPackage.RUNTIME__CIPHERING_KEY, oldCipheringKey, cipheringKey));
                }
            }
        }
        return cipheringKey;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public Key basicGetCipheringKey() {
        return cipheringKey;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setCipheringKey(Key newCipheringKey) {
        Key oldCipheringKey = cipheringKey;
        cipheringKey = newCipheringKey;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__CIPHERING_KEY, oldCipheringKey, cipheringKey));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public LogDatabaseModeType getLogDatabaseMode() {
        return logDatabaseMode;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setLogDatabaseMode(LogDatabaseModeType newLogDatabaseMode) {
        LogDatabaseModeType oldLogDatabaseMode = logDatabaseMode;
        logDatabaseMode = newLogDatabaseMode == null ? LOG_DATABASE_MODE_EDEFAULT
                : newLogDatabaseMode;
        boolean oldLogDatabaseModeESet = logDatabaseModeESet;
        logDatabaseModeESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__LOG_DATABASE_MODE, oldLogDatabaseMode,
                    logDatabaseMode, !oldLogDatabaseModeESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void unsetLogDatabaseMode() {
        LogDatabaseModeType oldLogDatabaseMode = logDatabaseMode;
        boolean oldLogDatabaseModeESet = logDatabaseModeESet;
        logDatabaseMode = LOG_DATABASE_MODE_EDEFAULT;
        logDatabaseModeESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    LogsPackage.RUNTIME__LOG_DATABASE_MODE, oldLogDatabaseMode,
                    LOG_DATABASE_MODE_EDEFAULT, oldLogDatabaseModeESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean isSetLogDatabaseMode() {
        return logDatabaseModeESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Rdbms getLogDatabase() {
        if (logDatabase != null && logDatabase.eIsProxy()) {
            InternalEObject oldLogDatabase = (InternalEObject) logDatabase;
            logDatabase = (Rdbms) eResolveProxy(oldLogDatabase);
            if (logDatabase != oldLogDatabase) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            LogsPackage.RUNTIME__LOG_DATABASE, oldLogDatabase, logDatabase));
                }
            }
        }
        return logDatabase;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public Rdbms basicGetLogDatabase() {
        return logDatabase;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setLogDatabase(Rdbms newLogDatabase) {
        Rdbms oldLogDatabase = logDatabase;
        logDatabase = newLogDatabase;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    LogsPackage.RUNTIME__LOG_DATABASE, oldLogDatabase, logDatabase));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
                return isHideInNavigator();
            case LogsPackage.RUNTIME__HOST:
                return getHost();
            case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
                return isNoSessionAccess();
            case LogsPackage.RUNTIME__PASSWORD:
                return getPassword();
            case LogsPackage.RUNTIME__PORT:
                return getPort();
            case LogsPackage.RUNTIME__USER:
                return getUser();
            case LogsPackage.RUNTIME__CIPHERING_KEY:
                if (resolve) {
                    return getCipheringKey();
                }
                return basicGetCipheringKey();
            case LogsPackage.RUNTIME__LOG_DATABASE_MODE:
                return getLogDatabaseMode();
            case LogsPackage.RUNTIME__LOG_DATABASE:
                if (resolve) {
                    return getLogDatabase();
                }
                return basicGetLogDatabase();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
                setHideInNavigator((Boolean) newValue);
                return;
            case LogsPackage.RUNTIME__HOST:
                setHost((String) newValue);
                return;
            case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
                setNoSessionAccess((Boolean) newValue);
                return;
            case LogsPackage.RUNTIME__PASSWORD:
                setPassword((String) newValue);
                return;
            case LogsPackage.RUNTIME__PORT:
                setPort((Integer) newValue);
                return;
            case LogsPackage.RUNTIME__USER:
                setUser((String) newValue);
                return;
            case LogsPackage.RUNTIME__CIPHERING_KEY:
                setCipheringKey((Key) newValue);
                return;
            case LogsPackage.RUNTIME__LOG_DATABASE_MODE:
                setLogDatabaseMode((LogDatabaseModeType) newValue);
                return;
            case LogsPackage.RUNTIME__LOG_DATABASE:
                setLogDatabase((Rdbms) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
                unsetHideInNavigator();
                return;
            case LogsPackage.RUNTIME__HOST:
                unsetHost();
                return;
            case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
                unsetNoSessionAccess();
                return;
            case LogsPackage.RUNTIME__PASSWORD:
                setPassword(PASSWORD_EDEFAULT);
                return;
            case LogsPackage.RUNTIME__PORT:
                unsetPort();
                return;
            case LogsPackage.RUNTIME__USER:
                setUser(USER_EDEFAULT);
                return;
            case LogsPackage.RUNTIME__CIPHERING_KEY:
                setCipheringKey((Key) null);
                return;
            case LogsPackage.RUNTIME__LOG_DATABASE_MODE:
                unsetLogDatabaseMode();
                return;
            case LogsPackage.RUNTIME__LOG_DATABASE:
                setLogDatabase((Rdbms) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
                return isSetHideInNavigator();
            case LogsPackage.RUNTIME__HOST:
                return isSetHost();
            case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
                return isSetNoSessionAccess();
            case LogsPackage.RUNTIME__PASSWORD:
                return PASSWORD_EDEFAULT == null ? password != null
                        : !PASSWORD_EDEFAULT.equals(password);
            case LogsPackage.RUNTIME__PORT:
                return isSetPort();
            case LogsPackage.RUNTIME__USER:
                return USER_EDEFAULT == null ? user != null : !USER_EDEFAULT.equals(user);
            case LogsPackage.RUNTIME__CIPHERING_KEY:
                return cipheringKey != null;
            case LogsPackage.RUNTIME__LOG_DATABASE_MODE:
                return isSetLogDatabaseMode();
            case LogsPackage.RUNTIME__LOG_DATABASE:
                return logDatabase != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (hideInNavigator: ");
        if (hideInNavigatorESet) {
            result.append(hideInNavigator);
        } else {
            result.append("<unset>");
        }
        result.append(", host: ");
        if (hostESet) {
            result.append(host);
        } else {
            result.append("<unset>");
        }
        result.append(", noSessionAccess: ");
        if (noSessionAccessESet) {
            result.append(noSessionAccess);
        } else {
            result.append("<unset>");
        }
        result.append(", password: ");
        result.append(password);
        result.append(", port: ");
        if (portESet) {
            result.append(port);
        } else {
            result.append("<unset>");
        }
        result.append(", user: ");
        result.append(user);
        result.append(", logDatabaseMode: ");
        if (logDatabaseModeESet) {
            result.append(logDatabaseMode);
        } else {
            result.append("<unset>");
        }
        result.append(')');
        return result.toString();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.torrimex.app.execution.logs.Runtime#getDeliveries(java.lang.Boolean)
     */
    @Override
    public List<String> getDeliveries(Boolean includeWsdl) throws Exception {
        return EngineRegistry.getDefault().getLstDeliveries(getHost(), getPort(), getUser(),
                computePassword(), includeWsdl);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.torrimex.app.execution.logs.Runtime#getDelivery(java.lang.String,
     * boolean)
     */
    @Override
    public DeliveryMapWrapper getDelivery(String deliveryName, boolean isWsdl) throws Exception {
        return EngineRegistry.getDefault().getDelivery(host, port, user, computePassword(), deliveryName,
                null, isWsdl);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.torrimex.app.execution.logs.Runtime#publishDelivery(java.io.InputStream,
     * java.lang.String, java.lang.Boolean)
     */
    @Override
    public void publishDelivery(InputStream is, String name, Boolean asWsdl) throws Exception {
        EngineRegistry.getDefault().publishDelivery(host, port, user, computePassword(), is, name, asWsdl);
    }

    @Override
    public void connect() throws Exception {
        EngineRegistry.getDefault().isConnected(host, port, user, computePassword());
    }

    @Override
    public String getLogLevel() {
        return logLevel;
    }

    @Override
    public void setLogLevel(String newLogLevel) {
        logLevel = newLogLevel;
    }

    @Override
    public boolean hasExplicitProtocol() {
        if (host == null || host.isEmpty()) {
            return false;
        }
        return hostHasExplicitProtocol(host);
    }

    public static boolean hostHasExplicitProtocol(String host) {
        if (host.startsWith("rmi://") || host.startsWith("rmis://") || host.startsWith("http://")
                || host.startsWith("https://")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isRmiProtocol() {
        return isRmiProtocol(host);
    }

    public static boolean isRmiProtocol(String host) {
        if (host.startsWith("rmi://") || host.startsWith("rmis://")) {
            return true;
        }
        return false;
    }

    private final Logger logger = LogManager.getLogger(getClass());

    @Override
    public String computePassword() {
        if (password == null || password.isEmpty()) {
            return null;
        }
        if (cipheringKey == null && (application == null || application.getAppCipheringKey() == null)) {
            return password;
        }
        if (cipheringKey != null && cipheringKey.eIsProxy()) {
            getCipheringKey();
        }
        if (application.eIsProxy()) {
            EcoreUtil.resolve(application, this);
        }
        if (cipheringKey == null && application.getAppCipheringKey().isIsDefaultKey()) {
            return password;
        } else if (cipheringKey != null && cipheringKey.isIsDefaultKey()
                && application.getAppCipheringKey().isIsDefaultKey()) {
            return password;
        } else if (cipheringKey == null && !application.getAppCipheringKey().isIsDefaultKey()) {
            String decrypt = AppKeyController.decryptWithAppKey(password);
            return AppKeyController.encryptDefault(decrypt);
        } else if (cipheringKey != null && application.getAppCipheringKey().isIsDefaultKey()) {
            String decrypt = AppKeyController.decryptWithAppKey(password);
            try {
                return AppKeyController.encrypt(cipheringKey, decrypt);
            } catch (Exception e) {
                logger.warn("unexpected", e);
            }
        } else if (cipheringKey != null && cipheringKey.isIsDefaultKey()
                && !application.getAppCipheringKey().isIsDefaultKey()) {
            String decrypt = AppKeyController.decryptWithAppKey(password);
            try {
                return AppKeyController.encryptDefault(decrypt);
            } catch (Exception e) {
                logger.warn("unexpected", e);
            }
        } else if (cipheringKey != null && !cipheringKey.isIsDefaultKey()
                && !application.getAppCipheringKey().isIsDefaultKey()) {
            String decrypt = AppKeyController.decryptWithAppKey(password);
            try {
                return AppKeyController.encrypt(cipheringKey, decrypt);
            } catch (Exception e) {
                logger.warn("unexpected", e);
            }
        }
        return password;
    }

    @Override
    public boolean isSessionAccessDisabled() {
        if (getLogDatabase() != null) {
            return false;
        }
        if (isSetLogDatabaseMode()) {
            if (getLogDatabaseMode() == LogDatabaseModeType.DISABLED) {
                return true;
            } else {
                return false;
            }
        } else if (!isSetNoSessionAccess()) {
            return true;
        } else {
            return isNoSessionAccess();
        }
    }

    @Override
    public String getEffectiveLogUUID() {
        return getLogDatabase() != null ? getLogDatabase().getUUID() : getUUID();
    }

    @Override
    public boolean isUsingRuntimeProvidedLogConnection() {
        if (getLogDatabase() != null) {
            return false;
        }
        if (isSetLogDatabaseMode()) {
            if (getLogDatabaseMode() == LogDatabaseModeType.RUNTIME_PROVIDED) {
                return true;
            } else {
                return false;
            }
        } else {
            if (!isSetNoSessionAccess()) {
                return false; // default value is DISABLED
            } else {
                return !isNoSessionAccess();
            }
        }
    }
}
