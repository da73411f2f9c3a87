package com.torrimex.app.navigator.navigator;

import com.zenriza.emf.common.base.TorrimexResource;

/**
 * A navigator held by the application (Application.navigator).
 */
public interface Navigator extends TorrimexResource {
}
