/*
 * Builds, registers and exposes the repository metamodel for the EMF Texo runtime. The static
 * initializer calls initialize(), which creates one package object, registers it with the
 * ModelResolver singleton, reads its EPackages through ModelUtils, initializes the Base, Logs and
 * Md packages, and maps each of twenty Java model classes to its EClass. The int constants fix
 * positions: each *_CLASSIFIER_ID indexes the EPackage's classifier list and each *_FEATURE_ID
 * indexes one EClass's full structural-feature list. The typed accessors and getEClassifierClass
 * stay correct only while those positions match repo.ecore, and no accessor caches its result.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.execution.jpa.logs.LogsModelPackage;
import com.torrimex.app.model.base.BaseModelPackage;
import com.torrimex.app.repository.jpa.md.MdModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.texo.model.ModelPackage;
import org.eclipse.emf.texo.model.ModelResolver;
import org.eclipse.emf.texo.utils.ModelUtils;

/**
 * Extends Texo's ModelPackage and supplies the factory, the namespace URI, the ecore file name and
 * the index constants that the typed accessors below depend on.
 */
public class RepoModelPackage extends ModelPackage {

	/**
	 * Static initializers run in textual order, so this flag is still false when INSTANCE calls
	 * initialize(); if INSTANCE were declared above it, this "= false" would run afterwards, reset
	 * the flag, and the next initialize() call would build and register a second package.
	 */
	private static boolean			isInitialized										= false;

	/**
	 * Key under which initialize() looks the package up on repeat calls; getNsURI returns the same
	 * constant, so changing it here changes both sides together.
	 */
	public static final String		NS_URI												= "http://www.torrimex.com/app/repository/repo";

	/**
	 * Declared before INSTANCE, so it already exists when class initialization runs initialize(),
	 * and every RepoModelPackage object hands out this one factory through getModelFactory().
	 */
	public static final RepoModelFactory MODELFACTORY									= new RepoModelFactory();

	/**
	 * Classifier IDs are zero-based positions in getEPackage().getEClassifiers() and must follow
	 * the class order in repo.ecore; 4 selects the fifth classifier. The twenty classifier IDs
	 * declared here cover 0 to 19 with no repeats, which the switch in getEClassifierClass also
	 * needs, since duplicate case labels would not compile.
	 */
	public static final int			SOURCE_CLASSIFIER_ID								= 4;

	/**
	 * Feature IDs are positions in getEAllStructuralFeatures(), which in EMF lists supertype
	 * features before the class's own. Positions 0 to 8 carry the same names in Source, Process,
	 * Package, Builder, Deployment, DeliveryProject, Version, Build, Repository and Key, and each
	 * of those classes' own accessors start at 9.
	 */
	public static final int			SOURCE_DB_ID_FEATURE_ID								= 0;

	public static final int			SOURCE_DB_VERSION_FEATURE_ID						= 1;

	public static final int			SOURCE_CREATEDATETIME_FEATURE_ID					= 2;

	public static final int			SOURCE_UPDATEDATETIME_FEATURE_ID					= 3;

	public static final int			SOURCE_UPDATEUSER_FEATURE_ID						= 4;

	public static final int			SOURCE_CREATEUSER_FEATURE_ID						= 5;

	public static final int			SOURCE_RESOURCENAME_FEATURE_ID						= 6;

	public static final int			SOURCE_RESOURCEID_FEATURE_ID						= 7;

	public static final int			SOURCE_DESCRIPTION_FEATURE_ID						= 8;

	/**
	 * Worked example: getSource_Values() takes index 9, the tenth entry of Source's full feature
	 * list, and casts it to EReference; if repo.ecore placed an attribute there, the cast would
	 * throw ClassCastException.
	 */
	public static final int			SOURCE_VALUES_FEATURE_ID							= 9;

	public static final int			SOURCE_DELIV_FEATURE_ID								= 10;

	public static final int			SOURCE_PROCESS_FEATURE_ID							= 11;

	public static final int			SOURCE_DELIVCOMPRESSION_FEATURE_ID					= 12;

	public static final int			SOURCE_DATA_FEATURE_ID								= 13;

	/**
	 * Process needs eleven feature positions, 0 to 10; only its two own references at 9 and 10
	 * have accessors here.
	 */
	public static final int			PROCESS_CLASSIFIER_ID								= 5;

	public static final int			PROCESS_DB_ID_FEATURE_ID							= 0;

	public static final int			PROCESS_DB_VERSION_FEATURE_ID						= 1;

	public static final int			PROCESS_CREATEDATETIME_FEATURE_ID					= 2;

	public static final int			PROCESS_UPDATEDATETIME_FEATURE_ID					= 3;

	public static final int			PROCESS_UPDATEUSER_FEATURE_ID						= 4;

	public static final int			PROCESS_CREATEUSER_FEATURE_ID						= 5;

	public static final int			PROCESS_RESOURCENAME_FEATURE_ID						= 6;

	public static final int			PROCESS_RESOURCEID_FEATURE_ID						= 7;

	public static final int			PROCESS_DESCRIPTION_FEATURE_ID						= 8;

	public static final int			PROCESS_SOURCES_FEATURE_ID							= 9;

	public static final int			PROCESS_REPOSITORY_FEATURE_ID						= 10;

	public static final int			PACKAGE_CLASSIFIER_ID								= 2;

	public static final int			PACKAGE_DB_ID_FEATURE_ID							= 0;

	public static final int			PACKAGE_DB_VERSION_FEATURE_ID						= 1;

	public static final int			PACKAGE_CREATEDATETIME_FEATURE_ID					= 2;

	public static final int			PACKAGE_UPDATEDATETIME_FEATURE_ID					= 3;

	public static final int			PACKAGE_UPDATEUSER_FEATURE_ID						= 4;

	public static final int			PACKAGE_CREATEUSER_FEATURE_ID						= 5;

	public static final int			PACKAGE_RESOURCENAME_FEATURE_ID						= 6;

	public static final int			PACKAGE_RESOURCEID_FEATURE_ID						= 7;

	public static final int			PACKAGE_AUTHOR_FEATURE_ID							= 9;

	public static final int			PACKAGE_BUILDDATE_FEATURE_ID						= 10;

	public static final int			PACKAGE_EXPORTCONF_FEATURE_ID						= 11;

	/**
	 * The declaration order of these constants does not matter, only their values: DESCRIPTION is
	 * 8 although it is declared after EXPORTCONF at 11. Reordering lines is harmless, but changing
	 * a value retargets the accessor that uses it.
	 */
	public static final int			PACKAGE_DESCRIPTION_FEATURE_ID						= 8;

