package com.torrimex.ui.resource;

/**
 * The plug-in's resource listeners (none registered yet).
 */
public class ResourceListenerManager {
}
