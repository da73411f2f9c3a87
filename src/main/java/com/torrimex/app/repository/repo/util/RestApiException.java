package com.torrimex.app.repository.repo.util;

/**
 * An error that an engine's repository service answers with a code; the constants are the codes the
 * console reacts to.
 */
public class RestApiException extends Exception {
	private static final long serialVersionUID = 1L;

	public static final RestApiException BUILD_CHECKSUM_TOO_OLD = new RestApiException("BUILD_CHECKSUM_TOO_OLD",
			"The runtime holds a newer build of this delivery: the older build is not published."); //$NON-NLS-1$

	private final String code;

	public RestApiException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