	public static final int			PACKAGE_SOURCES_FEATURE_ID							= 12;

	public static final int			PACKAGE_REPOSITORY_FEATURE_ID						= 13;

	public static final int			BUILDER_CLASSIFIER_ID								= 6;

	public static final int			BUILDER_DB_ID_FEATURE_ID							= 0;

	public static final int			BUILDER_DB_VERSION_FEATURE_ID						= 1;

	public static final int			BUILDER_CREATEDATETIME_FEATURE_ID					= 2;

	public static final int			BUILDER_UPDATEDATETIME_FEATURE_ID					= 3;

	public static final int			BUILDER_UPDATEUSER_FEATURE_ID						= 4;

	public static final int			BUILDER_CREATEUSER_FEATURE_ID						= 5;

	public static final int			BUILDER_RESOURCENAME_FEATURE_ID						= 6;

	public static final int			BUILDER_RESOURCEID_FEATURE_ID						= 7;

	public static final int			BUILDER_DESCRIPTION_FEATURE_ID						= 8;

	public static final int			BUILDER_VERSIONS_FEATURE_ID							= 9;

	public static final int			BUILDER_PROJECT_FEATURE_ID							= 10;

	public static final int			BUILDER_PROJECTDEPLOYMENT_FEATURE_ID				= 11;

	public static final int			BUILDER_ISWSDL_FEATURE_ID							= 12;

	/**
	 * PackageSource shares only positions 0 and 1 with the other classes, as do SourceAttribute,
	 * RepositoryDeployment, VersionSource, BuildSource, BuildAttribute, DeploymentConf,
	 * DeploymentRuntime, ProjectDeployment and SourceData, so their own features begin at 2.
	 */
	public static final int			PACKAGESOURCE_CLASSIFIER_ID							= 8;

	public static final int			PACKAGESOURCE_DB_ID_FEATURE_ID						= 0;

	public static final int			PACKAGESOURCE_DB_VERSION_FEATURE_ID				= 1;

	public static final int			PACKAGESOURCE_SOURCE_FEATURE_ID						= 2;

	public static final int			PACKAGESOURCE_PACKAGE__FEATURE_ID					= 3;

	public static final int			SOURCEATTRIBUTE_CLASSIFIER_ID						= 3;

	public static final int			SOURCEATTRIBUTE_DB_ID_FEATURE_ID					= 0;

	public static final int			SOURCEATTRIBUTE_DB_VERSION_FEATURE_ID				= 1;

	public static final int			SOURCEATTRIBUTE_VALUE_FEATURE_ID					= 2;

	public static final int			SOURCEATTRIBUTE_SOURCE_FEATURE_ID					= 3;

	public static final int			SOURCEATTRIBUTE_ATTRIBUTE_FEATURE_ID				= 4;

	/**
	 * Classifier positions follow repo.ecore, not the order of these declarations: Deployment is
	 * the seventh class declared here but sits at position 13.
	 */
	public static final int			DEPLOYMENT_CLASSIFIER_ID							= 13;

	public static final int			DEPLOYMENT_DB_ID_FEATURE_ID							= 0;

	public static final int			DEPLOYMENT_DB_VERSION_FEATURE_ID					= 1;

	public static final int			DEPLOYMENT_CREATEDATETIME_FEATURE_ID				= 2;

	public static final int			DEPLOYMENT_UPDATEDATETIME_FEATURE_ID				= 3;

	public static final int			DEPLOYMENT_UPDATEUSER_FEATURE_ID					= 4;

	public static final int			DEPLOYMENT_CREATEUSER_FEATURE_ID					= 5;

	public static final int			DEPLOYMENT_RESOURCENAME_FEATURE_ID					= 6;

	public static final int			DEPLOYMENT_RESOURCEID_FEATURE_ID					= 7;

	public static final int			DEPLOYMENT_DESCRIPTION_FEATURE_ID					= 8;

	public static final int			DEPLOYMENT_CONFIGURATION_FEATURE_ID					= 9;

	public static final int			DEPLOYMENT_RUNTIMES_FEATURE_ID						= 10;

	public static final int			DEPLOYMENT_APPLICATION_FEATURE_ID					= 11;

	public static final int			DEPLOYMENT_CIPHERINGKEY_FEATURE_ID					= 12;

	public static final int			DEPLOYMENT_DELIVERYMASK_FEATURE_ID					= 13;

	/**
	 * DeliveryProject sits at position 1, directly after Repository; its own features at 9 to 11
	 * are all read as references.
	 */
	public static final int			DELIVERYPROJECT_CLASSIFIER_ID						= 1;

	public static final int			DELIVERYPROJECT_DB_ID_FEATURE_ID					= 0;

	public static final int			DELIVERYPROJECT_DB_VERSION_FEATURE_ID				= 1;

	public static final int			DELIVERYPROJECT_CREATEDATETIME_FEATURE_ID			= 2;

	public static final int			DELIVERYPROJECT_UPDATEDATETIME_FEATURE_ID			= 3;

	public static final int			DELIVERYPROJECT_UPDATEUSER_FEATURE_ID				= 4;

	public static final int			DELIVERYPROJECT_CREATEUSER_FEATURE_ID				= 5;

	public static final int			DELIVERYPROJECT_RESOURCENAME_FEATURE_ID				= 6;

	public static final int			DELIVERYPROJECT_RESOURCEID_FEATURE_ID				= 7;

	public static final int			DELIVERYPROJECT_DESCRIPTION_FEATURE_ID				= 8;

	public static final int			DELIVERYPROJECT_DEPLOYMENTS_FEATURE_ID				= 9;

	public static final int			DELIVERYPROJECT_BUILDERS_FEATURE_ID					= 10;

	public static final int			DELIVERYPROJECT_REPOSITORY_FEATURE_ID				= 11;

	/**
	 * A classifier ID of 9 and a feature ID of 9 index different lists, the package's classifiers
	 * and one class's features, so equal numbers across the two kinds mean nothing.
	 */
	public static final int			VERSION_CLASSIFIER_ID								= 9;

	public static final int			VERSION_DB_ID_FEATURE_ID							= 0;

	public static final int			VERSION_DB_VERSION_FEATURE_ID						= 1;

	public static final int			VERSION_CREATEDATETIME_FEATURE_ID					= 2;

	public static final int			VERSION_UPDATEDATETIME_FEATURE_ID					= 3;

	public static final int			VERSION_UPDATEUSER_FEATURE_ID						= 4;

