package com.torrimex.app.model.base.ext;

/**
 * Told by {@link VersionEntityListener} when a version entity is written: created, updated or deleted.
 */
public interface VersionObserver {

	void update(Object version);

	void delete(Object version);

	void create(Object version);
}
