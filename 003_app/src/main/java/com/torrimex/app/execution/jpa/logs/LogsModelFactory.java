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
 * Texo model factory for the logs package. It creates the entity objects, wraps them in
 * ModelObject adapters and converts the enum data types. Every numeric case below is a feature ID
 * or classifier ID taken from LogsModelPackage, so reordering features or classifiers there shifts
 * these numbers and must be mirrored here.
 */
public class LogsModelFactory implements ModelFactory{

	/**
	 * Adapter for Log. Feature IDs 0-10 are positions in the Log EClass's full feature list.
	 * ProfileModelObject, RdbmsModelObject and RuntimeModelObject extend this class and rely on
	 * their EClasses listing the same features first, in the same order.
	 */
	static public class LogModelObject<E extends Log> extends BaseModelFactory.TorrimexResourceModelObject<E>{

		@Override
		public EClass eClass() {
			return LogsModelPackage.INSTANCE.getLogEClass();
		}

		@Override
		public ModelPackage getModelPackage() {
			return  LogsModelPackage.INSTANCE;
		}

		@Override
		public Class<?> getTargetClass() {
			return Log.class;
		}
		@Override
		public Object eGet(EStructuralFeature eFeature) {
			// eClass() is overridden in subclasses, so when a subclass reaches this method through
			// super the ID is resolved against the subclass EClass. The right Log getter is hit
			// only while the shared features keep the same positions.
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().getResourceName();
				case 7:
					return getTarget().getResourceId();
				case 8:
					return getTarget().getDescription();
				case 9:
					return getTarget().isSettable();
				case 10:
					return getTarget().getApplication();
        	}
			// Unlisted IDs are left to the base adapter, including -1 for a feature that does not
			// belong to this EClass.
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        // Only the Log-specific features 9 and 10 are written here; IDs 0-8 go to super.eSet.
	        // A value of the wrong type fails the cast with ClassCastException.
	        switch (featureId) {
				case 9:
					getTarget().setSettable((Boolean)value);
					return;
				case 10:
					getTarget().setApplication((Application)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // The ID is computed and then discarded. No Log feature is many-valued, so adding and
	        // removing are always left to the base adapter.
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
	 * Adapter for Preferences. IDs 0-5 are the common audit features and are written by
	 * super.eSet; IDs 6-20 are the preference flags and numbers.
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
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().isAnalyzeAfterBuild();
				case 7:
					return getTarget().isAutoConnectRuntimes();
				case 8:
					return getTarget().isCheckConnectionsOnConfiguration();
				case 9:
					return getTarget().isDisplayBuildUnderPackage();
				case 10:
					return getTarget().isHideSessionsActions();
				case 11:
					return getTarget().getHTTPSessionTimeout();
				case 12:
					return getTarget().getRuntimeAutoConnnectRetryInterval();
				case 13:
					return getTarget().isSessionRefreshEnabledByDefault();
				case 14:
					return getTarget().getSessionRefreshFrequency();
				case 15:
					return getTarget().getApplication();
				case 16:
					return getTarget().isRetrieveRepoFromSessionReports();
				case 17:
					return getTarget().isRefreshTreeStatus();
				case 18:
					return getTarget().isRefreshRuntimesOnDeploymentPublication();
				case 19:
					return getTarget().isAutoAnalyzeRuntimes();
				case 20:
					return getTarget().isDisplayVersionPopupOnCreate();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        // Features 11, 12 and 14 need an Integer value, 15 an Application and the rest a
	        // Boolean. Any other type fails the cast.
	        switch (featureId) {
				case 6:
					getTarget().setAnalyzeAfterBuild((Boolean)value);
					return;
				case 7:
					getTarget().setAutoConnectRuntimes((Boolean)value);
					return;
				case 8:
					getTarget().setCheckConnectionsOnConfiguration((Boolean)value);
					return;
				case 9:
					getTarget().setDisplayBuildUnderPackage((Boolean)value);
					return;
				case 10:
					getTarget().setHideSessionsActions((Boolean)value);
					return;
				case 11:
					getTarget().setHTTPSessionTimeout((Integer)value);
					return;
				case 12:
					getTarget().setRuntimeAutoConnnectRetryInterval((Integer)value);
					return;
				case 13:
					getTarget().setSessionRefreshEnabledByDefault((Boolean)value);
					return;
				case 14:
					getTarget().setSessionRefreshFrequency((Integer)value);
					return;
				case 15:
					getTarget().setApplication((Application)value);
					return;
				case 16:
					getTarget().setRetrieveRepoFromSessionReports((Boolean)value);
					return;
				case 17:
					getTarget().setRefreshTreeStatus((Boolean)value);
					return;
				case 18:
					getTarget().setRefreshRuntimesOnDeploymentPublication((Boolean)value);
					return;
				case 19:
					getTarget().setAutoAnalyzeRuntimes((Boolean)value);
					return;
				case 20:
					getTarget().setDisplayVersionPopupOnCreate((Boolean)value);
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
	 * Adapter for Statistic. IDs 0-5 are the common audit features; 6-10 belong to Statistic and
	 * are the only ones written here.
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
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().isDisable();
				case 7:
					return getTarget().isHidden();
				case 8:
					return getTarget().getLabel();
				case 9:
					return getTarget().getName();
				case 10:
					return getTarget().getApplication();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 6:
					getTarget().setDisable((Boolean)value);
					return;
				case 7:
					getTarget().setHidden((Boolean)value);
					return;
				case 8:
					getTarget().setLabel((String)value);
					return;
				case 9:
					getTarget().setName((String)value);
					return;
				case 10:
					getTarget().setApplication((Application)value);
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
	 * Adapter for Profile. It extends LogModelObject, so any feature it does not handle itself
	 * reaches the Log switch, with the ID resolved against the Profile EClass.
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
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().getResourceName();
				case 7:
					return getTarget().getResourceId();
				case 8:
					return getTarget().getDescription();
				case 9:
					return getTarget().isSettable();
				case 10:
					return getTarget().getApplication();
				case 11:
					return getTarget().getLogs();
				case 12:
					return getTarget().isIncludeAllRuntimes();
				case 13:
					return getTarget().isIncludeAllRdbms();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				// setLogs replaces the whole list, while eAddTo and eRemoveFrom change it one
				// element at a time.
				case 11:
					getTarget().setLogs((java.util.List)value);
					return;
				case 12:
					getTarget().setIncludeAllRuntimes((Boolean)value);
					return;
				case 13:
					getTarget().setIncludeAllRdbms((Boolean)value);
					return;
        	}
			// Features 9 and 10 are not matched here. They reach LogModelObject.eSet, which
			// handles them under the same IDs.
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 11:
			        // The value must be a ProfileLog, otherwise the cast throws. The return value
			        // is the list's own add result.
			        return getTarget().getLogs().add((ProfileLog)value);
			}
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 11:
			        // remove takes the value without a cast, so an object of another type returns
			        // false instead of throwing.
			        return getTarget().getLogs().remove(value);
			}
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Adapter for Rdbms. IDs 0-10 follow the Log layout and 11-19 are its connection settings.
	 * Feature 12 takes a DataSourceTypeType and the rest of 11-19 take Strings.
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
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().getResourceName();
				case 7:
					return getTarget().getResourceId();
				case 8:
					return getTarget().getDescription();
				case 9:
					return getTarget().isSettable();
				case 10:
					return getTarget().getApplication();
				case 11:
					return getTarget().getDataSourceName();
				case 12:
					return getTarget().getDataSourceType();
				case 13:
					return getTarget().getDriver();
				case 14:
					return getTarget().getPassword();
				case 15:
					return getTarget().getPrefix();
				case 16:
					return getTarget().getSchema();
				case 17:
					return getTarget().getTimestampQuery();
				case 18:
					return getTarget().getUrl();
				case 19:
					return getTarget().getUser();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 11:
					getTarget().setDataSourceName((String)value);
					return;
				case 12:
					getTarget().setDataSourceType((DataSourceTypeType)value);
					return;
				case 13:
					getTarget().setDriver((String)value);
					return;
				case 14:
					getTarget().setPassword((String)value);
					return;
				case 15:
					getTarget().setPrefix((String)value);
					return;
				case 16:
					getTarget().setSchema((String)value);
					return;
				case 17:
					getTarget().setTimestampQuery((String)value);
					return;
				case 18:
					getTarget().setUrl((String)value);
					return;
				case 19:
					getTarget().setUser((String)value);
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
	 * Adapter for Runtime. IDs 0-10 follow the Log layout and 11-19 are its own. Feature 15 takes
	 * an Integer, 17 a Key, 18 a LogDatabaseModeType and 19 an Rdbms.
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
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().getResourceName();
				case 7:
					return getTarget().getResourceId();
				case 8:
					return getTarget().getDescription();
				case 9:
					return getTarget().isSettable();
				case 10:
					return getTarget().getApplication();
				case 11:
					return getTarget().isHideInNavigator();
				case 12:
					return getTarget().getHost();
				case 13:
					return getTarget().isNoSessionAccess();
				case 14:
					return getTarget().getPassword();
				case 15:
					return getTarget().getPort();
				case 16:
					return getTarget().getUser();
				case 17:
					return getTarget().getCipheringKey();
				case 18:
					return getTarget().getLogDatabaseMode();
				case 19:
					return getTarget().getLogDatabase();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 11:
					getTarget().setHideInNavigator((Boolean)value);
					return;
				case 12:
					getTarget().setHost((String)value);
					return;
				case 13:
					getTarget().setNoSessionAccess((Boolean)value);
					return;
				case 14:
					getTarget().setPassword((String)value);
					return;
				case 15:
					getTarget().setPort((Integer)value);
					return;
				case 16:
					getTarget().setUser((String)value);
					return;
				case 17:
					getTarget().setCipheringKey((Key)value);
					return;
				case 18:
					getTarget().setLogDatabaseMode((LogDatabaseModeType)value);
					return;
				case 19:
					getTarget().setLogDatabase((Rdbms)value);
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
	 * Adapter for the XML document root. It extends AbstractModelObject directly, so its IDs start
	 * at 0 with the mixed feature map and no audit features come before them.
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
			
