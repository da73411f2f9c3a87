package com.torrimex.app.model.base;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Version;

/**
 * Root of the entities: the database id and the optimistic-lock version (db_Id, db_version of the model).
 */
@MappedSuperclass
public abstract class Identifiable {

	@Id
	@GeneratedValue
	private Long db_Id;

	@Version
	private Long db_version;

	public Long getDb_Id() {
		return db_Id;
	}

	public void setDb_Id(Long db_Id) {
		this.db_Id = db_Id;
	}

	public Long getDb_version() {
		return db_version;
	}

	public void setDb_version(Long db_version) {
		this.db_version = db_version;
	}
}
