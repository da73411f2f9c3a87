/*
 * Factory with one create method per class of the repo model; eINSTANCE is the single shared
 * factory that the whole model is built through.
 */
package com.torrimex.app.repository.repo;

import com.torrimex.app.repository.repo.impl.RepoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RepoFactory extends EFactory {
	/**
	 * Set once by RepoFactoryImpl.init when the interface is first initialized, so every caller
	 * gets the same factory.
	 */
	RepoFactory eINSTANCE = RepoFactoryImpl.init();

	Repository createRepository();

	DeliveryProject createDeliveryProject();

	Package createPackage();

	SourceAttribute createSourceAttribute();

	Source createSource();

	Process createProcess();

	Builder createBuilder();

	RepositoryDeployment createRepositoryDeployment();

	PackageSource createPackageSource();

	Version createVersion();

	Build createBuild();

	VersionSource createVersionSource();

	BuildSource createBuildSource();

	Deployment createDeployment();

	BuildAttribute createBuildAttribute();

	DeploymentConf createDeploymentConf();

	DeploymentRuntime createDeploymentRuntime();

	ProjectDeployment createProjectDeployment();

	SourceData createSourceData();

	Key createKey();

	/**
	 * Returns the package that describes the classes this factory creates.
	 */
	RepoPackage getRepoPackage();
}
