/*
 * Describes a repository data model to the EMF runtime: twenty classes, each with numbered
 * features and typed accessors for its metadata. The integer constants give each class an id and
 * each feature a position within its class, and the getters return the matching EClass, EAttribute
 * or EReference from the single package instance. That instance, eINSTANCE, comes from
 * RepoPackageImpl.init() when this interface is first initialized. The nested Literals interface
 * copies getter results into constants when it is first used, so it depends on that instance being
 * ready. The plain int ids are compile-time constants and can be read without starting any of
 * this.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.repository.repo.impl.RepoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, an instance also answers the generic EMF lookups, such as
 * getEClassifier by name, next to the typed getters declared below.
 */
public interface RepoPackage extends EPackage {
	/**
	 * Short package name, kept apart from the namespace URI and prefix that follow.
	 */
	public static final String eNAME = "repo";

	/**
	 * The namespace URI is what EMF registries and serialized models use to find this package, so
	 * changing it breaks lookups and stored documents that use the old value.
	 */
	public static final String eNS_URI = "http://www.torrimex.com/app/repository/repo";

	/**
	 * XML prefix paired with the namespace URI when models of this package are written out.
	 */
	public static final String eNS_PREFIX = "repo";

	/**
	 * Reading this field initializes the interface, which runs RepoPackageImpl.init() once; later
	 * reads return the same object that every getter and every Literals constant is resolved
	 * against.
	 */
	public static final RepoPackage eINSTANCE = RepoPackageImpl.init();

