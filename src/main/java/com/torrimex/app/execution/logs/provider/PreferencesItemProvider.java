package com.torrimex.app.execution.logs.provider;

import com.zenriza.emf.common.base.provider.InfoResourceItemProvider;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Preferences;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.torrimex.app.execution.logs.Preferences} object.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class PreferencesItemProvider
	extends InfoResourceItemProvider
	implements	
		IItemColorProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public PreferencesItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addAnalyzeAfterBuildPropertyDescriptor(object);
			addAutoConnectRuntimesPropertyDescriptor(object);
			addCheckConnectionsOnConfigurationPropertyDescriptor(object);
			addDisplayBuildUnderPackagePropertyDescriptor(object);
			addHideSessionsActionsPropertyDescriptor(object);
			addHTTPSessionTimeoutPropertyDescriptor(object);
			addRuntimeAutoConnnectRetryIntervalPropertyDescriptor(object);
			addSessionRefreshEnabledByDefaultPropertyDescriptor(object);
			addSessionRefreshFrequencyPropertyDescriptor(object);
			addApplicationPropertyDescriptor(object);
			addRetrieveRepoFromSessionReportsPropertyDescriptor(object);
			addRefreshTreeStatusPropertyDescriptor(object);
			addAutoAnalyzeRuntimesPropertyDescriptor(object);
			addDisplayVersionPopupOnCreatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Analyze After Build feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAnalyzeAfterBuildPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_analyzeAfterBuild_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_analyzeAfterBuild_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__ANALYZE_AFTER_BUILD,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Auto Connect Runtimes feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAutoConnectRuntimesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_autoConnectRuntimes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_autoConnectRuntimes_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__AUTO_CONNECT_RUNTIMES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Check Connections On Configuration feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCheckConnectionsOnConfigurationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_checkConnectionsOnConfiguration_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_checkConnectionsOnConfiguration_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Display Build Under Package feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDisplayBuildUnderPackagePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_displayBuildUnderPackage_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_displayBuildUnderPackage_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Hide Sessions Actions feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addHideSessionsActionsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_hideSessionsActions_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_hideSessionsActions_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__HIDE_SESSIONS_ACTIONS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the HTTP Session Timeout feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addHTTPSessionTimeoutPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_hTTPSessionTimeout_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_hTTPSessionTimeout_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__HTTP_SESSION_TIMEOUT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Runtime Auto Connnect Retry Interval feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRuntimeAutoConnnectRetryIntervalPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_runtimeAutoConnnectRetryInterval_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_runtimeAutoConnnectRetryInterval_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Session Refresh Enabled By Default feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSessionRefreshEnabledByDefaultPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_sessionRefreshEnabledByDefault_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_sessionRefreshEnabledByDefault_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Session Refresh Frequency feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addSessionRefreshFrequencyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_sessionRefreshFrequency_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_sessionRefreshFrequency_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__SESSION_REFRESH_FREQUENCY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Application feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addApplicationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_application_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_application_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__APPLICATION,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Retrieve Repo From Session Reports feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRetrieveRepoFromSessionReportsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_retrieveRepoFromSessionReports_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_retrieveRepoFromSessionReports_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Refresh Tree Status feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addRefreshTreeStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_refreshTreeStatus_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_refreshTreeStatus_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__REFRESH_TREE_STATUS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Auto Analyze Runtimes feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addAutoAnalyzeRuntimesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_autoAnalyzeRuntimes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_autoAnalyzeRuntimes_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__AUTO_ANALYZE_RUNTIMES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Display Version Popup On Create feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDisplayVersionPopupOnCreatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Preferences_displayVersionPopupOnCreate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Preferences_displayVersionPopupOnCreate_feature", "_UI_Preferences_type"),
				 LogsPackage.Literals.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns Preferences.gif.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Preferences"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		java.lang.Long labelValue = ((Preferences)object).getDb_Id();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_Preferences_type") :
			getString("_UI_Preferences_type") + " " + label;
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Preferences.class)) {
			case LogsPackage.PREFERENCES__ANALYZE_AFTER_BUILD:
			case LogsPackage.PREFERENCES__AUTO_CONNECT_RUNTIMES:
			case LogsPackage.PREFERENCES__CHECK_CONNECTIONS_ON_CONFIGURATION:
			case LogsPackage.PREFERENCES__DISPLAY_BUILD_UNDER_PACKAGE:
			case LogsPackage.PREFERENCES__HIDE_SESSIONS_ACTIONS:
			case LogsPackage.PREFERENCES__HTTP_SESSION_TIMEOUT:
			case LogsPackage.PREFERENCES__RUNTIME_AUTO_CONNNECT_RETRY_INTERVAL:
			case LogsPackage.PREFERENCES__SESSION_REFRESH_ENABLED_BY_DEFAULT:
			case LogsPackage.PREFERENCES__SESSION_REFRESH_FREQUENCY:
			case LogsPackage.PREFERENCES__RETRIEVE_REPO_FROM_SESSION_REPORTS:
			case LogsPackage.PREFERENCES__REFRESH_TREE_STATUS:
			case LogsPackage.PREFERENCES__AUTO_ANALYZE_RUNTIMES:
			case LogsPackage.PREFERENCES__DISPLAY_VERSION_POPUP_ON_CREATE:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return LogsEditPlugin.INSTANCE;
	}

}