	public static final int			VERSION_CREATEUSER_FEATURE_ID						= 5;

	public static final int			VERSION_RESOURCENAME_FEATURE_ID						= 6;

	public static final int			VERSION_RESOURCEID_FEATURE_ID						= 7;

	public static final int			VERSION_DESCRIPTION_FEATURE_ID						= 8;

	public static final int			VERSION_SOURCES_FEATURE_ID							= 9;

	public static final int			VERSION_BUILDS_FEATURE_ID							= 10;

	public static final int			VERSION_BUILDER_FEATURE_ID							= 11;

	public static final int			VERSION_DUPLICATEORIGIN_FEATURE_ID					= 12;

	/**
	 * RepositoryDeployment at 7 has five feature positions, 0 to 4, with the DisplayOrder
	 * attribute last.
	 */
	public static final int			REPOSITORYDEPLOYMENT_CLASSIFIER_ID					= 7;

	public static final int			REPOSITORYDEPLOYMENT_DB_ID_FEATURE_ID				= 0;

	public static final int			REPOSITORYDEPLOYMENT_DB_VERSION_FEATURE_ID			= 1;

	public static final int			REPOSITORYDEPLOYMENT_PROJECT_FEATURE_ID				= 2;

	public static final int			REPOSITORYDEPLOYMENT_DEPLOYMENT_FEATURE_ID			= 3;

	public static final int			REPOSITORYDEPLOYMENT_DISPLAYORDER_FEATURE_ID		= 4;

	public static final int			VERSIONSOURCE_CLASSIFIER_ID							= 11;

	public static final int			VERSIONSOURCE_DB_ID_FEATURE_ID						= 0;

	public static final int			VERSIONSOURCE_DB_VERSION_FEATURE_ID					= 1;

	public static final int			VERSIONSOURCE_SOURCE_FEATURE_ID						= 2;

	public static final int			VERSIONSOURCE_VERSION_FEATURE_ID					= 3;

	public static final int			BUILD_CLASSIFIER_ID									= 10;

	public static final int			BUILD_DB_ID_FEATURE_ID								= 0;

	public static final int			BUILD_DB_VERSION_FEATURE_ID							= 1;

	public static final int			BUILD_CREATEDATETIME_FEATURE_ID						= 2;

	public static final int			BUILD_UPDATEDATETIME_FEATURE_ID						= 3;

	public static final int			BUILD_UPDATEUSER_FEATURE_ID							= 4;

	public static final int			BUILD_CREATEUSER_FEATURE_ID							= 5;

	public static final int			BUILD_RESOURCENAME_FEATURE_ID						= 6;

	public static final int			BUILD_RESOURCEID_FEATURE_ID							= 7;

	public static final int			BUILD_DESCRIPTION_FEATURE_ID						= 8;

	/**
	 * Build's own features are not in declaration order either: SOURCES at 9 and VERSION at 10
	 * come before VALUES at 11 and DEPLOYMENT at 12 in the feature list.
	 */
	public static final int			BUILD_VALUES_FEATURE_ID								= 11;

	public static final int			BUILD_DEPLOYMENT_FEATURE_ID							= 12;

	public static final int			BUILD_SOURCES_FEATURE_ID							= 9;

	public static final int			BUILD_VERSION_FEATURE_ID							= 10;

	/**
	 * BuildSource at 12 holds two references at 2 and 3, followed by three attributes at 4 to 6.
	 */
	public static final int			BUILDSOURCE_CLASSIFIER_ID							= 12;

	public static final int			BUILDSOURCE_DB_ID_FEATURE_ID						= 0;

	public static final int			BUILDSOURCE_DB_VERSION_FEATURE_ID					= 1;

	public static final int			BUILDSOURCE_SOURCE_FEATURE_ID						= 2;

	public static final int			BUILDSOURCE_BUILD_FEATURE_ID						= 3;

	public static final int			BUILDSOURCE_DELIVERYID_FEATURE_ID					= 4;

	public static final int			BUILDSOURCE_CHECKSUM_FEATURE_ID						= 5;

	public static final int			BUILDSOURCE_DELIVNAME_FEATURE_ID					= 6;

	/**
	 * BuildAttribute at 14 mixes kinds: position 3 is an attribute between the references at 2 and
	 * 4 to 6, so each accessor's cast has to match its own position.
	 */
	public static final int			BUILDATTRIBUTE_CLASSIFIER_ID						= 14;

	public static final int			BUILDATTRIBUTE_DB_ID_FEATURE_ID						= 0;

	public static final int			BUILDATTRIBUTE_DB_VERSION_FEATURE_ID				= 1;

	public static final int			BUILDATTRIBUTE_BUILD_FEATURE_ID						= 2;

	public static final int			BUILDATTRIBUTE_VALUE_FEATURE_ID						= 3;

	public static final int			BUILDATTRIBUTE_CONF_FEATURE_ID						= 4;

	public static final int			BUILDATTRIBUTE_ATTRIBUTE_FEATURE_ID					= 5;

	public static final int			BUILDATTRIBUTE_VALUECONF_FEATURE_ID					= 6;

	/**
	 * DeploymentConf at 15 and DeploymentRuntime at 16 have the same shape, four positions with
	 * references at 2 and 3, and position 3 in both is the Deployment reference.
	 */
	public static final int			DEPLOYMENTCONF_CLASSIFIER_ID						= 15;

	public static final int			DEPLOYMENTCONF_DB_ID_FEATURE_ID						= 0;

	public static final int			DEPLOYMENTCONF_DB_VERSION_FEATURE_ID				= 1;

	public static final int			DEPLOYMENTCONF_CONF_FEATURE_ID						= 2;

	public static final int			DEPLOYMENTCONF_DEPLOYMENT_FEATURE_ID				= 3;

	public static final int			DEPLOYMENTRUNTIME_CLASSIFIER_ID						= 16;

	public static final int			DEPLOYMENTRUNTIME_DB_ID_FEATURE_ID					= 0;

	public static final int			DEPLOYMENTRUNTIME_DB_VERSION_FEATURE_ID				= 1;

	public static final int			DEPLOYMENTRUNTIME_RUNTIME_FEATURE_ID				= 2;

	public static final int			DEPLOYMENTRUNTIME_DEPLOYMENT_FEATURE_ID				= 3;

	/**
	 * Repository is position 0, the head of the classifier list, and its own references at 9 to 12
	 * follow the nine shared positions.
	 */
	public static final int			REPOSITORY_CLASSIFIER_ID							= 0;