	/**
	 * Class ids run from REPOSITORY = 0 to KEY = 19 without gaps, so each of the twenty classes
	 * has a distinct number that code can switch on.
	 */
	public static final int REPOSITORY = 0;
	/**
	 * Feature ids restart at 0 for each class, so a feature id means something only together with
	 * its class; REPOSITORY__DB_ID and PACKAGE__DB_ID are both 0 but name features of different
	 * classes.
	 */
	public static final int REPOSITORY__DB_ID = 0;
	public static final int REPOSITORY__DB_VERSION = 1;
	public static final int REPOSITORY__CREATE_DATE_TIME = 2;
	public static final int REPOSITORY__UPDATE_DATE_TIME = 3;
	public static final int REPOSITORY__UPDATE_USER = 4;
	public static final int REPOSITORY__CREATE_USER = 5;
	public static final int REPOSITORY__RESOURCE_NAME = 6;
	public static final int REPOSITORY__RESOURCE_ID = 7;
	public static final int REPOSITORY__DESCRIPTION = 8;
	public static final int REPOSITORY__PACKAGES = 9;
	public static final int REPOSITORY__PROCESSES = 10;
	public static final int REPOSITORY__PROJECTS = 11;
	public static final int REPOSITORY__APPLICATION = 12;
	/**
	 * Each FEATURE_COUNT is one more than the highest feature id of its class; here
	 * REPOSITORY__APPLICATION = 12 gives 12 + 1 = 13, and adding a feature without moving the
	 * count breaks that rule.
	 */
	public static final int REPOSITORY_FEATURE_COUNT = 13;
	/**
	 * Every class here declares zero operations, so the model carries structure only.
	 */
	public static final int REPOSITORY_OPERATION_COUNT = 0;
	/**
	 * DELIVERY_PROJECT uses ids 0 to 8 in the same order as REPOSITORY and then adds three of its
	 * own, giving 9 + 3 = 12 features.
	 */
	public static final int DELIVERY_PROJECT = 1;
	public static final int DELIVERY_PROJECT__DB_ID = 0;
	public static final int DELIVERY_PROJECT__DB_VERSION = 1;
	public static final int DELIVERY_PROJECT__CREATE_DATE_TIME = 2;
	public static final int DELIVERY_PROJECT__UPDATE_DATE_TIME = 3;
	public static final int DELIVERY_PROJECT__UPDATE_USER = 4;
	public static final int DELIVERY_PROJECT__CREATE_USER = 5;
	public static final int DELIVERY_PROJECT__RESOURCE_NAME = 6;
	public static final int DELIVERY_PROJECT__RESOURCE_ID = 7;
	public static final int DELIVERY_PROJECT__DESCRIPTION = 8;
	/**
	 * Deployments, Builders and Repository are all references, as the getDeliveryProject_ getters
	 * below show, so this class holds no attributes of its own.
	 */
	public static final int DELIVERY_PROJECT__DEPLOYMENTS = 9;
	public static final int DELIVERY_PROJECT__BUILDERS = 10;
	public static final int DELIVERY_PROJECT__REPOSITORY = 11;
	public static final int DELIVERY_PROJECT_FEATURE_COUNT = 12;
	public static final int DELIVERY_PROJECT_OPERATION_COUNT = 0;
	/**
	 * PACKAGE mixes three attributes (Author, BuildDate, ExportConf) with two references (Sources,
	 * Repository) after the nine leading ids, for 14 features in all.
	 */
	public static final int PACKAGE = 2;
	public static final int PACKAGE__DB_ID = 0;
	public static final int PACKAGE__DB_VERSION = 1;
	public static final int PACKAGE__CREATE_DATE_TIME = 2;
	public static final int PACKAGE__UPDATE_DATE_TIME = 3;
	public static final int PACKAGE__UPDATE_USER = 4;
	public static final int PACKAGE__CREATE_USER = 5;
	public static final int PACKAGE__RESOURCE_NAME = 6;
	public static final int PACKAGE__RESOURCE_ID = 7;
	public static final int PACKAGE__DESCRIPTION = 8;
	public static final int PACKAGE__AUTHOR = 9;
	public static final int PACKAGE__BUILD_DATE = 10;
	public static final int PACKAGE__EXPORT_CONF = 11;
	public static final int PACKAGE__SOURCES = 12;
	public static final int PACKAGE__REPOSITORY = 13;
	public static final int PACKAGE_FEATURE_COUNT = 14;
	public static final int PACKAGE_OPERATION_COUNT = 0;
	/**
	 * SOURCE_ATTRIBUTE is one of ten classes that start with only DB_ID and DB_VERSION, not the
	 * nine leading ids; their own features begin at 2.
	 */
	public static final int SOURCE_ATTRIBUTE = 3;
	public static final int SOURCE_ATTRIBUTE__DB_ID = 0;
	public static final int SOURCE_ATTRIBUTE__DB_VERSION = 1;
	/**
	 * Value is an attribute, while Source and Attribute at ids 3 and 4 are references, linking one
	 * Source to one Attribute with a value between them.
	 */
	public static final int SOURCE_ATTRIBUTE__VALUE = 2;
	public static final int SOURCE_ATTRIBUTE__SOURCE = 3;
	public static final int SOURCE_ATTRIBUTE__ATTRIBUTE = 4;
	public static final int SOURCE_ATTRIBUTE_FEATURE_COUNT = 5;
	public static final int SOURCE_ATTRIBUTE_OPERATION_COUNT = 0;
	/**
	 * For SOURCE, DELIV and DELIV_COMPRESSION are attributes, while VALUES, PROCESS and DATA are
	 * references; getSource_Data returns an EReference, unlike SOURCE_DATA__DATA, which is an
	 * attribute.
	 */
	public static final int SOURCE = 4;
	public static final int SOURCE__DB_ID = 0;
	public static final int SOURCE__DB_VERSION = 1;
	public static final int SOURCE__CREATE_DATE_TIME = 2;
	public static final int SOURCE__UPDATE_DATE_TIME = 3;
	public static final int SOURCE__UPDATE_USER = 4;
	public static final int SOURCE__CREATE_USER = 5;
	public static final int SOURCE__RESOURCE_NAME = 6;
	public static final int SOURCE__RESOURCE_ID = 7;
	public static final int SOURCE__DESCRIPTION = 8;
	public static final int SOURCE__VALUES = 9;
	public static final int SOURCE__DELIV = 10;
	public static final int SOURCE__PROCESS = 11;
	public static final int SOURCE__DELIV_COMPRESSION = 12;
	public static final int SOURCE__DATA = 13;
	public static final int SOURCE_FEATURE_COUNT = 14;
	public static final int SOURCE_OPERATION_COUNT = 0;
	/**
	 * PROCESS has two features of its own, Sources and Repository, both references, giving 9 + 2 =
	 * 11.
	 */
	public static final int PROCESS = 5;
	public static final int PROCESS__DB_ID = 0;
	public static final int PROCESS__DB_VERSION = 1;
	public static final int PROCESS__CREATE_DATE_TIME = 2;
	public static final int PROCESS__UPDATE_DATE_TIME = 3;
	public static final int PROCESS__UPDATE_USER = 4;
	public static final int PROCESS__CREATE_USER = 5;
	public static final int PROCESS__RESOURCE_NAME = 6;
	public static final int PROCESS__RESOURCE_ID = 7;
	public static final int PROCESS__DESCRIPTION = 8;
	public static final int PROCESS__SOURCES = 9;
	public static final int PROCESS__REPOSITORY = 10;
	public static final int PROCESS_FEATURE_COUNT = 11;
	public static final int PROCESS_OPERATION_COUNT = 0;
	/**
	 * BUILDER has three references (Versions, Project, ProjectDeployment) and one attribute,
	 * IsWsdl, at id 12.
	 */
	public static final int BUILDER = 6;
	public static final int BUILDER__DB_ID = 0;
	public static final int BUILDER__DB_VERSION = 1;
	public static final int BUILDER__CREATE_DATE_TIME = 2;
	public static final int BUILDER__UPDATE_DATE_TIME = 3;
	public static final int BUILDER__UPDATE_USER = 4;
	public static final int BUILDER__CREATE_USER = 5;
	public static final int BUILDER__RESOURCE_NAME = 6;
	public static final int BUILDER__RESOURCE_ID = 7;
	public static final int BUILDER__DESCRIPTION = 8;
	public static final int BUILDER__VERSIONS = 9;
	public static final int BUILDER__PROJECT = 10;
	public static final int BUILDER__PROJECT_DEPLOYMENT = 11;
	public static final int BUILDER__IS_WSDL = 12;
	public static final int BUILDER_FEATURE_COUNT = 13;
	public static final int BUILDER_OPERATION_COUNT = 0;
	/**
	 * REPOSITORY_DEPLOYMENT joins a Project and a Deployment through two references and adds
	 * DisplayOrder, the only attribute among its five features.
	 */
	public static final int REPOSITORY_DEPLOYMENT = 7;
	public static final int REPOSITORY_DEPLOYMENT__DB_ID = 0;
	public static final int REPOSITORY_DEPLOYMENT__DB_VERSION = 1;
	public static final int REPOSITORY_DEPLOYMENT__PROJECT = 2;
	public static final int REPOSITORY_DEPLOYMENT__DEPLOYMENT = 3;
	public static final int REPOSITORY_DEPLOYMENT__DISPLAY_ORDER = 4;
	public static final int REPOSITORY_DEPLOYMENT_FEATURE_COUNT = 5;
	public static final int REPOSITORY_DEPLOYMENT_OPERATION_COUNT = 0;
	/**
	 * PACKAGE_SOURCE holds only a Source reference and a Package reference after the two leading
	 * ids, linking the two classes in a separate object.
	 */
	public static final int PACKAGE_SOURCE = 8;
	public static final int PACKAGE_SOURCE__DB_ID = 0;
	public static final int PACKAGE_SOURCE__DB_VERSION = 1;
	public static final int PACKAGE_SOURCE__SOURCE = 2;
	public static final int PACKAGE_SOURCE__PACKAGE = 3;
	public static final int PACKAGE_SOURCE_FEATURE_COUNT = 4;
	public static final int PACKAGE_SOURCE_OPERATION_COUNT = 0;
	/**
	 * VERSION adds Sources, Builds and Builder as references and DuplicateOrigin as an attribute,
	 * for 13 features.
	 */
	public static final int VERSION = 9;
	public static final int VERSION__DB_ID = 0;
	public static final int VERSION__DB_VERSION = 1;
	public static final int VERSION__CREATE_DATE_TIME = 2;
	public static final int VERSION__UPDATE_DATE_TIME = 3;
	public static final int VERSION__UPDATE_USER = 4;
	public static final int VERSION__CREATE_USER = 5;
	public static final int VERSION__RESOURCE_NAME = 6;
	public static final int VERSION__RESOURCE_ID = 7;
	public static final int VERSION__DESCRIPTION = 8;
	public static final int VERSION__SOURCES = 9;
	public static final int VERSION__BUILDS = 10;
	public static final int VERSION__BUILDER = 11;
	public static final int VERSION__DUPLICATE_ORIGIN = 12;
	public static final int VERSION_FEATURE_COUNT = 13;
	public static final int VERSION_OPERATION_COUNT = 0;
	/**
	 * BUILD ends with four references: Sources, Version, Values and Deployment.
	 */
	public static final int BUILD = 10;
	public static final int BUILD__DB_ID = 0;
	public static final int BUILD__DB_VERSION = 1;
	public static final int BUILD__CREATE_DATE_TIME = 2;
	public static final int BUILD__UPDATE_DATE_TIME = 3;
	public static final int BUILD__UPDATE_USER = 4;
	public static final int BUILD__CREATE_USER = 5;
	public static final int BUILD__RESOURCE_NAME = 6;
	public static final int BUILD__RESOURCE_ID = 7;
	public static final int BUILD__DESCRIPTION = 8;
	public static final int BUILD__SOURCES = 9;
	public static final int BUILD__VERSION = 10;
	public static final int BUILD__VALUES = 11;
	public static final int BUILD__DEPLOYMENT = 12;
	public static final int BUILD_FEATURE_COUNT = 13;
	public static final int BUILD_OPERATION_COUNT = 0;
	/**
	 * VERSION_SOURCE links a Source to a Version with two references, in the same shape as
	 * PACKAGE_SOURCE.
	 */
	public static final int VERSION_SOURCE = 11;
	public static final int VERSION_SOURCE__DB_ID = 0;
	public static final int VERSION_SOURCE__DB_VERSION = 1;
	public static final int VERSION_SOURCE__SOURCE = 2;
	public static final int VERSION_SOURCE__VERSION = 3;
	public static final int VERSION_SOURCE_FEATURE_COUNT = 4;
	public static final int VERSION_SOURCE_OPERATION_COUNT = 0;
	/**
	 * BUILD_SOURCE links a Source to a Build but also keeps three attributes of its own,
	 * DeliveryId, Checksum and DelivName, so it has 7 features instead of 4.
	 */
	public static final int BUILD_SOURCE = 12;
	public static final int BUILD_SOURCE__DB_ID = 0;
	public static final int BUILD_SOURCE__DB_VERSION = 1;
	public static final int BUILD_SOURCE__SOURCE = 2;
	public static final int BUILD_SOURCE__BUILD = 3;
	public static final int BUILD_SOURCE__DELIVERY_ID = 4;
	public static final int BUILD_SOURCE__CHECKSUM = 5;
	public static final int BUILD_SOURCE__DELIV_NAME = 6;
	public static final int BUILD_SOURCE_FEATURE_COUNT = 7;
	public static final int BUILD_SOURCE_OPERATION_COUNT = 0;
	/**
	 * DEPLOYMENT has four references (Configuration, Runtimes, Application, CipheringKey) and one
	 * attribute, DeliveryMask, at id 13.
	 */
	public static final int DEPLOYMENT = 13;
	public static final int DEPLOYMENT__DB_ID = 0;
	public static final int DEPLOYMENT__DB_VERSION = 1;
	public static final int DEPLOYMENT__CREATE_DATE_TIME = 2;
	public static final int DEPLOYMENT__UPDATE_DATE_TIME = 3;
	public static final int DEPLOYMENT__UPDATE_USER = 4;
	public static final int DEPLOYMENT__CREATE_USER = 5;
	public static final int DEPLOYMENT__RESOURCE_NAME = 6;
	public static final int DEPLOYMENT__RESOURCE_ID = 7;
	public static final int DEPLOYMENT__DESCRIPTION = 8;
	public static final int DEPLOYMENT__CONFIGURATION = 9;
	public static final int DEPLOYMENT__RUNTIMES = 10;
	public static final int DEPLOYMENT__APPLICATION = 11;
	public static final int DEPLOYMENT__CIPHERING_KEY = 12;
	public static final int DEPLOYMENT__DELIVERY_MASK = 13;
	public static final int DEPLOYMENT_FEATURE_COUNT = 14;
	public static final int DEPLOYMENT_OPERATION_COUNT = 0;
	/**
	 * BUILD_ATTRIBUTE has one attribute, Value at id 3; Build, Conf, Attribute and ValueConf are
	 * references, as the getters below confirm.
	 */
	public static final int BUILD_ATTRIBUTE = 14;
	public static final int BUILD_ATTRIBUTE__DB_ID = 0;
	public static final int BUILD_ATTRIBUTE__DB_VERSION = 1;
	public static final int BUILD_ATTRIBUTE__BUILD = 2;
	public static final int BUILD_ATTRIBUTE__VALUE = 3;
	public static final int BUILD_ATTRIBUTE__CONF = 4;
	public static final int BUILD_ATTRIBUTE__ATTRIBUTE = 5;
	public static final int BUILD_ATTRIBUTE__VALUE_CONF = 6;
	public static final int BUILD_ATTRIBUTE_FEATURE_COUNT = 7;
	public static final int BUILD_ATTRIBUTE_OPERATION_COUNT = 0;
	/**
	 * DEPLOYMENT_CONF and DEPLOYMENT_RUNTIME share one layout: two leading ids, then one reference
	 * to the linked object and one back to a Deployment.
	 */
	public static final int DEPLOYMENT_CONF = 15;
	public static final int DEPLOYMENT_CONF__DB_ID = 0;
	public static final int DEPLOYMENT_CONF__DB_VERSION = 1;
	public static final int DEPLOYMENT_CONF__CONF = 2;
	public static final int DEPLOYMENT_CONF__DEPLOYMENT = 3;
	public static final int DEPLOYMENT_CONF_FEATURE_COUNT = 4;
	public static final int DEPLOYMENT_CONF_OPERATION_COUNT = 0;
	public static final int DEPLOYMENT_RUNTIME = 16;
	public static final int DEPLOYMENT_RUNTIME__DB_ID = 0;
	public static final int DEPLOYMENT_RUNTIME__DB_VERSION = 1;
	public static final int DEPLOYMENT_RUNTIME__RUNTIME = 2;
	public static final int DEPLOYMENT_RUNTIME__DEPLOYMENT = 3;
	public static final int DEPLOYMENT_RUNTIME_FEATURE_COUNT = 4;
	public static final int DEPLOYMENT_RUNTIME_OPERATION_COUNT = 0;
	/**
	 * PROJECT_DEPLOYMENT joins a Deployment, Version and Builder by reference and keeps two
	 * attributes, Current and LastPublish, at ids 5 and 6.
	 */
	public static final int PROJECT_DEPLOYMENT = 17;
	public static final int PROJECT_DEPLOYMENT__DB_ID = 0;
	public static final int PROJECT_DEPLOYMENT__DB_VERSION = 1;
	public static final int PROJECT_DEPLOYMENT__DEPLOYMENT = 2;
	public static final int PROJECT_DEPLOYMENT__VERSION = 3;
	public static final int PROJECT_DEPLOYMENT__BUILDER = 4;
	public static final int PROJECT_DEPLOYMENT__CURRENT = 5;
	public static final int PROJECT_DEPLOYMENT__LAST_PUBLISH = 6;
	public static final int PROJECT_DEPLOYMENT_FEATURE_COUNT = 7;
	public static final int PROJECT_DEPLOYMENT_OPERATION_COUNT = 0;
	/**
	 * SOURCE_DATA keeps DataType, DelivCompression and Data as attributes and points back with a
	 * Source reference at id 5.
	 */
	public static final int SOURCE_DATA = 18;
	public static final int SOURCE_DATA__DB_ID = 0;
	public static final int SOURCE_DATA__DB_VERSION = 1;
	public static final int SOURCE_DATA__DATA_TYPE = 2;
	public static final int SOURCE_DATA__DELIV_COMPRESSION = 3;
	public static final int SOURCE_DATA__DATA = 4;
	public static final int SOURCE_DATA__SOURCE = 5;
	public static final int SOURCE_DATA_FEATURE_COUNT = 6;
	public static final int SOURCE_DATA_OPERATION_COUNT = 0;
	/**
	 * KEY has the most features: the nine leading ids plus nine of its own, where Application at
	 * id 13 is the only reference among them.
	 */
	public static final int KEY = 19;
	public static final int KEY__DB_ID = 0;
	public static final int KEY__DB_VERSION = 1;
	public static final int KEY__CREATE_DATE_TIME = 2;
	public static final int KEY__UPDATE_DATE_TIME = 3;
	public static final int KEY__UPDATE_USER = 4;
	public static final int KEY__CREATE_USER = 5;
	public static final int KEY__RESOURCE_NAME = 6;
	public static final int KEY__RESOURCE_ID = 7;
	public static final int KEY__DESCRIPTION = 8;
	public static final int KEY__KEYSTORE_PASSWORD = 9;
	public static final int KEY__KEYSTORE_KEY_ALIAS = 10;
	public static final int KEY__KEYSTORE_KEY_PASSWORD = 11;
	public static final int KEY__KEYSTORE_BINARY = 12;
	public static final int KEY__APPLICATION = 13;
	public static final int KEY__KEYSTORE_FILENAME = 14;
	public static final int KEY__IS_DEFAULT_KEY = 15;
	public static final int KEY__KEYSTORE_TYPE = 16;
	public static final int KEY__BLOCK_CIPHER_MODE_OPERATION = 17;
	/**
	 * Derived as for every class: the last id, KEY__BLOCK_CIPHER_MODE_OPERATION = 17, plus one
	 * gives 18.
	 */
	public static final int KEY_FEATURE_COUNT = 18;
	public static final int KEY_OPERATION_COUNT = 0;

