/*
 * Supplies the part shared by the log kinds, such as ProfileImpl and RdbmsImpl: a settable flag
 * with unset support, and a link to the application. The application reference bypasses the
 * inherited storage, so the reflective eGet, eSet, eUnset and eIsSet overrides route its feature
 * id to the field and pass every other id to the superclass. A change of application fires a SET
 * notification with the old and new values when listeners are attached.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsPackage;
import com.zenriza.emf.common.base.impl.TorrimexResourceImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Keeps the application in a field, as the runtimes read it directly; settable is reflective.
 */
public abstract class LogImpl extends TorrimexResourceImpl implements Log {
	/**
	 * Read directly by RdbmsImpl.computePassword; null means no application, which eIsSet reports
	 * as unset.
	 */
	protected Application application;

	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.LOG;
	}

	public boolean isSettable() {
		return get(LogsPackage.LOG__SETTABLE);
	}

	public void setSettable(boolean value) {
		set(LogsPackage.LOG__SETTABLE, value);
	}

	public void unsetSettable() {
		eUnset(LogsPackage.LOG__SETTABLE);
	}

	public boolean isSetSettable() {
		return eIsSet(LogsPackage.LOG__SETTABLE);
	}

	public Application getApplication() {
		return application;
	}

	/**
	 * The old value is captured before the assignment so the notification can carry both; when no
	 * listener needs it, no notification object is built.
	 */
	public void setApplication(Application newApplication) {
		Application oldApplication = application;
		application = newApplication;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.LOG__APPLICATION, oldApplication, application));
		}
	}

	/**
	 * The UUID has no storage of its own: it is the inherited resource id, so changing the
	 * resource id changes the UUID.
	 */
	public String getUUID() {
		return getResourceId();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		return featureID == LogsPackage.LOG__APPLICATION ? application : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The cast is unchecked, so a value that is not an Application throws ClassCastException
		// here.
		if (featureID == LogsPackage.LOG__APPLICATION) {
			setApplication((Application) newValue);
		} else {
			super.eSet(featureID, newValue);
		}
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting the application is the same as setting it to null, and so it also notifies.
		if (featureID == LogsPackage.LOG__APPLICATION) {
			setApplication(null);
		} else {
			super.eUnset(featureID);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		return featureID == LogsPackage.LOG__APPLICATION ? application != null : super.eIsSet(featureID);
	}
}
