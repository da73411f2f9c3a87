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
	public static RepoFactory init() {
		return new RepoFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0:
				return createRepository();
			case 1:
				return createDeliveryProject();
			case 2:
				return createPackage();
			case 3:
				return createSourceAttribute();
			case 4:
				return createSource();
			case 5:
				return createProcess();
			case 6:
				return createBuilder();
			case 7:
				return createRepositoryDeployment();
			case 8:
				return createPackageSource();
			case 9:
				return createVersion();
			case 10:
				return createBuild();
			case 11:
				return createVersionSource();
			case 12:
				return createBuildSource();
			case 13:
				return createDeployment();
			case 14:
				return createBuildAttribute();
			case 15:
				return createDeploymentConf();
			case 16:
				return createDeploymentRuntime();
			case 17:
				return createProjectDeployment();
			case 18:
				return createSourceData();
			case 19:
				return createKey();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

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

	public RepoPackage getRepoPackage() {
		return (RepoPackage) getEPackage();
	}
}