	/**
	 * The getters from here on return the metadata objects of eINSTANCE. Leading features such as
	 * DB_ID have ids above but no typed getter in this interface, so they are reached through the
	 * class's generic feature lookup.
	 */
	public EClass getRepository();

	/**
	 * Each getter's return type shows whether a feature is an EReference to another model object
	 * or an EAttribute holding a plain value, which decides how callers may read or set it.
	 */
	public EReference getRepository_Packages();

	public EReference getRepository_Processes();

	public EReference getRepository_Projects();

	public EReference getRepository_Application();

	public EClass getDeliveryProject();

	public EReference getDeliveryProject_Deployments();

	public EReference getDeliveryProject_Builders();

	public EReference getDeliveryProject_Repository();

	/**
	 * getPackage returns this model's EClass, not a java.lang.Package, despite the shared name.
	 */
	public EClass getPackage();

	public EAttribute getPackage_Author();

	public EAttribute getPackage_BuildDate();

	public EAttribute getPackage_ExportConf();

	public EReference getPackage_Sources();

	public EReference getPackage_Repository();

	public EClass getSourceAttribute();

	public EAttribute getSourceAttribute_Value();

	public EReference getSourceAttribute_Source();

	public EReference getSourceAttribute_Attribute();

	/**
	 * Source's features are split between attributes and references; see the type of each getter
	 * below.
	 */
	public EClass getSource();

