package com.torrimex.app.repository.utils;

import jakarta.persistence.EntityManager;

import java.util.List;

public final class Utils {
	private Utils() {
	}

	/**
	 * The name of a builder's next version, as the database holds its versions: the prefix and the
	 * first number, from the count of versions plus one, that no version of the builder is named with.
	 * For example "Version_3" for a builder with the versions "Version_1" and "Version_2".
	 */
	public static String computeNewVersionName(EntityManager entityManager, String builderResourceId, String prefix) {
		List<String> names = entityManager.createQuery("SELECT v.resourceName FROM repo_Version v WHERE v.builder.resourceId = :builder", String.class) //$NON-NLS-1$
				.setParameter("builder", builderResourceId).getResultList(); //$NON-NLS-1$
		int number = names.size() + 1;
		while (names.contains(prefix + "_" + number)) { //$NON-NLS-1$
			number++;
		}
		return prefix + "_" + number; //$NON-NLS-1$
	}
}