	public static final int			REPOSITORY_DB_ID_FEATURE_ID							= 0;

	public static final int			REPOSITORY_DB_VERSION_FEATURE_ID					= 1;

	public static final int			REPOSITORY_CREATEDATETIME_FEATURE_ID				= 2;

	public static final int			REPOSITORY_UPDATEDATETIME_FEATURE_ID				= 3;

	public static final int			REPOSITORY_UPDATEUSER_FEATURE_ID					= 4;

	public static final int			REPOSITORY_CREATEUSER_FEATURE_ID					= 5;

	public static final int			REPOSITORY_RESOURCENAME_FEATURE_ID					= 6;

	public static final int			REPOSITORY_RESOURCEID_FEATURE_ID					= 7;

	public static final int			REPOSITORY_DESCRIPTION_FEATURE_ID					= 8;

	public static final int			REPOSITORY_PACKAGES_FEATURE_ID						= 9;

	public static final int			REPOSITORY_PROCESSES_FEATURE_ID						= 10;

	public static final int			REPOSITORY_PROJECTS_FEATURE_ID						= 11;

	public static final int			REPOSITORY_APPLICATION_FEATURE_ID					= 12;

	/**
	 * ProjectDeployment at 17 has three references at 2 to 4 and two attributes at 5 and 6.
	 */
	public static final int			PROJECTDEPLOYMENT_CLASSIFIER_ID						= 17;

	public static final int			PROJECTDEPLOYMENT_DB_ID_FEATURE_ID					= 0;

	public static final int			PROJECTDEPLOYMENT_DB_VERSION_FEATURE_ID				= 1;

	public static final int			PROJECTDEPLOYMENT_DEPLOYMENT_FEATURE_ID				= 2;

	public static final int			PROJECTDEPLOYMENT_VERSION_FEATURE_ID				= 3;

	public static final int			PROJECTDEPLOYMENT_BUILDER_FEATURE_ID				= 4;

	public static final int			PROJECTDEPLOYMENT_CURRENT_FEATURE_ID				= 5;

	public static final int			PROJECTDEPLOYMENT_LASTPUBLISH_FEATURE_ID			= 6;

	/**
	 * SourceData reuses the names DelivCompression and Data that Source also has, but at positions
	 * 3 and 4 instead of 12 and 13; the constants are per class and the two sets cannot be
	 * swapped.
	 */
	public static final int			SOURCEDATA_CLASSIFIER_ID							= 18;

	public static final int			SOURCEDATA_DB_ID_FEATURE_ID							= 0;

	public static final int			SOURCEDATA_DB_VERSION_FEATURE_ID					= 1;

	public static final int			SOURCEDATA_DATATYPE_FEATURE_ID						= 2;

	public static final int			SOURCEDATA_DELIVCOMPRESSION_FEATURE_ID				= 3;

	public static final int			SOURCEDATA_DATA_FEATURE_ID							= 4;

	public static final int			SOURCEDATA_SOURCE_FEATURE_ID						= 5;

	/**
	 * Key is the last of the twenty positions; a classifier list with fewer than twenty entries
	 * makes getKeyEClass() throw IndexOutOfBoundsException from the list lookup.
	 */
	public static final int			KEY_CLASSIFIER_ID									= 19;

	public static final int			KEY_DB_ID_FEATURE_ID								= 0;

	public static final int			KEY_DB_VERSION_FEATURE_ID							= 1;

	public static final int			KEY_CREATEDATETIME_FEATURE_ID						= 2;

	public static final int			KEY_UPDATEDATETIME_FEATURE_ID						= 3;

	public static final int			KEY_UPDATEUSER_FEATURE_ID							= 4;

	public static final int			KEY_CREATEUSER_FEATURE_ID							= 5;

	public static final int			KEY_RESOURCENAME_FEATURE_ID							= 6;

	public static final int			KEY_RESOURCEID_FEATURE_ID							= 7;

	public static final int			KEY_KEYSTOREPASSWORD_FEATURE_ID						= 9;

	public static final int			KEY_KEYSTOREKEYALIAS_FEATURE_ID						= 10;

	public static final int			KEY_KEYSTOREKEYPASSWORD_FEATURE_ID					= 11;

	public static final int			KEY_KEYSTOREBINARY_FEATURE_ID						= 12;

	public static final int			KEY_APPLICATION_FEATURE_ID							= 13;

	public static final int			KEY_KEYSTOREFILENAME_FEATURE_ID						= 14;

	/**
	 * As with Package, Key's DESCRIPTION keeps position 8 although it is declared after the
	 * constants for 9 to 14.
	 */
	public static final int			KEY_DESCRIPTION_FEATURE_ID							= 8;

	public static final int			KEY_ISDEFAULTKEY_FEATURE_ID							= 15;

	public static final int			KEY_KEYSTORETYPE_FEATURE_ID							= 16;

	public static final int			KEY_BLOCKCIPHERMODEOPERATION_FEATURE_ID				= 17;

	/**
	 * Declared after every field that initialize() reads, so isInitialized and MODELFACTORY are
	 * already set when class initialization calls it; the int constants are compile-time constants
	 * and do not depend on this order.
	 */
	public static final RepoModelPackage
			INSTANCE					= initialize()															;

