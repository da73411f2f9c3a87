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
		return get(11);
	}

	public void setDataSourceName(String value) {
		set(11, value);
	}

	public DataSourceTypeType getDataSourceType() {
		return get(12);
	}

	public void setDataSourceType(DataSourceTypeType value) {
		set(12, value);
	}

	public void unsetDataSourceType() {
		eUnset(12);
	}

	public boolean isSetDataSourceType() {
		return eIsSet(12);
	}

	public String getDriver() {
		return get(13);
	}

	public void setDriver(String value) {
		set(13, value);
	}

	public String getPassword() {
		return get(14);
	}

	public void setPassword(String value) {
		set(14, value);
	}

	public String getPrefix() {
		return get(15);
	}

	public void setPrefix(String value) {
		set(15, value);
	}

	public String getSchema() {
		return get(16);
	}

	public void setSchema(String value) {
		set(16, value);
	}

	public String getTimestampQuery() {
		return get(17);
	}

	public void setTimestampQuery(String value) {
		set(17, value);
	}

	public String getUrl() {
		return get(18);
	}

	public void setUrl(String value) {
		set(18, value);
	}

	public String getUser() {
		return get(19);
	}

	public void setUser(String value) {
		set(19, value);
	}

	public String computePassword() {
		String password = getPassword();
		if (password == null || password.isEmpty() || application == null || application.getAppCipheringKey() == null
				|| application.getAppCipheringKey().isIsDefaultKey()) {
			return password;
		}
		return AppKeyController.encryptDefault(AppKeyController.decryptWithAppKey(password));
	}
}
