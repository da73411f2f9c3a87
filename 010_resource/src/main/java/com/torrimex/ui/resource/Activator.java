package com.torrimex.ui.resource;

/**
 * forceStart() loads this class: in a lazily activated bundle that starts the bundle. Here the program is one
 * bundle, already active when its activator calls it.
 */
public class Activator {

	public static boolean forceStart() {
		return true;
	}
}
