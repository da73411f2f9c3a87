package com.torrimex.app.execution.logs;

public interface Rdbms extends Log {
	String getDataSourceName();

	void setDataSourceName(String value);

	DataSourceTypeType getDataSourceType();

	void setDataSourceType(DataSourceTypeType value);

	void unsetDataSourceType();

	boolean isSetDataSourceType();

	String getDriver();

	void setDriver(String value);

	String getPassword();

	void setPassword(String value);

	String getPrefix();

	void setPrefix(String value);

	String getSchema();

	void setSchema(String value);

	String getTimestampQuery();

	void setTimestampQuery(String value);

	String getUrl();

	void setUrl(String value);

	String getUser();

	void setUser(String value);

	/**
	 * The password as the engines read it: the stored password is ciphered with the application
	 * key, the engines know the default key.
	 */
	String computePassword();
}
