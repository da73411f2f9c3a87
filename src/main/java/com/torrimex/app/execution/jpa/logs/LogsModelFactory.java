/*
 * Bridges the JPA entities of the logs package into EMF Texo's generic model API, so code that
 * only knows an EClass and an EStructuralFeature can read, write and build these objects. Each
 * nested wrapper holds one entity as its target. It resolves an incoming feature to a numeric ID
 * through the EClass it reports, then switches on the LogsModelPackage constants to call the
 * matching getter, setter or list method. Any feature it does not match goes to its parent
 * wrapper. The factory methods at the end pick a wrapper or a new entity by classifier ID and
 * convert the two enum data types to and from literal strings. A wrapper must receive its target
 * through setTarget before any eGet or eSet, because every accessor reads getTarget().
 */
package com.torrimex.app.execution.jpa.logs;

import com.torrimex.app.model.base.BaseModelFactory;
import com.torrimex.app.navigator.Navigator;
import com.torrimex.app.repository.jpa.md.Conf;
import com.torrimex.app.repository.jpa.md.Metadatas;
import com.torrimex.app.repository.jpa.repo.Deployment;
import com.torrimex.app.repository.jpa.repo.Key;
import com.torrimex.app.repository.jpa.repo.Repository;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.texo.model.AbstractModelFeatureMapEntry;
import org.eclipse.emf.texo.model.AbstractModelObject;
import org.eclipse.emf.texo.model.ModelFactory;
import org.eclipse.emf.texo.model.ModelFeatureMapEntry;
import org.eclipse.emf.texo.model.ModelObject;
import org.eclipse.emf.texo.model.ModelPackage;

/**
 * The dispatch methods here are create, createModelObject, the two feature map factories and the
 * two string conversions. Each throws IllegalArgumentException for a classifier or feature it does
 * not handle, rather than returning null, so an unknown EClass surfaces at once.
 */
public class LogsModelFactory implements ModelFactory{

	/**
	 * Wraps Log entities and is also the base for the Profile, Rdbms and Runtime wrappers below.
	 * Those subclasses override eClass, so when their calls reach the methods inherited from here,
	 * feature IDs are resolved against the subclass EClass, not the Log one.
	 */
	static public class LogModelObject<E extends Log> extends BaseModelFactory.TorrimexResourceModelObject<E>{

