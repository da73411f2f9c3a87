package com.torrimex.app.repository.repo.util;

/**
 * Builds the name a delivery is published under from an environment's delivery mask: the tokens
 * ${delivery}, ${environment} and ${version} are replaced by the source, environment and version
 * names. An empty mask is the default mask.
 */
public class EnvironmentMaskHandler {
	public static final String DEFAULT_ENVIRONMENT_MASK = "${delivery}";
	private String value;

	public EnvironmentMaskHandler(String mask) {
		value = mask == null || mask.isEmpty() ? DEFAULT_ENVIRONMENT_MASK : mask;
	}

	public EnvironmentMaskHandler resolveDeliveryMask(String deliveryName) {
		return resolve("${delivery}", deliveryName);
	}

	public EnvironmentMaskHandler resolveEnvironmentMask(String environmentName) {
		return resolve("${environment}", environmentName);
	}

	public EnvironmentMaskHandler resolveVersionMask(String versionName) {
		return resolve("${version}", versionName);
	}

	public String get() {
		return value;
	}

	private EnvironmentMaskHandler resolve(String token, String name) {
		value = value.replace(token, name == null ? "" : name);
		return this;
	}
}
