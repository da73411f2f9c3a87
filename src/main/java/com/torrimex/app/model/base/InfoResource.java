/*
 * Adds creation and update stamps to every entity that extends it; as a mapped superclass, it has
 * no table of its own, and its fields become columns of each subclass's table.
 */
package com.torrimex.app.model.base;

import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

/**
 * An entity with its creation and update stamps.
 */
@MappedSuperclass
public abstract class InfoResource extends Identifiable {

	/**
	 * TIMESTAMP stores the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createDateTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateDateTime;

	/**
	 * The user fields are plain strings; nothing in this class fills them or the dates in.
	 */
	private String updateUser;

	private String createUser;

	public Date getCreateDateTime() {
		return createDateTime;
	}

	public void setCreateDateTime(Date createDateTime) {
		this.createDateTime = createDateTime;
	}

	public Date getUpdateDateTime() {
		return updateDateTime;
	}

	public void setUpdateDateTime(Date updateDateTime) {
		this.updateDateTime = updateDateTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
}
