/*
 * Tests how a runtime works out its password, recognises host protocols, chooses its log
 * connection and passes its password to the engine. The setup puts a new application in an
 * in-memory resource, takes the resource's legacy key as the default key and gives the application
 * one runtime. The runtime's password is "secret", encrypted with the application key. The first
 * and last tests then set a ciphering key on the runtime and decrypt what it produces with that
 * key. `keyStoreKey` builds a keystore-backed key and is public so other test fixtures can reuse
 * it.
 */
package com.torrimex.app.execution.logs.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;

public class RuntimeImplTest {
	/**
	 * JUnit makes a new test instance for each test, so each test starts with a fresh application
	 * and runtime.
	 */
	private final Application application = LogsFactory.eINSTANCE.createApplication();
	private final Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
	/**
	 * Set in the setup from the resource that holds the application, so `application` must be in
	 * that resource first.
	 */
	private Key defaultKey;

	@BeforeEach
	void applicationWithARuntime() {
		Resource resource = new ResourceImpl(URI.createURI("memory:/app"));
		resource.getContents().add(application);
		// The first test expects this to be the application's ciphering key afterwards, with the
		// application holding exactly one key.
		defaultKey = AppKeyController.getLegacyKey(resource);
		application.getRuntime().add(runtime);
		// Both sides of the link are set, so the runtime can reach its application when it works
		// out a password.
		runtime.setApplication(application);
		// The password is stored under the application key before any runtime key is chosen.
		runtime.setPassword(AppKeyController.encryptWithAppKey("secret"));
	}

	@Test
	void computePasswordCiphersForTheRuntimeKey() throws Exception {
		// Reading the legacy key a second time gives the same instance, not a second key.
		assertSame(defaultKey, application.getAppCipheringKey());
		assertSame(defaultKey, AppKeyController.getLegacyKey(application.eResource()));
		assertEquals(1, application.getKey().size());
		runtime.setCipheringKey(defaultKey);
		// When the runtime key is the default key, the stored cipher text comes back unchanged.
		assertEquals(runtime.getPassword(), runtime.computePassword());
		assertEquals("secret", AppKeyController.decrypt(defaultKey, runtime.computePassword()));

		Key runtimeKey = keyStoreKey();
		assertTrue(AppKeyController.keyStoreIsValid(runtimeKey));
		runtime.setCipheringKey(runtimeKey);
		// With a different key the password is re-ciphered, so the text changes but still decrypts
		// to "secret" with that key.
		assertNotEquals(runtime.getPassword(), runtime.computePassword());
		assertEquals("secret", AppKeyController.decrypt(runtimeKey, runtime.computePassword()));
		// Changing only the entry password leaves the store password right, yet the key no longer
		// counts as valid.
		runtimeKey.setKeystoreKeyPassword("wrong");
		assertFalse(AppKeyController.keyStoreIsValid(runtimeKey));

		// an application key of its own: a runtime without a key gets the password under the default key
		application.setAppCipheringKey(keyStoreKey());
		AppKeyController.getLegacyKey(application.eResource());
		runtime.setCipheringKey(null);
		runtime.setPassword(AppKeyController.encryptWithAppKey("secret"));
		// With no runtime key, the computed password is decrypted with a null key and is still
		// expected to read "secret".
		assertEquals("secret", AppKeyController.decrypt(null, runtime.computePassword()));
	}

	@Test
	void protocolChecks() {
		runtime.setHost("rmis://engine");
		assertTrue(runtime.hasExplicitProtocol() && runtime.isRmiProtocol());
		runtime.setHost("https://engine");
		assertTrue(runtime.hasExplicitProtocol());
		assertFalse(runtime.isRmiProtocol());
		runtime.setHost("engine");
		assertFalse(runtime.hasExplicitProtocol());
		// An empty host is treated like a bare host name: no explicit protocol.
		runtime.setHost("");
		assertFalse(runtime.hasExplicitProtocol());
	}

