/*
 * Model interface for a ciphering key kept as a keystore: its raw bytes, type, file name and
 * password, the alias and password of the key inside it, a block cipher mode and a default flag,
 * all scoped to an application.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.execution.logs.Application;
import com.zenriza.emf.common.base.TorrimexResource;

public interface Key extends TorrimexResource {
	String getKeystorePassword();

	void setKeystorePassword(String value);

	String getKeystoreKeyAlias();

	void setKeystoreKeyAlias(String value);

	String getKeystoreKeyPassword();

	void setKeystoreKeyPassword(String value);

	byte[] getKeystoreBinary();

	void setKeystoreBinary(byte[] value);

	Application getApplication();

	void setApplication(Application value);

	String getKeystoreFilename();

	void setKeystoreFilename(String value);

	/**
	 * The doubled prefix in isIsDefaultKey comes from the EMF "is" getter convention applied to a
	 * boolean feature that is itself named isDefaultKey.
	 */
	boolean isIsDefaultKey();

	void setIsDefaultKey(boolean value);

	String getKeystoreType();

	void setKeystoreType(String value);

	String getBlockCipherModeOperation();

	void setBlockCipherModeOperation(String value);
}
