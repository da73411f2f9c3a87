package com.zenriza.ui.common.resource;

/**
 * An element of the console's resources that the navigator shows and its actions work on.
 */
public interface IResource {
}
