package com.torrimex.app.execution.logs;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.torrimex.app.repository.repo.Key;

import java.io.InputStream;
import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Runtime</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#isHideInNavigator <em>Hide In Navigator</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getHost <em>Host</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#isNoSessionAccess <em>No Session Access</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getPassword <em>Password</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getPort <em>Port</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getUser <em>User</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getCipheringKey <em>Ciphering Key</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getLogDatabaseMode <em>Log Database Mode</em>}</li>
 *   <li>{@link com.torrimex.app.execution.logs.Runtime#getLogDatabase <em>Log Database</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface Runtime extends Log {
    /**
     * Returns the value of the '<em><b>Hide In Navigator</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Hide In Navigator</em>' attribute.
     * @see #isSetHideInNavigator()
     * @see #unsetHideInNavigator()
     * @see #setHideInNavigator(boolean)
     * @generated
     */
    boolean isHideInNavigator();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#isHideInNavigator <em>Hide In Navigator</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Hide In Navigator</em>' attribute.
     * @see #isSetHideInNavigator()
     * @see #unsetHideInNavigator()
     * @see #isHideInNavigator()
     * @generated
     */
    void setHideInNavigator(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Runtime#isHideInNavigator <em>Hide In Navigator</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetHideInNavigator()
     * @see #isHideInNavigator()
     * @see #setHideInNavigator(boolean)
     * @generated
     */
    void unsetHideInNavigator();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Runtime#isHideInNavigator <em>Hide In Navigator</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Hide In Navigator</em>' attribute is set.
     * @see #unsetHideInNavigator()
     * @see #isHideInNavigator()
     * @see #setHideInNavigator(boolean)
     * @generated
     */
    boolean isSetHideInNavigator();

    /**
     * Returns the value of the '<em><b>Host</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Host</em>' attribute.
     * @see #isSetHost()
     * @see #unsetHost()
     * @see #setHost(String)
     * @generated
     */
    String getHost();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getHost <em>Host</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Host</em>' attribute.
     * @see #isSetHost()
     * @see #unsetHost()
     * @see #getHost()
     * @generated
     */
    void setHost(String value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getHost <em>Host</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetHost()
     * @see #getHost()
     * @see #setHost(String)
     * @generated
     */
    void unsetHost();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Runtime#getHost <em>Host</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Host</em>' attribute is set.
     * @see #unsetHost()
     * @see #getHost()
     * @see #setHost(String)
     * @generated
     */
    boolean isSetHost();

    /**
     * Returns the value of the '<em><b>No Session Access</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>No Session Access</em>' attribute.
     * @see #isSetNoSessionAccess()
     * @see #unsetNoSessionAccess()
     * @see #setNoSessionAccess(boolean)
     * @generated
     */
    boolean isNoSessionAccess();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#isNoSessionAccess <em>No Session Access</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>No Session Access</em>' attribute.
     * @see #isSetNoSessionAccess()
     * @see #unsetNoSessionAccess()
     * @see #isNoSessionAccess()
     * @generated
     */
    void setNoSessionAccess(boolean value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Runtime#isNoSessionAccess <em>No Session Access</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetNoSessionAccess()
     * @see #isNoSessionAccess()
     * @see #setNoSessionAccess(boolean)
     * @generated
     */
    void unsetNoSessionAccess();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Runtime#isNoSessionAccess <em>No Session Access</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>No Session Access</em>' attribute is set.
     * @see #unsetNoSessionAccess()
     * @see #isNoSessionAccess()
     * @see #setNoSessionAccess(boolean)
     * @generated
     */
    boolean isSetNoSessionAccess();

    /**
     * Returns the value of the '<em><b>Password</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Password</em>' attribute.
     * @see #setPassword(String)
     * @generated
     */
    String getPassword();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getPassword <em>Password</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Password</em>' attribute.
     * @see #getPassword()
     * @generated
     */
    void setPassword(String value);

    /**
     * Returns the value of the '<em><b>Port</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Port</em>' attribute.
     * @see #isSetPort()
     * @see #unsetPort()
     * @see #setPort(int)
     * @generated
     */
    int getPort();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getPort <em>Port</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Port</em>' attribute.
     * @see #isSetPort()
     * @see #unsetPort()
     * @see #getPort()
     * @generated
     */
    void setPort(int value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getPort <em>Port</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #isSetPort()
     * @see #getPort()
     * @see #setPort(int)
     * @generated
     */
    void unsetPort();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Runtime#getPort <em>Port</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Port</em>' attribute is set.
     * @see #unsetPort()
     * @see #getPort()
     * @see #setPort(int)
     * @generated
     */
    boolean isSetPort();

    /**
     * Returns the value of the '<em><b>User</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>User</em>' attribute.
     * @see #setUser(String)
     * @generated
     */
    String getUser();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getUser <em>User</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>User</em>' attribute.
     * @see #getUser()
     * @generated
     */
    void setUser(String value);

    /**
     * Returns the value of the '<em><b>Ciphering Key</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Ciphering Key</em>' containment reference.
     * @see #setCipheringKey(Key)
     * @generated
     */
    Key getCipheringKey();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getCipheringKey <em>Ciphering Key</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Ciphering Key</em>' containment reference.
     * @see #getCipheringKey()
     * @generated
     */
    void setCipheringKey(Key value);

    /**
     * Returns the value of the '<em><b>Log Database Mode</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Log Database Mode</em>' attribute.
     * @see #isSetLogDatabaseMode()
     * @see #unsetLogDatabaseMode()
     * @see #setLogDatabaseMode(LogDatabaseModeType)
     * @generated
     */
    LogDatabaseModeType getLogDatabaseMode();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getLogDatabaseMode <em>Log Database Mode</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Log Database Mode</em>' attribute.
     * @see com.torrimex.app.execution.logs.LogDatabaseModeType
     * @see #isSetLogDatabaseMode()
     * @see #unsetLogDatabaseMode()
     * @see #getLogDatabaseMode()
     * @generated
     */
    void setLogDatabaseMode(LogDatabaseModeType value);

    /**
     * Unsets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getLogDatabaseMode <em>Log Database Mode</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.torrimex.app.execution.logs.LogDatabaseModeType
     * @see #isSetLogDatabaseMode()
     * @see #getLogDatabaseMode()
     * @see #setLogDatabaseMode(LogDatabaseModeType)
     * @generated
     */
    void unsetLogDatabaseMode();

    /**
     * Returns whether the value of the '{@link com.torrimex.app.execution.logs.Runtime#getLogDatabaseMode <em>Log Database Mode</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Log Database Mode</em>' attribute is set.
     * @see com.torrimex.app.execution.logs.LogDatabaseModeType
     * @see #unsetLogDatabaseMode()
     * @see #getLogDatabaseMode()
     * @see #setLogDatabaseMode(LogDatabaseModeType)
     * @generated
     */
    boolean isSetLogDatabaseMode();

    /**
     * Returns the value of the '<em><b>Log Database</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Log Database</em>' containment reference.
     * @see #setLogDatabase(Rdbms)
     * @generated
     */
    Rdbms getLogDatabase();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getLogDatabase <em>Log Database</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Log Database</em>' containment reference.
     * @see #getLogDatabase()
     * @generated
     */
    void setLogDatabase(Rdbms value);

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    List<String> getDeliveries(Boolean includeWsdl) throws Exception;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    DeliveryMapWrapper getDelivery(String deliveryName, boolean isWsdl) throws Exception;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    void publishDelivery(InputStream content, String fileName, Boolean asWsdl) throws Exception;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    void connect() throws Exception;

    /**
     * Returns the value of the '<em><b>Log Level</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Log Level</em>' attribute.
     * @see #setLogLevel(String)
     * @generated
     */
    String getLogLevel();

    /**
     * Sets the value of the '{@link com.torrimex.app.execution.logs.Runtime#getLogLevel <em>Log Level</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param value the new value of the '<em>Log Level</em>' attribute.
     * @see #getLogLevel()
     * @generated
     */
    void setLogLevel(String value);

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String computePassword();

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    boolean hasExplicitProtocol();

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    boolean isRmiProtocol();

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    boolean isSessionAccessDisabled();

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    String getEffectiveLogUUID();

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    boolean isUsingRuntimeProvidedLogConnection();

} // Runtime
