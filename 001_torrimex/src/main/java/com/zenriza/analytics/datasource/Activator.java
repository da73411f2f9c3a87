// Placeholder (drop at merge): compile-only stand-in for issue 4's persistence API.
package com.zenriza.analytics.datasource;

import jakarta.persistence.EntityManager;

public class Activator {
	public static Activator getDefault() {
		throw new UnsupportedOperationException();
	}

	public EntityManager getEntityManager() {
		throw new UnsupportedOperationException();
	}

	public EntityManager createEntityManager() {
		throw new UnsupportedOperationException();
	}
}
