package com.torrimex.repository.impl;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.AttributeRef;
import com.torrimex.repository.Build;
import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.DeploymentSpecpreset;
import com.torrimex.repository.Display;
import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.Element;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Node;
import com.torrimex.repository.Publication;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.RuntimeStatus;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.Value;
import com.torrimex.repository.ValueData;
import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.VersionStatus;
import com.torrimex.repository.VirtualFolder;
import com.torrimex.repository.adapter.ConfAdapter;
import com.torrimex.repository.adapter.DeliverableVersionAdapter;
import com.torrimex.repository.adapter.DeliveryAdapter;
import com.torrimex.repository.adapter.MainDeliverableAdapter;
import com.torrimex.repository.adapter.PackageAdapter;
import com.torrimex.repository.adapter.ProcessAdapter;
import com.torrimex.repository.adapter.SchemeAdapter;
import com.torrimex.repository.adapter.SelectedValueAdapter;
import com.torrimex.repository.adapter.ValueAdapter;
import com.torrimex.repository.adapter.ValueVersionAdapter;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RepositoryFactoryImpl extends EFactoryImpl implements RepositoryFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static RepositoryFactory init() {
		try {
			RepositoryFactory theRepositoryFactory = (RepositoryFactory)EPackage.Registry.INSTANCE.getEFactory(RepositoryPackage.eNS_URI); 
			if (theRepositoryFactory != null) {
				return theRepositoryFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RepositoryFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RepositoryFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createAttribute();
			case 1: return createAttributeRef();
			case 2: return createBuild();
			case 3: return createBuildVersion();
			case 4: return createConf();
			case 5: return createDeliverable();
			case 6: return createDeliverablePublication();
			case 7: return createDeliverableVersion();
			case 8: return createDeploymentSpecpreset();
			case 9: return createDisplay();
			case 10: return createDocumentRoot();
			case 11: return createElement();
			case 12: return createMainDeliverable();
			case 13: return createNode();
			case 14: return createPackage();
			case 15: return createProcess();
			case 16: return createPublication();
			case 17: return createRepository();
			case 18: return createRuntimeAnalyse();
			case 19: return createSelectedValue();
			case 20: return createSubBuildVersion();
			case 21: return createValue();
			case 22: return createValueData();
			case 23: return createValueVersion();
			case 24: return createVirtualFolder();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 25:
				return createDeliverableStatusFromString(eDataType, initialValue);
			case 26:
				return createRuntimeStatusFromString(eDataType, initialValue);
			case 27:
				return createVersionStatusFromString(eDataType, initialValue);
			case 28:
				return createDeliverableStatusObjectFromString(eDataType, initialValue);
			case 29:
				return createRuntimeStatusObjectFromString(eDataType, initialValue);
			case 30:
				return createVersionStatusObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 25:
				return convertDeliverableStatusToString(eDataType, instanceValue);
			case 26:
				return convertRuntimeStatusToString(eDataType, instanceValue);
			case 27:
				return convertVersionStatusToString(eDataType, instanceValue);
			case 28:
				return convertDeliverableStatusObjectToString(eDataType, instanceValue);
			case 29:
				return convertRuntimeStatusObjectToString(eDataType, instanceValue);
			case 30:
				return convertVersionStatusObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public AttributeRef createAttributeRef() {
		AttributeRefImpl attributeRef = new AttributeRefImpl();
		return attributeRef;
	}

	public Build createBuild() {
		BuildImpl build = new BuildImpl();
		return build;
	}

	public BuildVersion createBuildVersion() {
		BuildVersionImpl buildVersion = new BuildVersionImpl();
		return buildVersion;
	}

	public Conf createConf() {
		ConfImpl conf = new ConfImpl();
		conf.eAdapters().add(new ConfAdapter());
		
		return conf;
	}

	public Deliverable createDeliverable() {
		DeliverableImpl deliverable = new DeliverableImpl();
		deliverable.eAdapters().add(new DeliveryAdapter());
		return deliverable;
	}

	public DeliverablePublication createDeliverablePublication() {
		DeliverablePublicationImpl deliverablePublication = new DeliverablePublicationImpl();
		return deliverablePublication;
	}

	public DeliverableVersion createDeliverableVersion() {
		DeliverableVersionImpl deliverableVersion = new DeliverableVersionImpl();
		deliverableVersion.eAdapters().add(new DeliverableVersionAdapter());
		return deliverableVersion;
	}

	public DeploymentSpecpreset createDeploymentSpecpreset() {
		DeploymentSpecpresetImpl deploymentSpecpreset = new DeploymentSpecpresetImpl();
		deploymentSpecpreset.eAdapters().add(new SchemeAdapter());
		return deploymentSpecpreset;
	}

	public Display createDisplay() {
		DisplayImpl display = new DisplayImpl();
		return display;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public Element createElement() {
		ElementImpl element = new ElementImpl();
		return element;
	}

	public MainDeliverable createMainDeliverable() {
		MainDeliverableImpl mainDeliverable = new MainDeliverableImpl();
		mainDeliverable.eAdapters().add(new MainDeliverableAdapter());
		return mainDeliverable;
	}

	public Node createNode() {
		NodeImpl node = new NodeImpl();
		return node;
	}

	public com.torrimex.repository.Package createPackage() {
		PackageImpl package_ = new PackageImpl();
		package_.eAdapters().add(new PackageAdapter());
		return package_;
	}

	public com.torrimex.repository.Process createProcess() {
		ProcessImpl process = new ProcessImpl();
		process.eAdapters().add(new ProcessAdapter());
		return process;
	}

	public Publication createPublication() {
		PublicationImpl publication = new PublicationImpl();
		return publication;
	}

	public Repository createRepository() {
		RepositoryImpl repository = new RepositoryImpl();
		return repository;
	}

	public RuntimeAnalyse createRuntimeAnalyse() {
		RuntimeAnalyseImpl runtimeAnalyse = new RuntimeAnalyseImpl();
		return runtimeAnalyse;
	}

	public SelectedValue createSelectedValue() {
		SelectedValueImpl selectedValue = new SelectedValueImpl();
		selectedValue.eAdapters().add(new SelectedValueAdapter());
		return selectedValue;
	}

	public SubBuildVersion createSubBuildVersion() {
		SubBuildVersionImpl subBuildVersion = new SubBuildVersionImpl();
		return subBuildVersion;
	}

	public Value createValue() {
		ValueImpl value = new ValueImpl();
		value.eAdapters().add(new ValueAdapter());
		return value;
	}

	public ValueData createValueData() {
		ValueDataImpl valueData = new ValueDataImpl();
		return valueData;
	}

	public ValueVersion createValueVersion() {
		ValueVersionImpl valueVersion = new ValueVersionImpl();
		valueVersion.eAdapters().add(new ValueVersionAdapter());
		return valueVersion;
	}

	public VirtualFolder createVirtualFolder() {
		VirtualFolderImpl virtualFolder = new VirtualFolderImpl();
		return virtualFolder;
	}

	public DeliverableStatus createDeliverableStatusFromString(EDataType eDataType, String initialValue) {
		DeliverableStatus result = DeliverableStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDeliverableStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RuntimeStatus createRuntimeStatusFromString(EDataType eDataType, String initialValue) {
		RuntimeStatus result = RuntimeStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRuntimeStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VersionStatus createVersionStatusFromString(EDataType eDataType, String initialValue) {
		VersionStatus result = VersionStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVersionStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DeliverableStatus createDeliverableStatusObjectFromString(EDataType eDataType, String initialValue) {
		return createDeliverableStatusFromString(RepositoryPackage.Literals.DELIVERABLE_STATUS, initialValue);
	}

	public String convertDeliverableStatusObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDeliverableStatusToString(RepositoryPackage.Literals.DELIVERABLE_STATUS, instanceValue);
	}

	public RuntimeStatus createRuntimeStatusObjectFromString(EDataType eDataType, String initialValue) {
		return createRuntimeStatusFromString(RepositoryPackage.Literals.RUNTIME_STATUS, initialValue);
	}

	public String convertRuntimeStatusObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRuntimeStatusToString(RepositoryPackage.Literals.RUNTIME_STATUS, instanceValue);
	}

	public VersionStatus createVersionStatusObjectFromString(EDataType eDataType, String initialValue) {
		return createVersionStatusFromString(RepositoryPackage.Literals.VERSION_STATUS, initialValue);
	}

	public String convertVersionStatusObjectToString(EDataType eDataType, Object instanceValue) {
		return convertVersionStatusToString(RepositoryPackage.Literals.VERSION_STATUS, instanceValue);
	}

	public RepositoryPackage getRepositoryPackage() {
		return (RepositoryPackage)getEPackage();
	}

	@Deprecated
	public static RepositoryPackage getPackage() {
		return RepositoryPackage.eINSTANCE;
	}

} //RepositoryFactoryImpl
