package com.torrimex.repository.impl;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.torrimex.repository.Conf;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.VersionStatus;
import com.torrimex.repository.util.RepositoryUtils;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deliverable Version</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#getPackage <em>Package</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#isSelected <em>Selected</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#getStatus <em>Status</em>}</li>
 * </ul>
 * <p>
 * Feature ids used below: 8 = runtime, 9 = package, 10 = selected, 11 = status.
 */
public class DeliverableVersionImpl extends BuildVersionImpl implements DeliverableVersion {
	
	/** 
	 * The cached value of the '{@link #getRuntime() <em>Runtime</em>}' reference list.
	 * @see #getRuntime()
	 * @generated
	 * @ordered
	 */
	protected EList<RuntimeAnalyse> runtime;

	/** 
	 * The cached value of the '{@link #getPackage() <em>Package</em>}' reference.
	 * @see #getPackage()
	 * @generated
	 * @ordered
	 */
	protected com.torrimex.repository.Package package_;
	/** 
	 * The default value of the '{@link #isSelected() <em>Selected</em>}' attribute.
	 * @see #isSelected()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SELECTED_EDEFAULT = false;
	
	/** 
	 * The cached value of the '{@link #isSelected() <em>Selected</em>}' attribute.
	 * @see #isSelected()
	 * @generated
	 * @ordered
	 */
	protected boolean selected = SELECTED_EDEFAULT;
	
