/*
 * Persists connection settings for a runtime agent: host, port, credentials, an optional key tied
 * to the stored password, and how and where its logs go to a database. The table's unique
 * constraint on APP_DB_ID and NAME lets a NAME repeat only under a different APP_DB_ID.
 * StringLengthEntityListener is registered for the entity's lifecycle callbacks.
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.ext.StringLengthEntityListener;
import com.torrimex.app.repository.jpa.repo.Key;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityListeners;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinColumns;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;

@Entity(name = "logs_Runtime")
@EntityListeners({ StringLengthEntityListener.class })
@Table(name = "sta_app_runtime", uniqueConstraints = @UniqueConstraint(name = "UK_STA_APP_RUNTIME_01", columnNames = { "APP_DB_ID", "NAME" }))
public class Runtime extends Log {

	@Basic
	private boolean hideInNavigator = false;

	@Basic
	private String host = "localhost";

	@Basic
	private boolean noSessionAccess = false;

	// Length 1000 widens the column beyond the JPA default of 255 characters.
	@Basic
	@Column(length = 1000)
	private String password = null;

	@Basic
	private int port = 42000;

	// USER is a reserved word in SQL, so the column name is written as a quoted identifier; in
	// most databases this also makes its case significant.
	@Basic
	@Column(name = "\"USER\"")
	private String user = null;

	// Optional: the nullable join column lets a runtime have no key. Persist, merge and refresh
	// cascade to the Key; removal does not.
	@ManyToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH })
	@JoinColumns(
		@JoinColumn(
			name = "cipheringKey",
			nullable = true))
	private Key cipheringKey = null;

	// Stored by constant name, so renaming a LogDatabaseModeType constant breaks existing rows,
	// while reordering constants does not. New runtimes start DISABLED.
	@Basic
	@Enumerated(EnumType.STRING)
	private LogDatabaseModeType logDatabaseMode = LogDatabaseModeType.DISABLED;

	// Nullable target database, set independently of logDatabaseMode; nothing in this class keeps
	// the two consistent.
	@ManyToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH })
	@JoinColumns(
		@JoinColumn(
			name = "logDatabase",
			nullable = true))
	private Rdbms logDatabase = null;

	public boolean isHideInNavigator() {
		return this.hideInNavigator;
	}

	public void setHideInNavigator(boolean hideInNavigator) {
		this.hideInNavigator = hideInNavigator;
	}

	/**
	 * The Runtime's host name or IP
	 */
	public String getHost() {
		return this.host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * whether or not we want to avoid retrieving session-related information
	 * from the Runtime at connection.
	 */
	public boolean isNoSessionAccess() {
		return this.noSessionAccess;
	}

	public void setNoSessionAccess(boolean noSessionAccess) {
		this.noSessionAccess = noSessionAccess;
	}

	/**
	 * The agent's password, If it's encrypted, use {@link #cipheringKey} to
	 * decrypt it.
	 */
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The agent's port
	 */
	public int getPort() {
		return this.port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * The agent's username
	 */
	public String getUser() {
		return this.user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public Key getCipheringKey() {
		return this.cipheringKey;
	}

	/**
	 * The key used to decrypt the password
	 */
	public void setCipheringKey(Key cipheringKey) {
		this.cipheringKey = cipheringKey;
	}

	public LogDatabaseModeType getLogDatabaseMode() {
		return this.logDatabaseMode;
	}

	public void setLogDatabaseMode(LogDatabaseModeType logDatabaseMode) {
		this.logDatabaseMode = logDatabaseMode;
	}

	public Rdbms getLogDatabase() {
		return this.logDatabase;
	}

	public void setLogDatabase(Rdbms logDatabase) {
		this.logDatabase = logDatabase;
	}

	// None of this class's own fields are added, so the result equals super.toString().
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		return builder.toString();
	}

}