	public EReference getSource_Values();

	public EAttribute getSource_Deliv();

	public EReference getSource_Process();

	public EAttribute getSource_DelivCompression();

	public EReference getSource_Data();

	public EClass getProcess();

	public EReference getProcess_Sources();

	public EReference getProcess_Repository();

	/**
	 * getBuilder_IsWsdl is the only attribute among Builder's own features.
	 */
	public EClass getBuilder();

	public EReference getBuilder_Versions();

	public EReference getBuilder_Project();

	public EReference getBuilder_ProjectDeployment();

	public EAttribute getBuilder_IsWsdl();

	public EClass getRepositoryDeployment();

	public EReference getRepositoryDeployment_Project();

	public EReference getRepositoryDeployment_Deployment();

	public EAttribute getRepositoryDeployment_DisplayOrder();

	public EClass getPackageSource();

	public EReference getPackageSource_Source();

	public EReference getPackageSource_Package();

	public EClass getVersion();

	public EReference getVersion_Sources();

	public EReference getVersion_Builds();

	public EReference getVersion_Builder();

	public EAttribute getVersion_DuplicateOrigin();

	public EClass getBuild();

	public EReference getBuild_Sources();

	public EReference getBuild_Version();

	public EReference getBuild_Values();

	public EReference getBuild_Deployment();