	/** 
	 * This is true if the Selected attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean selectedESet;
	
	/** 
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final VersionStatus STATUS_EDEFAULT = VersionStatus.SYNCH;
	
	/** 
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected VersionStatus status = STATUS_EDEFAULT;
	
	/** 
	 * This is true if the Status attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean statusESet;
	
	/**
	 * <!-- begin-user-doc -->
	 * The constructor of '<em><b>Deliverable Version</b></em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DeliverableVersionImpl() {
		super();
	}

	@Override  
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DELIVERABLE_VERSION;
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							The runtime analyses of this Deliverable version.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<RuntimeAnalyse> getRuntime() { 
		if (runtime == null) {
			runtime = new EObjectWithInverseEList<RuntimeAnalyse>(RuntimeAnalyse.class, this, 8, 9);
		}  
		return runtime; 
	}  

	
	/** 
	 * <!-- begin-user-doc -->
	 *							The Package to which this Deliverable belongs.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public com.torrimex.repository.Package getPackage() { 
		if(package_ != null && package_.eIsProxy()) {
			InternalEObject oldPackage = (InternalEObject)package_;
			package_ = (com.torrimex.repository.Package)eResolveProxy(oldPackage);
			if(package_ != oldPackage) {
				if(eNotificationRequired()) { 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldPackage, package_));
				}
			}
		}
		return package_;
	}  

	/** 
	 * <!-- begin-user-doc -->
	 *							The Package to which this Deliverable belongs.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public com.torrimex.repository.Package basicGetPackage() {
		return package_;
	}  

	/** 
	 * <!-- begin-user-doc -->
	 *							The Package to which this Deliverable belongs.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPackage(com.torrimex.repository.Package newPackage, NotificationChain msgs) {
		com.torrimex.repository.Package oldPackage = package_;
		package_ = newPackage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldPackage, newPackage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							The Package to which this Deliverable belongs.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPackage(com.torrimex.repository.Package newPackage) { 
		if (newPackage != package_) {
			NotificationChain msgs = null;
			if (package_ != null)
				msgs = ((InternalEObject)package_).eInverseRemove(this, 1, com.torrimex.repository.Package.class, msgs);
			if (newPackage != null)
				msgs = ((InternalEObject)newPackage).eInverseAdd(this, 1, com.torrimex.repository.Package.class, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newPackage, newPackage));
	}  

	
	/** 
	 * <!-- begin-user-doc -->
	 *							Indicates whether this Version is selected.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSelected() { 
		return selected;
	} 

	/** 
	 * <!-- begin-user-doc -->
	 *							Indicates whether this Version is selected.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSelected(boolean newSelected) {
		boolean oldSelected = selected;
		selected = newSelected;
		boolean oldSelectedESet = selectedESet;
		selectedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSelected, selected, !oldSelectedESet));
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							Indicates whether this Version is selected.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSelected() {
		boolean oldSelected = selected;
		boolean oldSelectedESet = selectedESet;
		selected = SELECTED_EDEFAULT;
		selectedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldSelected, SELECTED_EDEFAULT, oldSelectedESet));
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							Indicates whether this Version is selected.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSelected() {
		return selectedESet;
	}

	
	/** 
	 * <!-- begin-user-doc -->
	 *							The current status.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VersionStatus getStatus() { 
		return status;
	} 

	/** 
	 * <!-- begin-user-doc -->
	 *							The current status.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStatus(VersionStatus newStatus) {
		VersionStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldStatus, status, !oldStatusESet));
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							The current status.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStatus() {
		VersionStatus oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							The current status.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStatus() {
		return statusESet;
	}

	
	/** 
	 * <!-- begin-user-doc -->
	 * Called by Eclipse to add a new feature.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRuntime()).basicAdd(otherEnd, msgs);
			case 9:
				if (package_ != null)
					msgs = ((InternalEObject)package_).eInverseRemove(this, 1, com.torrimex.repository.Package.class, msgs);
				return basicSetPackage((com.torrimex.repository.Package)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/** 
	 * <!-- begin-user-doc -->
	 * Called by Eclipse to remove a feature.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList<?>)getRuntime()).basicRemove(otherEnd, msgs);
			case 9:
				return basicSetPackage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/** 
	 * <!-- begin-user-doc -->
	 * Called by Eclipse to get a feature value.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 8:
				return getRuntime();
			case 9:
				if (resolve) return getPackage();
				return basicGetPackage();
			case 10:
				return isSelected();
			case 11:
				return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** 
	 * <!-- begin-user-doc -->
	 * Called by Eclipse to set a feature value.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 8:
				getRuntime().clear();
				getRuntime().addAll((Collection<? extends RuntimeAnalyse>)newValue);
				return;
			case 9:
				setPackage((com.torrimex.repository.Package)newValue);
				return;
			case 10:
				setSelected((Boolean)newValue);
				return;
			case 11:
				setStatus((VersionStatus)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** 
	 * <!-- begin-user-doc -->
	 * Called by Eclipse to unset a feature value.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 8:
				getRuntime().clear();
				return;
			case 9:
				setPackage((com.torrimex.repository.Package)null);
				return;
			case 10:
				unsetSelected();
				return;
			case 11:
				unsetStatus();
				return;
		}
		super.eUnset(featureID);
	}

	/** 
	 * <!-- begin-user-doc -->
	 * Called by Eclipse to check for a feature value.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 8:
				return false;
			case 9:
				return package_ != null;
			case 10:
				return isSetSelected();
			case 11:
				return false;
		}
		return super.eIsSet(featureID);
	}

	/** 
	 * <!-- begin-user-doc -->
	 *							String representation of the features values.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (selected: ");
		if (selectedESet) result.append(selected); else result.append("<unset>");
		result.append(", status: ");
		if (statusESet) result.append(status); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
	
	
	public boolean isSynch() {
		
		MainDeliverable parent = getMainDeliverable();
		com.torrimex.repository.Process process = (com.torrimex.repository.Process) parent.eContainer();
		
		if (this.getPackage() != process.getSelectedPackage())
			return false;
		
		return true;
	}
	
	
	public MainDeliverable getMainDeliverable() {
		return (MainDeliverable) this.eContainer();
	}
	
	
	public InputStream createInputStream() throws FileNotFoundException
	{	
		return new FileInputStream(ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesDeliveryPath(this.getPackage().getProcess().getRepository().getId(), 
		this.getPackage().getProcess().getId(), this.getId()).toFile());
	}

	public static enum PublishError {
		ALREADY_EXIST,
		DONT_MATCH,
		CANT_CONNECT,
		UNKNOWN;
	}
	
	public class RuntimePublishException extends Exception {
		private PublishError error;
		
		public RuntimePublishException(String message, PublishError error) {
			super(message);
			this.error = error;
		}
		
		public PublishError getError() {
			return this.error;
		}
	}
	
    private final Logger logger = LogManager.getLogger(this.getClass());
    
    // indicates to return 1 because "yes to all" was selected (the next occurence we don't have to ask anymore)
    public static final int YES_TO_ALL_EXIST = 1;
    // indicates to return 2 because "yes to all" was selected (the next occurence we don't have to ask anymore)
    public static final int YES_TO_ALL_UNMATCH = 2;
    
    /**
     * Publish a deliverable version to the given runtime
     * @param runtime : the runtime to publish on 
     * @param forcePublishIfExist : if we want to publish the current deliverable without asking the user
     * the ask only for the first occurrence (the other occurrences we don't have to ask)
     * @param forcePublishifNotMatch : if we want to publish the current deliverable without asking the user
     * the ask only for the first occurrence (the other occurrences we don't have to ask)
     * @return (the user choice in dialog or the previous choice) or -1 if user has clicked on cancel.
     * @throws RuntimePublishException if the connection or the publication fails
     */
	public int publish(com.torrimex.app.execution.logs.Runtime runtime, boolean forcePublishIfExist, boolean forcePublishifNotMatch) throws RuntimePublishException {
		boolean exists;
		int returnCode = 0;
		try {
		    runtime.connect();
		} catch (RemoteException re) {
			throw new RuntimePublishException("Unable to connect to "+runtime.getResourceName()+": "+re.detail.getMessage(), PublishError.CANT_CONNECT);
		} catch (Exception e) {
		    throw new RuntimePublishException("Unable to connect to "+runtime.getResourceName()+": "+e.getMessage(), PublishError.CANT_CONNECT);
		}
		MainDeliverable deliv = getMainDeliverable();
		String name = deliv.getName();
		exists = false;

		try {
			for (String deliveryName : runtime.getDeliveries(RepositoryUtils.isMainDeliverableWsdl(deliv))) {
				if(deliveryName.equals(name)) {
					exists = true;
					break;
				}
			}
			
		
			boolean toPublish = false;
			
			// if the delivery doesn't exists we can publish it in the runtime (and don't have to ask user)
			if (!exists || forcePublishIfExist) {
				toPublish = true;
			} else { // if the delivery exists we ask the user if we publish it at this runtime or not
					 // if forcePublishIfExist is set to true we overwrite without asking the user
				MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), "Already Exists", null,
						"Deliverable file \""+name+".deliv\" already exists do you want to replace?",
						MessageDialog.CONFIRM,
						new String[] {"Yes", "Yes to all", "Cancel"},
						0); // yes is the default
				switch (dialog.open()) {
				case 0:
					toPublish = true;
					break;
				case 1:
					returnCode = YES_TO_ALL_EXIST;
					toPublish = true;
					break;
				case 2: // cancel
					return -1;
				default:
					break;
				} 
			}
			if (toPublish) {
				// we check the id of the remote deliverable (if it exists) if it is not the same 
				// that means the local and remote deliverables don't have the same process id
				// we ask to warn the user about that ("yes", "yes to all", "cancel") if it doesn't match and
				// we don't have forcePublishifNotMatch
				if (exists) {
					DeliveryMapWrapper remoteDeliveInfo = runtime.getDelivery(name, RepositoryUtils.isMainDeliverableWsdl(deliv));
					if (!forcePublishifNotMatch && remoteDeliveInfo.getProcessId() != null && !remoteDeliveInfo.getProcessId().equals(deliv.getProcess().getId())) {
						MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), "Source id doesn't match", null,
								"Remote and local deliverables don't have the same source id (process).\n Do you want to overwrite anyway?",
								MessageDialog.CONFIRM,
								new String[] {"Yes", "Yes to all", "Cancel"},
								0); // yes is the default
						switch (dialog.open()) {
						case 0:
							toPublish = true;
							break;
						case 1:
							toPublish = true;
							returnCode = YES_TO_ALL_UNMATCH;
							break;
						case 2: // cancel
							return -1;
						default:
							toPublish = false;
							break;
						} 
					}
				}
				if (toPublish) {
					InputStream is = null;
					try {
						is = createInputStream();
						runtime.publishDelivery(is, deliv.getName()+".deliv",RepositoryUtils.isMainDeliverableWsdl(deliv));
					} finally {
						if (is != null) {
							is.close();
						}
					}
					RuntimeAnalyse ra = this.getMainDeliverable().getRuntimeAnalyse(runtime);
					if (ra != null)
						ra.check();
					return returnCode;
				} else
					return returnCode;
			} else {
				return returnCode;
			}
		} catch (Exception e) {
			if (e instanceof RuntimePublishException) {
				throw ((RuntimePublishException)e);
			}
			logger.warn("unexpected", e);
			if (e instanceof RemoteException) {
				throw new RuntimePublishException("Publishing to  "+runtime.getResourceName()+" failed: "+((RemoteException)e).detail.getMessage(), PublishError.UNKNOWN);
			} else {
				throw new RuntimePublishException("Publishing to  "+runtime.getResourceName()+" failed: "+e.getMessage(), PublishError.UNKNOWN);
			}
		}
	}
	
	public SubBuildVersion getSubVersion(Conf conf) {
		if(conf.eIsProxy() || conf.getConfCode()==null)
		{
			return null;
		}
		else
		{
			for (SubBuildVersion sbv : getSubVersion())
			{
				if(sbv.getMainConfCode()!=null)
					if(sbv.getMainConfCode().equals(conf.getConfCode()))
						return sbv;
			}
			return null;
		}
	}	
	public SubBuildVersion getUniqueSubVersion()
	{
		if(getSubVersion().size()==1)
			return getSubVersion().get(0);
		else
			return null;
	}
	
}
