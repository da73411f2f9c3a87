package com.torrimex.app.execution.logs.provider;

import com.torrimex.app.execution.logs.LogsPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * This is the item provider adapter for a {@link com.torrimex.app.execution.logs.Runtime} object.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class RuntimeItemProvider
	extends LogItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RuntimeItemProvider(AdapterFactory adapterFactory) {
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

			addHideInNavigatorPropertyDescriptor(object);
			addHostPropertyDescriptor(object);
			addNoSessionAccessPropertyDescriptor(object);
			addPasswordPropertyDescriptor(object);
			addPortPropertyDescriptor(object);
			addUserPropertyDescriptor(object);
			addCipheringKeyPropertyDescriptor(object);
			addLogDatabaseModePropertyDescriptor(object);
			addLogDatabasePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Hide In Navigator feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addHideInNavigatorPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_hideInNavigator_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_hideInNavigator_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__HIDE_IN_NAVIGATOR,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Host feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addHostPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_host_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_host_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__HOST,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the No Session Access feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addNoSessionAccessPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_noSessionAccess_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_noSessionAccess_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__NO_SESSION_ACCESS,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Password feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addPasswordPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_password_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_password_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__PASSWORD,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Port feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addPortPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_port_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_port_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__PORT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the User feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addUserPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_user_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_user_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__USER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ciphering Key feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCipheringKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_cipheringKey_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_cipheringKey_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__CIPHERING_KEY,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Log Database Mode feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLogDatabaseModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_logDatabaseMode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_logDatabaseMode_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__LOG_DATABASE_MODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Log Database feature.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void addLogDatabasePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Runtime_logDatabase_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Runtime_logDatabase_feature", "_UI_Runtime_type"),
				 LogsPackage.Literals.RUNTIME__LOG_DATABASE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns Runtime16x16.png, decorated with an error marker when the runtime
	 * has no explicit protocol.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(final Object object) {
		if(object instanceof com.torrimex.app.execution.logs.Runtime && !((com.torrimex.app.execution.logs.Runtime) object).hasExplicitProtocol()){
			return ExtendedImageRegistry.INSTANCE.getImage(new DecorationOverlayIcon(ExtendedImageRegistry.INSTANCE.getImage(LogsEditPlugin.INSTANCE.getImage("full/Runtime16x16.png")), PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_DEC_FIELD_ERROR),IDecoration.BOTTOM_RIGHT));
		}
		
		return overlayImage(object, getResourceLocator().getImage("full/Runtime16x16.png"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		return ((com.torrimex.app.execution.logs.Runtime)object).getResourceName();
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

		switch (notification.getFeatureID(com.torrimex.app.execution.logs.Runtime.class)) {
			case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
			case LogsPackage.RUNTIME__HOST:
			case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
			case LogsPackage.RUNTIME__PASSWORD:
			case LogsPackage.RUNTIME__PORT:
			case LogsPackage.RUNTIME__USER:
			case LogsPackage.RUNTIME__LOG_DATABASE_MODE:
			case LogsPackage.RUNTIME__LOG_DATABASE:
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

}