	@Test
	void logConnectionFollowsDatabaseThenModeThenSessionAccess() {
		runtime.setResourceId("rt-id");
		// With only a resource id set, the default state still does not use a runtime-provided
		// connection.
		assertFalse(runtime.isUsingRuntimeProvidedLogConnection());
		runtime.setNoSessionAccess(false);
		// Allowing session access is enough to switch the runtime-provided connection on.
		assertTrue(runtime.isUsingRuntimeProvidedLogConnection());
		runtime.setLogDatabaseMode(LogDatabaseModeType.DISABLED);
		// The DISABLED mode overrides session access.
		assertFalse(runtime.isUsingRuntimeProvidedLogConnection());
		runtime.setLogDatabaseMode(LogDatabaseModeType.RUNTIME_PROVIDED);
		assertTrue(runtime.isUsingRuntimeProvidedLogConnection());
		// Without a log database, the effective log id falls back to the runtime's own resource
		// id.
		assertEquals("rt-id", runtime.getEffectiveLogUUID());
		Rdbms logDatabase = LogsFactory.eINSTANCE.createRdbms();
		logDatabase.setResourceId("db-id");
		runtime.setLogDatabase(logDatabase);
		// Once a log database is set, it wins over the mode, and its id becomes the effective log
		// id.
		assertFalse(runtime.isUsingRuntimeProvidedLogConnection());
		assertEquals("db-id", runtime.getEffectiveLogUUID());
	}

	@Test
	void engineCallsSendThePasswordCipheredForTheRuntimeKey() throws Exception {
		Key runtimeKey = keyStoreKey();
		runtime.setCipheringKey(runtimeKey);
		EngineRegistry registry = mock(EngineRegistry.class);
		// The static mock makes `getDefault` return `registry` only inside this block, so all
		// three engine calls must run here.
		try (MockedStatic<EngineRegistry> engine = mockStatic(EngineRegistry.class)) {
			engine.when(EngineRegistry::getDefault).thenReturn(registry);
			runtime.getDelivery("sales", true);
			runtime.publishDelivery(InputStream.nullInputStream(), "sales.deliv", true);
			runtime.connect();
		}
		// A single captor collects the password argument from all three verifications, so the loop
		// below checks each call.
		ArgumentCaptor<String> passwords = ArgumentCaptor.forClass(String.class);
		// The delivery name and flag pass through unchanged, with null as the sixth argument.
		verify(registry).getDelivery(any(), anyInt(), any(), passwords.capture(), eq("sales"), isNull(), eq(true));
		verify(registry).publishDelivery(any(), anyInt(), any(), passwords.capture(), any(), eq("sales.deliv"), eq(true));
		// `connect` is checked through the registry's `isConnected` call.
		verify(registry).isConnected(any(), anyInt(), any(), passwords.capture());
		for (String password : passwords.getAllValues()) {
			assertEquals("secret", AppKeyController.decrypt(runtimeKey, password));
		}
	}

	/**
	 * Builds a PKCS12 store with one AES secret entry under alias "rt", protected by its own entry
	 * password. It serialises the store under a separate store password and wraps the bytes and
	 * the three credentials in a repository `Key`.
	 */
	public static Key keyStoreKey() throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		// Loading with a null stream initialises an empty store, and `setEntry` needs that first.
		store.load(null, null);
		store.setEntry("rt", new KeyStore.SecretKeyEntry(KeyGenerator.getInstance("AES").generateKey()),
				new KeyStore.PasswordProtection("key-pw".toCharArray()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		store.store(out, "store-pw".toCharArray());
		Key key = RepoFactory.eINSTANCE.createKey();
		key.setKeystoreBinary(out.toByteArray());
		key.setKeystorePassword("store-pw");
		key.setKeystoreKeyAlias("rt");
		key.setKeystoreKeyPassword("key-pw");
		return key;
	}
}
