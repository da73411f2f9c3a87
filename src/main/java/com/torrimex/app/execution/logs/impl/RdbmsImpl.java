/*
 * Implements a log database: connection settings made of data source name and type, driver, URL,
 * user, password, schema, table prefix and timestamp query, all held in the inherited reflective
 * storage. computePassword uses the application field kept by LogImpl to turn the stored password
 * into one encrypted with the default key.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.repository.repo.util.AppKeyController;

import org.eclipse.emf.ecore.EClass;

public class RdbmsImpl extends LogImpl implements Rdbms {
	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.RDBMS;
	}

	public String getDataSourceName() {
		return get(LogsPackage.RDBMS__DATA_SOURCE_NAME);
	}

	public void setDataSourceName(String value) {
		set(LogsPackage.RDBMS__DATA_SOURCE_NAME, value);
	}

	public DataSourceTypeType getDataSourceType() {
		return get(LogsPackage.RDBMS__DATA_SOURCE_TYPE);
	}

	public void setDataSourceType(DataSourceTypeType value) {
		set(LogsPackage.RDBMS__DATA_SOURCE_TYPE, value);
	}

	/**
	 * The data source type is unsettable: unset makes it absent again, and isSetDataSourceType
	 * then reports false.
	 */
	public void unsetDataSourceType() {
		eUnset(LogsPackage.RDBMS__DATA_SOURCE_TYPE);
	}

	public boolean isSetDataSourceType() {
		return eIsSet(LogsPackage.RDBMS__DATA_SOURCE_TYPE);
	}

	public String getDriver() {
		return get(LogsPackage.RDBMS__DRIVER);
	}

	public void setDriver(String value) {
		set(LogsPackage.RDBMS__DRIVER, value);
	}

	/**
	 * Returns the password as stored; callers that need it under the default key use
	 * computePassword.
	 */
	public String getPassword() {
		return get(LogsPackage.RDBMS__PASSWORD);
	}

	public void setPassword(String value) {
		set(LogsPackage.RDBMS__PASSWORD, value);
	}

	public String getPrefix() {
		return get(LogsPackage.RDBMS__PREFIX);
	}

	public void setPrefix(String value) {
		set(LogsPackage.RDBMS__PREFIX, value);
	}

	public String getSchema() {
		return get(LogsPackage.RDBMS__SCHEMA);
	}

	public void setSchema(String value) {
		set(LogsPackage.RDBMS__SCHEMA, value);
	}

	public String getTimestampQuery() {
		return get(LogsPackage.RDBMS__TIMESTAMP_QUERY);
	}

	public void setTimestampQuery(String value) {
		set(LogsPackage.RDBMS__TIMESTAMP_QUERY, value);
	}

	public String getUrl() {
		return get(LogsPackage.RDBMS__URL);
	}

	public void setUrl(String value) {
		set(LogsPackage.RDBMS__URL, value);
	}

	public String getUser() {
		return get(LogsPackage.RDBMS__USER);
	}

	public void setUser(String value) {
		set(LogsPackage.RDBMS__USER, value);
	}

	/**
	 * The password is returned unchanged when it is null or empty, when no application is set,
	 * when the application has no ciphering key, or when that key is the default key, since in
	 * each of those cases there is no application-key encryption to convert.
	 */
	public String computePassword() {
		String password = getPassword();
		if (password == null || password.isEmpty() || application == null || application.getAppCipheringKey() == null
				|| application.getAppCipheringKey().isIsDefaultKey()) {
			return password;
		}
		// Order matters: the value is first decrypted with the application key, and the resulting
		// plain text is then encrypted with the default key.
		return AppKeyController.encryptDefault(AppKeyController.decryptWithAppKey(password));
	}
}
