package com.torrimex.app.model.base.ext;

import jakarta.persistence.Column;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Entity listener that cuts the entity's texts to the length of their columns (the @Column length, 255 by default)
 * before they are written, so that a long name or description does not fail the whole save.
 */
public class StringLengthEntityListener {

	@PrePersist
	@PreUpdate
	public void cutToColumnLength(Object entity) throws IllegalAccessException {
		for (Class<?> type = entity.getClass(); type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
					Column column = field.getAnnotation(Column.class);
					int length = column == null ? 255 : column.length();
					field.setAccessible(true);
					String value = (String) field.get(entity);
					if (value != null && value.length() > length) {
						field.set(entity, value.substring(0, length));
					}
				}
			}
		}
	}
}