	public EClass getVersionSource();

	public EReference getVersionSource_Source();

	public EReference getVersionSource_Version();

	/**
	 * Of BuildSource's accessors, two return references and three return attributes.
	 */
	public EClass getBuildSource();

	public EReference getBuildSource_Source();

	public EReference getBuildSource_Build();

	public EAttribute getBuildSource_DeliveryId();

	public EAttribute getBuildSource_Checksum();

	public EAttribute getBuildSource_DelivName();

	/**
	 * Deployment's CipheringKey is typed as an EReference, so a deployment points to a separate
	 * model object and does not store the key itself.
	 */
	public EClass getDeployment();

	public EReference getDeployment_Configuration();

	public EReference getDeployment_Runtimes();

	public EReference getDeployment_Application();

	public EReference getDeployment_CipheringKey();

	public EAttribute getDeployment_DeliveryMask();

	public EClass getBuildAttribute();

	public EReference getBuildAttribute_Build();

	public EAttribute getBuildAttribute_Value();

	public EReference getBuildAttribute_Conf();

	public EReference getBuildAttribute_Attribute();

	public EReference getBuildAttribute_ValueConf();

	public EClass getDeploymentConf();

	public EReference getDeploymentConf_Conf();

	public EReference getDeploymentConf_Deployment();