	/**
	 * Returns the package registered under NS_URI, building and wiring it only on the first call
	 * that finds the flag false.
	 */
	public static RepoModelPackage initialize() {
		// Later calls do not read the ecore file again or repeat the class mappings; the cast
		// relies on the object registered under NS_URI being a RepoModelPackage.
		if (isInitialized) {
			// The package is registered under NS_URI, which getNsURI() also returns, so this lookup
			// finds it.
			return (RepoModelPackage) ModelResolver.getInstance().getModelPackage(NS_URI);
		}

		// we need to register the first package in the model resolver so we can use it
		// to resolve remaining model classes

		RepoModelPackage modelPackage = new RepoModelPackage();
		ModelResolver.getInstance().registerModelPackage(modelPackage);
		// If this read throws, isInitialized stays false, so a later call repeats the whole setup
		// with a new object, which is registered again.
		ModelUtils.readEPackagesFromFile(modelPackage);
		// The flag is set before the sub-package calls, so a re-entrant initialize() during them
		// takes the lookup path and receives this package instead of building a second one.
		isInitialized = true;

		// now initialize sub packages
		// base packages
		BaseModelPackage.initialize();
		LogsModelPackage.initialize();
		MdModelPackage.initialize();

		// package initialization method
		modelPackage.getEPackage();

		// One registration per classifier, twenty in all, matching the twenty cases of
		// getEClassifierClass; a class added to one list but not the other would resolve in one
		// direction only.
		ModelResolver.getInstance().registerClassModelMapping(Deployment.class, modelPackage.getDeploymentEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(DeliveryProject.class, modelPackage.getDeliveryProjectEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Source.class, modelPackage.getSourceEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Process.class, modelPackage.getProcessEClass(), modelPackage);

		// Package and Process here, like the same names in getEClassifierClass, refer to types of
		// this package wherever those exist, because same-package types take precedence over the
		// java.lang classes of the same names that are imported on demand.
		ModelResolver.getInstance().registerClassModelMapping(Package.class, modelPackage.getPackageEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Builder.class, modelPackage.getBuilderEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Version.class, modelPackage.getVersionEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Build.class, modelPackage.getBuildEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(RepositoryDeployment.class, modelPackage.getRepositoryDeploymentEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(PackageSource.class, modelPackage.getPackageSourceEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(SourceAttribute.class, modelPackage.getSourceAttributeEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(VersionSource.class, modelPackage.getVersionSourceEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(BuildSource.class, modelPackage.getBuildSourceEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(BuildAttribute.class, modelPackage.getBuildAttributeEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(DeploymentConf.class, modelPackage.getDeploymentConfEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(DeploymentRuntime.class, modelPackage.getDeploymentRuntimeEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Repository.class, modelPackage.getRepositoryEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(ProjectDeployment.class, modelPackage.getProjectDeploymentEClass(),
				modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(SourceData.class, modelPackage.getSourceDataEClass(), modelPackage);

		ModelResolver.getInstance().registerClassModelMapping(Key.class, modelPackage.getKeyEClass(), modelPackage);

		// Returns the new object directly rather than looking it up, and INSTANCE keeps this
		// object from class initialization.
		return modelPackage;
	}

	/**
	 * Returns the static factory, so every RepoModelPackage, including one created outside
	 * initialize(), shares a single factory.
	 */
	@Override
	public RepoModelFactory getModelFactory() {
		return MODELFACTORY;
	}

	/**
	 * The same string as the resolver lookup in initialize().
	 */
	public String getNsURI() {
		return NS_URI;
	}

	/**
	 * Bare name of the ecore model that initialize() loads; renaming that file requires changing
	 * this string.
	 */
	public String getEcoreFileName() {
		return "repo.ecore";
	}

	/**
	 * Each EClass accessor indexes getEPackage().getEClassifiers() again on every call; here
	 * position 4 is cast to EClass, so an EDataType or EEnum at that position would throw
	 * ClassCastException.
	 */
	public EClass getSourceEClass() {
		return (EClass) getEPackage().getEClassifiers().get(SOURCE_CLASSIFIER_ID);
	}

	/**
	 * Feature accessors go through the class accessor first, so each call does two list lookups
	 * and two casts.
	 */
	public EReference getSource_Values() {
		return (EReference) getSourceEClass().getEAllStructuralFeatures().get(SOURCE_VALUES_FEATURE_ID);
	}

	/**
	 * Position 10 is cast to EAttribute while its neighbours at 9 and 11 are read as references,
	 * so the kind at each position has to match repo.ecore.
	 */
	public EAttribute getSource_Deliv() {
		return (EAttribute) getSourceEClass().getEAllStructuralFeatures().get(SOURCE_DELIV_FEATURE_ID);
	}

	public EReference getSource_Process() {
		return (EReference) getSourceEClass().getEAllStructuralFeatures().get(SOURCE_PROCESS_FEATURE_ID);
	}

	public EAttribute getSource_DelivCompression() {
		return (EAttribute) getSourceEClass().getEAllStructuralFeatures().get(SOURCE_DELIVCOMPRESSION_FEATURE_ID);
	}

	public EReference getSource_Data() {
		return (EReference) getSourceEClass().getEAllStructuralFeatures().get(SOURCE_DATA_FEATURE_ID);
	}

	public EClass getProcessEClass() {
		return (EClass) getEPackage().getEClassifiers().get(PROCESS_CLASSIFIER_ID);
	}

	public EReference getProcess_Sources() {
		return (EReference) getProcessEClass().getEAllStructuralFeatures().get(PROCESS_SOURCES_FEATURE_ID);
	}

	public EReference getProcess_Repository() {
		return (EReference) getProcessEClass().getEAllStructuralFeatures().get(PROCESS_REPOSITORY_FEATURE_ID);
	}

	public EClass getPackageEClass() {
		return (EClass) getEPackage().getEClassifiers().get(PACKAGE_CLASSIFIER_ID);
	}

	/**
	 * Author is the tenth entry of Package's features, index 9, directly after the shared
	 * Description at 8.
	 */
	public EAttribute getPackage_Author() {
		return (EAttribute) getPackageEClass().getEAllStructuralFeatures().get(PACKAGE_AUTHOR_FEATURE_ID);
	}

	public EAttribute getPackage_BuildDate() {
		return (EAttribute) getPackageEClass().getEAllStructuralFeatures().get(PACKAGE_BUILDDATE_FEATURE_ID);
	}

	public EAttribute getPackage_ExportConf() {
		return (EAttribute) getPackageEClass().getEAllStructuralFeatures().get(PACKAGE_EXPORTCONF_FEATURE_ID);
	}

	public EReference getPackage_Sources() {
		return (EReference) getPackageEClass().getEAllStructuralFeatures().get(PACKAGE_SOURCES_FEATURE_ID);
	}

	public EReference getPackage_Repository() {
		return (EReference) getPackageEClass().getEAllStructuralFeatures().get(PACKAGE_REPOSITORY_FEATURE_ID);
	}

	public EClass getBuilderEClass() {
		return (EClass) getEPackage().getEClassifiers().get(BUILDER_CLASSIFIER_ID);
	}

	public EReference getBuilder_Versions() {
		return (EReference) getBuilderEClass().getEAllStructuralFeatures().get(BUILDER_VERSIONS_FEATURE_ID);
	}

	public EReference getBuilder_Project() {
		return (EReference) getBuilderEClass().getEAllStructuralFeatures().get(BUILDER_PROJECT_FEATURE_ID);
	}

	public EReference getBuilder_ProjectDeployment() {
		return (EReference) getBuilderEClass().getEAllStructuralFeatures().get(BUILDER_PROJECTDEPLOYMENT_FEATURE_ID);
	}

	/**
	 * Builder's own positions 9 to 11 are read as references and 12 as an attribute.
	 */
	public EAttribute getBuilder_IsWsdl() {
		return (EAttribute) getBuilderEClass().getEAllStructuralFeatures().get(BUILDER_ISWSDL_FEATURE_ID);
	}

	public EClass getPackageSourceEClass() {
		return (EClass) getEPackage().getEClassifiers().get(PACKAGESOURCE_CLASSIFIER_ID);
	}

	public EReference getPackageSource_Source() {
		return (EReference) getPackageSourceEClass().getEAllStructuralFeatures().get(PACKAGESOURCE_SOURCE_FEATURE_ID);
	}

	public EReference getPackageSource_Package_() {
		return (EReference) getPackageSourceEClass().getEAllStructuralFeatures().get(PACKAGESOURCE_PACKAGE__FEATURE_ID);
	}

	public EClass getSourceAttributeEClass() {
		return (EClass) getEPackage().getEClassifiers().get(SOURCEATTRIBUTE_CLASSIFIER_ID);
	}

	/**
	 * For SourceAttribute the first own feature is position 2, the third entry of its list, read
	 * as an attribute; the Source and Attribute references follow at 3 and 4.
	 */
	public EAttribute getSourceAttribute_Value() {
		return (EAttribute) getSourceAttributeEClass().getEAllStructuralFeatures().get(SOURCEATTRIBUTE_VALUE_FEATURE_ID);
	}

	public EReference getSourceAttribute_Source() {
		return (EReference) getSourceAttributeEClass().getEAllStructuralFeatures().get(SOURCEATTRIBUTE_SOURCE_FEATURE_ID);
	}

	public EReference getSourceAttribute_Attribute() {
		return (EReference) getSourceAttributeEClass().getEAllStructuralFeatures().get(SOURCEATTRIBUTE_ATTRIBUTE_FEATURE_ID);
	}

	public EClass getDeploymentEClass() {
		return (EClass) getEPackage().getEClassifiers().get(DEPLOYMENT_CLASSIFIER_ID);
	}

	/**
	 * These casts are checked only when an accessor is called, since initialize() uses just the
	 * EClass accessors; a kind mismatch at Deployment's positions 9 to 13 therefore surfaces at
	 * first use, not at startup.
	 */
	public EReference getDeployment_Configuration() {
		return (EReference) getDeploymentEClass().getEAllStructuralFeatures().get(DEPLOYMENT_CONFIGURATION_FEATURE_ID);
	}

	public EReference getDeployment_Runtimes() {
		return (EReference) getDeploymentEClass().getEAllStructuralFeatures().get(DEPLOYMENT_RUNTIMES_FEATURE_ID);
	}

	public EReference getDeployment_Application() {
		return (EReference) getDeploymentEClass().getEAllStructuralFeatures().get(DEPLOYMENT_APPLICATION_FEATURE_ID);
	}

	public EReference getDeployment_CipheringKey() {
		return (EReference) getDeploymentEClass().getEAllStructuralFeatures().get(DEPLOYMENT_CIPHERINGKEY_FEATURE_ID);
	}

	public EAttribute getDeployment_DeliveryMask() {
		return (EAttribute) getDeploymentEClass().getEAllStructuralFeatures().get(DEPLOYMENT_DELIVERYMASK_FEATURE_ID);
	}

	public EClass getDeliveryProjectEClass() {
		return (EClass) getEPackage().getEClassifiers().get(DELIVERYPROJECT_CLASSIFIER_ID);
	}

	/**
	 * Reads position 9 of the classifier at position 1; Builders and Repository follow at 10 and
	 * 11.
	 */
	public EReference getDeliveryProject_Deployments() {
		return (EReference) getDeliveryProjectEClass().getEAllStructuralFeatures().get(DELIVERYPROJECT_DEPLOYMENTS_FEATURE_ID);
	}

	public EReference getDeliveryProject_Builders() {
		return (EReference) getDeliveryProjectEClass().getEAllStructuralFeatures().get(DELIVERYPROJECT_BUILDERS_FEATURE_ID);
	}

	public EReference getDeliveryProject_Repository() {
		return (EReference) getDeliveryProjectEClass().getEAllStructuralFeatures().get(DELIVERYPROJECT_REPOSITORY_FEATURE_ID);
	}

	public EClass getVersionEClass() {
		return (EClass) getEPackage().getEClassifiers().get(VERSION_CLASSIFIER_ID);
	}

	public EReference getVersion_Sources() {
		return (EReference) getVersionEClass().getEAllStructuralFeatures().get(VERSION_SOURCES_FEATURE_ID);
	}

	public EReference getVersion_Builds() {
		return (EReference) getVersionEClass().getEAllStructuralFeatures().get(VERSION_BUILDS_FEATURE_ID);
	}

	public EReference getVersion_Builder() {
		return (EReference) getVersionEClass().getEAllStructuralFeatures().get(VERSION_BUILDER_FEATURE_ID);
	}

	/**
	 * Position 12 is Version's only attribute among its own features; positions 9 to 11 are
	 * references.
	 */
	public EAttribute getVersion_DuplicateOrigin() {
		return (EAttribute) getVersionEClass().getEAllStructuralFeatures().get(VERSION_DUPLICATEORIGIN_FEATURE_ID);
	}

	public EClass getRepositoryDeploymentEClass() {
		return (EClass) getEPackage().getEClassifiers().get(REPOSITORYDEPLOYMENT_CLASSIFIER_ID);
	}

	public EReference getRepositoryDeployment_Project() {
		return (EReference) getRepositoryDeploymentEClass().getEAllStructuralFeatures().get(REPOSITORYDEPLOYMENT_PROJECT_FEATURE_ID);
	}

	public EReference getRepositoryDeployment_Deployment() {
		return (EReference) getRepositoryDeploymentEClass().getEAllStructuralFeatures().get(REPOSITORYDEPLOYMENT_DEPLOYMENT_FEATURE_ID);
	}

	/**
	 * Index 4 is RepositoryDeployment's last position, so its full feature list needs at least
	 * five entries.
	 */
	public EAttribute getRepositoryDeployment_DisplayOrder() {
		return (EAttribute) getRepositoryDeploymentEClass().getEAllStructuralFeatures().get(REPOSITORYDEPLOYMENT_DISPLAYORDER_FEATURE_ID);
	}

	public EClass getVersionSourceEClass() {
		return (EClass) getEPackage().getEClassifiers().get(VERSIONSOURCE_CLASSIFIER_ID);
	}

	public EReference getVersionSource_Source() {
		return (EReference) getVersionSourceEClass().getEAllStructuralFeatures().get(VERSIONSOURCE_SOURCE_FEATURE_ID);
	}

	public EReference getVersionSource_Version() {
		return (EReference) getVersionSourceEClass().getEAllStructuralFeatures().get(VERSIONSOURCE_VERSION_FEATURE_ID);
	}

	public EClass getBuildEClass() {
		return (EClass) getEPackage().getEClassifiers().get(BUILD_CLASSIFIER_ID);
	}

	/**
	 * Values sits at 11, after Sources at 9 and Version at 10, although its accessor is declared
	 * first.
	 */
	public EReference getBuild_Values() {
		return (EReference) getBuildEClass().getEAllStructuralFeatures().get(BUILD_VALUES_FEATURE_ID);
	}

	public EReference getBuild_Deployment() {
		return (EReference) getBuildEClass().getEAllStructuralFeatures().get(BUILD_DEPLOYMENT_FEATURE_ID);
	}

	public EReference getBuild_Sources() {
		return (EReference) getBuildEClass().getEAllStructuralFeatures().get(BUILD_SOURCES_FEATURE_ID);
	}

	public EReference getBuild_Version() {
		return (EReference) getBuildEClass().getEAllStructuralFeatures().get(BUILD_VERSION_FEATURE_ID);
	}

	public EClass getBuildSourceEClass() {
		return (EClass) getEPackage().getEClassifiers().get(BUILDSOURCE_CLASSIFIER_ID);
	}

	public EReference getBuildSource_Source() {
		return (EReference) getBuildSourceEClass().getEAllStructuralFeatures().get(BUILDSOURCE_SOURCE_FEATURE_ID);
	}

	public EReference getBuildSource_Build() {
		return (EReference) getBuildSourceEClass().getEAllStructuralFeatures().get(BUILDSOURCE_BUILD_FEATURE_ID);
	}

	/**
	 * Positions 4 to 6 of BuildSource are all read as attributes, after the two references at 2
	 * and 3.
	 */
	public EAttribute getBuildSource_DeliveryId() {
		return (EAttribute) getBuildSourceEClass().getEAllStructuralFeatures().get(BUILDSOURCE_DELIVERYID_FEATURE_ID);
	}

	public EAttribute getBuildSource_Checksum() {
		return (EAttribute) getBuildSourceEClass().getEAllStructuralFeatures().get(BUILDSOURCE_CHECKSUM_FEATURE_ID);
	}

	public EAttribute getBuildSource_DelivName() {
		return (EAttribute) getBuildSourceEClass().getEAllStructuralFeatures().get(BUILDSOURCE_DELIVNAME_FEATURE_ID);
	}

	public EClass getBuildAttributeEClass() {
		return (EClass) getEPackage().getEClassifiers().get(BUILDATTRIBUTE_CLASSIFIER_ID);
	}

	public EReference getBuildAttribute_Build() {
		return (EReference) getBuildAttributeEClass().getEAllStructuralFeatures().get(BUILDATTRIBUTE_BUILD_FEATURE_ID);
	}

	/**
	 * Position 3 is the only attribute among BuildAttribute's own features and lies between
	 * reference positions.
	 */
	public EAttribute getBuildAttribute_Value() {
		return (EAttribute) getBuildAttributeEClass().getEAllStructuralFeatures().get(BUILDATTRIBUTE_VALUE_FEATURE_ID);
	}

	public EReference getBuildAttribute_Conf() {
		return (EReference) getBuildAttributeEClass().getEAllStructuralFeatures().get(BUILDATTRIBUTE_CONF_FEATURE_ID);
	}

	public EReference getBuildAttribute_Attribute() {
		return (EReference) getBuildAttributeEClass().getEAllStructuralFeatures().get(BUILDATTRIBUTE_ATTRIBUTE_FEATURE_ID);
	}

	public EReference getBuildAttribute_ValueConf() {
		return (EReference) getBuildAttributeEClass().getEAllStructuralFeatures().get(BUILDATTRIBUTE_VALUECONF_FEATURE_ID);
	}

	public EClass getDeploymentConfEClass() {
		return (EClass) getEPackage().getEClassifiers().get(DEPLOYMENTCONF_CLASSIFIER_ID);
	}

	public EReference getDeploymentConf_Conf() {
		return (EReference) getDeploymentConfEClass().getEAllStructuralFeatures().get(DEPLOYMENTCONF_CONF_FEATURE_ID);
	}

	public EReference getDeploymentConf_Deployment() {
		return (EReference) getDeploymentConfEClass().getEAllStructuralFeatures().get(DEPLOYMENTCONF_DEPLOYMENT_FEATURE_ID);
	}

	public EClass getDeploymentRuntimeEClass() {
		return (EClass) getEPackage().getEClassifiers().get(DEPLOYMENTRUNTIME_CLASSIFIER_ID);
	}

	/**
	 * Each DeploymentConf and DeploymentRuntime accessor reads a reference; index 2 holds the Conf
	 * or Runtime reference and index 3 the Deployment reference.
	 */
	public EReference getDeploymentRuntime_Runtime() {
		return (EReference) getDeploymentRuntimeEClass().getEAllStructuralFeatures().get(DEPLOYMENTRUNTIME_RUNTIME_FEATURE_ID);
	}

	public EReference getDeploymentRuntime_Deployment() {
		return (EReference) getDeploymentRuntimeEClass().getEAllStructuralFeatures().get(DEPLOYMENTRUNTIME_DEPLOYMENT_FEATURE_ID);
	}

	public EClass getRepositoryEClass() {
		return (EClass) getEPackage().getEClassifiers().get(REPOSITORY_CLASSIFIER_ID);
	}

	/**
	 * Reads position 9 of classifier 0; Processes, Projects and Application follow at 10 to 12.
	 */
	public EReference getRepository_Packages() {
		return (EReference) getRepositoryEClass().getEAllStructuralFeatures().get(REPOSITORY_PACKAGES_FEATURE_ID);
	}

	public EReference getRepository_Processes() {
		return (EReference) getRepositoryEClass().getEAllStructuralFeatures().get(REPOSITORY_PROCESSES_FEATURE_ID);
	}

	public EReference getRepository_Projects() {
		return (EReference) getRepositoryEClass().getEAllStructuralFeatures().get(REPOSITORY_PROJECTS_FEATURE_ID);
	}

	public EReference getRepository_Application() {
		return (EReference) getRepositoryEClass().getEAllStructuralFeatures().get(REPOSITORY_APPLICATION_FEATURE_ID);
	}

	public EClass getProjectDeploymentEClass() {
		return (EClass) getEPackage().getEClassifiers().get(PROJECTDEPLOYMENT_CLASSIFIER_ID);
	}

	public EReference getProjectDeployment_Deployment() {
		return (EReference) getProjectDeploymentEClass().getEAllStructuralFeatures().get(PROJECTDEPLOYMENT_DEPLOYMENT_FEATURE_ID);
	}

	public EReference getProjectDeployment_Version() {
		return (EReference) getProjectDeploymentEClass().getEAllStructuralFeatures().get(PROJECTDEPLOYMENT_VERSION_FEATURE_ID);
	}

	public EReference getProjectDeployment_Builder() {
		return (EReference) getProjectDeploymentEClass().getEAllStructuralFeatures().get(PROJECTDEPLOYMENT_BUILDER_FEATURE_ID);
	}

	/**
	 * Current and LastPublish at 5 and 6 are ProjectDeployment's only attributes.
	 */
	public EAttribute getProjectDeployment_Current() {
		return (EAttribute) getProjectDeploymentEClass().getEAllStructuralFeatures().get(PROJECTDEPLOYMENT_CURRENT_FEATURE_ID);
	}

	public EAttribute getProjectDeployment_LastPublish() {
		return (EAttribute) getProjectDeploymentEClass().getEAllStructuralFeatures().get(PROJECTDEPLOYMENT_LASTPUBLISH_FEATURE_ID);
	}

	public EClass getSourceDataEClass() {
		return (EClass) getEPackage().getEClassifiers().get(SOURCEDATA_CLASSIFIER_ID);
	}

	/**
	 * SourceData's positions 2 to 4 are attributes and 5 is the Source reference.
	 */
	public EAttribute getSourceData_DataType() {
		return (EAttribute) getSourceDataEClass().getEAllStructuralFeatures().get(SOURCEDATA_DATATYPE_FEATURE_ID);
	}

	public EAttribute getSourceData_DelivCompression() {
		return (EAttribute) getSourceDataEClass().getEAllStructuralFeatures().get(SOURCEDATA_DELIVCOMPRESSION_FEATURE_ID);
	}

	public EAttribute getSourceData_Data() {
		return (EAttribute) getSourceDataEClass().getEAllStructuralFeatures().get(SOURCEDATA_DATA_FEATURE_ID);
	}

	public EReference getSourceData_Source() {
		return (EReference) getSourceDataEClass().getEAllStructuralFeatures().get(SOURCEDATA_SOURCE_FEATURE_ID);
	}

	public EClass getKeyEClass() {
		return (EClass) getEPackage().getEClassifiers().get(KEY_CLASSIFIER_ID);
	}

	/**
	 * Key's own features run from 9 to 17, with the shared Description still at 8.
	 */
	public EAttribute getKey_KeystorePassword() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_KEYSTOREPASSWORD_FEATURE_ID);
	}

	public EAttribute getKey_KeystoreKeyAlias() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_KEYSTOREKEYALIAS_FEATURE_ID);
	}

	public EAttribute getKey_KeystoreKeyPassword() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_KEYSTOREKEYPASSWORD_FEATURE_ID);
	}

	public EAttribute getKey_KeystoreBinary() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_KEYSTOREBINARY_FEATURE_ID);
	}

	public EReference getKey_Application() {
		return (EReference) getKeyEClass().getEAllStructuralFeatures().get(KEY_APPLICATION_FEATURE_ID);
	}

	public EAttribute getKey_KeystoreFilename() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_KEYSTOREFILENAME_FEATURE_ID);
	}

	public EAttribute getKey_IsDefaultKey() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_ISDEFAULTKEY_FEATURE_ID);
	}

	public EAttribute getKey_KeystoreType() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_KEYSTORETYPE_FEATURE_ID);
	}

	/**
	 * Index 17 is Key's highest position, so its full feature list needs at least eighteen
	 * entries.
	 */
	public EAttribute getKey_BlockCipherModeOperation() {
		return (EAttribute) getKeyEClass().getEAllStructuralFeatures().get(KEY_BLOCKCIPHERMODEOPERATION_FEATURE_ID);
	}

	/**
	 * Maps a classifier back to its Java class through getClassifierID(), which in EMF is the
	 * classifier's position in its EPackage; example: the classifier at position 13 yields
	 * Deployment.class. The switch reads only that position and never the classifier's package, so
	 * callers have to pass a classifier of this package to get a meaningful answer.
	 */
	public Class<?> getEClassifierClass(EClassifier classifier) {
		switch (classifier.getClassifierID()) {
		case REPOSITORY_CLASSIFIER_ID:
			return Repository.class;
		case DELIVERYPROJECT_CLASSIFIER_ID:
			return DeliveryProject.class;
		case PACKAGE_CLASSIFIER_ID:
			return Package.class;
		case SOURCEATTRIBUTE_CLASSIFIER_ID:
			return SourceAttribute.class;
		case SOURCE_CLASSIFIER_ID:
			return Source.class;
		case PROCESS_CLASSIFIER_ID:
			return Process.class;
		case BUILDER_CLASSIFIER_ID:
			return Builder.class;
		case REPOSITORYDEPLOYMENT_CLASSIFIER_ID:
			return RepositoryDeployment.class;
		case PACKAGESOURCE_CLASSIFIER_ID:
			return PackageSource.class;
		case VERSION_CLASSIFIER_ID:
			return Version.class;
		case BUILD_CLASSIFIER_ID:
			return Build.class;
		case VERSIONSOURCE_CLASSIFIER_ID:
			return VersionSource.class;
		case BUILDSOURCE_CLASSIFIER_ID:
			return BuildSource.class;
		case DEPLOYMENT_CLASSIFIER_ID:
			return Deployment.class;
		case BUILDATTRIBUTE_CLASSIFIER_ID:
			return BuildAttribute.class;
		case DEPLOYMENTCONF_CLASSIFIER_ID:
			return DeploymentConf.class;
		case DEPLOYMENTRUNTIME_CLASSIFIER_ID:
			return DeploymentRuntime.class;
		case PROJECTDEPLOYMENT_CLASSIFIER_ID:
			return ProjectDeployment.class;
		case SOURCEDATA_CLASSIFIER_ID:
			return SourceData.class;
		case KEY_CLASSIFIER_ID:
			return Key.class;
		default:
			// Any position outside 0 to 19 ends here, and the message includes the classifier's
			// toString() text.
			throw new IllegalArgumentException("The EClassifier '" + classifier + "' is not defined in this EPackage");
		}
	}
}
