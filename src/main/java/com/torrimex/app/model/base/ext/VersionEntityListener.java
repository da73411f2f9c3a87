package com.torrimex.app.model.base.ext;

import jakarta.persistence.PostPersist;
import jakarta.persistence.PostRemove;
import jakarta.persistence.PostUpdate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entity listener of the version entity: hands each version written to the database, by any session of the program,
 * to the registered observers. JPA creates its own instances of this class, so the observers are shared by all.
 */
public class VersionEntityListener {

	private static final VersionEntityListener INSTANCE = new VersionEntityListener();

	private static final List<VersionObserver> OBSERVERS = new CopyOnWriteArrayList<>();

	public static VersionEntityListener instance() {
		return INSTANCE;
	}

	public void addObserver(VersionObserver observer) {
		OBSERVERS.add(observer);
	}

	public void removeObserver(VersionObserver observer) {
		OBSERVERS.remove(observer);
	}

	@PostPersist
	public void created(Object version) {
		OBSERVERS.forEach(observer -> observer.create(version));
	}

	@PostUpdate
	public void updated(Object version) {
		OBSERVERS.forEach(observer -> observer.update(version));
	}

	@PostRemove
	public void deleted(Object version) {
		OBSERVERS.forEach(observer -> observer.delete(version));
	}
}