	public EClass getDeploymentRuntime();

	public EReference getDeploymentRuntime_Runtime();

	public EReference getDeploymentRuntime_Deployment();

	public EClass getProjectDeployment();

	public EReference getProjectDeployment_Deployment();

	public EReference getProjectDeployment_Version();

	public EReference getProjectDeployment_Builder();

	public EAttribute getProjectDeployment_Current();

	public EAttribute getProjectDeployment_LastPublish();

	public EClass getSourceData();

	public EAttribute getSourceData_DataType();

	public EAttribute getSourceData_DelivCompression();

	public EAttribute getSourceData_Data();

	public EReference getSourceData_Source();

	/**
	 * Key's getters mostly return attributes; only getKey_Application returns an EReference.
	 */
	public EClass getKey();

	public EAttribute getKey_KeystorePassword();

	public EAttribute getKey_KeystoreKeyAlias();

	public EAttribute getKey_KeystoreKeyPassword();

	public EAttribute getKey_KeystoreBinary();

	public EReference getKey_Application();

	public EAttribute getKey_KeystoreFilename();

	public EAttribute getKey_IsDefaultKey();

	public EAttribute getKey_KeystoreType();

	public EAttribute getKey_BlockCipherModeOperation();

	/**
	 * Typed access to the package's RepoFactory, reached through eINSTANCE like every getter
	 * above.
	 */
	public RepoFactory getRepoFactory();

