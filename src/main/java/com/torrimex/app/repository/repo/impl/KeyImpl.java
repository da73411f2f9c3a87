/*
 * Describes a ciphering key by where and how to open a key store: the key store's bytes, file
 * name, type and password, plus the alias and password of the key inside it. It also holds the
 * block cipher mode, the owning application and a default-key flag. Every accessor goes straight
 * to the inherited get or set with a RepoPackage feature ID, and nothing is validated or derived
 * here.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoPackage;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.ecore.EClass;

public class KeyImpl extends TorrimexResourceImpl implements Key {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.KEY;
	}

	public String getKeystorePassword() {
		return get(RepoPackage.KEY__KEYSTORE_PASSWORD);
	}

	public void setKeystorePassword(String value) {
		set(RepoPackage.KEY__KEYSTORE_PASSWORD, value);
	}

	public String getKeystoreKeyAlias() {
		return get(RepoPackage.KEY__KEYSTORE_KEY_ALIAS);
	}

	public void setKeystoreKeyAlias(String value) {
		set(RepoPackage.KEY__KEYSTORE_KEY_ALIAS, value);
	}

	public String getKeystoreKeyPassword() {
		return get(RepoPackage.KEY__KEYSTORE_KEY_PASSWORD);
	}

	public void setKeystoreKeyPassword(String value) {
		set(RepoPackage.KEY__KEYSTORE_KEY_PASSWORD, value);
	}

	public byte[] getKeystoreBinary() {
		return get(RepoPackage.KEY__KEYSTORE_BINARY);
	}

	public void setKeystoreBinary(byte[] value) {
		set(RepoPackage.KEY__KEYSTORE_BINARY, value);
	}

	public Application getApplication() {
		return get(RepoPackage.KEY__APPLICATION);
	}

	public void setApplication(Application value) {
		set(RepoPackage.KEY__APPLICATION, value);
	}

	public String getKeystoreFilename() {
		return get(RepoPackage.KEY__KEYSTORE_FILENAME);
	}

	public void setKeystoreFilename(String value) {
		set(RepoPackage.KEY__KEYSTORE_FILENAME, value);
	}

	/**
	 * Getter for the isDefaultKey feature, hence the doubled Is in its name; the value from the
	 * generic get is unboxed to the primitive return type.
	 */
	public boolean isIsDefaultKey() {
		return get(RepoPackage.KEY__IS_DEFAULT_KEY);
	}

	public void setIsDefaultKey(boolean value) {
		set(RepoPackage.KEY__IS_DEFAULT_KEY, value);
	}

	public String getKeystoreType() {
		return get(RepoPackage.KEY__KEYSTORE_TYPE);
	}

	public void setKeystoreType(String value) {
		set(RepoPackage.KEY__KEYSTORE_TYPE, value);
	}

	/**
	 * Free-form text passed straight through; no check here limits it to known cipher modes.
	 */
	public String getBlockCipherModeOperation() {
		return get(RepoPackage.KEY__BLOCK_CIPHER_MODE_OPERATION);
	}

	public void setBlockCipherModeOperation(String value) {
		set(RepoPackage.KEY__BLOCK_CIPHER_MODE_OPERATION, value);
	}
}
