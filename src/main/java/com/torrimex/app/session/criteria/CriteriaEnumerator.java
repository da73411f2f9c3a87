package com.torrimex.app.session.criteria;

import java.util.Arrays;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The criteria model's enumerations: name and literal are the constant's name and the value its
 * ordinal, unless an enumeration gives its own.
 */
public interface CriteriaEnumerator extends Enumerator {
	String name();

	int ordinal();

	default String getName() {
		return name();
	}

	default String getLiteral() {
		return name();
	}

	default int getValue() {
		return ordinal();
	}

	/**
	 * The constant with that literal; null for none.
	 */
	static <E extends Enum<E> & CriteriaEnumerator> E get(Class<E> type, String literal) {
		return Arrays.stream(type.getEnumConstants()).filter(value -> value.getLiteral().equals(literal)).findFirst().orElse(null);
	}
}
