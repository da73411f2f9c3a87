/*
 * JPA entity named navigator_Navigator, holding only its superclass's mapped state.
 */
package com.torrimex.app.navigator;

import com.torrimex.app.model.base.TorrimexResource;

import jakarta.persistence.Entity;

@Entity(name = "navigator_Navigator")
public class Navigator extends TorrimexResource {
}