	        switch (featureId) {
				case 0:
					return getTarget().getMixed();
				case 1:
					return getTarget().getXMLNSPrefixMap();
				case 2:
					return getTarget().getXSISchemaLocation();
				case 3:
					return getTarget().getLogs();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				// Features 0-2 are replaced as whole collections. Only the mixed list, feature 0,
				// also supports adding and removing single elements.
				case 0:
					getTarget().setMixed((List)value);
					return;
				case 1:
					getTarget().setXMLNSPrefixMap((Map)value);
					return;
				case 2:
					getTarget().setXSISchemaLocation((Map)value);
					return;
				case 3:
					getTarget().setLogs((com.torrimex.app.execution.jpa.logs.Application)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 0:
			        // The element must be a DocumentRootMixedFeatureGroup, otherwise the cast
			        // throws.
			        return getTarget().getMixed().add((DocumentRootMixedFeatureGroup)value);
			}
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 0:
			        return getTarget().getMixed().remove(value);
			}
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Adapter for UserPreferences. Its IDs 9-13 do not follow the Log layout (9 is user here, not
	 * settable), which is why it does not extend LogModelObject.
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
			int featureId = eClass().getFeatureID(eFeature);
			
	        switch (featureId) {
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().getResourceName();
				case 7:
					return getTarget().getResourceId();
				case 8:
					return getTarget().getDescription();
				case 9:
					return getTarget().getUser();
				case 10:
					return getTarget().getPrefsKey();
				case 11:
					return getTarget().getPreferences();
				case 12:
					return getTarget().getFormatVersion();
				case 13:
					return getTarget().getApplication();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 9:
					getTarget().setUser((String)value);
					return;
				case 10:
					getTarget().setPrefsKey((String)value);
					return;
				case 11:
					getTarget().setPreferences((byte[])value);
					return;
				case 12:
					getTarget().setFormatVersion((String)value);
					return;
				case 13:
					getTarget().setApplication((com.torrimex.app.execution.jpa.logs.Application)value);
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
	 * Adapter for ProfileLog, which links a Profile to a Log. Only IDs 0-1 are identity fields; 2
	 * and 3 are the two ends of the link.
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
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getProfile();
				case 3:
					return getTarget().getLog();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 2:
					getTarget().setProfile((Profile)value);
					return;
				case 3:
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
	 * Adapter for Application, which holds the lists of resources. IDs 6-9, 13-18 and 21 are
	 * lists; 10, 11, 12, 19 and 20 are single values.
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
				case 0:
					return getTarget().getDb_Id();
				case 1:
					return getTarget().getDb_version();
				case 2:
					return getTarget().getCreateDateTime();
				case 3:
					return getTarget().getUpdateDateTime();
				case 4:
					return getTarget().getUpdateUser();
				case 5:
					return getTarget().getCreateUser();
				case 6:
					return getTarget().getRdbms();
				case 7:
					return getTarget().getRuntime();
				case 8:
					return getTarget().getProfiles();
				case 9:
					return getTarget().getStatistic();
				case 10:
					return getTarget().getDefaultProfil();
				case 11:
					return getTarget().getPreferences();
				case 12:
					return getTarget().getVersion();
				case 13:
					return getTarget().getRepository();
				case 14:
					return getTarget().getDeployment();
				case 15:
					return getTarget().getConf();
				case 16:
					return getTarget().getMetadata();
				case 17:
					return getTarget().getNavigator();
				case 18:
					return getTarget().getKey();
				case 19:
					return getTarget().getAppCipheringKey();
				case 20:
					return getTarget().getLog4j2Configuration();
				case 21:
					return getTarget().getUserPreferences();
        	}
			return super.eGet(eFeature);
		}
		@Override
		public void eSet(EStructuralFeature eFeature, Object value) {
			int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 6:
					getTarget().setRdbms((java.util.List)value);
					return;
				case 7:
					getTarget().setRuntime((java.util.List)value);
					return;
				case 8:
					getTarget().setProfiles((java.util.List)value);
					return;
				case 9:
					getTarget().setStatistic((java.util.List)value);
					return;
				case 10:
					getTarget().setDefaultProfil((Profile)value);
					return;
				case 11:
					getTarget().setPreferences((Preferences)value);
					return;
				case 12:
					getTarget().setVersion((String)value);
					return;
				case 13:
					getTarget().setRepository((java.util.List)value);
					return;
				case 14:
					getTarget().setDeployment((java.util.List)value);
					return;
				case 15:
					getTarget().setConf((java.util.List)value);
					return;
				case 16:
					getTarget().setMetadata((java.util.List)value);
					return;
				case 17:
					getTarget().setNavigator((java.util.List)value);
					return;
				case 18:
					getTarget().setKey((java.util.List)value);
					return;
				case 19:
					getTarget().setAppCipheringKey((Key)value);
					return;
				case 20:
					getTarget().setLog4j2Configuration((byte[])value);
					return;
				case 21:
					getTarget().setUserPreferences((java.util.List)value);
					return;
        	}
			super.eSet(eFeature, value);
		}
		@Override
	    public boolean eAddTo(EStructuralFeature eFeature, Object value) {
	        // Only the list features accept add. A single-valued ID such as 10 falls through to
	        // the base adapter.
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 6:
			        // Each cast fixes the element type. For example, adding a Runtime to feature 6
			        // fails with ClassCastException.
			        return getTarget().getRdbms().add((Rdbms)value);
				case 7:
			        return getTarget().getRuntime().add((Runtime)value);
				case 8:
			        return getTarget().getProfiles().add((Profile)value);
				case 9:
			        return getTarget().getStatistic().add((Statistic)value);
				case 13:
			        return getTarget().getRepository().add((Repository)value);
				case 14:
			        return getTarget().getDeployment().add((Deployment)value);
				case 15:
			        return getTarget().getConf().add((Conf)value);
				case 16:
			        return getTarget().getMetadata().add((Metadatas)value);
				case 17:
			        return getTarget().getNavigator().add((Navigator)value);
				case 18:
			        return getTarget().getKey().add((Key)value);
				case 21:
			        return getTarget().getUserPreferences().add((UserPreferences)value);
			}
	        return super.eAddTo(eFeature,value);
	    }
	   
	    @Override
	    public boolean eRemoveFrom(EStructuralFeature eFeature, Object value) {
	        // Removal does not cast the value, so an element of the wrong type simply returns
	        // false.
	        int featureId = eClass().getFeatureID(eFeature);
	        switch (featureId) {
				case 6:
			        return getTarget().getRdbms().remove(value);
				case 7:
			        return getTarget().getRuntime().remove(value);
				case 8:
			        return getTarget().getProfiles().remove(value);
				case 9:
			        return getTarget().getStatistic().remove(value);
				case 13:
			        return getTarget().getRepository().remove(value);
				case 14:
			        return getTarget().getDeployment().remove(value);
				case 15:
			        return getTarget().getConf().remove(value);
				case 16:
			        return getTarget().getMetadata().remove(value);
				case 17:
			        return getTarget().getNavigator().remove(value);
				case 18:
			        return getTarget().getKey().remove(value);
				case 21:
			        return getTarget().getUserPreferences().remove(value);
			}
	        return super.eRemoveFrom(eFeature,value);
	    }
	}
	
	/**
	 * Feature map entry adapter for one element of the document root's mixed content. The entry
	 * stores a Feature kind, and this class translates between that kind and the EMF structural
	 * feature.
	 */
	static public class DocumentRootMixedFeatureGroupModelFeatureMapEntry<E extends DocumentRootMixedFeatureGroup> extends AbstractModelFeatureMapEntry<DocumentRootMixedFeatureGroup>{
	   
	    public EStructuralFeature getEStructuralFeature() {
	        // A null kind makes the enum switch throw NullPointerException. A kind with no case
	        // reaches the IllegalArgumentException below.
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
	        // The XML type features are matched by identity first because they do not belong to
	        // the DocumentRoot EClass, and getFeatureID would return -1 for them.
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
	        // From this package only ID 3, the logs feature, is accepted. Other DocumentRoot
	        // features, such as the mixed map itself, are rejected.
	        int featureId = LogsModelPackage.INSTANCE.getDocumentRootEClass().getFeatureID(eFeature);
	        switch (featureId) {
	            case 3:
	                getTarget().setFeature(DocumentRootMixedFeatureGroup.Feature.LOGS);
	                return;
	        }
	        throw new IllegalArgumentException("EStructuralFeature " + eFeature + " not supported here");
	    }

		public Object getValue() {
			return getTarget().getValue();
		}

		/**
		 * The value is stored under the entry's current kind, so setEStructuralFeature must run
		 * before setValue.
		 */
		public void setValue(Object value) {
			getTarget().setValue(getTarget().getFeature(), value);
		}
	}
	

	@Override
	public Object create(EClass eClass) {
			
		// Classifier IDs 0-9 are EClasses. ID 1, Log, has no case here, so create throws for it
		// even though createModelObject accepts it.
		switch (eClass.getClassifierID()) {
			case 3:
				return createPreferences();
			case 7:
				return createStatistic();
			case 4:
				return createProfile();
			case 5:
				return createRdbms();
			case 6:
				return createRuntime();
			case 0:
				return createDocumentRoot();
			case 2:
				return createApplication();
			case 8:
				return createProfileLog();
			case 9:
        		return createUserPreferences();
      	}
      	throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is not a valid EClass for this EPackage");
    }
	
	
	@Override
	@SuppressWarnings("unchecked")
	public <T> ModelObject<T> createModelObject(EClass eClass, T adaptee) {
		// Raw types are used because each adapter class carries its own type parameter, which is
		// why the method suppresses unchecked warnings.
		ModelObject modelObject;
		switch (eClass.getClassifierID()) {
			case 0:
				modelObject = new DocumentRootModelObject();
				break;
			case 1:
				modelObject = new LogModelObject();
				break;
			case 3:
				modelObject = new PreferencesModelObject();
				break;
			case 7:
				modelObject = new StatisticModelObject();
				break;
			case 4:
				modelObject = new ProfileModelObject();
				break;
			case 5:
				modelObject = new RdbmsModelObject();
				break;
			case 6:
				modelObject = new RuntimeModelObject();
				break;
			case 2:
				modelObject = new ApplicationModelObject();
				break;
			case 8:
				modelObject = new ProfileLogModelObject();
				break;
			case 9:
				modelObject = new UserPreferencesModelObject();
				break;
			
			// Any other ID throws, including 10-12, which the data types use.
			default:
				throw new IllegalArgumentException("The EClass '" + eClass + "' is not defined in this EPackage");
		}
		// The adaptee is attached only after the adapter has been chosen; no adapter is returned
		// without a target.
		modelObject.setTarget(adaptee);
		return modelObject;
	}
	
	
	public Object createFeatureMapEntry(EStructuralFeature eFeature) {
        // DocumentRoot's mixed feature is the only feature map in this package. It is matched by
        // identity.
        if (eFeature == LogsModelPackage.INSTANCE.getDocumentRoot_Mixed()) {
            return new DocumentRootMixedFeatureGroup();                     
        }
        throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
    }
	
	
    public ModelFeatureMapEntry<?> createModelFeatureMapEntry(EStructuralFeature eFeature, Object adaptee) {
        // The adaptee must be a DocumentRootMixedFeatureGroup, otherwise the cast throws.
        if (eFeature == LogsModelPackage.INSTANCE.getDocumentRoot_Mixed()) {
            DocumentRootMixedFeatureGroupModelFeatureMapEntry<DocumentRootMixedFeatureGroup> modelObject = new DocumentRootMixedFeatureGroupModelFeatureMapEntry<DocumentRootMixedFeatureGroup>();
            modelObject.setTarget((DocumentRootMixedFeatureGroup) adaptee);
            return modelObject;
        }
        throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
    }
    
    /**
	 * Returns a new object of class '<em>Preferences</em>'.
	 */
	public Preferences createPreferences() {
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
        // IDs 10-12 are the EDataTypes. Both 10 and 12 yield DataSourceTypeType; 12 is the object
        // form and delegates to 10.
        switch (eDataType.getClassifierID()) {
			case 10:
				return createDataSourceTypeTypeFromString(literalValue);
			case 11:
				return createLogDatabaseModeTypeFromString(literalValue);
			case 12:
				return createDataSourceTypeTypeObjectFromString(literalValue);
        }
        throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage");
    }
    
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // instanceValue must match the data type, otherwise the cast throws ClassCastException. A
        // null value passes the cast and comes back as null.
        switch (eDataType.getClassifierID()) {
			case 10:
				return convertDataSourceTypeTypeToString((DataSourceTypeType) instanceValue);
			case 11:
				return convertLogDatabaseModeTypeToString((LogDatabaseModeType) instanceValue);
			case 12:
				return convertDataSourceTypeTypeObjectToString((DataSourceTypeType) instanceValue);
      	}
      	throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage.");
    }
    /**
	 * Returns the literal value of the '<em>Data Source Type Type</em>' enum.
	 */
	public String convertDataSourceTypeTypeToString(DataSourceTypeType dataSourceTypeType) {
		// Null in gives null out, so an unset attribute converts to null instead of throwing.
		if (dataSourceTypeType==null) return null;
		return dataSourceTypeType.toString();
	}
    /**
	 * Returns a new object of class Data Source Type Type named by the given literal value.
	 */
	public DataSourceTypeType createDataSourceTypeTypeFromString(String literalValue) {
		if (literalValue==null) return null;
		// Resolving the literal is left to DataSourceTypeType.get, so what an unknown literal
		// yields depends on that method.
		return DataSourceTypeType.get(literalValue);
	}
    /**
	 * Returns the literal value of the '<em>Data Source Type Type</em>' enum.
	 */
	public String convertDataSourceTypeTypeObjectToString(DataSourceTypeType dataSourceTypeType) {
		if (dataSourceTypeType==null) return null;
		// This null check repeats the one in the delegate. Removing it would not change the
		// result.
		return convertDataSourceTypeTypeToString(dataSourceTypeType);
	}
    /**
	 * Returns a new object of class Data Source Type Type named by the given literal value.
	 */
	public DataSourceTypeType createDataSourceTypeTypeObjectFromString(String literalValue) {
		if (literalValue==null) return null;
		return createDataSourceTypeTypeFromString(literalValue);
	}
    /**
	 * Returns the literal value of the '<em>Log Database Mode Type</em>' enum.
	 */
	public String convertLogDatabaseModeTypeToString(LogDatabaseModeType logDatabaseModeType) {
		if (logDatabaseModeType==null) return null;
		return logDatabaseModeType.toString();
	}
    /**
	 * Returns a new object of class Log Database Mode Type named by the given literal value.
	 */
	public LogDatabaseModeType createLogDatabaseModeTypeFromString(String literalValue) {
		if (literalValue==null) return null;
		// Resolving the literal is left to LogDatabaseModeType.get, so what an unknown literal
		// yields depends on that method.
		return LogDatabaseModeType.get(literalValue);
	}

}
