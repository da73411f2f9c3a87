package com.torrimex.ui.widget;

/**
 * A widget that releases what it holds when it is disposed.
 */
public interface TorrimexWidget {

	void _dispose();
}
