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
		return get(9);
	}

	public void setKeystorePassword(String value) {
		set(9, value);
	}

	public String getKeystoreKeyAlias() {
		return get(10);
	}

	public void setKeystoreKeyAlias(String value) {
		set(10, value);
	}

	public String getKeystoreKeyPassword() {
		return get(11);
	}

	public void setKeystoreKeyPassword(String value) {
		set(11, value);
	}

	public byte[] getKeystoreBinary() {
		return get(12);
	}

	public void setKeystoreBinary(byte[] value) {
		set(12, value);
	}

	public Application getApplication() {
		return get(13);
	}

	public void setApplication(Application value) {
		set(13, value);
	}

	public String getKeystoreFilename() {
		return get(14);
	}

	public void setKeystoreFilename(String value) {
		set(14, value);
	}

	public boolean isIsDefaultKey() {
		return get(15);
	}

	public void setIsDefaultKey(boolean value) {
		set(15, value);
	}

	public String getKeystoreType() {
		return get(16);
	}

	public void setKeystoreType(String value) {
		set(16, value);
	}

	public String getBlockCipherModeOperation() {
		return get(17);
	}

	public void setBlockCipherModeOperation(String value) {
		set(17, value);
	}
}
