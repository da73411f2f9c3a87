/*
 * Builds and registers the Ecore metadata for the repository model. The model has twenty classes
 * covering repositories, packages, sources, processes, builders, versions, builds, deployments and
 * keys, each with its attributes and references. The static init method gets or creates the single
 * instance and runs createPackageContents and then initializePackageContents for it and for the
 * md, logs and navigator packages. It then freezes this package and stores it in the global
 * EPackage registry under eNS_URI. createPackageContents makes every EClass and its features in a
 * fixed order, and each feature getter reads its feature back by that position, so the two must
 * change together. initializePackageContents then adds supertypes from the base package, sets each
 * feature's type, bounds and containment, and attaches XML serialization annotations.
 */
package com.torrimex.app.repository.repo.impl;

import com.zenriza.emf.common.base.BasePackage;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.impl.LogsPackageImpl;
import com.torrimex.app.navigator.navigator.NavigatorPackage;
import com.torrimex.app.navigator.navigator.impl.NavigatorPackageImpl;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.md.impl.MdPackageImpl;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.RepositoryDeployment;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.torrimex.app.repository.repo.SourceData;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class RepoPackageImpl extends EPackageImpl implements RepoPackage {
	/**
	 * One EClass per model class, each null until createPackageContents assigns it and unchanged
	 * afterwards; the getters below hand these objects out directly.
	 */
	private EClass repositoryEClass = null;

	private EClass deliveryProjectEClass = null;

	/**
	 * Holds the metadata for this model's Package class, which shares its simple name with
	 * java.lang.Package.
	 */
	private EClass packageEClass = null;

	private EClass sourceAttributeEClass = null;

	private EClass sourceEClass = null;

	/**
	 * Holds the metadata for this model's Process class, which shares its simple name with
	 * java.lang.Process.
	 */
	private EClass processEClass = null;

	private EClass builderEClass = null;

	private EClass repositoryDeploymentEClass = null;

	private EClass packageSourceEClass = null;

	private EClass versionEClass = null;

	private EClass buildEClass = null;

	private EClass versionSourceEClass = null;

	private EClass buildSourceEClass = null;

	private EClass deploymentEClass = null;

	private EClass buildAttributeEClass = null;

	private EClass deploymentConfEClass = null;

	private EClass deploymentRuntimeEClass = null;

	private EClass projectDeploymentEClass = null;

	private EClass sourceDataEClass = null;

	/**
	 * Key is the only class here whose features mix keystore strings, a byte array, a boolean and
	 * a reference; it has nine features in all.
	 */
	private EClass keyEClass = null;

	/**
	 * Creates the package instance; use {@link #init()} to obtain the registered package.
	 */
	private RepoPackageImpl() {
		// Passes the namespace URI and the factory that will create instances of this package's
		// classes; the constructor is private, so instances come only through init.
		super(eNS_URI, RepoFactory.eINSTANCE);
	}

	/**
	 * Static, so it spans every use of the class in one class loader; it records that init has
	 * passed its setup step, not that setup has finished.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 *
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static RepoPackage init() {
		// After a first call has passed this check, later calls skip all setup and return whatever
		// the global registry holds under eNS_URI; after a finished init that is the frozen
		// instance stored at the end of this method.
		if (isInited) return (RepoPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		RepoPackageImpl theRepoPackage = (RepoPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RepoPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RepoPackageImpl());

		// The flag is raised before any dependent package is touched, so a call to init made while
		// those packages load returns at the check above instead of building a second instance.
		isInited = true;

		// Obtain or create and register interdependencies
		BasePackage.eINSTANCE.eClass();
		// Reading eINSTANCE here and on the line above makes the base and XML type packages build
		// and register themselves; initializePackageContents later fetches both from the registry,
		// so they have to be present by then.
		XMLTypePackage.eINSTANCE.eClass();
		// Uses the registry entry when it is an MdPackageImpl and MdPackage.eINSTANCE otherwise;
		// either way the result is cast to MdPackageImpl because its two setup methods are called
		// directly below. The logs and navigator lines follow the same pattern.
		MdPackageImpl theMdPackage = (MdPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MdPackage.eNS_URI) instanceof MdPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MdPackage.eNS_URI) : MdPackage.eINSTANCE);
		LogsPackageImpl theLogsPackage = (LogsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LogsPackage.eNS_URI) instanceof LogsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LogsPackage.eNS_URI) : LogsPackage.eINSTANCE);
		NavigatorPackageImpl theNavigatorPackage = (NavigatorPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(NavigatorPackage.eNS_URI) instanceof NavigatorPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(NavigatorPackage.eNS_URI) : NavigatorPackage.eINSTANCE);

		// Create package meta-data objects
		theRepoPackage.createPackageContents();
		// All four packages create their classes before any of them is initialized, because
		// initializePackageContents here reads EClass objects from other packages, such as the md
		// attribute and conf classes and the logs application and runtime classes, and those
		// objects must already exist.
		theMdPackage.createPackageContents();
		theLogsPackage.createPackageContents();
		theNavigatorPackage.createPackageContents();

		// Initialize created meta-data
		theRepoPackage.initializePackageContents();
		// Initialization starts only after every create call above has returned; only this package
		// is frozen afterwards, the other three are left as their own init code leaves them.
		theMdPackage.initializePackageContents();
		theLogsPackage.initializePackageContents();
		theNavigatorPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRepoPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theRepoPackage);
		// The registry now maps eNS_URI to this created, initialized and frozen instance, which is
		// what the early return at the top of init hands back on later calls.
		return theRepoPackage;
	}


	/**
	 * Returns the EClass made by createPackageContents; it is null until that method has run,
	 * which init arranges before returning the package.
	 */
	public EClass getRepository() {
		return repositoryEClass;
	}

	/**
	 * Feature getters index into the class's own feature list, which holds no inherited features,
	 * so each index is the position of the matching create call in createPackageContents: packages
	 * was created first, hence 0. Reordering those calls breaks the cast or returns the wrong
	 * feature, and a call before creation throws NullPointerException because repositoryEClass is
	 * still null.
	 */
	public EReference getRepository_Packages() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, the second reference created for Repository.
	 */
	public EReference getRepository_Processes() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRepository_Projects() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, the fourth and last reference created for Repository; it points at the application
	 * class of the logs package.
	 */
	public EReference getRepository_Application() {
		return (EReference)repositoryEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * DeliveryProject owns three references, read back at indexes 0 to 2 by the getters below.
	 */
	public EClass getDeliveryProject() {
		return deliveryProjectEClass;
	}

	public EReference getDeliveryProject_Deployments() {
		return (EReference)deliveryProjectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeliveryProject_Builders() {
		return (EReference)deliveryProjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2, since deployments and builders were created before it at 0 and 1.
	 */
	public EReference getDeliveryProject_Repository() {
		return (EReference)deliveryProjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns this model's Package class, not java.lang.Package; initializePackageContents writes
	 * its instance class with the full package path because a bare Package in this file would mean
	 * java.lang.Package.
	 */
	public EClass getPackage() {
		return packageEClass;
	}

	/**
	 * Attributes and references share one list, so Package's three attributes take indexes 0 to 2
	 * and its two references take 3 and 4.
	 */
	public EAttribute getPackage_Author() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPackage_BuildDate() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPackage_ExportConf() {
		return (EAttribute)packageEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, the first reference created after Package's three attributes.
	 */
	public EReference getPackage_Sources() {
		return (EReference)packageEClass.getEStructuralFeatures().get(3);
	}

	public EReference getPackage_Repository() {
		return (EReference)packageEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSourceAttribute() {
		return sourceAttributeEClass;
	}

	/**
	 * SourceAttribute creates its attribute first, so value is 0 and its source and attribute
	 * references are 1 and 2.
	 */
	public EAttribute getSourceAttribute_Value() {
		return (EAttribute)sourceAttributeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSourceAttribute_Source() {
		return (EReference)sourceAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSourceAttribute_Attribute() {
		return (EReference)sourceAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSource() {
		return sourceEClass;
	}

	public EReference getSource_Values() {
		return (EReference)sourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Source interleaves kinds: values (0) is a reference, deliv (1) an attribute, process (2) a
	 * reference, delivCompression (3) an attribute and data (4) a reference. The cast in each
	 * getter must match the kind created at that index.
	 */
	public EAttribute getSource_Deliv() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSource_Process() {
		return (EReference)sourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSource_DelivCompression() {
		return (EAttribute)sourceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSource_Data() {
		return (EReference)sourceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Same name clash as Package: the instance class of this EClass is written later as
	 * com.torrimex.app.repository.repo.Process.
	 */
	public EClass getProcess() {
		return processEClass;
	}

	public EReference getProcess_Sources() {
		return (EReference)processEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcess_Repository() {
		return (EReference)processEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBuilder() {
		return builderEClass;
	}

	/**
	 * Builder has three references at 0 to 2 followed by its one attribute, isWsdl, at 3.
	 */
	public EReference getBuilder_Versions() {
		return (EReference)builderEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBuilder_Project() {
		return (EReference)builderEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBuilder_ProjectDeployment() {
		return (EReference)builderEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, created after versions, project and projectDeployment.
	 */
	public EAttribute getBuilder_IsWsdl() {
		return (EAttribute)builderEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRepositoryDeployment() {
		return repositoryDeploymentEClass;
	}

	public EReference getRepositoryDeployment_Project() {
		return (EReference)repositoryDeploymentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRepositoryDeployment_Deployment() {
		return (EReference)repositoryDeploymentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2, the one attribute of RepositoryDeployment, created after its two references.
	 */
	public EAttribute getRepositoryDeployment_DisplayOrder() {
		return (EAttribute)repositoryDeploymentEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPackageSource() {
		return packageSourceEClass;
	}

	/**
	 * PackageSource has just two references, source at 0 and package at 1.
	 */
	public EReference getPackageSource_Source() {
		return (EReference)packageSourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPackageSource_Package() {
		return (EReference)packageSourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getVersion() {
		return versionEClass;
	}

	public EReference getVersion_Sources() {
		return (EReference)versionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getVersion_Builds() {
		return (EReference)versionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getVersion_Builder() {
		return (EReference)versionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, the only attribute of Version, created after its three references.
	 */
	public EAttribute getVersion_DuplicateOrigin() {
		return (EAttribute)versionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getBuild() {
		return buildEClass;
	}

	/**
	 * Build has four references and no attributes of its own: sources, version, values and
	 * deployment at 0 to 3.
	 */
	public EReference getBuild_Sources() {
		return (EReference)buildEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBuild_Version() {
		return (EReference)buildEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBuild_Values() {
		return (EReference)buildEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBuild_Deployment() {
		return (EReference)buildEClass.getEStructuralFeatures().get(3);
	}

	public EClass getVersionSource() {
		return versionSourceEClass;
	}

	public EReference getVersionSource_Source() {
		return (EReference)versionSourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getVersionSource_Version() {
		return (EReference)versionSourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBuildSource() {
		return buildSourceEClass;
	}

	public EReference getBuildSource_Source() {
		return (EReference)buildSourceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBuildSource_Build() {
		return (EReference)buildSourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2; BuildSource's three attributes follow its two references, so checksum and delivName
	 * are 3 and 4.
	 */
	public EAttribute getBuildSource_DeliveryId() {
		return (EAttribute)buildSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBuildSource_Checksum() {
		return (EAttribute)buildSourceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBuildSource_DelivName() {
		return (EAttribute)buildSourceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDeployment() {
		return deploymentEClass;
	}

	/**
	 * Deployment holds four references at 0 to 3 and one attribute, deliveryMask, at 4.
	 */
	public EReference getDeployment_Configuration() {
		return (EReference)deploymentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeployment_Runtimes() {
		return (EReference)deploymentEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDeployment_Application() {
		return (EReference)deploymentEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDeployment_CipheringKey() {
		return (EReference)deploymentEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, created after configuration, runtimes, application and cipheringKey.
	 */
	public EAttribute getDeployment_DeliveryMask() {
		return (EAttribute)deploymentEClass.getEStructuralFeatures().get(4);
	}

	public EClass getBuildAttribute() {
		return buildAttributeEClass;
	}

	public EReference getBuildAttribute_Build() {
		return (EReference)buildAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, an attribute between two references: build at 0 and conf at 2.
	 */
	public EAttribute getBuildAttribute_Value() {
		return (EAttribute)buildAttributeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBuildAttribute_Conf() {
		return (EReference)buildAttributeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBuildAttribute_Attribute() {
		return (EReference)buildAttributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, the last of BuildAttribute's five features and its second reference to the md conf
	 * class.
	 */
	public EReference getBuildAttribute_ValueConf() {
		return (EReference)buildAttributeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDeploymentConf() {
		return deploymentConfEClass;
	}

	/**
	 * DeploymentConf has two references, conf at 0 and deployment at 1.
	 */
	public EReference getDeploymentConf_Conf() {
		return (EReference)deploymentConfEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeploymentConf_Deployment() {
		return (EReference)deploymentConfEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDeploymentRuntime() {
		return deploymentRuntimeEClass;
	}

	/**
	 * Index 0 of DeploymentRuntime; it points into the logs package.
	 */
	public EReference getDeploymentRuntime_Runtime() {
		return (EReference)deploymentRuntimeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDeploymentRuntime_Deployment() {
		return (EReference)deploymentRuntimeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProjectDeployment() {
		return projectDeploymentEClass;
	}

	/**
	 * ProjectDeployment holds three references at 0 to 2, then current at 3 and lastPublish at 4.
	 */
	public EReference getProjectDeployment_Deployment() {
		return (EReference)projectDeploymentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectDeployment_Version() {
		return (EReference)projectDeploymentEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProjectDeployment_Builder() {
		return (EReference)projectDeploymentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, the first attribute after ProjectDeployment's three references.
	 */
	public EAttribute getProjectDeployment_Current() {
		return (EAttribute)projectDeploymentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getProjectDeployment_LastPublish() {
		return (EAttribute)projectDeploymentEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSourceData() {
		return sourceDataEClass;
	}

	/**
	 * SourceData creates three attributes first, so its source reference ends up at index 3.
	 */
	public EAttribute getSourceData_DataType() {
		return (EAttribute)sourceDataEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSourceData_DelivCompression() {
		return (EAttribute)sourceDataEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSourceData_Data() {
		return (EAttribute)sourceDataEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSourceData_Source() {
		return (EReference)sourceDataEClass.getEStructuralFeatures().get(3);
	}

	public EClass getKey() {
		return keyEClass;
	}

	/**
	 * Key has nine features, indexes 0 to 8, and keystorePassword is created first.
	 */
	public EAttribute getKey_KeystorePassword() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getKey_KeystoreKeyAlias() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getKey_KeystoreKeyPassword() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getKey_KeystoreBinary() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, the only reference among Key's nine features, placed between keystoreBinary and
	 * keystoreFilename.
	 */
	public EReference getKey_Application() {
		return (EReference)keyEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getKey_KeystoreFilename() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getKey_IsDefaultKey() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getKey_KeystoreType() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8, the last feature created for Key.
	 */
	public EAttribute getKey_BlockCipherModeOperation() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the factory instance, which the constructor sets to RepoFactory.eINSTANCE, cast back
	 * to its model type.
	 */
	public RepoFactory getRepoFactory() {
		return (RepoFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard; together with isInitialized it makes repeated calls to the two setup
	 * methods do nothing after the first.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return here, so the EClass fields are assigned only once per instance.
		if (isCreated) return;
		// The flag is set before any class is built, so a call made while this method is still
		// running returns at once.
		isCreated = true;

		// Create classes and their features
		repositoryEClass = createEClass(REPOSITORY);
		// Feature ids continue after the inherited ones. Classes whose supertype is
		// TorrimexResource number their own features from 9, and classes based on Identifiable
		// number them from 2. The order of these calls also fixes the index each getter reads from
		// getEStructuralFeatures(), so packages, processes, projects and application are indexes 0
		// to 3.
		createEReference(repositoryEClass, REPOSITORY__PACKAGES);
		createEReference(repositoryEClass, REPOSITORY__PROCESSES);
		createEReference(repositoryEClass, REPOSITORY__PROJECTS);
		createEReference(repositoryEClass, REPOSITORY__APPLICATION);

		// DeliveryProject's features are created in the order deployments, builders, repository,
		// matching indexes 0 to 2 in its getters.
		deliveryProjectEClass = createEClass(DELIVERY_PROJECT);
		createEReference(deliveryProjectEClass, DELIVERY_PROJECT__DEPLOYMENTS);
		createEReference(deliveryProjectEClass, DELIVERY_PROJECT__BUILDERS);
		createEReference(deliveryProjectEClass, DELIVERY_PROJECT__REPOSITORY);

		// Package's attributes are created before its references, so author, buildDate and
		// exportConf sit at 0 to 2.
		packageEClass = createEClass(PACKAGE);
		createEAttribute(packageEClass, PACKAGE__AUTHOR);
		createEAttribute(packageEClass, PACKAGE__BUILD_DATE);
		createEAttribute(packageEClass, PACKAGE__EXPORT_CONF);
		createEReference(packageEClass, PACKAGE__SOURCES);
		createEReference(packageEClass, PACKAGE__REPOSITORY);

		// The value attribute comes first here, giving it index 0 ahead of the two references.
		sourceAttributeEClass = createEClass(SOURCE_ATTRIBUTE);
		createEAttribute(sourceAttributeEClass, SOURCE_ATTRIBUTE__VALUE);
		createEReference(sourceAttributeEClass, SOURCE_ATTRIBUTE__SOURCE);
		createEReference(sourceAttributeEClass, SOURCE_ATTRIBUTE__ATTRIBUTE);

		// These five calls alternate references and attributes; the Source getters' indexes and
		// casts depend on exactly this sequence.
		sourceEClass = createEClass(SOURCE);
		createEReference(sourceEClass, SOURCE__VALUES);
		createEAttribute(sourceEClass, SOURCE__DELIV);
		createEReference(sourceEClass, SOURCE__PROCESS);
		createEAttribute(sourceEClass, SOURCE__DELIV_COMPRESSION);
		createEReference(sourceEClass, SOURCE__DATA);

		processEClass = createEClass(PROCESS);
		createEReference(processEClass, PROCESS__SOURCES);
		createEReference(processEClass, PROCESS__REPOSITORY);

		// isWsdl is created last, giving it index 3 after the three references.
		builderEClass = createEClass(BUILDER);
		createEReference(builderEClass, BUILDER__VERSIONS);
		createEReference(builderEClass, BUILDER__PROJECT);
		createEReference(builderEClass, BUILDER__PROJECT_DEPLOYMENT);
		createEAttribute(builderEClass, BUILDER__IS_WSDL);

		repositoryDeploymentEClass = createEClass(REPOSITORY_DEPLOYMENT);
		createEReference(repositoryDeploymentEClass, REPOSITORY_DEPLOYMENT__PROJECT);
		createEReference(repositoryDeploymentEClass, REPOSITORY_DEPLOYMENT__DEPLOYMENT);
		createEAttribute(repositoryDeploymentEClass, REPOSITORY_DEPLOYMENT__DISPLAY_ORDER);

		packageSourceEClass = createEClass(PACKAGE_SOURCE);
		createEReference(packageSourceEClass, PACKAGE_SOURCE__SOURCE);
		createEReference(packageSourceEClass, PACKAGE_SOURCE__PACKAGE);

		// duplicateOrigin is created after the three references, giving it index 3.
		versionEClass = createEClass(VERSION);
		createEReference(versionEClass, VERSION__SOURCES);
		createEReference(versionEClass, VERSION__BUILDS);
		createEReference(versionEClass, VERSION__BUILDER);
		createEAttribute(versionEClass, VERSION__DUPLICATE_ORIGIN);

		buildEClass = createEClass(BUILD);
		createEReference(buildEClass, BUILD__SOURCES);
		createEReference(buildEClass, BUILD__VERSION);
		createEReference(buildEClass, BUILD__VALUES);
		createEReference(buildEClass, BUILD__DEPLOYMENT);

		versionSourceEClass = createEClass(VERSION_SOURCE);
		createEReference(versionSourceEClass, VERSION_SOURCE__SOURCE);
		createEReference(versionSourceEClass, VERSION_SOURCE__VERSION);

		// Two references, then three attributes: deliveryId 2, checksum 3, delivName 4.
		buildSourceEClass = createEClass(BUILD_SOURCE);
		createEReference(buildSourceEClass, BUILD_SOURCE__SOURCE);
		createEReference(buildSourceEClass, BUILD_SOURCE__BUILD);
		createEAttribute(buildSourceEClass, BUILD_SOURCE__DELIVERY_ID);
		createEAttribute(buildSourceEClass, BUILD_SOURCE__CHECKSUM);
		createEAttribute(buildSourceEClass, BUILD_SOURCE__DELIV_NAME);

		// deliveryMask is created last, at index 4.
		deploymentEClass = createEClass(DEPLOYMENT);
		createEReference(deploymentEClass, DEPLOYMENT__CONFIGURATION);
		createEReference(deploymentEClass, DEPLOYMENT__RUNTIMES);
		createEReference(deploymentEClass, DEPLOYMENT__APPLICATION);
		createEReference(deploymentEClass, DEPLOYMENT__CIPHERING_KEY);
		createEAttribute(deploymentEClass, DEPLOYMENT__DELIVERY_MASK);

		// The value attribute sits between references here, at index 1.
		buildAttributeEClass = createEClass(BUILD_ATTRIBUTE);
		createEReference(buildAttributeEClass, BUILD_ATTRIBUTE__BUILD);
		createEAttribute(buildAttributeEClass, BUILD_ATTRIBUTE__VALUE);
		createEReference(buildAttributeEClass, BUILD_ATTRIBUTE__CONF);
		createEReference(buildAttributeEClass, BUILD_ATTRIBUTE__ATTRIBUTE);
		createEReference(buildAttributeEClass, BUILD_ATTRIBUTE__VALUE_CONF);

		deploymentConfEClass = createEClass(DEPLOYMENT_CONF);
		createEReference(deploymentConfEClass, DEPLOYMENT_CONF__CONF);
		createEReference(deploymentConfEClass, DEPLOYMENT_CONF__DEPLOYMENT);

		deploymentRuntimeEClass = createEClass(DEPLOYMENT_RUNTIME);
		createEReference(deploymentRuntimeEClass, DEPLOYMENT_RUNTIME__RUNTIME);
		createEReference(deploymentRuntimeEClass, DEPLOYMENT_RUNTIME__DEPLOYMENT);

		// current and lastPublish follow the three references at indexes 3 and 4.
		projectDeploymentEClass = createEClass(PROJECT_DEPLOYMENT);
		createEReference(projectDeploymentEClass, PROJECT_DEPLOYMENT__DEPLOYMENT);
		createEReference(projectDeploymentEClass, PROJECT_DEPLOYMENT__VERSION);
		createEReference(projectDeploymentEClass, PROJECT_DEPLOYMENT__BUILDER);
		createEAttribute(projectDeploymentEClass, PROJECT_DEPLOYMENT__CURRENT);
		createEAttribute(projectDeploymentEClass, PROJECT_DEPLOYMENT__LAST_PUBLISH);

		// SourceData puts its three attributes first and its source reference last, at index 3.
		sourceDataEClass = createEClass(SOURCE_DATA);
		createEAttribute(sourceDataEClass, SOURCE_DATA__DATA_TYPE);
		createEAttribute(sourceDataEClass, SOURCE_DATA__DELIV_COMPRESSION);
		createEAttribute(sourceDataEClass, SOURCE_DATA__DATA);
		createEReference(sourceDataEClass, SOURCE_DATA__SOURCE);

		// Key's order here fixes the indexes 0 to 8 used by its getters; KEY__APPLICATION is the
		// fifth call, hence index 4.
		keyEClass = createEClass(KEY);
		createEAttribute(keyEClass, KEY__KEYSTORE_PASSWORD);
		createEAttribute(keyEClass, KEY__KEYSTORE_KEY_ALIAS);
		createEAttribute(keyEClass, KEY__KEYSTORE_KEY_PASSWORD);
		createEAttribute(keyEClass, KEY__KEYSTORE_BINARY);
		createEReference(keyEClass, KEY__APPLICATION);
		createEAttribute(keyEClass, KEY__KEYSTORE_FILENAME);
		createEAttribute(keyEClass, KEY__IS_DEFAULT_KEY);
		createEAttribute(keyEClass, KEY__KEYSTORE_TYPE);
		// Last Key feature, index 8; adding a feature to any class needs a create call here, a
		// matching id constant and a getter whose index equals the call's position.
		createEAttribute(keyEClass, KEY__BLOCK_CIPHER_MODE_OPERATION);
	}

	/**
	 * Guard for the second setup phase, separate from isCreated because init runs creation for all
	 * four packages before initializing any.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Later calls return here, so supertypes are never added twice and features are not
		// initialized again.
		if (isInitialized) return;
		// Set before any work so that a call made during this method returns at once.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and namespace URI come from the RepoPackage constants; the URI matches the
		// key under which init registers this package.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);
		// Dependent packages are looked up by URI in the global registry, so each must be
		// registered before this method runs; a missing one yields null here and a
		// NullPointerException at its first use below.
		LogsPackage theLogsPackage = (LogsPackage)EPackage.Registry.INSTANCE.getEPackage(LogsPackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		MdPackage theMdPackage = (MdPackage)EPackage.Registry.INSTANCE.getEPackage(MdPackage.eNS_URI);

		// Add supertypes to classes
		repositoryEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		// Supertypes are attached only now, after every class exists in all four packages;
		// TorrimexResource and Identifiable come from the base package, which is why that package
		// has to be ready first.
		deliveryProjectEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		packageEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		// Ten classes in this list take Identifiable, SourceAttribute being the first, and the
		// other ten take TorrimexResource.
		sourceAttributeEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		sourceEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		processEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		builderEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		repositoryDeploymentEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		packageSourceEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		versionEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		buildEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		versionSourceEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		buildSourceEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		deploymentEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());
		buildAttributeEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		deploymentConfEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		deploymentRuntimeEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		projectDeploymentEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		sourceDataEClass.getESuperTypes().add(theBasePackage.getIdentifiable());
		// Key is the last class to get TorrimexResource as its supertype.
		keyEClass.getESuperTypes().add(theBasePackage.getTorrimexResource());

		// Initialize classes and features; add operations and parameters
		initEClass(repositoryEClass, Repository.class, "Repository", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature come its target type, no opposite end, its name, no default value,
		// lower and upper bound (-1 means unbounded), the owning Java interface, then flags.
		// IS_COMPOSITE makes the Repository the container of its packages, so adding a Package to
		// another containment list takes it out of this one.
		initEReference(getRepository_Packages(), this.getPackage(), null, "packages", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Processes(), this.getProcess(), null, "processes", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepository_Projects(), this.getDeliveryProject(), null, "projects", null, 0, -1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required single reference (1..1) into the logs package, not contained and with proxy
		// resolution off, so a target in another resource is returned as its proxy when read.
		initEReference(getRepository_Application(), theLogsPackage.getApplication(), null, "application", null, 1, 1, Repository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deliveryProjectEClass, DeliveryProject.class, "DeliveryProject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDeliveryProject_Deployments(), this.getRepositoryDeployment(), null, "deployments", null, 0, -1, DeliveryProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeliveryProject_Builders(), this.getBuilder(), null, "builders", null, 0, -1, DeliveryProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The back reference to the owning repository is a plain 1..1 reference with no opposite
		// end, so nothing in this metadata links it to Repository.projects.
		initEReference(getDeliveryProject_Repository(), this.getRepository(), null, "repository", null, 1, 1, DeliveryProject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The instance class is named with its full path, since a bare Package here would mean
		// java.lang.Package.
		initEClass(packageEClass, com.torrimex.app.repository.repo.Package.class, "Package", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPackage_Author(), theXMLTypePackage.getString(), "author", null, 0, 1, com.torrimex.app.repository.repo.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// buildDate is typed as the XML dateTime data type, not as a string.
		initEAttribute(getPackage_BuildDate(), theXMLTypePackage.getDateTime(), "buildDate", null, 0, 1, com.torrimex.app.repository.repo.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPackage_ExportConf(), theXMLTypePackage.getString(), "exportConf", null, 0, 1, com.torrimex.app.repository.repo.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Package contains its PackageSource entries, each of which points back to a Source and to
		// this Package through its own 1..1 references.
		initEReference(getPackage_Sources(), this.getPackageSource(), null, "sources", null, 0, -1, com.torrimex.app.repository.repo.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPackage_Repository(), this.getRepository(), null, "repository", null, 1, 1, com.torrimex.app.repository.repo.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sourceAttributeEClass, SourceAttribute.class, "SourceAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional single string value; the attribute it belongs to is given by the 1..1 reference
		// to the md attribute class two lines below.
		initEAttribute(getSourceAttribute_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, SourceAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSourceAttribute_Source(), this.getSource(), null, "source", null, 1, 1, SourceAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Targets the attribute class of the md package, which must be created already; that is
		// why init creates all packages before initializing any.
		initEReference(getSourceAttribute_Attribute(), theMdPackage.getAttribute(), null, "attribute", null, 1, 1, SourceAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sourceEClass, Source.class, "Source", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSource_Values(), this.getSourceAttribute(), null, "values", null, 0, -1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// deliv holds raw bytes typed as EByteArray from the core Ecore package, reached through
		// the inherited ecorePackage field; delivCompression next to it is a separate string.
		initEAttribute(getSource_Deliv(), ecorePackage.getEByteArray(), "deliv", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSource_Process(), this.getProcess(), null, "process", null, 1, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSource_DelivCompression(), theXMLTypePackage.getString(), "delivCompression", null, 0, 1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// data is the only containment reference in Source with proxy resolution turned off.
		initEReference(getSource_Data(), this.getSourceData(), null, "data", null, 0, -1, Source.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Written with its full path, since a bare Process here would mean java.lang.Process.
		initEClass(processEClass, com.torrimex.app.repository.repo.Process.class, "Process", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: a Process is expected to contain at least one Source, which validation
		// against this metadata checks; the upper bound stays unbounded.
		initEReference(getProcess_Sources(), this.getSource(), null, "sources", null, 1, -1, com.torrimex.app.repository.repo.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_Repository(), this.getRepository(), null, "repository", null, 1, 1, com.torrimex.app.repository.repo.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(builderEClass, Builder.class, "Builder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBuilder_Versions(), this.getVersion(), null, "versions", null, 0, -1, Builder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuilder_Project(), this.getDeliveryProject(), null, "project", null, 1, 1, Builder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Builder contains its ProjectDeployment objects as well as its versions, both as
		// unbounded lists.
		initEReference(getBuilder_ProjectDeployment(), this.getProjectDeployment(), null, "projectDeployment", null, 0, -1, Builder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isWsdl uses the XML boolean type, optional with no default literal given.
		initEAttribute(getBuilder_IsWsdl(), theXMLTypePackage.getBoolean(), "isWsdl", null, 0, 1, Builder.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryDeploymentEClass, RepositoryDeployment.class, "RepositoryDeployment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRepositoryDeployment_Project(), this.getDeliveryProject(), null, "project", null, 1, 1, RepositoryDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRepositoryDeployment_Deployment(), this.getDeployment(), null, "deployment", null, 1, 1, RepositoryDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// displayOrder is an EInt with no default literal, so it takes the type's own default.
		initEAttribute(getRepositoryDeployment_DisplayOrder(), ecorePackage.getEInt(), "displayOrder", null, 0, 1, RepositoryDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(packageSourceEClass, PackageSource.class, "PackageSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPackageSource_Source(), this.getSource(), null, "source", null, 1, 1, PackageSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both PackageSource references are required single values and neither is a container, so
		// a PackageSource names its Source without owning it.
		initEReference(getPackageSource_Package(), this.getPackage(), null, "package", null, 1, 1, PackageSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(versionEClass, Version.class, "Version", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVersion_Sources(), this.getVersionSource(), null, "sources", null, 0, -1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1: a Version is expected to contain at least one Build.
		initEReference(getVersion_Builds(), this.getBuild(), null, "builds", null, 1, -1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Back reference to the owning builder with no opposite end, like the other single back
		// references in this model.
		initEReference(getVersion_Builder(), this.getBuilder(), null, "builder", null, 1, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersion_DuplicateOrigin(), theXMLTypePackage.getString(), "duplicateOrigin", null, 0, 1, Version.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(buildEClass, Build.class, "Build", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Build contains both its BuildSource and BuildAttribute lists; its version and deployment
		// references are plain 1..1 links.
		initEReference(getBuild_Sources(), this.getBuildSource(), null, "sources", null, 0, -1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuild_Version(), this.getVersion(), null, "version", null, 1, 1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuild_Values(), this.getBuildAttribute(), null, "values", null, 0, -1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each Build names exactly one Deployment without owning it.
		initEReference(getBuild_Deployment(), this.getDeployment(), null, "deployment", null, 1, 1, Build.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(versionSourceEClass, VersionSource.class, "VersionSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVersionSource_Source(), this.getSource(), null, "source", null, 1, 1, VersionSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVersionSource_Version(), this.getVersion(), null, "version", null, 1, 1, VersionSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(buildSourceEClass, BuildSource.class, "BuildSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBuildSource_Source(), this.getSource(), null, "source", null, 1, 1, BuildSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuildSource_Build(), this.getBuild(), null, "build", null, 1, 1, BuildSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// deliveryId has lower bound 1, making it the one required attribute of BuildSource.
		initEAttribute(getBuildSource_DeliveryId(), theXMLTypePackage.getString(), "deliveryId", null, 1, 1, BuildSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildSource_Checksum(), theXMLTypePackage.getString(), "checksum", null, 0, 1, BuildSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildSource_DelivName(), theXMLTypePackage.getString(), "delivName", null, 0, 1, BuildSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deploymentEClass, Deployment.class, "Deployment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDeployment_Configuration(), this.getDeploymentConf(), null, "configuration", null, 0, -1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeployment_Runtimes(), this.getDeploymentRuntime(), null, "runtimes", null, 0, -1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Like Repository.application, this 1..1 reference to the logs application class does not
		// resolve proxies.
		initEReference(getDeployment_Application(), theLogsPackage.getApplication(), null, "application", null, 1, 1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional (0..1) link to a Key of this package, not contained and with proxy resolution
		// off.
		initEReference(getDeployment_CipheringKey(), this.getKey(), null, "cipheringKey", null, 0, 1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeployment_DeliveryMask(), theXMLTypePackage.getString(), "deliveryMask", null, 0, 1, Deployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(buildAttributeEClass, BuildAttribute.class, "BuildAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBuildAttribute_Build(), this.getBuild(), null, "build", null, 1, 1, BuildAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// value has lower bound 1, unlike SourceAttribute.value, which is optional.
		initEAttribute(getBuildAttribute_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, BuildAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// conf and valueConf both target the md conf class; they are separate features at indexes
		// 2 and 4.
		initEReference(getBuildAttribute_Conf(), theMdPackage.getConf(), null, "conf", null, 1, 1, BuildAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuildAttribute_Attribute(), theMdPackage.getAttribute(), null, "attribute", null, 1, 1, BuildAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Second reference to the md conf class, also required.
		initEReference(getBuildAttribute_ValueConf(), theMdPackage.getConf(), null, "valueConf", null, 1, 1, BuildAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deploymentConfEClass, DeploymentConf.class, "DeploymentConf", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required link to the md conf class, paired with the owning deployment below.
		initEReference(getDeploymentConf_Conf(), theMdPackage.getConf(), null, "conf", null, 1, 1, DeploymentConf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeploymentConf_Deployment(), this.getDeployment(), null, "deployment", null, 1, 1, DeploymentConf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deploymentRuntimeEClass, DeploymentRuntime.class, "DeploymentRuntime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Targets the runtime class of the logs package; Deployment contains these objects through
		// its runtimes list.
		initEReference(getDeploymentRuntime_Runtime(), theLogsPackage.getRuntime(), null, "runtime", null, 1, 1, DeploymentRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeploymentRuntime_Deployment(), this.getDeployment(), null, "deployment", null, 1, 1, DeploymentRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectDeploymentEClass, ProjectDeployment.class, "ProjectDeployment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProjectDeployment_Deployment(), this.getDeployment(), null, "deployment", null, 1, 1, ProjectDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version is 0..1 here, the only optional reference to Version in this model; Build and
		// VersionSource require one.
		initEReference(getProjectDeployment_Version(), this.getVersion(), null, "version", null, 0, 1, ProjectDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectDeployment_Builder(), this.getBuilder(), null, "builder", null, 1, 1, ProjectDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// current is an optional XML boolean with no default literal.
		initEAttribute(getProjectDeployment_Current(), theXMLTypePackage.getBoolean(), "current", null, 0, 1, ProjectDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProjectDeployment_LastPublish(), theXMLTypePackage.getDateTime(), "lastPublish", null, 0, 1, ProjectDeployment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sourceDataEClass, SourceData.class, "SourceData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSourceData_DataType(), theXMLTypePackage.getString(), "dataType", null, 0, 1, SourceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSourceData_DelivCompression(), theXMLTypePackage.getString(), "delivCompression", null, 0, 1, SourceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// data is a byte array like Source.deliv, with its own dataType and delivCompression
		// strings beside it.
		initEAttribute(getSourceData_Data(), ecorePackage.getEByteArray(), "data", null, 0, 1, SourceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSourceData_Source(), this.getSource(), null, "source", null, 1, 1, SourceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(keyEClass, Key.class, "Key", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Stored as an optional string attribute like the other keystore settings.
		initEAttribute(getKey_KeystorePassword(), theXMLTypePackage.getString(), "keystorePassword", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The feature name is written as KeystoreKeyAlias with a capital K, and lookups or XML by
		// name use that exact spelling.
		initEAttribute(getKey_KeystoreKeyAlias(), theXMLTypePackage.getString(), "KeystoreKeyAlias", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_KeystoreKeyPassword(), theXMLTypePackage.getString(), "keystoreKeyPassword", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_KeystoreBinary(), ecorePackage.getEByteArray(), "keystoreBinary", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required link to the logs application class with proxy resolution off, the same settings
		// as Deployment.application.
		initEReference(getKey_Application(), theLogsPackage.getApplication(), null, "application", null, 1, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_KeystoreFilename(), theXMLTypePackage.getString(), "keystoreFilename", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isDefaultKey is an optional XML boolean with no default literal.
		initEAttribute(getKey_IsDefaultKey(), theXMLTypePackage.getBoolean(), "isDefaultKey", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_KeystoreType(), theXMLTypePackage.getString(), "keystoreType", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Last feature of Key; its name and type here must match index 8 read by
		// getKey_BlockCipherModeOperation.
		initEAttribute(getKey_BlockCipherModeOperation(), theXMLTypePackage.getString(), "blockCipherModeOperation", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Annotation source key under which ExtendedMetaData looks up name and kind details;
		// annotations under any other source are not read by it.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Each details array alternates keys and values: name sets the XML name and kind sets the
		// content kind, here empty, meaning no element content.
		addAnnotation
		  (repositoryEClass, 
		   source, 
		   new String[] {
			 "name", "Repository",
			 "kind", "empty"
		   });
		// DeliveryProject gets the same XML name and kind as the Repository class above.
		addAnnotation
		  (deliveryProjectEClass, 
		   source, 
		   new String[] {
			 "name", "Repository",
			 "kind", "empty"
		   });
		// Package is serialized under the XML name ImportedPackage with element-only content.
		addAnnotation
		  (packageEClass, 
		   source, 
		   new String[] {
			 "name", "ImportedPackage",
			 "kind", "elementOnly"
		   });
		// Kind attribute makes author an XML attribute rather than a child element; buildDate and
		// exportConf below get the same treatment.
		addAnnotation
		  (getPackage_Author(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "author"
		   });
		addAnnotation
		  (getPackage_BuildDate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "buildDate"
		   });
		addAnnotation
		  (getPackage_ExportConf(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "exportConf"
		   });
		// SourceAttribute is serialized under the XML name PackageValue with empty content, while
		// its value feature is marked as an XML attribute just below.
		addAnnotation
		  (sourceAttributeEClass, 
		   source, 
		   new String[] {
			 "name", "PackageValue",
			 "kind", "empty"
		   });
		addAnnotation
		  (getSourceAttribute_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });
		// Version and Build are element-only types; classes and features without annotations here
		// keep ExtendedMetaData's default naming.
		addAnnotation
		  (versionEClass, 
		   source, 
		   new String[] {
			 "name", "Version",
			 "kind", "elementOnly"
		   });
		// Build is the last annotated class, again named as itself with element-only content.
		addAnnotation
		  (buildEClass, 
		   source, 
		   new String[] {
			 "name", "Build",
			 "kind", "elementOnly"
		   });
	}

} //RepoPackageImpl
