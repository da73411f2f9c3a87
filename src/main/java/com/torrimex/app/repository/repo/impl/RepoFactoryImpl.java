/*
 * EMF factory for the repo model. create maps an EClass's classifier ID to the matching create
 * method, and each create method returns a new object built by its no-argument constructor, with
 * no features set by the factory. Callers either ask for a type by EClass through create, as EMF's
 * reflective code does, or call a typed create method directly; both paths end in the same
 * constructors. getRepoPackage links back to the package this factory belongs to.
 */
package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.Process;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class RepoFactoryImpl extends EFactoryImpl implements RepoFactory {
	/**
	 * Builds a fresh factory each time it is called; no instance is cached or looked up here.
	 */
	public static RepoFactory init() {
		return new RepoFactoryImpl();
	}

	/**
	 * Dispatches on the classifier ID across 20 model classes. For example, an EClass whose ID
	 * equals RepoPackage.KEY yields a new KeyImpl. Only the number is compared, so the caller must
	 * pass an EClass of this package.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RepoPackage.REPOSITORY:
				return createRepository();
			case RepoPackage.DELIVERY_PROJECT:
				return createDeliveryProject();
			case RepoPackage.PACKAGE:
				return createPackage();
			case RepoPackage.SOURCE_ATTRIBUTE:
				return createSourceAttribute();
			case RepoPackage.SOURCE:
				return createSource();
			case RepoPackage.PROCESS:
				return createProcess();
			case RepoPackage.BUILDER:
				return createBuilder();
			case RepoPackage.REPOSITORY_DEPLOYMENT:
				return createRepositoryDeployment();
			case RepoPackage.PACKAGE_SOURCE:
				return createPackageSource();
			case RepoPackage.VERSION:
				return createVersion();
			case RepoPackage.BUILD:
				return createBuild();
			case RepoPackage.VERSION_SOURCE:
				return createVersionSource();
			case RepoPackage.BUILD_SOURCE:
				return createBuildSource();
			case RepoPackage.DEPLOYMENT:
				return createDeployment();
			case RepoPackage.BUILD_ATTRIBUTE:
				return createBuildAttribute();
			case RepoPackage.DEPLOYMENT_CONF:
				return createDeploymentConf();
			case RepoPackage.DEPLOYMENT_RUNTIME:
				return createDeploymentRuntime();
			case RepoPackage.PROJECT_DEPLOYMENT:
				return createProjectDeployment();
			case RepoPackage.SOURCE_DATA:
				return createSourceData();
			case RepoPackage.KEY:
				return createKey();
			default:
				// Any classifier ID outside the 20 cases above throws, with the EClass name in the
				// message; there is no call to the superclass's create.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method below does nothing but call the implementation's no-argument constructor,
	 * so whatever a new object starts with comes from that constructor, not from the factory.
	 */
	public Repository createRepository() {
		return new RepositoryImpl();
	}

	public DeliveryProject createDeliveryProject() {
		return new DeliveryProjectImpl();
	}

	public Package createPackage() {
		return new PackageImpl();
	}

	public SourceAttribute createSourceAttribute() {
		return new SourceAttributeImpl();
	}

	public Source createSource() {
		return new SourceImpl();
	}

	public Process createProcess() {
		return new ProcessImpl();
	}

	public Builder createBuilder() {
		return new BuilderImpl();
	}

	public RepositoryDeployment createRepositoryDeployment() {
		return new RepositoryDeploymentImpl();
	}

	public PackageSource createPackageSource() {
		return new PackageSourceImpl();
	}

	public Version createVersion() {
		return new VersionImpl();
	}

	public Build createBuild() {
		return new BuildImpl();
	}

	public VersionSource createVersionSource() {
		return new VersionSourceImpl();
	}

	public BuildSource createBuildSource() {
		return new BuildSourceImpl();
	}

	public Deployment createDeployment() {
		return new DeploymentImpl();
	}

	public BuildAttribute createBuildAttribute() {
		return new BuildAttributeImpl();
	}

	public DeploymentConf createDeploymentConf() {
		return new DeploymentConfImpl();
	}

	public DeploymentRuntime createDeploymentRuntime() {
		return new DeploymentRuntimeImpl();
	}

	public ProjectDeployment createProjectDeployment() {
		return new ProjectDeploymentImpl();
	}

	public SourceData createSourceData() {
		return new SourceDataImpl();
	}

	public Key createKey() {
		return new KeyImpl();
	}

	/**
	 * Casts the inherited getEPackage result to RepoPackage; if this factory belongs to a package
	 * of another type, the cast throws ClassCastException.
	 */
	public RepoPackage getRepoPackage() {
		return (RepoPackage) getEPackage();
	}
}
