package com.torrimex.ui.tools.pages;

import org.eclipse.emf.ecore.EObject;

/**
 * The actions of an editor page on its model, each one command on the editing domain.
 */
public interface IPageController {

	/**
	 * Adds a new element to the page's master list and returns it.
	 */
	EObject addMasterListElement();
}
