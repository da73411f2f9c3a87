/*
 * Holds a keystore for ciphering: its bytes, filename and type, the password that opens the store,
 * and the alias and password of the entry to use. It also carries a block cipher mode name, a
 * default flag and an owning Application. Deployment.cipheringKey points here without cascade, so
 * deleting a deployment leaves the Key, and one Key may be shared.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;

@Entity(name = "repo_Key")
public class Key extends TorrimexResource {

	private String keystorePassword;

	private String keystoreKeyAlias;

	private String keystoreKeyPassword;

	/**
	 * Stored as a large binary column; the getter hands back this same array, so changing its
	 * contents changes the entity's state.
	 */
	@Lob
	private byte[] keystoreBinary;

	/**
	 * Uses the same APP_DB_ID join column name as Deployment and Repository, with no cascade.
	 */
	@ManyToOne
	@JoinColumn(name = "APP_DB_ID")
	private Application application;

	private String keystoreFilename;

	/**
	 * The accessors are isIsDefaultKey and setIsDefaultKey, which bean-based tools read as a
	 * property named isDefaultKey.
	 */
	private boolean isDefaultKey;

	private String keystoreType;

	private String blockCipherModeOperation;

	public String getKeystorePassword() {
		return keystorePassword;
	}

	public void setKeystorePassword(String keystorePassword) {
		this.keystorePassword = keystorePassword;
	}

	public String getKeystoreKeyAlias() {
		return keystoreKeyAlias;
	}

	public void setKeystoreKeyAlias(String keystoreKeyAlias) {
		this.keystoreKeyAlias = keystoreKeyAlias;
	}

	public String getKeystoreKeyPassword() {
		return keystoreKeyPassword;
	}

	public void setKeystoreKeyPassword(String keystoreKeyPassword) {
		this.keystoreKeyPassword = keystoreKeyPassword;
	}

	public byte[] getKeystoreBinary() {
		return keystoreBinary;
	}

	public void setKeystoreBinary(byte[] keystoreBinary) {
		this.keystoreBinary = keystoreBinary;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public String getKeystoreFilename() {
		return keystoreFilename;
	}

	public void setKeystoreFilename(String keystoreFilename) {
		this.keystoreFilename = keystoreFilename;
	}

	public boolean isIsDefaultKey() {
		return isDefaultKey;
	}

	public void setIsDefaultKey(boolean isDefaultKey) {
		this.isDefaultKey = isDefaultKey;
	}

	public String getKeystoreType() {
		return keystoreType;
	}

	public void setKeystoreType(String keystoreType) {
		this.keystoreType = keystoreType;
	}

	public String getBlockCipherModeOperation() {
		return blockCipherModeOperation;
	}

	public void setBlockCipherModeOperation(String blockCipherModeOperation) {
		this.blockCipherModeOperation = blockCipherModeOperation;
	}
}
