/*
 * Unit of a duration bound; get("HOUR") gives HOUR, and an unknown text gives null.
 */
package com.torrimex.app.session.criteria;

public enum DurationUnit implements CriteriaEnumerator {
	SECOND, MINUTE, HOUR;

	public static DurationUnit get(String literal) {
		return CriteriaEnumerator.get(DurationUnit.class, literal);
	}
}
