/*
 * Maps a log database source: its connection settings, reached by JDBC by default or through a
 * JNDI data source, plus prefix, schema and timestamp query strings.
 */
package com.torrimex.app.execution.jpa.logs;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

@Entity(name = "logs_Rdbms")
public class Rdbms extends Log {

	private String dataSourceName;

	/**
	 * Stored by constant name (JDBC, JNDI), not by the lowercase literal that toString and get
	 * use, so renaming a constant breaks existing rows. A new Rdbms is JDBC until set.
	 */
	@Enumerated(EnumType.STRING)
	private DataSourceTypeType dataSourceType = DataSourceTypeType.JDBC;

	private String driver;

	// Ciphered, as the runtime's password.
	@Column(length = 1000)
	private String password;

	/**
	 * prefix, schema, timestampQuery and url take the provider's default column length; of the
	 * string columns here, only password is widened to 1000.
	 */
	private String prefix;

	private String schema;

	private String timestampQuery;

	private String url;

	// Quoted: H2 reads an unquoted USER in a select list as CURRENT_USER
	@Column(name = "\"USER\"")
	private String user;

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public DataSourceTypeType getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(DataSourceTypeType dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getTimestampQuery() {
		return timestampQuery;
	}

	public void setTimestampQuery(String timestampQuery) {
		this.timestampQuery = timestampQuery;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
