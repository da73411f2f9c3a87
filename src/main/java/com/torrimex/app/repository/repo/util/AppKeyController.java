package com.torrimex.app.repository.repo.util;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Ciphers the passwords kept in the model with AES. A ciphering key (repo.Key) is a key store
 * holding an AES key under an alias. The application default key, the application's Key marked
 * isDefaultKey, is the application's own AES key, created on first use in the folder named by the
 * setting torrimex.keystore (else "keys" in the instance area, else ~/.torrimexWebApp/keys) and
 * readable by its owner only. The application key is the application's appCipheringKey; it is the
 * default key unless the application names another, and the methods without a key use the one
 * read last from the application (getLegacyKey, getAppDefaultKey).
 */
public final class AppKeyController {
	private static final SecureRandom RANDOM = new SecureRandom();
	private static SecretKey defaultKey;
	private static Key appKey;

	private AppKeyController() {
	}

	/**
	 * The application's default key, added to the application's keys the first time it is asked for.
	 */
	public static synchronized Key getLegacyKey(Resource resource) {
		Application application = application(resource);
		Key legacyKey = application.getKey().stream().filter(Key::isIsDefaultKey).findFirst().orElse(null);
		if (legacyKey == null) {
			legacyKey = RepoFactory.eINSTANCE.createKey();
			legacyKey.setResourceName("Default key");
			legacyKey.setResourceId(EcoreUtil.generateUUID());
			legacyKey.setIsDefaultKey(true);
			legacyKey.setApplication(application);
			application.getKey().add(legacyKey);
		}
		if (application.getAppCipheringKey() == null) {
			application.setAppCipheringKey(legacyKey);
		}
		appKey = application.getAppCipheringKey();
		return legacyKey;
	}

	/**
	 * The key the application ciphers the model's passwords with.
	 */
	public static Key getAppDefaultKey(Resource resource) {
		getLegacyKey(resource);
		return appKey;
	}

	public static boolean keyStoreIsValid(Key key) {
		try {
			return secretKey(key) != null;
		} catch (Exception e) {
			return false;
		}
	}

	public static String encryptWithAppKey(String text) {
		return unchecked(() -> encrypt(appKey, text));
	}

	public static String decryptWithAppKey(String text) {
		return unchecked(() -> decrypt(appKey, text));
	}

	public static String encryptDefault(String text) {
		return unchecked(() -> encrypt(null, text));
	}

	/**
	 * Ciphers the text with the key (null is the default key): Base64 of the random IV followed by
	 * the cipher text. Null and empty texts are returned as they are.
	 */
	public static String encrypt(Key key, String text) throws GeneralSecurityException {
		if (text == null || text.isEmpty()) {
			return text;
		}
		byte[] iv = new byte[isCbc(key) ? 16 : 12];
		RANDOM.nextBytes(iv);
		byte[] cipherText = cipher(key, Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(UTF_8));
		byte[] data = Arrays.copyOf(iv, iv.length + cipherText.length);
		System.arraycopy(cipherText, 0, data, iv.length, cipherText.length);
		return Base64.getEncoder().encodeToString(data);
	}

	public static String decrypt(Key key, String text) throws GeneralSecurityException {
		if (text == null || text.isEmpty()) {
			return text;
		}
		byte[] data = Base64.getDecoder().decode(text);
		int ivLength = isCbc(key) ? 16 : 12;
		Cipher cipher = cipher(key, Cipher.DECRYPT_MODE, Arrays.copyOf(data, ivLength));
		return new String(cipher.doFinal(data, ivLength, data.length - ivLength), UTF_8);
	}

	private static boolean isCbc(Key key) {
		return key != null && !key.isIsDefaultKey() && "CBC".equalsIgnoreCase(key.getBlockCipherModeOperation());
	}

	private static Cipher cipher(Key key, int mode, byte[] iv) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(isCbc(key) ? "AES/CBC/PKCS5Padding" : "AES/GCM/NoPadding");
		cipher.init(mode, secretKey(key), isCbc(key) ? new IvParameterSpec(iv) : new GCMParameterSpec(128, iv));
		return cipher;
	}

	private static SecretKey secretKey(Key key) throws GeneralSecurityException {
		if (key == null || key.isIsDefaultKey()) {
			return defaultKey();
		}
		KeyStore store = KeyStore.getInstance(key.getKeystoreType() == null ? "PKCS12" : key.getKeystoreType());
		try {
			store.load(new ByteArrayInputStream(key.getKeystoreBinary()), chars(key.getKeystorePassword()));
		} catch (IOException e) {
			throw new GeneralSecurityException("Key store of " + key.getResourceName() + " can't be read", e);
		}
		java.security.Key secret = store.getKey(key.getKeystoreKeyAlias(), chars(key.getKeystoreKeyPassword()));
		if (!(secret instanceof SecretKey)) {
			throw new UnrecoverableKeyException("No secret key " + key.getKeystoreKeyAlias() + " in " + key.getResourceName());
		}
		return (SecretKey) secret;
	}

	private static synchronized SecretKey defaultKey() throws GeneralSecurityException {
		if (defaultKey == null) {
			String area = System.getProperty("osgi.instance.area");
			Path folder = System.getProperty("torrimex.keystore") != null ? Paths.get(System.getProperty("torrimex.keystore"))
					: area != null && area.startsWith("file:") ? Paths.get(area.substring(5).replaceFirst("^/+(?=[A-Za-z]:)", ""), "keys")
							: Paths.get(System.getProperty("user.home"), ".torrimexWebApp", "keys");
			Path file = folder.resolve("default.key");
			try {
				if (!Files.exists(file)) {
					KeyGenerator generator = KeyGenerator.getInstance("AES");
					generator.init(256);
					Files.createDirectories(folder);
					if (FileSystems.getDefault().supportedFileAttributeViews().contains("posix")) {
						Files.createFile(file, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
					}
					Files.write(file, Base64.getEncoder().encode(generator.generateKey().getEncoded()));
				}
				defaultKey = new SecretKeySpec(Base64.getDecoder().decode(Files.readAllBytes(file)), "AES");
			} catch (IOException e) {
				throw new GeneralSecurityException("Application default key " + file + " can't be read", e);
			}
		}
		return defaultKey;
	}

	private static char[] chars(String password) {
		return password == null ? null : password.toCharArray();
	}

	private static Application application(Resource resource) {
		for (EObject root : resource.getContents()) {
			if (root instanceof Application) {
				return (Application) root;
			}
			if (root instanceof DocumentRoot) {
				return ((DocumentRoot) root).getLogs();
			}
		}
		throw new IllegalArgumentException("No application in " + resource.getURI());
	}

	private interface Ciphering {
		String run() throws GeneralSecurityException;
	}

	private static String unchecked(Ciphering ciphering) {
		try {
			return ciphering.run();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
