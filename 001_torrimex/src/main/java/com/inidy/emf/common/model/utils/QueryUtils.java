// Placeholder (drop at merge): compile-only stand-in for issue 4's persistence API.
package com.inidy.emf.common.model.utils;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Map;

public class QueryUtils {
	public static <T> List<T> getListFromNamedQuery(EntityManager em, String name, Map<String, Object> params) {
		throw new UnsupportedOperationException();
	}
}
