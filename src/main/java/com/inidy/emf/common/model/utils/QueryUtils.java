package com.inidy.emf.common.model.utils;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;
import java.util.Map;

public final class QueryUtils {

	private QueryUtils() {
	}

	/**
	 * Runs the named query (declared on the entities) with the given named parameters.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getListFromNamedQuery(EntityManager entityManager, String queryName, Map<String, Object> parameters) {
		Query query = entityManager.createNamedQuery(queryName);
		parameters.forEach(query::setParameter);
		return query.getResultList();
	}
}