		@Override
		public EClass eClass() {
			// EMF's getFeatureID returns -1 for a feature that is not part of this EClass. That
			// value matches no case in the switches, so such a feature always falls through to the
			// parent wrapper.
			return LogsModelPackage.INSTANCE.getLogEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			// Every wrapper in this factory returns the same LogsModelPackage singleton, which
			// also supplies the feature and classifier ID constants used throughout.
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			// Subclass wrappers override this along with eClass, so the reported class always
			// matches the EClass used for feature lookups.
			return Log.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// The audit fields (id, version, create and update date and user) and the resource
			// name, id and description are answered here but have no case in eSet, so writes to
			// them go to the parent wrapper instead.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.LOG_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.LOG_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.LOG_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.LOG_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.LOG_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.LOG_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.LOG_RESOURCENAME_FEATURE_ID:
					return getTarget().getResourceName();
				case LogsModelPackage.LOG_RESOURCEID_FEATURE_ID:
					return getTarget().getResourceId();
				case LogsModelPackage.LOG_DESCRIPTION_FEATURE_ID:
					return getTarget().getDescription();
				case LogsModelPackage.LOG_SETTABLE_FEATURE_ID:
					return getTarget().isSettable();
				case LogsModelPackage.LOG_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
        	}
			// Features with no case above, including any that only the parent class defines, are
			// resolved by TorrimexResourceModelObject.
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			// Only settable and application are written at this level; every other feature,
			// including those read in eGet above, is handed to the parent, which decides whether
			// it can be set.
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.LOG_SETTABLE_FEATURE_ID:
					// The cast throws ClassCastException for anything but a Boolean, while a null
					// value passes the cast unchanged and reaches the setter as null.
					getTarget().setSettable((Boolean)value);
					return;
				case LogsModelPackage.LOG_APPLICATION_FEATURE_ID:
					// Only this entity's setter is called; the wrapper does not touch the
					// Application's own collections.
					getTarget().setApplication((Application)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // The computed ID is discarded, so the result never depends on it: whatever the
	        // feature, the call goes straight to the parent implementation.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        // As in eAddTo, the lookup result is ignored and removal is left wholly to the parent.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps Preferences on the InfoResourceModelObject base rather than the resource base used by
	 * Log. Most of its features are boolean switches, three are Integer settings and one links to
	 * the owning Application.
	 */
	static public class PreferencesModelObject<E extends Preferences> extends BaseModelFactory.InfoResourceModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getPreferencesEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Preferences.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// Unlike Log, Preferences exposes no resource name, id or description; the cases cover
			// the audit fields, the switches, the numeric settings and the application link.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.PREFERENCES_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.PREFERENCES_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.PREFERENCES_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.PREFERENCES_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.PREFERENCES_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.PREFERENCES_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.PREFERENCES_ANALYZEAFTERBUILD_FEATURE_ID:
					return getTarget().isAnalyzeAfterBuild();
				case LogsModelPackage.PREFERENCES_AUTOCONNECTRUNTIMES_FEATURE_ID:
					return getTarget().isAutoConnectRuntimes();
				case LogsModelPackage.PREFERENCES_CHECKCONNECTIONSONCONFIGURATION_FEATURE_ID:
					return getTarget().isCheckConnectionsOnConfiguration();
				case LogsModelPackage.PREFERENCES_DISPLAYBUILDUNDERPACKAGE_FEATURE_ID:
					return getTarget().isDisplayBuildUnderPackage();
				case LogsModelPackage.PREFERENCES_HIDESESSIONSACTIONS_FEATURE_ID:
					return getTarget().isHideSessionsActions();
				case LogsModelPackage.PREFERENCES_HTTPSESSIONTIMEOUT_FEATURE_ID:
					// The timeout, retry interval and refresh frequency are the three numeric
					// features; eSet below casts them to Integer.
					return getTarget().getHTTPSessionTimeout();
				case LogsModelPackage.PREFERENCES_RUNTIMEAUTOCONNNECTRETRYINTERVAL_FEATURE_ID:
					return getTarget().getRuntimeAutoConnnectRetryInterval();
				case LogsModelPackage.PREFERENCES_SESSIONREFRESHENABLEDBYDEFAULT_FEATURE_ID:
					return getTarget().isSessionRefreshEnabledByDefault();
				case LogsModelPackage.PREFERENCES_SESSIONREFRESHFREQUENCY_FEATURE_ID:
					return getTarget().getSessionRefreshFrequency();
				case LogsModelPackage.PREFERENCES_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
				case LogsModelPackage.PREFERENCES_RETRIEVEREPOFROMSESSIONREPORTS_FEATURE_ID:
					return getTarget().isRetrieveRepoFromSessionReports();
				case LogsModelPackage.PREFERENCES_REFRESHTREESTATUS_FEATURE_ID:
					return getTarget().isRefreshTreeStatus();
				case LogsModelPackage.PREFERENCES_REFRESHRUNTIMESONDEPLOYMENTPUBLICATION_FEATURE_ID:
					return getTarget().isRefreshRuntimesOnDeploymentPublication();
				case LogsModelPackage.PREFERENCES_AUTOANALYZERUNTIMES_FEATURE_ID:
					return getTarget().isAutoAnalyzeRuntimes();
				case LogsModelPackage.PREFERENCES_DISPLAYVERSIONPOPUPONCREATE_FEATURE_ID:
					return getTarget().isDisplayVersionPopupOnCreate();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			// Each writable feature is cast to its wrapper type with no conversion, so a Long or
			// String passed for a numeric setting fails with ClassCastException instead of being
			// parsed.
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.PREFERENCES_ANALYZEAFTERBUILD_FEATURE_ID:
					getTarget().setAnalyzeAfterBuild((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_AUTOCONNECTRUNTIMES_FEATURE_ID:
					getTarget().setAutoConnectRuntimes((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_CHECKCONNECTIONSONCONFIGURATION_FEATURE_ID:
					getTarget().setCheckConnectionsOnConfiguration((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_DISPLAYBUILDUNDERPACKAGE_FEATURE_ID:
					getTarget().setDisplayBuildUnderPackage((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_HIDESESSIONSACTIONS_FEATURE_ID:
					getTarget().setHideSessionsActions((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_HTTPSESSIONTIMEOUT_FEATURE_ID:
					getTarget().setHTTPSessionTimeout((Integer)value);
					return;
				case LogsModelPackage.PREFERENCES_RUNTIMEAUTOCONNNECTRETRYINTERVAL_FEATURE_ID:
					getTarget().setRuntimeAutoConnnectRetryInterval((Integer)value);
					return;
				case LogsModelPackage.PREFERENCES_SESSIONREFRESHENABLEDBYDEFAULT_FEATURE_ID:
					getTarget().setSessionRefreshEnabledByDefault((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_SESSIONREFRESHFREQUENCY_FEATURE_ID:
					getTarget().setSessionRefreshFrequency((Integer)value);
					return;
				case LogsModelPackage.PREFERENCES_APPLICATION_FEATURE_ID:
					// Only this entity's reference is set; nothing is added to any list held by
					// the Application.
					getTarget().setApplication((Application)value);
					return;
				case LogsModelPackage.PREFERENCES_RETRIEVEREPOFROMSESSIONREPORTS_FEATURE_ID:
					getTarget().setRetrieveRepoFromSessionReports((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_REFRESHTREESTATUS_FEATURE_ID:
					getTarget().setRefreshTreeStatus((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_REFRESHRUNTIMESONDEPLOYMENTPUBLICATION_FEATURE_ID:
					getTarget().setRefreshRuntimesOnDeploymentPublication((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_AUTOANALYZERUNTIMES_FEATURE_ID:
					getTarget().setAutoAnalyzeRuntimes((Boolean)value);
					return;
				case LogsModelPackage.PREFERENCES_DISPLAYVERSIONPOPUPONCREATE_FEATURE_ID:
					getTarget().setDisplayVersionPopupOnCreate((Boolean)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // The discarded lookup leaves every add to the parent, since no list feature is
	        // handled in this wrapper.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        // Same as eAddTo: the ID is ignored and removal is delegated.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps Statistic on the InfoResourceModelObject base; besides the audit fields it carries
	 * name, label, disable and hidden flags and the application link.
	 */
	static public class StatisticModelObject<E extends Statistic> extends BaseModelFactory.InfoResourceModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getStatisticEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Statistic.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// The four Statistic-specific fields and the application are readable here and also
			// writable in eSet; the audit fields are read-only at this level.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.STATISTIC_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.STATISTIC_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.STATISTIC_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.STATISTIC_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.STATISTIC_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.STATISTIC_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.STATISTIC_DISABLE_FEATURE_ID:
					return getTarget().isDisable();
				case LogsModelPackage.STATISTIC_HIDDEN_FEATURE_ID:
					return getTarget().isHidden();
				case LogsModelPackage.STATISTIC_LABEL_FEATURE_ID:
					return getTarget().getLabel();
				case LogsModelPackage.STATISTIC_NAME_FEATURE_ID:
					return getTarget().getName();
				case LogsModelPackage.STATISTIC_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			// Name and label are cast to String; a non-String value fails with ClassCastException
			// before the entity is touched.
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.STATISTIC_DISABLE_FEATURE_ID:
					getTarget().setDisable((Boolean)value);
					return;
				case LogsModelPackage.STATISTIC_HIDDEN_FEATURE_ID:
					getTarget().setHidden((Boolean)value);
					return;
				case LogsModelPackage.STATISTIC_LABEL_FEATURE_ID:
					getTarget().setLabel((String)value);
					return;
				case LogsModelPackage.STATISTIC_NAME_FEATURE_ID:
					getTarget().setName((String)value);
					return;
				case LogsModelPackage.STATISTIC_APPLICATION_FEATURE_ID:
					getTarget().setApplication((Application)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // Statistic has no list feature handled here, so adds always reach the parent.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Extends the Log wrapper, so features this class does not match fall back to LogModelObject's
	 * switches. Those switches then run with the Profile EClass returned by the override below.
	 */
	static public class ProfileModelObject<E extends Profile> extends LogModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getProfileEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Profile.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// The Log-level cases are matched again here under PROFILE_ constants, since featureId
			// comes from the Profile EClass. The inherited LogModelObject switch is reached only
			// for features not listed.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.PROFILE_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.PROFILE_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.PROFILE_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.PROFILE_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.PROFILE_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.PROFILE_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.PROFILE_RESOURCENAME_FEATURE_ID:
					return getTarget().getResourceName();
				case LogsModelPackage.PROFILE_RESOURCEID_FEATURE_ID:
					return getTarget().getResourceId();
				case LogsModelPackage.PROFILE_DESCRIPTION_FEATURE_ID:
					return getTarget().getDescription();
				case LogsModelPackage.PROFILE_SETTABLE_FEATURE_ID:
					return getTarget().isSettable();
				case LogsModelPackage.PROFILE_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
				case LogsModelPackage.PROFILE_LOGS_FEATURE_ID:
					// The wrapper makes no copy of the list; eAddTo and eRemoveFrom below call add
					// and remove on whatever list getLogs returns.
					return getTarget().getLogs();
				case LogsModelPackage.PROFILE_INCLUDEALLRUNTIMES_FEATURE_ID:
					return getTarget().isIncludeAllRuntimes();
				case LogsModelPackage.PROFILE_INCLUDEALLRDBMS_FEATURE_ID:
					return getTarget().isIncludeAllRdbms();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.PROFILE_LOGS_FEATURE_ID:
					// The raw List cast checks no element types, so a list holding non-ProfileLog
					// items is accepted here and only fails once an element is read as a
					// ProfileLog.
					getTarget().setLogs((java.util.List)value);
					return;
				case LogsModelPackage.PROFILE_INCLUDEALLRUNTIMES_FEATURE_ID:
					getTarget().setIncludeAllRuntimes((Boolean)value);
					return;
				case LogsModelPackage.PROFILE_INCLUDEALLRDBMS_FEATURE_ID:
					getTarget().setIncludeAllRdbms((Boolean)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // Logs is the one many-valued feature handled at this level. The value is cast to
	        // ProfileLog and the result is whatever List.add returns; any other feature goes to
	        // the Log wrapper's eAddTo, which forwards to its own parent.
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.PROFILE_LOGS_FEATURE_ID:
			        return getTarget().getLogs().add((ProfileLog)value);
			}
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.PROFILE_LOGS_FEATURE_ID:
			        // List.remove(Object) is used, so the value is not cast here; a value that is
			        // not in the list gives false rather than an exception.
			        return getTarget().getLogs().remove(value);
			}
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps Rdbms, a Log subtype carrying data source connection settings: name, type, driver,
	 * user, password, schema, prefix, timestamp query and URL.
	 */
	static public class RdbmsModelObject<E extends Rdbms> extends LogModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getRdbmsEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Rdbms.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// Each Rdbms-specific field has both a getter case here and a setter case in eSet;
			// only the inherited Log and audit fields are read-only at this level.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.RDBMS_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.RDBMS_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.RDBMS_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.RDBMS_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.RDBMS_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.RDBMS_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.RDBMS_RESOURCENAME_FEATURE_ID:
					return getTarget().getResourceName();
				case LogsModelPackage.RDBMS_RESOURCEID_FEATURE_ID:
					return getTarget().getResourceId();
				case LogsModelPackage.RDBMS_DESCRIPTION_FEATURE_ID:
					return getTarget().getDescription();
				case LogsModelPackage.RDBMS_SETTABLE_FEATURE_ID:
					return getTarget().isSettable();
				case LogsModelPackage.RDBMS_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
				case LogsModelPackage.RDBMS_DATASOURCENAME_FEATURE_ID:
					return getTarget().getDataSourceName();
				case LogsModelPackage.RDBMS_DATASOURCETYPE_FEATURE_ID:
					// The data source type comes back as a DataSourceTypeType enum value;
					// convertToString with the DATASOURCETYPETYPE data type turns it into its
					// literal.
					return getTarget().getDataSourceType();
				case LogsModelPackage.RDBMS_DRIVER_FEATURE_ID:
					return getTarget().getDriver();
				case LogsModelPackage.RDBMS_PASSWORD_FEATURE_ID:
					return getTarget().getPassword();
				case LogsModelPackage.RDBMS_PREFIX_FEATURE_ID:
					return getTarget().getPrefix();
				case LogsModelPackage.RDBMS_SCHEMA_FEATURE_ID:
					return getTarget().getSchema();
				case LogsModelPackage.RDBMS_TIMESTAMPQUERY_FEATURE_ID:
					return getTarget().getTimestampQuery();
				case LogsModelPackage.RDBMS_URL_FEATURE_ID:
					return getTarget().getUrl();
				case LogsModelPackage.RDBMS_USER_FEATURE_ID:
					return getTarget().getUser();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			// Every setter case except the data source type takes a plain String cast.
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.RDBMS_DATASOURCENAME_FEATURE_ID:
					getTarget().setDataSourceName((String)value);
					return;
				case LogsModelPackage.RDBMS_DATASOURCETYPE_FEATURE_ID:
					// The data source type must already be an enum value, not a string; a literal
					// has to go through createFromString first, or the cast fails.
					getTarget().setDataSourceType((DataSourceTypeType)value);
					return;
				case LogsModelPackage.RDBMS_DRIVER_FEATURE_ID:
					getTarget().setDriver((String)value);
					return;
				case LogsModelPackage.RDBMS_PASSWORD_FEATURE_ID:
					getTarget().setPassword((String)value);
					return;
				case LogsModelPackage.RDBMS_PREFIX_FEATURE_ID:
					getTarget().setPrefix((String)value);
					return;
				case LogsModelPackage.RDBMS_SCHEMA_FEATURE_ID:
					getTarget().setSchema((String)value);
					return;
				case LogsModelPackage.RDBMS_TIMESTAMPQUERY_FEATURE_ID:
					getTarget().setTimestampQuery((String)value);
					return;
				case LogsModelPackage.RDBMS_URL_FEATURE_ID:
					getTarget().setUrl((String)value);
					return;
				case LogsModelPackage.RDBMS_USER_FEATURE_ID:
					getTarget().setUser((String)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // Rdbms has no list feature handled here, so the lookup is discarded and adds go to
	        // the parent.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps Runtime, a Log subtype holding host, port, user, password, a hide-in-navigator flag, a
	 * no-session-access flag, a ciphering Key, a log database mode and a link to the Rdbms used as
	 * its log database.
	 */
	static public class RuntimeModelObject<E extends Runtime> extends LogModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getRuntimeEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Runtime.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// Reads are answered from the Profile-style pattern: inherited Log fields repeated
			// under RUNTIME_ constants, then the runtime-specific ones.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.RUNTIME_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.RUNTIME_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.RUNTIME_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.RUNTIME_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.RUNTIME_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.RUNTIME_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.RUNTIME_RESOURCENAME_FEATURE_ID:
					return getTarget().getResourceName();
				case LogsModelPackage.RUNTIME_RESOURCEID_FEATURE_ID:
					return getTarget().getResourceId();
				case LogsModelPackage.RUNTIME_DESCRIPTION_FEATURE_ID:
					return getTarget().getDescription();
				case LogsModelPackage.RUNTIME_SETTABLE_FEATURE_ID:
					return getTarget().isSettable();
				case LogsModelPackage.RUNTIME_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
				case LogsModelPackage.RUNTIME_HIDEINNAVIGATOR_FEATURE_ID:
					return getTarget().isHideInNavigator();
				case LogsModelPackage.RUNTIME_HOST_FEATURE_ID:
					return getTarget().getHost();
				case LogsModelPackage.RUNTIME_NOSESSIONACCESS_FEATURE_ID:
					return getTarget().isNoSessionAccess();
				case LogsModelPackage.RUNTIME_PASSWORD_FEATURE_ID:
					return getTarget().getPassword();
				case LogsModelPackage.RUNTIME_PORT_FEATURE_ID:
					return getTarget().getPort();
				case LogsModelPackage.RUNTIME_USER_FEATURE_ID:
					return getTarget().getUser();
				case LogsModelPackage.RUNTIME_CIPHERINGKEY_FEATURE_ID:
					return getTarget().getCipheringKey();
				case LogsModelPackage.RUNTIME_LOGDATABASEMODE_FEATURE_ID:
					return getTarget().getLogDatabaseMode();
				case LogsModelPackage.RUNTIME_LOGDATABASE_FEATURE_ID:
					return getTarget().getLogDatabase();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			// All nine runtime-specific features are writable; the inherited Log and audit
			// features are left to the parent eSet.
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.RUNTIME_HIDEINNAVIGATOR_FEATURE_ID:
					getTarget().setHideInNavigator((Boolean)value);
					return;
				case LogsModelPackage.RUNTIME_HOST_FEATURE_ID:
					getTarget().setHost((String)value);
					return;
				case LogsModelPackage.RUNTIME_NOSESSIONACCESS_FEATURE_ID:
					getTarget().setNoSessionAccess((Boolean)value);
					return;
				case LogsModelPackage.RUNTIME_PASSWORD_FEATURE_ID:
					getTarget().setPassword((String)value);
					return;
				case LogsModelPackage.RUNTIME_PORT_FEATURE_ID:
					// The port is cast to Integer; a value of another numeric type throws
					// ClassCastException instead of being converted.
					getTarget().setPort((Integer)value);
					return;
				case LogsModelPackage.RUNTIME_USER_FEATURE_ID:
					getTarget().setUser((String)value);
					return;
				case LogsModelPackage.RUNTIME_CIPHERINGKEY_FEATURE_ID:
					// The ciphering key is a Key from the repository package, the same type the
					// Application wrapper keeps in its key list and appCipheringKey.
					getTarget().setCipheringKey((Key)value);
					return;
				case LogsModelPackage.RUNTIME_LOGDATABASEMODE_FEATURE_ID:
					// The mode is an enum value; a literal must first be turned into
					// LogDatabaseModeType through createFromString.
					getTarget().setLogDatabaseMode((LogDatabaseModeType)value);
					return;
				case LogsModelPackage.RUNTIME_LOGDATABASE_FEATURE_ID:
					// The log database is a single Rdbms reference, not a list, so it is set here
					// and never reaches eAddTo.
					getTarget().setLogDatabase((Rdbms)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // With no list features, every add goes to the parent wrapper.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps the XML document root directly on AbstractModelObject, with none of the audit or
	 * resource fields of the other wrappers. It carries the mixed content list, the namespace
	 * prefix and schema location maps, and the top-level logs element.
	 */
	static public class DocumentRootModelObject<E extends DocumentRoot> extends AbstractModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getDocumentRootEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return DocumentRoot.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			int featureId = eClass().getFeatureID(eFeature);
			
	        // The first three features are the standard XML document root members; only logs
	        // refers to an entity of this package.
	        switch (featureId) {
				case LogsModelPackage.DOCUMENTROOT_MIXED_FEATURE_ID:
					return getTarget().getMixed();
				case LogsModelPackage.DOCUMENTROOT_XMLNSPREFIXMAP_FEATURE_ID:
					return getTarget().getXMLNSPrefixMap();
				case LogsModelPackage.DOCUMENTROOT_XSISCHEMALOCATION_FEATURE_ID:
					return getTarget().getXSISchemaLocation();
				case LogsModelPackage.DOCUMENTROOT_LOGS_FEATURE_ID:
					return getTarget().getLogs();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.DOCUMENTROOT_MIXED_FEATURE_ID:
					// The raw List and Map casts check no element or entry types on this path.
					getTarget().setMixed((List)value);
					return;
				case LogsModelPackage.DOCUMENTROOT_XMLNSPREFIXMAP_FEATURE_ID:
					getTarget().setXMLNSPrefixMap((Map)value);
					return;
				case LogsModelPackage.DOCUMENTROOT_XSISCHEMALOCATION_FEATURE_ID:
					getTarget().setXSISchemaLocation((Map)value);
					return;
				case LogsModelPackage.DOCUMENTROOT_LOGS_FEATURE_ID:
					// The logs element of the document root holds an Application, so the value is
					// cast to this package's fully qualified Application type.
					getTarget().setLogs((com.torrimex.app.execution.jpa.logs.Application)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // Mixed is the only list feature handled here; the namespace maps are replaced only
	        // through eSet.
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.DOCUMENTROOT_MIXED_FEATURE_ID:
			        // Each mixed content item is a DocumentRootMixedFeatureGroup that tags its
			        // value with a feature kind; the feature map entry wrapper below translates
			        // that kind.
			        return getTarget().getMixed().add((DocumentRootMixedFeatureGroup)value);
			}
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.DOCUMENTROOT_MIXED_FEATURE_ID:
			        // The value is removed uncast, so an object of another type is simply not
			        // found.
			        return getTarget().getMixed().remove(value);
			}
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps UserPreferences on the TorrimexResourceModelObject base, like Log, but without
	 * settable. It stores a user, a preference key, a format version, the application link and the
	 * preferences themselves as a byte array.
	 */
	static public class UserPreferencesModelObject<E extends UserPreferences> extends BaseModelFactory.TorrimexResourceModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getUserPreferencesEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return UserPreferences.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// Resource name, id and description are readable here, but eSet has no case for them,
			// so writes go to the parent.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.USERPREFERENCES_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.USERPREFERENCES_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.USERPREFERENCES_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.USERPREFERENCES_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.USERPREFERENCES_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.USERPREFERENCES_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.USERPREFERENCES_RESOURCENAME_FEATURE_ID:
					return getTarget().getResourceName();
				case LogsModelPackage.USERPREFERENCES_RESOURCEID_FEATURE_ID:
					return getTarget().getResourceId();
				case LogsModelPackage.USERPREFERENCES_DESCRIPTION_FEATURE_ID:
					return getTarget().getDescription();
				case LogsModelPackage.USERPREFERENCES_USER_FEATURE_ID:
					return getTarget().getUser();
				case LogsModelPackage.USERPREFERENCES_PREFSKEY_FEATURE_ID:
					return getTarget().getPrefsKey();
				case LogsModelPackage.USERPREFERENCES_PREFERENCES_FEATURE_ID:
					return getTarget().getPreferences();
				case LogsModelPackage.USERPREFERENCES_FORMATVERSION_FEATURE_ID:
					return getTarget().getFormatVersion();
				case LogsModelPackage.USERPREFERENCES_APPLICATION_FEATURE_ID:
					return getTarget().getApplication();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.USERPREFERENCES_USER_FEATURE_ID:
					getTarget().setUser((String)value);
					return;
				case LogsModelPackage.USERPREFERENCES_PREFSKEY_FEATURE_ID:
					getTarget().setPrefsKey((String)value);
					return;
				case LogsModelPackage.USERPREFERENCES_PREFERENCES_FEATURE_ID:
					// The byte array is passed to the setter exactly as given; this wrapper
					// neither copies nor decodes it, and the format version is kept beside it as a
					// separate String.
					getTarget().setPreferences((byte[])value);
					return;
				case LogsModelPackage.USERPREFERENCES_FORMATVERSION_FEATURE_ID:
					getTarget().setFormatVersion((String)value);
					return;
				case LogsModelPackage.USERPREFERENCES_APPLICATION_FEATURE_ID:
					// The fully qualified name resolves to the same Application class used
					// elsewhere in this file.
					getTarget().setApplication((com.torrimex.app.execution.jpa.logs.Application)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // No list feature is handled, so the lookup is discarded and adds always go to the
	        // parent.
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps ProfileLog, a link entity joining one Profile to one Log, on the
	 * IdentifiableModelObject base, so only id and version are read besides the two references.
	 */
	static public class ProfileLogModelObject<E extends ProfileLog> extends BaseModelFactory.IdentifiableModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getProfileLogEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return ProfileLog.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.PROFILELOG_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.PROFILELOG_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.PROFILELOG_PROFILE_FEATURE_ID:
					return getTarget().getProfile();
				case LogsModelPackage.PROFILELOG_LOG_FEATURE_ID:
					return getTarget().getLog();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.PROFILELOG_PROFILE_FEATURE_ID:
					// The wrapper only calls setProfile; it does not add this link to the
					// profile's logs list, which the Profile wrapper's eAddTo does.
					getTarget().setProfile((Profile)value);
					return;
				case LogsModelPackage.PROFILELOG_LOG_FEATURE_ID:
					// The value must be a Log or one of its subtypes; anything else fails the
					// cast.
					getTarget().setLog((Log)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        eClass().getFeatureID(eFeature);
	        /* never Many or many to many*/
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Wraps Application, the aggregate that holds lists of Rdbms, Runtime, Profile, Statistic,
	 * Repository, Deployment, Conf, Metadatas, Navigator, Key and UserPreferences objects. It also
	 * holds single references to a default profile, a Preferences object and an application
	 * ciphering key, plus a version string and a log4j2 configuration as bytes.
	 */
	static public class ApplicationModelObject<E extends Application> extends BaseModelFactory.InfoResourceModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getApplicationEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Application.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case LogsModelPackage.APPLICATION_DB_ID_FEATURE_ID:
					return getTarget().getDb_Id();
				case LogsModelPackage.APPLICATION_DB_VERSION_FEATURE_ID:
					return getTarget().getDb_version();
				case LogsModelPackage.APPLICATION_CREATEDATETIME_FEATURE_ID:
					return getTarget().getCreateDateTime();
				case LogsModelPackage.APPLICATION_UPDATEDATETIME_FEATURE_ID:
					return getTarget().getUpdateDateTime();
				case LogsModelPackage.APPLICATION_UPDATEUSER_FEATURE_ID:
					return getTarget().getUpdateUser();
				case LogsModelPackage.APPLICATION_CREATEUSER_FEATURE_ID:
					return getTarget().getCreateUser();
				case LogsModelPackage.APPLICATION_RDBMS_FEATURE_ID:
					return getTarget().getRdbms();
				case LogsModelPackage.APPLICATION_RUNTIME_FEATURE_ID:
					return getTarget().getRuntime();
				case LogsModelPackage.APPLICATION_PROFILES_FEATURE_ID:
					return getTarget().getProfiles();
				case LogsModelPackage.APPLICATION_STATISTIC_FEATURE_ID:
					return getTarget().getStatistic();
				case LogsModelPackage.APPLICATION_DEFAULTPROFIL_FEATURE_ID:
					// The name defaultProfil is kept as spelled; it is a single Profile, separate
					// from the profiles list.
					return getTarget().getDefaultProfil();
				case LogsModelPackage.APPLICATION_PREFERENCES_FEATURE_ID:
					return getTarget().getPreferences();
				case LogsModelPackage.APPLICATION_VERSION_FEATURE_ID:
					return getTarget().getVersion();
				case LogsModelPackage.APPLICATION_REPOSITORY_FEATURE_ID:
					return getTarget().getRepository();
				case LogsModelPackage.APPLICATION_DEPLOYMENT_FEATURE_ID:
					return getTarget().getDeployment();
				case LogsModelPackage.APPLICATION_CONF_FEATURE_ID:
					return getTarget().getConf();
				case LogsModelPackage.APPLICATION_METADATA_FEATURE_ID:
					return getTarget().getMetadata();
				case LogsModelPackage.APPLICATION_NAVIGATOR_FEATURE_ID:
					return getTarget().getNavigator();
				case LogsModelPackage.APPLICATION_KEY_FEATURE_ID:
					return getTarget().getKey();
				case LogsModelPackage.APPLICATION_APPCIPHERINGKEY_FEATURE_ID:
					return getTarget().getAppCipheringKey();
				case LogsModelPackage.APPLICATION_LOG4J2CONFIGURATION_FEATURE_ID:
					// The log4j2 configuration is returned as the stored byte array, without
					// parsing.
					return getTarget().getLog4j2Configuration();
				case LogsModelPackage.APPLICATION_USERPREFERENCES_FEATURE_ID:
					return getTarget().getUserPreferences();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			// Every list feature is replaced wholesale through a raw List cast, so element types
			// are not checked on this path; eAddTo below casts each element instead.
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.APPLICATION_RDBMS_FEATURE_ID:
					getTarget().setRdbms((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_RUNTIME_FEATURE_ID:
					getTarget().setRuntime((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_PROFILES_FEATURE_ID:
					getTarget().setProfiles((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_STATISTIC_FEATURE_ID:
					getTarget().setStatistic((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_DEFAULTPROFIL_FEATURE_ID:
					getTarget().setDefaultProfil((Profile)value);
					return;
				case LogsModelPackage.APPLICATION_PREFERENCES_FEATURE_ID:
					getTarget().setPreferences((Preferences)value);
					return;
				case LogsModelPackage.APPLICATION_VERSION_FEATURE_ID:
					getTarget().setVersion((String)value);
					return;
				case LogsModelPackage.APPLICATION_REPOSITORY_FEATURE_ID:
					getTarget().setRepository((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_DEPLOYMENT_FEATURE_ID:
					getTarget().setDeployment((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_CONF_FEATURE_ID:
					getTarget().setConf((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_METADATA_FEATURE_ID:
					getTarget().setMetadata((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_NAVIGATOR_FEATURE_ID:
					getTarget().setNavigator((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_KEY_FEATURE_ID:
					getTarget().setKey((java.util.List)value);
					return;
				case LogsModelPackage.APPLICATION_APPCIPHERINGKEY_FEATURE_ID:
					// The application ciphering key is a single Key, distinct from the key list
					// handled just above.
					getTarget().setAppCipheringKey((Key)value);
					return;
				case LogsModelPackage.APPLICATION_LOG4J2CONFIGURATION_FEATURE_ID:
					// The configuration bytes are stored as given, with no validation here.
					getTarget().setLog4j2Configuration((byte[])value);
					return;
				case LogsModelPackage.APPLICATION_USERPREFERENCES_FEATURE_ID:
					getTarget().setUserPreferences((java.util.List)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // Each of the eleven list features casts the value to its element type before
	        // List.add, so a wrong element type fails here with ClassCastException. Single-valued
	        // features such as preferences or defaultProfil fall through to the parent.
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.APPLICATION_RDBMS_FEATURE_ID:
			        return getTarget().getRdbms().add((Rdbms)value);
				case LogsModelPackage.APPLICATION_RUNTIME_FEATURE_ID:
			        return getTarget().getRuntime().add((Runtime)value);
				case LogsModelPackage.APPLICATION_PROFILES_FEATURE_ID:
			        return getTarget().getProfiles().add((Profile)value);
				case LogsModelPackage.APPLICATION_STATISTIC_FEATURE_ID:
			        return getTarget().getStatistic().add((Statistic)value);
				case LogsModelPackage.APPLICATION_REPOSITORY_FEATURE_ID:
			        return getTarget().getRepository().add((Repository)value);
				case LogsModelPackage.APPLICATION_DEPLOYMENT_FEATURE_ID:
			        return getTarget().getDeployment().add((Deployment)value);
				case LogsModelPackage.APPLICATION_CONF_FEATURE_ID:
			        return getTarget().getConf().add((Conf)value);
				case LogsModelPackage.APPLICATION_METADATA_FEATURE_ID:
			        return getTarget().getMetadata().add((Metadatas)value);
				case LogsModelPackage.APPLICATION_NAVIGATOR_FEATURE_ID:
			        return getTarget().getNavigator().add((Navigator)value);
				case LogsModelPackage.APPLICATION_KEY_FEATURE_ID:
			        return getTarget().getKey().add((Key)value);
				case LogsModelPackage.APPLICATION_USERPREFERENCES_FEATURE_ID:
			        return getTarget().getUserPreferences().add((UserPreferences)value);
			}
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        // Removal uses List.remove(Object) on the same eleven lists without casting, so a
	        // value of the wrong type just yields false from a list that does not contain it.
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case LogsModelPackage.APPLICATION_RDBMS_FEATURE_ID:
			        return getTarget().getRdbms().remove(value);
				case LogsModelPackage.APPLICATION_RUNTIME_FEATURE_ID:
			        return getTarget().getRuntime().remove(value);
				case LogsModelPackage.APPLICATION_PROFILES_FEATURE_ID:
			        return getTarget().getProfiles().remove(value);
				case LogsModelPackage.APPLICATION_STATISTIC_FEATURE_ID:
			        return getTarget().getStatistic().remove(value);
				case LogsModelPackage.APPLICATION_REPOSITORY_FEATURE_ID:
			        return getTarget().getRepository().remove(value);
				case LogsModelPackage.APPLICATION_DEPLOYMENT_FEATURE_ID:
			        return getTarget().getDeployment().remove(value);
				case LogsModelPackage.APPLICATION_CONF_FEATURE_ID:
			        return getTarget().getConf().remove(value);
				case LogsModelPackage.APPLICATION_METADATA_FEATURE_ID:
			        return getTarget().getMetadata().remove(value);
				case LogsModelPackage.APPLICATION_NAVIGATOR_FEATURE_ID:
			        return getTarget().getNavigator().remove(value);
				case LogsModelPackage.APPLICATION_KEY_FEATURE_ID:
			        return getTarget().getKey().remove(value);
				case LogsModelPackage.APPLICATION_USERPREFERENCES_FEATURE_ID:
			        return getTarget().getUserPreferences().remove(value);
			}
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Adapts one DocumentRootMixedFeatureGroup as a Texo feature map entry, translating between
	 * its Feature enum (TEXT, CDATA, COMMENT, LOGS) and EMF structural features. The first three
	 * come from the XML type package, LOGS from this package's document root.
	 */
	static public class DocumentRootMixedFeatureGroupModelFeatureMapEntry<E extends DocumentRootMixedFeatureGroup> extends AbstractModelFeatureMapEntry<DocumentRootMixedFeatureGroup>{
	   
	    public EStructuralFeature getEStructuralFeature() {
	        // Maps the kind stored on the target to an EMF feature. A null kind throws
	        // NullPointerException from the enum switch, and a kind without a case reaches the
	        // exception below.
	        switch (getTarget().getFeature()) {
				case TEXT: 
					return XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Text();
				case CDATA: 
					return XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_CDATA();
				case COMMENT: 
					return XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Comment();
				case LOGS: 
					return LogsModelPackage.INSTANCE.getDocumentRoot_Logs();
			}
	        throw new IllegalArgumentException("No eStructuralFeature for feature kind " + getTarget().getFeature());
	    }
	   
	    public void setEStructuralFeature(EStructuralFeature eFeature){
	        // The three XML features are compared by identity with the XMLTypePackage singleton's
	        // own feature objects, so only those exact instances are recognised.
	        if(eFeature == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Text()){
	            getTarget().setFeature(DocumentRootMixedFeatureGroup.Feature.TEXT);
	            return;
	        }
			if(eFeature == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_CDATA()){
	            getTarget().setFeature(DocumentRootMixedFeatureGroup.Feature.CDATA);
	            return;
	        }
			if(eFeature == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Comment()){
	            getTarget().setFeature(DocumentRootMixedFeatureGroup.Feature.COMMENT);
	            return;
	        }
	        // Any other feature is looked up by ID in the document root EClass; a feature outside
	        // that class gives -1 and reaches the exception.
	        int featureId = LogsModelPackage.INSTANCE.getDocumentRootEClass().getFeatureID(eFeature);
	        switch (featureId) {
	            case LogsModelPackage.DOCUMENTROOT_LOGS_FEATURE_ID:
	                getTarget().setFeature(DocumentRootMixedFeatureGroup.Feature.LOGS);
	                return;
	        }
	        throw new IllegalArgumentException("EStructuralFeature " + eFeature + " not supported here");
	    }

		public Object getValue() {
			// The value is read straight from the target, whatever kind it is tagged with.
			return getTarget().getValue();
		}

		public void setValue(Object value) {
			// Stores the value under the kind the target already holds, so setEStructuralFeature
			// must be called first; otherwise the value is filed under whatever kind is current at
			// that moment.
			getTarget().setValue(getTarget().getFeature(), value);
		}
	}
	

	/**
	 * Builds a bare entity for a classifier ID through the matching create method. Only the nine
	 * listed classes are instantiated; any other classifier, Log among them, reaches the
	 * exception.
	 */
	@Override
	public Object create(EClass eClass) {
			
		switch (eClass.getClassifierID()) {
			case LogsModelPackage.PREFERENCES_CLASSIFIER_ID:
				return createPreferences();
			case LogsModelPackage.STATISTIC_CLASSIFIER_ID:
				return createStatistic();
			case LogsModelPackage.PROFILE_CLASSIFIER_ID:
				return createProfile();
			case LogsModelPackage.RDBMS_CLASSIFIER_ID:
				return createRdbms();
			case LogsModelPackage.RUNTIME_CLASSIFIER_ID:
				return createRuntime();
			case LogsModelPackage.DOCUMENTROOT_CLASSIFIER_ID:
				return createDocumentRoot();
			case LogsModelPackage.APPLICATION_CLASSIFIER_ID:
				return createApplication();
			case LogsModelPackage.PROFILELOG_CLASSIFIER_ID:
				return createProfileLog();
			case LogsModelPackage.USERPREFERENCES_CLASSIFIER_ID:
        		return createUserPreferences();
      	}
      	throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is not a valid EClass for this EPackage");
    }
	
	
	/**
	 * Picks a wrapper by classifier ID and binds the adaptee to it. The raw ModelObject and the
	 * unchecked annotation let one variable hold wrappers of different generic types, and the
	 * adaptee's real type is not checked here.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> ModelObject<T> createModelObject(EClass eClass, T adaptee) {
		ModelObject modelObject;
		switch (eClass.getClassifierID()) {
			case LogsModelPackage.DOCUMENTROOT_CLASSIFIER_ID:
				modelObject = new DocumentRootModelObject();
				break;
			case LogsModelPackage.LOG_CLASSIFIER_ID:
				// Log has a wrapper here even though create has no Log case, so an existing Log
				// entity can be wrapped but not built through create.
				modelObject = new LogModelObject();
				break;
			case LogsModelPackage.PREFERENCES_CLASSIFIER_ID:
				modelObject = new PreferencesModelObject();
				break;
			case LogsModelPackage.STATISTIC_CLASSIFIER_ID:
				modelObject = new StatisticModelObject();
				break;
			case LogsModelPackage.PROFILE_CLASSIFIER_ID:
				modelObject = new ProfileModelObject();
				break;
			case LogsModelPackage.RDBMS_CLASSIFIER_ID:
				modelObject = new RdbmsModelObject();
				break;
			case LogsModelPackage.RUNTIME_CLASSIFIER_ID:
				modelObject = new RuntimeModelObject();
				break;
			case LogsModelPackage.APPLICATION_CLASSIFIER_ID:
				modelObject = new ApplicationModelObject();
				break;
			case LogsModelPackage.PROFILELOG_CLASSIFIER_ID:
				modelObject = new ProfileLogModelObject();
				break;
			case LogsModelPackage.USERPREFERENCES_CLASSIFIER_ID:
				modelObject = new UserPreferencesModelObject();
				break;
			
			default:
				// The message uses the EClass's toString, while create's message uses only its
				// name.
				throw new IllegalArgumentException("The EClass '" + eClass + "' is not defined in this EPackage");
		}
		// The target is bound before the wrapper is returned, so its accessors can be called at
		// once.
		modelObject.setTarget(adaptee);
		return modelObject;
	}
	
	
	/**
	 * Only the document root's mixed feature is a feature map in this package. The identity
	 * comparison means any other feature object, even one with the same name, is rejected.
	 */
	public Object createFeatureMapEntry(EStructuralFeature eFeature) {
        if (eFeature == LogsModelPackage.INSTANCE.getDocumentRoot_Mixed()) {
            return new DocumentRootMixedFeatureGroup();                     
        }
        throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
    }
	
	
    public ModelFeatureMapEntry<?> createModelFeatureMapEntry(EStructuralFeature eFeature, Object adaptee) {
        if (eFeature == LogsModelPackage.INSTANCE.getDocumentRoot_Mixed()) {
            // The entry is typed on DocumentRootMixedFeatureGroup, matching the element type the
            // document root wrapper adds to its mixed list.
            DocumentRootMixedFeatureGroupModelFeatureMapEntry<DocumentRootMixedFeatureGroup> modelObject = new DocumentRootMixedFeatureGroupModelFeatureMapEntry<DocumentRootMixedFeatureGroup>();
            // The adaptee is cast here, so an object of another type fails with ClassCastException
            // at creation rather than on first use.
            modelObject.setTarget((DocumentRootMixedFeatureGroup) adaptee);
            return modelObject;
        }
        throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
    }
    
    /**
	 * Returns a new object of class '<em>Preferences</em>'.
	 */
	public Preferences createPreferences() {
		// The entity gets only what its constructor sets; nothing here attaches it to an
		// Application or saves it.
		return new Preferences();
	}
    
    /**
	 * Returns a new object of class '<em>Statistic</em>'.
	 */
	public Statistic createStatistic() {
		return new Statistic();
	}
    
    /**
	 * Returns a new object of class '<em>Profile</em>'.
	 */
	public Profile createProfile() {
		return new Profile();
	}
    
    /**
	 * Returns a new object of class '<em>Rdbms</em>'.
	 */
	public Rdbms createRdbms() {
		return new Rdbms();
	}
    
    /**
	 * Returns a new object of class '<em>Runtime</em>'.
	 */
	public Runtime createRuntime() {
		return new Runtime();
	}
    
    /**
	 * Returns a new object of class '<em>Document Root</em>'.
	 */
	public DocumentRoot createDocumentRoot() {
		return new DocumentRoot();
	}
    
    /**
	 * Returns a new object of class '<em>User Preferences</em>'.
	 */
	public UserPreferences createUserPreferences() {
		return new UserPreferences();
	}
    
    /**
	 * Returns a new object of class '<em>Profile Log</em>'.
	 */
	public ProfileLog createProfileLog() {
		return new ProfileLog();
	}
    
    /**
	 * Returns a new object of class '<em>Application</em>'.
	 */
	public Application createApplication() {
		return new Application();
	}
    
    
    @Override
    public Object createFromString(EDataType eDataType, String literalValue) {
        // Turns a literal into a value of one of three data types. Both data source type variants
        // yield a DataSourceTypeType enum and the log database mode yields a LogDatabaseModeType.
        // For example, a null literal under DATASOURCETYPETYPEOBJECT returns null at the Object
        // variant before the plain method is reached.
        switch (eDataType.getClassifierID()) {
			case LogsModelPackage.DATASOURCETYPETYPE_CLASSIFIER_ID:
				return createDataSourceTypeTypeFromString(literalValue);
			case LogsModelPackage.LOGDATABASEMODETYPE_CLASSIFIER_ID:
				return createLogDatabaseModeTypeFromString(literalValue);
			case LogsModelPackage.DATASOURCETYPETYPEOBJECT_CLASSIFIER_ID:
				return createDataSourceTypeTypeObjectFromString(literalValue);
        }
        throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage");
    }
    
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // The instance is cast before conversion, so a value of the wrong enum throws
        // ClassCastException; null passes the cast and comes back as null.
        switch (eDataType.getClassifierID()) {
			case LogsModelPackage.DATASOURCETYPETYPE_CLASSIFIER_ID:
				return convertDataSourceTypeTypeToString((DataSourceTypeType) instanceValue);
			case LogsModelPackage.LOGDATABASEMODETYPE_CLASSIFIER_ID:
				return convertLogDatabaseModeTypeToString((LogDatabaseModeType) instanceValue);
			case LogsModelPackage.DATASOURCETYPETYPEOBJECT_CLASSIFIER_ID:
				return convertDataSourceTypeTypeObjectToString((DataSourceTypeType) instanceValue);
      	}
      	throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage.");
    }
    /**
	 * Returns the literal value of the '<em>Data Source Type Type</em>' enum.
	 */
	public String convertDataSourceTypeTypeToString(DataSourceTypeType dataSourceTypeType) {
		// The literal is the enum's toString, and createDataSourceTypeTypeFromString reads it back
		// through DataSourceTypeType.get, so a round trip holds only as far as those two agree.
		if (dataSourceTypeType==null) return null;
		return dataSourceTypeType.toString();
	}
    /**
	 * Returns a new object of class Data Source Type Type named by the given literal value.
	 */
	public DataSourceTypeType createDataSourceTypeTypeFromString(String literalValue) {
		if (literalValue==null) return null;
		// The lookup of an unrecognised literal is left entirely to DataSourceTypeType.get.
		return DataSourceTypeType.get(literalValue);
	}
    /**
	 * Returns the literal value of the '<em>Data Source Type Type</em>' enum.
	 */
	public String convertDataSourceTypeTypeObjectToString(DataSourceTypeType dataSourceTypeType) {
		if (dataSourceTypeType==null) return null;
		// The Object variant adds only this null check before delegating, so both paths give null
		// for null and the same literal otherwise.
		return convertDataSourceTypeTypeToString(dataSourceTypeType);
	}
    /**
	 * Returns a new object of class Data Source Type Type named by the given literal value.
	 */
	public DataSourceTypeType createDataSourceTypeTypeObjectFromString(String literalValue) {
		if (literalValue==null) return null;
		// Delegates after its own null check, so both data source type variants produce the same
		// enum for the same literal.
		return createDataSourceTypeTypeFromString(literalValue);
	}
    /**
	 * Returns the literal value of the '<em>Log Database Mode Type</em>' enum.
	 */
	public String convertLogDatabaseModeTypeToString(LogDatabaseModeType logDatabaseModeType) {
		if (logDatabaseModeType==null) return null;
		// Like the data source type, the mode's literal is its toString and is read back through
		// LogDatabaseModeType.get.
		return logDatabaseModeType.toString();
	}
    /**
	 * Returns a new object of class Log Database Mode Type named by the given literal value.
	 */
	public LogDatabaseModeType createLogDatabaseModeTypeFromString(String literalValue) {
		if (literalValue==null) return null;
		// A null literal returns null; any other literal is resolved wholly by
		// LogDatabaseModeType.get.
		return LogDatabaseModeType.get(literalValue);
	}

}
