package com.torrimex.app.repository.exception;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A build that failed: the sources whose delivery could not be built, with the reason of each.
 */
public class BuildException extends Exception {
	private static final long serialVersionUID = 1L;

	private final Map<String, Exception> failledBuildSources = new LinkedHashMap<>();

	public void addFailledBuildSource(String sourceName, Exception exception) {
		failledBuildSources.put(sourceName, exception);
	}

	public boolean hasFailledBuildSource() {
		return !failledBuildSources.isEmpty();
	}

	/**
	 * One line per failed source: its name and the reason.
	 */
	public String getFormatedErrorBuildList() {
		StringBuilder list = new StringBuilder();
		failledBuildSources.forEach((name, exception) -> list.append("\n").append(name).append(": ").append(exception.getMessage())); //$NON-NLS-1$ //$NON-NLS-2$
		return list.toString();
	}
}
