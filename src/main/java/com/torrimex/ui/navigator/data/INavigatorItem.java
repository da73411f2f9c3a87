package com.torrimex.ui.navigator.data;

import com.zenriza.ui.common.resource.IResource;

/**
 * An item of the navigator's tree that can be deleted.
 */
public interface INavigatorItem extends IResource {

	/**
	 * Deletes the item's resource from the database.
	 */
	void remove();
}