	/**
	 * Nested interface with one constant per getter result, so callers can write
	 * Literals.SOURCE__DATA instead of eINSTANCE.getSource_Data(). Its fields are filled when
	 * Literals is first initialized, by calling the getters on eINSTANCE in order, so
	 * RepoPackage's own initialization must succeed first.
	 */
	public interface Literals {
		/**
		 * Not a compile-time constant, unlike RepoPackage.REPOSITORY; the int with the same name
		 * gives the class id, while this one holds the EClass object itself.
		 */
		public static final EClass REPOSITORY = eINSTANCE.getRepository();
		public static final EReference REPOSITORY__PACKAGES = eINSTANCE.getRepository_Packages();
		public static final EReference REPOSITORY__PROCESSES = eINSTANCE.getRepository_Processes();
		public static final EReference REPOSITORY__PROJECTS = eINSTANCE.getRepository_Projects();
		public static final EReference REPOSITORY__APPLICATION = eINSTANCE.getRepository_Application();
		public static final EClass DELIVERY_PROJECT = eINSTANCE.getDeliveryProject();
		public static final EReference DELIVERY_PROJECT__DEPLOYMENTS = eINSTANCE.getDeliveryProject_Deployments();
		public static final EReference DELIVERY_PROJECT__BUILDERS = eINSTANCE.getDeliveryProject_Builders();
		public static final EReference DELIVERY_PROJECT__REPOSITORY = eINSTANCE.getDeliveryProject_Repository();
		public static final EClass PACKAGE = eINSTANCE.getPackage();
		public static final EAttribute PACKAGE__AUTHOR = eINSTANCE.getPackage_Author();
		public static final EAttribute PACKAGE__BUILD_DATE = eINSTANCE.getPackage_BuildDate();
		public static final EAttribute PACKAGE__EXPORT_CONF = eINSTANCE.getPackage_ExportConf();
		public static final EReference PACKAGE__SOURCES = eINSTANCE.getPackage_Sources();
		public static final EReference PACKAGE__REPOSITORY = eINSTANCE.getPackage_Repository();
		public static final EClass SOURCE_ATTRIBUTE = eINSTANCE.getSourceAttribute();
		public static final EAttribute SOURCE_ATTRIBUTE__VALUE = eINSTANCE.getSourceAttribute_Value();
		public static final EReference SOURCE_ATTRIBUTE__SOURCE = eINSTANCE.getSourceAttribute_Source();
		public static final EReference SOURCE_ATTRIBUTE__ATTRIBUTE = eINSTANCE.getSourceAttribute_Attribute();
		public static final EClass SOURCE = eINSTANCE.getSource();
		public static final EReference SOURCE__VALUES = eINSTANCE.getSource_Values();
		public static final EAttribute SOURCE__DELIV = eINSTANCE.getSource_Deliv();
		public static final EReference SOURCE__PROCESS = eINSTANCE.getSource_Process();
		public static final EAttribute SOURCE__DELIV_COMPRESSION = eINSTANCE.getSource_DelivCompression();
		public static final EReference SOURCE__DATA = eINSTANCE.getSource_Data();
		public static final EClass PROCESS = eINSTANCE.getProcess();
		public static final EReference PROCESS__SOURCES = eINSTANCE.getProcess_Sources();
		public static final EReference PROCESS__REPOSITORY = eINSTANCE.getProcess_Repository();
		public static final EClass BUILDER = eINSTANCE.getBuilder();
		public static final EReference BUILDER__VERSIONS = eINSTANCE.getBuilder_Versions();
		public static final EReference BUILDER__PROJECT = eINSTANCE.getBuilder_Project();
		public static final EReference BUILDER__PROJECT_DEPLOYMENT = eINSTANCE.getBuilder_ProjectDeployment();
		public static final EAttribute BUILDER__IS_WSDL = eINSTANCE.getBuilder_IsWsdl();
		public static final EClass REPOSITORY_DEPLOYMENT = eINSTANCE.getRepositoryDeployment();
		public static final EReference REPOSITORY_DEPLOYMENT__PROJECT = eINSTANCE.getRepositoryDeployment_Project();
		public static final EReference REPOSITORY_DEPLOYMENT__DEPLOYMENT = eINSTANCE.getRepositoryDeployment_Deployment();
		public static final EAttribute REPOSITORY_DEPLOYMENT__DISPLAY_ORDER = eINSTANCE.getRepositoryDeployment_DisplayOrder();
		public static final EClass PACKAGE_SOURCE = eINSTANCE.getPackageSource();
		public static final EReference PACKAGE_SOURCE__SOURCE = eINSTANCE.getPackageSource_Source();
		public static final EReference PACKAGE_SOURCE__PACKAGE = eINSTANCE.getPackageSource_Package();
		public static final EClass VERSION = eINSTANCE.getVersion();
		public static final EReference VERSION__SOURCES = eINSTANCE.getVersion_Sources();
		public static final EReference VERSION__BUILDS = eINSTANCE.getVersion_Builds();
		public static final EReference VERSION__BUILDER = eINSTANCE.getVersion_Builder();
		public static final EAttribute VERSION__DUPLICATE_ORIGIN = eINSTANCE.getVersion_DuplicateOrigin();
		public static final EClass BUILD = eINSTANCE.getBuild();
		public static final EReference BUILD__SOURCES = eINSTANCE.getBuild_Sources();
		public static final EReference BUILD__VERSION = eINSTANCE.getBuild_Version();
		public static final EReference BUILD__VALUES = eINSTANCE.getBuild_Values();
		public static final EReference BUILD__DEPLOYMENT = eINSTANCE.getBuild_Deployment();
		public static final EClass VERSION_SOURCE = eINSTANCE.getVersionSource();
		public static final EReference VERSION_SOURCE__SOURCE = eINSTANCE.getVersionSource_Source();
		public static final EReference VERSION_SOURCE__VERSION = eINSTANCE.getVersionSource_Version();
		public static final EClass BUILD_SOURCE = eINSTANCE.getBuildSource();
		public static final EReference BUILD_SOURCE__SOURCE = eINSTANCE.getBuildSource_Source();
		public static final EReference BUILD_SOURCE__BUILD = eINSTANCE.getBuildSource_Build();
		public static final EAttribute BUILD_SOURCE__DELIVERY_ID = eINSTANCE.getBuildSource_DeliveryId();
		public static final EAttribute BUILD_SOURCE__CHECKSUM = eINSTANCE.getBuildSource_Checksum();
		public static final EAttribute BUILD_SOURCE__DELIV_NAME = eINSTANCE.getBuildSource_DelivName();
		public static final EClass DEPLOYMENT = eINSTANCE.getDeployment();
		public static final EReference DEPLOYMENT__CONFIGURATION = eINSTANCE.getDeployment_Configuration();
		public static final EReference DEPLOYMENT__RUNTIMES = eINSTANCE.getDeployment_Runtimes();
		public static final EReference DEPLOYMENT__APPLICATION = eINSTANCE.getDeployment_Application();
		public static final EReference DEPLOYMENT__CIPHERING_KEY = eINSTANCE.getDeployment_CipheringKey();
		public static final EAttribute DEPLOYMENT__DELIVERY_MASK = eINSTANCE.getDeployment_DeliveryMask();
		public static final EClass BUILD_ATTRIBUTE = eINSTANCE.getBuildAttribute();
		public static final EReference BUILD_ATTRIBUTE__BUILD = eINSTANCE.getBuildAttribute_Build();
		public static final EAttribute BUILD_ATTRIBUTE__VALUE = eINSTANCE.getBuildAttribute_Value();
		public static final EReference BUILD_ATTRIBUTE__CONF = eINSTANCE.getBuildAttribute_Conf();
		public static final EReference BUILD_ATTRIBUTE__ATTRIBUTE = eINSTANCE.getBuildAttribute_Attribute();
		public static final EReference BUILD_ATTRIBUTE__VALUE_CONF = eINSTANCE.getBuildAttribute_ValueConf();
		public static final EClass DEPLOYMENT_CONF = eINSTANCE.getDeploymentConf();
		public static final EReference DEPLOYMENT_CONF__CONF = eINSTANCE.getDeploymentConf_Conf();
		public static final EReference DEPLOYMENT_CONF__DEPLOYMENT = eINSTANCE.getDeploymentConf_Deployment();
		public static final EClass DEPLOYMENT_RUNTIME = eINSTANCE.getDeploymentRuntime();
		public static final EReference DEPLOYMENT_RUNTIME__RUNTIME = eINSTANCE.getDeploymentRuntime_Runtime();
		public static final EReference DEPLOYMENT_RUNTIME__DEPLOYMENT = eINSTANCE.getDeploymentRuntime_Deployment();
		public static final EClass PROJECT_DEPLOYMENT = eINSTANCE.getProjectDeployment();
		public static final EReference PROJECT_DEPLOYMENT__DEPLOYMENT = eINSTANCE.getProjectDeployment_Deployment();
		public static final EReference PROJECT_DEPLOYMENT__VERSION = eINSTANCE.getProjectDeployment_Version();
		public static final EReference PROJECT_DEPLOYMENT__BUILDER = eINSTANCE.getProjectDeployment_Builder();
		public static final EAttribute PROJECT_DEPLOYMENT__CURRENT = eINSTANCE.getProjectDeployment_Current();
		public static final EAttribute PROJECT_DEPLOYMENT__LAST_PUBLISH = eINSTANCE.getProjectDeployment_LastPublish();
		public static final EClass SOURCE_DATA = eINSTANCE.getSourceData();
		public static final EAttribute SOURCE_DATA__DATA_TYPE = eINSTANCE.getSourceData_DataType();
		public static final EAttribute SOURCE_DATA__DELIV_COMPRESSION = eINSTANCE.getSourceData_DelivCompression();
		public static final EAttribute SOURCE_DATA__DATA = eINSTANCE.getSourceData_Data();
		public static final EReference SOURCE_DATA__SOURCE = eINSTANCE.getSourceData_Source();
		/**
		 * The Key constants copy getters the same way as the rest; if any getter fails during
		 * initialization, the whole Literals interface fails to initialize and no constant in it
		 * can be read.
		 */
		public static final EClass KEY = eINSTANCE.getKey();
		public static final EAttribute KEY__KEYSTORE_PASSWORD = eINSTANCE.getKey_KeystorePassword();
		public static final EAttribute KEY__KEYSTORE_KEY_ALIAS = eINSTANCE.getKey_KeystoreKeyAlias();
		public static final EAttribute KEY__KEYSTORE_KEY_PASSWORD = eINSTANCE.getKey_KeystoreKeyPassword();
		public static final EAttribute KEY__KEYSTORE_BINARY = eINSTANCE.getKey_KeystoreBinary();
		public static final EReference KEY__APPLICATION = eINSTANCE.getKey_Application();
		public static final EAttribute KEY__KEYSTORE_FILENAME = eINSTANCE.getKey_KeystoreFilename();
		public static final EAttribute KEY__IS_DEFAULT_KEY = eINSTANCE.getKey_IsDefaultKey();
		public static final EAttribute KEY__KEYSTORE_TYPE = eINSTANCE.getKey_KeystoreType();
		/**
		 * Last constant of Literals; adding a feature to the model needs a new int id and updated
		 * FEATURE_COUNT above, a getter, and a matching line here to keep the three in step.
		 */
		public static final EAttribute KEY__BLOCK_CIPHER_MODE_OPERATION = eINSTANCE.getKey_BlockCipherModeOperation();
	}

}
