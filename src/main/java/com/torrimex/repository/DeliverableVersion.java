package com.torrimex.repository;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.eclipse.emf.common.util.EList;

/**
 * A version of a main deliverable, built from a package of its process; its .deliv file lies in the process's
 * deliveries folder under the version's id.
 */
public interface DeliverableVersion extends BuildVersion {
	EList<RuntimeAnalyse> getRuntime();

	Package getPackage();

	void setPackage(Package value);

	boolean isSelected();

	void setSelected(boolean value);

	VersionStatus getStatus();

	MainDeliverable getMainDeliverable();

	InputStream createInputStream() throws FileNotFoundException;
}
