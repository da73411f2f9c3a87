/*
 * Creates the repository model's entities and gives EMF Texo reflective access to them. create
 * turns an EClass into a new plain entity by switching on its classifier ID, and createModelObject
 * wraps an existing entity in the matching nested model object. Each nested model object gets its
 * EClass and package from RepoModelPackage.INSTANCE and maps integer feature IDs to the entity's
 * getters, setters and live lists. Any ID a model object does not handle goes to its
 * BaseModelFactory superclass. All dispatch is by integer ID, never by name, so the classifier and
 * feature constants in RepoModelPackage must stay in step with the EClasses. Feature maps and
 * custom data types are not supported, and those entry points always throw
 * IllegalArgumentException.
 */
package com.torrimex.app.repository.jpa.repo;

import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.model.base.BaseModelFactory;
import com.torrimex.app.repository.jpa.md.Attribute;
import com.torrimex.app.repository.jpa.md.Conf;

import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.texo.model.ModelFactory;
import org.eclipse.emf.texo.model.ModelFeatureMapEntry;
import org.eclipse.emf.texo.model.ModelObject;
import org.eclipse.emf.texo.model.ModelPackage;

/**
 * The <b>Model Factory</b> for the model.<br>
 * Classes : <ul>
 * <li> Repository</li>
 * <li> DeliveryProject</li>
 * <li> Package</li>
 * <li> SourceAttribute</li>
 * <li> Source</li>
 * <li> Process</li>
 * <li> Builder</li>
 * <li> RepositoryDeployment</li>
 * <li> PackageSource</li>
 * <li> Version</li>
 * <li> Build</li>
 * <li> VersionSource</li>
 * <li> BuildSource</li>
 * <li> Deployment</li>
 * <li> BuildAttribute</li>
 * <li> DeploymentConf</li>
 * <li> DeploymentRuntime</li>
 * <li> ProjectDeployment</li>
 * <li> SourceData</li>
 * <li> Key</li>
 * </ul>
 * */
public class RepoModelFactory implements ModelFactory {

  /**
   * Returns a fresh, empty entity for the EClass by matching its classifier ID against the package
   * constants. Each case returns at once, so the switch needs no break statements, and reaching
   * the throw means no case matched. The result is a bare entity, not a ModelObject wrapper, so
   * callers that need eGet or eSet pass it on to createModelObject. Only the integer ID is
   * compared: the EPackage that owns the EClass is not checked here.
   */
  public Object create(EClass eClass) {
    switch (eClass.getClassifierID()) {
      case RepoModelPackage.REPOSITORY_CLASSIFIER_ID:
        return this.createRepository();
      case RepoModelPackage.DELIVERYPROJECT_CLASSIFIER_ID:
        return this.createDeliveryProject();
      case RepoModelPackage.PACKAGE_CLASSIFIER_ID:
        return this.createPackage();
      case RepoModelPackage.SOURCEATTRIBUTE_CLASSIFIER_ID:
        return this.createSourceAttribute();
      case RepoModelPackage.SOURCE_CLASSIFIER_ID:
        return this.createSource();
      case RepoModelPackage.PROCESS_CLASSIFIER_ID:
        return this.createProcess();
      case RepoModelPackage.BUILDER_CLASSIFIER_ID:
        return this.createBuilder();
      case RepoModelPackage.REPOSITORYDEPLOYMENT_CLASSIFIER_ID:
        return this.createRepositoryDeployment();
      case RepoModelPackage.PACKAGESOURCE_CLASSIFIER_ID:
        return this.createPackageSource();
      case RepoModelPackage.VERSION_CLASSIFIER_ID:
        return this.createVersion();
      case RepoModelPackage.BUILD_CLASSIFIER_ID:
        return this.createBuild();
      case RepoModelPackage.VERSIONSOURCE_CLASSIFIER_ID:
        return this.createVersionSource();
      case RepoModelPackage.BUILDSOURCE_CLASSIFIER_ID:
        return this.createBuildSource();
      case RepoModelPackage.DEPLOYMENT_CLASSIFIER_ID:
        return this.createDeployment();
      case RepoModelPackage.BUILDATTRIBUTE_CLASSIFIER_ID:
        return this.createBuildAttribute();
      case RepoModelPackage.DEPLOYMENTCONF_CLASSIFIER_ID:
        return this.createDeploymentConf();
      case RepoModelPackage.DEPLOYMENTRUNTIME_CLASSIFIER_ID:
        return this.createDeploymentRuntime();
      case RepoModelPackage.PROJECTDEPLOYMENT_CLASSIFIER_ID:
        return this.createProjectDeployment();
      case RepoModelPackage.SOURCEDATA_CLASSIFIER_ID:
        return this.createSourceData();
      case RepoModelPackage.KEY_CLASSIFIER_ID:
        return this.createKey();
    }
    // Reached for any classifier ID outside the twenty cases above. The message uses the EClass
    // name, while createModelObject prints the whole EClass object.
    throw new IllegalArgumentException("The EClass '" + eClass.getName() + "' is not a valid EClass for this EPackage");
  }

  /**
   * Wraps an existing entity in the model object for its EClass, using the same classifier IDs as
   * create. The casts to ModelObject<T> are unchecked. Nothing here verifies that adaptee is an
   * instance of the chosen model object's target class, so a mismatch only shows up later as a
   * ClassCastException when eGet or eSet reads getTarget() as that class.
   */
  @SuppressWarnings("unchecked")
  public <T> ModelObject<T> createModelObject(EClass eClass, T adaptee) {
    // Declared as ModelObject<?> so that each case can assign a wrapper with a different type
    // argument. It becomes ModelObject<T> only through the casts after the switch.
    ModelObject<?> result = null;
    // Uses the same classifier IDs as create. Each case only builds an untargeted wrapper, and the
    // single setTarget call below attaches the adaptee for all of them.
    switch (eClass.getClassifierID()) {
      case RepoModelPackage.REPOSITORY_CLASSIFIER_ID:
        result = new RepositoryModelObject<Repository>();
        break;
      case RepoModelPackage.DELIVERYPROJECT_CLASSIFIER_ID:
        result = new DeliveryProjectModelObject<DeliveryProject>();
        break;
      case RepoModelPackage.PACKAGE_CLASSIFIER_ID:
        result = new PackageModelObject<Package>();
        break;
      case RepoModelPackage.SOURCEATTRIBUTE_CLASSIFIER_ID:
        result = new SourceAttributeModelObject<SourceAttribute>();
        break;
      case RepoModelPackage.SOURCE_CLASSIFIER_ID:
        result = new SourceModelObject<Source>();
        break;
      case RepoModelPackage.PROCESS_CLASSIFIER_ID:
        result = new ProcessModelObject<Process>();
        break;
      case RepoModelPackage.BUILDER_CLASSIFIER_ID:
        result = new BuilderModelObject<Builder>();
        break;
      case RepoModelPackage.REPOSITORYDEPLOYMENT_CLASSIFIER_ID:
        result = new RepositoryDeploymentModelObject<RepositoryDeployment>();
        break;
      case RepoModelPackage.PACKAGESOURCE_CLASSIFIER_ID:
        result = new PackageSourceModelObject<PackageSource>();
        break;
      case RepoModelPackage.VERSION_CLASSIFIER_ID:
        result = new VersionModelObject<Version>();
        break;
      case RepoModelPackage.BUILD_CLASSIFIER_ID:
        result = new BuildModelObject<Build>();
        break;
      case RepoModelPackage.VERSIONSOURCE_CLASSIFIER_ID:
        result = new VersionSourceModelObject<VersionSource>();
        break;
      case RepoModelPackage.BUILDSOURCE_CLASSIFIER_ID:
        result = new BuildSourceModelObject<BuildSource>();
        break;
      case RepoModelPackage.DEPLOYMENT_CLASSIFIER_ID:
        result = new DeploymentModelObject<Deployment>();
        break;
      case RepoModelPackage.BUILDATTRIBUTE_CLASSIFIER_ID:
        result = new BuildAttributeModelObject<BuildAttribute>();
        break;
      case RepoModelPackage.DEPLOYMENTCONF_CLASSIFIER_ID:
        result = new DeploymentConfModelObject<DeploymentConf>();
        break;
      case RepoModelPackage.DEPLOYMENTRUNTIME_CLASSIFIER_ID:
        result = new DeploymentRuntimeModelObject<DeploymentRuntime>();
        break;
      case RepoModelPackage.PROJECTDEPLOYMENT_CLASSIFIER_ID:
        result = new ProjectDeploymentModelObject<ProjectDeployment>();
        break;
      case RepoModelPackage.SOURCEDATA_CLASSIFIER_ID:
        result = new SourceDataModelObject<SourceData>();
        break;
      case RepoModelPackage.KEY_CLASSIFIER_ID:
        result = new KeyModelObject<Key>();
        break;
      // Unlike create, an unknown classifier is rejected in a default branch, so result is never
      // null once the switch is past.
      default:
        throw new IllegalArgumentException("The EClass '" + eClass + "' is not defined in this EPackage");
    }
    ((ModelObject<T>)result).setTarget(adaptee);
    return (ModelObject<T>)result;
  }

  /**
   * No EClass in this package has a feature map, so every feature passed here is rejected and no
   * entry is ever built.
   */
  public Object createFeatureMapEntry(EStructuralFeature eFeature) {
    throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
  }

  /**
   * The model-object form of createFeatureMapEntry. It rejects every feature for the same reason
   * and never reads adaptee.
   */
  public ModelFeatureMapEntry<?> createModelFeatureMapEntry(EStructuralFeature eFeature, Object adaptee) {
    throw new IllegalArgumentException("The EStructuralFeature '" + eFeature + "' is not a valid feature map in this EPackage");
  }

  /**
   * This is a simple factory method for <code>Source</code> objects.
   */
  public Source createSource() {
    // Each of these builders just calls a no-argument constructor. create(EClass) delegates to
    // them, so an entity gets the same initial state whichever path is used to build it.
    return new Source();
  }

  /**
   * This is a simple factory method for <code>Process</code> objects.
   */
  public Process createProcess() {
    return new Process();
  }

  /**
   * This is a simple factory method for <code>Package</code> objects.
   */
  public Package createPackage() {
    return new Package();
  }

  /**
   * This is a simple factory method for <code>Builder</code> objects.
   */
  public Builder createBuilder() {
    return new Builder();
  }

  /**
   * This is a simple factory method for <code>Version</code> objects.
   */
  public Version createVersion() {
    return new Version();
  }

  /**
   * This is a simple factory method for <code>Build</code> objects.
   */
  public Build createBuild() {
    return new Build();
  }

  /**
   * This is a simple factory method for <code>RepositoryDeployment</code> objects.
   */
  public RepositoryDeployment createRepositoryDeployment() {
    return new RepositoryDeployment();
  }

  /**
   * This is a simple factory method for <code>PackageSource</code> objects.
   */
  public PackageSource createPackageSource() {
    return new PackageSource();
  }

  /**
   * This is a simple factory method for <code>SourceAttribute</code> objects.
   */
  public SourceAttribute createSourceAttribute() {
    return new SourceAttribute();
  }

  /**
   * This is a simple factory method for <code>Deployment</code> objects.
   */
  public Deployment createDeployment() {
    return new Deployment();
  }

  /**
   * This is a simple factory method for <code>DeliveryProject</code> objects.
   */
  public DeliveryProject createDeliveryProject() {
    return new DeliveryProject();
  }

  /**
   * This is a simple factory method for <code>VersionSource</code> objects.
   */
  public VersionSource createVersionSource() {
    return new VersionSource();
  }

  /**
   * This is a simple factory method for <code>BuildSource</code> objects.
   */
  public BuildSource createBuildSource() {
    return new BuildSource();
  }

  /**
   * This is a simple factory method for <code>BuildAttribute</code> objects.
   */
  public BuildAttribute createBuildAttribute() {
    return new BuildAttribute();
  }

  /**
   * This is a simple factory method for <code>DeploymentConf</code> objects.
   */
  public DeploymentConf createDeploymentConf() {
    return new DeploymentConf();
  }

  /**
   * This is a simple factory method for <code>DeploymentRuntime</code> objects.
   */
  public DeploymentRuntime createDeploymentRuntime() {
    return new DeploymentRuntime();
  }

  /**
   * This is a simple factory method for <code>Repository</code> objects.
   */
  public Repository createRepository() {
    return new Repository();
  }

  /**
   * This is a simple factory method for <code>ProjectDeployment</code> objects.
   */
  public ProjectDeployment createProjectDeployment() {
    return new ProjectDeployment();
  }

  /**
   * This is a simple factory method for <code>SourceData</code> objects.
   */
  public SourceData createSourceData() {
    return new SourceData();
  }

  /**
   * This is a simple factory method for <code>Key</code> objects.
   */
  public Key createKey() {
    return new Key();
  }

  /**
   * The switch has no cases, so every call ends in the exception. Attributes in this package use
   * plain Java types such as String, Date, Boolean, Integer and byte[], as the casts in the eSet
   * methods show, so nothing is parsed from literals here.
   */
  public Object createFromString(EDataType eDataType, String literalValue) {
    switch (eDataType.getClassifierID()) {
    }
    throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage");
  }

  /**
   * Mirrors createFromString: with no data types defined, every value is rejected rather than
   * turned into text, null instanceValue included.
   */
  public String convertToString(EDataType eDataType, Object instanceValue) {
    switch (eDataType.getClassifierID()) {
    }
    throw new IllegalArgumentException("The EDatatype '" + eDataType + "' is not defined in this EPackage.");
  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Source</code> objects.
   */
  public static class SourceModelObject<E extends Source> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Fetches the Source EClass from the package singleton on each call. Every switch in this
     * class gets its feature IDs from this EClass, so it must return exactly this EClass for the
     * SOURCE_* constants to line up.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getSourceEClass();
    }

    /**
     * Returns the same singleton that eClass reads, so the package and the class reported to Texo
     * always agree.
     */
    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    /**
     * Returns Source.class whatever E is bound to, so a wrapper typed with a subclass still
     * reports the base entity type.
     */
    public Class<?> getTargetClass() {
      return Source.class;
    }

    /**
     * Reads any Source feature, inherited ones included. getFeatureID gives the feature's index
     * among all the EClass's structural features, and each constant names one such index. For
     * example, the values feature yields SOURCE_VALUES_FEATURE_ID, and the call returns whatever
     * getValues returns; this method copies nothing.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      // A feature that does not belong to this EClass makes EMF return -1, which matches no case
      // and is passed to super.eGet.
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.SOURCE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.SOURCE_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.SOURCE_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.SOURCE_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.SOURCE_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.SOURCE_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.SOURCE_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.SOURCE_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.SOURCE_VALUES_FEATURE_ID:
          return this.getTarget().getValues();
        case RepoModelPackage.SOURCE_DELIV_FEATURE_ID:
          return this.getTarget().getDeliv();
        case RepoModelPackage.SOURCE_PROCESS_FEATURE_ID:
          return this.getTarget().getProcess();
        case RepoModelPackage.SOURCE_DELIVCOMPRESSION_FEATURE_ID:
          return this.getTarget().getDelivCompression();
        case RepoModelPackage.SOURCE_DATA_FEATURE_ID:
          return this.getTarget().getData();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * Writes only the five features Source declares itself. The id, version, audit, name and
     * description features that eGet reads are not written here and go to super.eSet. The List
     * casts are unchecked: any List is accepted now, and an element of the wrong type fails only
     * later, when it is read as a SourceAttribute or SourceData. A null value passes every cast
     * and reaches the setter as null.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCE_VALUES_FEATURE_ID:
          this.getTarget().setValues((List<SourceAttribute>)value);
          return;
        case RepoModelPackage.SOURCE_DELIV_FEATURE_ID:
          // The byte[] cast throws ClassCastException for any other type, such as a String or a
          // Byte[], before the setter is called.
          this.getTarget().setDeliv((byte[])value);
          return;
        case RepoModelPackage.SOURCE_PROCESS_FEATURE_ID:
          this.getTarget().setProcess((Process)value);
          return;
        case RepoModelPackage.SOURCE_DELIVCOMPRESSION_FEATURE_ID:
          this.getTarget().setDelivCompression((String)value);
          return;
        case RepoModelPackage.SOURCE_DATA_FEATURE_ID:
          this.getTarget().setData((List<SourceData>)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * Adds one element to a many-valued feature through the list the getter returns, so the change
     * lands directly in the entity's collection, and the result is that of List.add. The getter
     * must return a non-null list, and the element cast throws ClassCastException for a value of
     * the wrong type.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCE_VALUES_FEATURE_ID:
          return this.getTarget().getValues().add((SourceAttribute)value);
        case RepoModelPackage.SOURCE_DATA_FEATURE_ID:
          return this.getTarget().getData().add((SourceData)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals through List.remove(Object), so no cast is needed. False means no equal
     * element was found, and only the first equal element is removed if there are duplicates.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCE_VALUES_FEATURE_ID:
          return this.getTarget().getValues().remove(value);
        case RepoModelPackage.SOURCE_DATA_FEATURE_ID:
          return this.getTarget().getData().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Process</code> objects.
   */
  public static class ProcessModelObject<E extends Process> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Process EClass; the PROCESS_* constants below are indices into its full feature
     * list.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getProcessEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    /**
     * The simple name refers to this package's Process entity, not java.lang.Process, because a
     * type in the same package takes precedence over the implicit java.lang import.
     */
    public Class<?> getTargetClass() {
      return Process.class;
    }

    /**
     * Reads the nine inherited resource features plus the two Process declares: sources, a list of
     * Source entities, and repository, a single Repository reference.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PROCESS_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.PROCESS_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.PROCESS_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.PROCESS_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.PROCESS_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.PROCESS_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.PROCESS_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.PROCESS_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.PROCESS_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.PROCESS_SOURCES_FEATURE_ID:
          return this.getTarget().getSources();
        case RepoModelPackage.PROCESS_REPOSITORY_FEATURE_ID:
          return this.getTarget().getRepository();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * Only sources and repository can be written here. setSources receives the caller's list
     * object as it is, while eAddTo and eRemoveFrom change the entity's existing list in place.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PROCESS_SOURCES_FEATURE_ID:
          this.getTarget().setSources((List<Source>)value);
          return;
        case RepoModelPackage.PROCESS_REPOSITORY_FEATURE_ID:
          this.getTarget().setRepository((Repository)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * sources is the only many-valued feature handled here. Any other ID, repository included,
     * goes to super.eAddTo.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PROCESS_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().add((Source)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes a Source from the sources list by equals. Any other ID goes to the base class
     * unchanged.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PROCESS_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Package</code> objects.
   */
  public static class PackageModelObject<E extends Package> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Package EClass; the PACKAGE_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getPackageEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    /**
     * The simple name resolves to this package's Package entity rather than java.lang.Package,
     * again because a same-package type takes precedence over java.lang.
     */
    public Class<?> getTargetClass() {
      return Package.class;
    }

    /**
     * Besides the resource features, reads author, buildDate, exportConf, the sources list and the
     * Repository reference. The sources list holds PackageSource rows rather than Source entities,
     * as the casts in eSet and eAddTo show.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PACKAGE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.PACKAGE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.PACKAGE_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.PACKAGE_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.PACKAGE_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.PACKAGE_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.PACKAGE_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.PACKAGE_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.PACKAGE_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.PACKAGE_AUTHOR_FEATURE_ID:
          return this.getTarget().getAuthor();
        case RepoModelPackage.PACKAGE_BUILDDATE_FEATURE_ID:
          return this.getTarget().getBuildDate();
        case RepoModelPackage.PACKAGE_EXPORTCONF_FEATURE_ID:
          return this.getTarget().getExportConf();
        case RepoModelPackage.PACKAGE_SOURCES_FEATURE_ID:
          return this.getTarget().getSources();
        case RepoModelPackage.PACKAGE_REPOSITORY_FEATURE_ID:
          return this.getTarget().getRepository();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * author and exportConf take Strings. buildDate takes a java.util.Date, and since the cast
     * also accepts subclasses, a java.sql.Timestamp passes too. sources is an unchecked
     * List<PackageSource> cast.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PACKAGE_AUTHOR_FEATURE_ID:
          this.getTarget().setAuthor((String)value);
          return;
        case RepoModelPackage.PACKAGE_BUILDDATE_FEATURE_ID:
          this.getTarget().setBuildDate((Date)value);
          return;
        case RepoModelPackage.PACKAGE_EXPORTCONF_FEATURE_ID:
          this.getTarget().setExportConf((String)value);
          return;
        case RepoModelPackage.PACKAGE_SOURCES_FEATURE_ID:
          this.getTarget().setSources((List<PackageSource>)value);
          return;
        case RepoModelPackage.PACKAGE_REPOSITORY_FEATURE_ID:
          this.getTarget().setRepository((Repository)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * Adding to sources needs a PackageSource. Passing a Source directly throws
     * ClassCastException, so the PackageSource row has to be built first.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PACKAGE_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().add((PackageSource)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes a PackageSource from sources by equals. Package has no other list features in these
     * switches.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PACKAGE_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Builder</code> objects.
   */
  public static class BuilderModelObject<E extends Builder> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Builder EClass; the BUILDER_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getBuilderEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return Builder.class;
    }

    /**
     * isWsdl is read through isIsWsdl, the accessor name used for boolean-style features.
     * projectDeployment is a list despite its singular name, as the List cast in eSet and the add
     * in eAddTo show.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDER_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.BUILDER_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.BUILDER_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.BUILDER_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.BUILDER_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.BUILDER_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.BUILDER_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.BUILDER_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.BUILDER_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.BUILDER_VERSIONS_FEATURE_ID:
          return this.getTarget().getVersions();
        case RepoModelPackage.BUILDER_PROJECT_FEATURE_ID:
          return this.getTarget().getProject();
        case RepoModelPackage.BUILDER_PROJECTDEPLOYMENT_FEATURE_ID:
          return this.getTarget().getProjectDeployment();
        case RepoModelPackage.BUILDER_ISWSDL_FEATURE_ID:
          return this.getTarget().isIsWsdl();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * isWsdl is cast to Boolean, so a Boolean or null passes, but a String such as "true" is not
     * parsed and throws ClassCastException. project takes a DeliveryProject, and the two list
     * casts are unchecked.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDER_VERSIONS_FEATURE_ID:
          this.getTarget().setVersions((List<Version>)value);
          return;
        case RepoModelPackage.BUILDER_PROJECT_FEATURE_ID:
          this.getTarget().setProject((DeliveryProject)value);
          return;
        case RepoModelPackage.BUILDER_PROJECTDEPLOYMENT_FEATURE_ID:
          this.getTarget().setProjectDeployment((List<ProjectDeployment>)value);
          return;
        case RepoModelPackage.BUILDER_ISWSDL_FEATURE_ID:
          this.getTarget().setIsWsdl((Boolean)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * Handles two list features: versions takes Version elements and projectDeployment takes
     * ProjectDeployment elements. Each add goes straight into the entity's list.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDER_VERSIONS_FEATURE_ID:
          return this.getTarget().getVersions().add((Version)value);
        case RepoModelPackage.BUILDER_PROJECTDEPLOYMENT_FEATURE_ID:
          return this.getTarget().getProjectDeployment().add((ProjectDeployment)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals from whichever of the two lists the ID selects. An ID for a single-valued
     * feature such as project goes to super.eRemoveFrom.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDER_VERSIONS_FEATURE_ID:
          return this.getTarget().getVersions().remove(value);
        case RepoModelPackage.BUILDER_PROJECTDEPLOYMENT_FEATURE_ID:
          return this.getTarget().getProjectDeployment().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Version</code> objects.
   */
  public static class VersionModelObject<E extends Version> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Version EClass; the VERSION_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getVersionEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return Version.class;
    }

    /**
     * Reads sources and builds as lists, builder as a single Builder reference, and
     * duplicateOrigin as a String, after the inherited resource features.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.VERSION_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.VERSION_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.VERSION_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.VERSION_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.VERSION_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.VERSION_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.VERSION_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.VERSION_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.VERSION_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.VERSION_SOURCES_FEATURE_ID:
          return this.getTarget().getSources();
        case RepoModelPackage.VERSION_BUILDS_FEATURE_ID:
          return this.getTarget().getBuilds();
        case RepoModelPackage.VERSION_BUILDER_FEATURE_ID:
          return this.getTarget().getBuilder();
        case RepoModelPackage.VERSION_DUPLICATEORIGIN_FEATURE_ID:
          return this.getTarget().getDuplicateOrigin();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * sources takes VersionSource link rows rather than Source entities, and builds takes Build
     * entities. duplicateOrigin is a plain String cast, so it is stored as given.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.VERSION_SOURCES_FEATURE_ID:
          this.getTarget().setSources((List<VersionSource>)value);
          return;
        case RepoModelPackage.VERSION_BUILDS_FEATURE_ID:
          this.getTarget().setBuilds((List<Build>)value);
          return;
        case RepoModelPackage.VERSION_BUILDER_FEATURE_ID:
          this.getTarget().setBuilder((Builder)value);
          return;
        case RepoModelPackage.VERSION_DUPLICATEORIGIN_FEATURE_ID:
          this.getTarget().setDuplicateOrigin((String)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * Two list features can grow here: sources needs VersionSource elements and builds needs Build
     * elements. Any other type throws ClassCastException at the cast.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.VERSION_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().add((VersionSource)value);
        case RepoModelPackage.VERSION_BUILDS_FEATURE_ID:
          return this.getTarget().getBuilds().add((Build)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals from sources or builds. The builder reference is not a list, so its ID
     * goes to the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.VERSION_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().remove(value);
        case RepoModelPackage.VERSION_BUILDS_FEATURE_ID:
          return this.getTarget().getBuilds().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Build</code> objects.
   */
  public static class BuildModelObject<E extends Build> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Build EClass; the BUILD_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getBuildEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return Build.class;
    }

    /**
     * values holds BuildAttribute rows and sources holds BuildSource rows. version and deployment
     * are single references to a Version and a Deployment.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILD_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.BUILD_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.BUILD_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.BUILD_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.BUILD_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.BUILD_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.BUILD_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.BUILD_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.BUILD_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.BUILD_SOURCES_FEATURE_ID:
          return this.getTarget().getSources();
        case RepoModelPackage.BUILD_VERSION_FEATURE_ID:
          return this.getTarget().getVersion();
        case RepoModelPackage.BUILD_VALUES_FEATURE_ID:
          return this.getTarget().getValues();
        case RepoModelPackage.BUILD_DEPLOYMENT_FEATURE_ID:
          return this.getTarget().getDeployment();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * Writes the two lists through unchecked casts and the two references through checked ones.
     * Passing a Version under the deployment ID throws ClassCastException, because that cast is to
     * Deployment.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILD_SOURCES_FEATURE_ID:
          this.getTarget().setSources((List<BuildSource>)value);
          return;
        case RepoModelPackage.BUILD_VERSION_FEATURE_ID:
          this.getTarget().setVersion((Version)value);
          return;
        case RepoModelPackage.BUILD_VALUES_FEATURE_ID:
          this.getTarget().setValues((List<BuildAttribute>)value);
          return;
        case RepoModelPackage.BUILD_DEPLOYMENT_FEATURE_ID:
          this.getTarget().setDeployment((Deployment)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * sources needs BuildSource elements and values needs BuildAttribute elements. Both additions
     * go into the entity's live lists.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILD_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().add((BuildSource)value);
        case RepoModelPackage.BUILD_VALUES_FEATURE_ID:
          return this.getTarget().getValues().add((BuildAttribute)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals from sources or values. The version and deployment IDs go to
     * super.eRemoveFrom.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILD_SOURCES_FEATURE_ID:
          return this.getTarget().getSources().remove(value);
        case RepoModelPackage.BUILD_VALUES_FEATURE_ID:
          return this.getTarget().getValues().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>RepositoryDeployment</code> objects.
   */
  public static class RepositoryDeploymentModelObject<E extends RepositoryDeployment> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the RepositoryDeployment EClass; the REPOSITORYDEPLOYMENT_* constants index into its
     * features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getRepositoryDeploymentEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return RepositoryDeployment.class;
    }

    /**
     * Extends the identifiable base rather than the resource base, so only the database id and
     * version come before this class's own features. There are no name, description or audit
     * features here. project and deployment are single references, and displayOrder is the only
     * scalar.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.REPOSITORYDEPLOYMENT_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.REPOSITORYDEPLOYMENT_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.REPOSITORYDEPLOYMENT_PROJECT_FEATURE_ID:
          return this.getTarget().getProject();
        case RepoModelPackage.REPOSITORYDEPLOYMENT_DEPLOYMENT_FEATURE_ID:
          return this.getTarget().getDeployment();
        case RepoModelPackage.REPOSITORYDEPLOYMENT_DISPLAYORDER_FEATURE_ID:
          return this.getTarget().getDisplayOrder();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * displayOrder is cast to Integer, so a Long or Short throws ClassCastException even when its
     * value would fit. project takes a DeliveryProject and deployment a Deployment.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.REPOSITORYDEPLOYMENT_PROJECT_FEATURE_ID:
          this.getTarget().setProject((DeliveryProject)value);
          return;
        case RepoModelPackage.REPOSITORYDEPLOYMENT_DEPLOYMENT_FEATURE_ID:
          this.getTarget().setDeployment((Deployment)value);
          return;
        case RepoModelPackage.REPOSITORYDEPLOYMENT_DISPLAYORDER_FEATURE_ID:
          this.getTarget().setDisplayOrder((Integer)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * This class has no list features in these switches, so the empty switch always falls through
     * and every add goes to super.eAddTo.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * As with eAddTo, the empty switch sends every removal to the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>PackageSource</code> objects.
   */
  public static class PackageSourceModelObject<E extends PackageSource> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the PackageSource EClass; the PACKAGESOURCE_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getPackageSourceEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return PackageSource.class;
    }

    /**
     * Holds one Source and one Package reference, and Package's sources list holds these rows. The
     * package feature's accessor is getPackage_ with a trailing underscore, and its constant ends
     * in PACKAGE__FEATURE_ID with a double underscore.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PACKAGESOURCE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.PACKAGESOURCE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.PACKAGESOURCE_SOURCE_FEATURE_ID:
          return this.getTarget().getSource();
        case RepoModelPackage.PACKAGESOURCE_PACKAGE__FEATURE_ID:
          return this.getTarget().getPackage_();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * source needs a Source and package_ needs a Package. Swapping the two values throws
     * ClassCastException at the cast rather than storing the wrong type.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PACKAGESOURCE_SOURCE_FEATURE_ID:
          this.getTarget().setSource((Source)value);
          return;
        case RepoModelPackage.PACKAGESOURCE_PACKAGE__FEATURE_ID:
          this.getTarget().setPackage_((Package)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>SourceAttribute</code> objects.
   */
  public static class SourceAttributeModelObject<E extends SourceAttribute> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the SourceAttribute EClass; the SOURCEATTRIBUTE_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getSourceAttributeEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return SourceAttribute.class;
    }

    /**
     * Links a Source to an Attribute with a String value; Source's values list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCEATTRIBUTE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.SOURCEATTRIBUTE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.SOURCEATTRIBUTE_VALUE_FEATURE_ID:
          return this.getTarget().getValue();
        case RepoModelPackage.SOURCEATTRIBUTE_SOURCE_FEATURE_ID:
          return this.getTarget().getSource();
        case RepoModelPackage.SOURCEATTRIBUTE_ATTRIBUTE_FEATURE_ID:
          return this.getTarget().getAttribute();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * attribute takes the Attribute type imported from the md package, which is not one of this
     * factory's model classes. value is a plain String cast, and source needs a Source.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCEATTRIBUTE_VALUE_FEATURE_ID:
          this.getTarget().setValue((String)value);
          return;
        case RepoModelPackage.SOURCEATTRIBUTE_SOURCE_FEATURE_ID:
          this.getTarget().setSource((Source)value);
          return;
        case RepoModelPackage.SOURCEATTRIBUTE_ATTRIBUTE_FEATURE_ID:
          this.getTarget().setAttribute((Attribute)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Every removal likewise goes to the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Deployment</code> objects.
   */
  public static class DeploymentModelObject<E extends Deployment> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Deployment EClass; the DEPLOYMENT_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getDeploymentEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return Deployment.class;
    }

    /**
     * configuration and runtimes are lists of DeploymentConf and DeploymentRuntime rows.
     * application is the Application type imported from the execution logs package, cipheringKey
     * is a Key entity and deliveryMask is a String.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENT_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.DEPLOYMENT_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.DEPLOYMENT_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.DEPLOYMENT_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.DEPLOYMENT_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.DEPLOYMENT_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.DEPLOYMENT_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.DEPLOYMENT_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.DEPLOYMENT_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.DEPLOYMENT_CONFIGURATION_FEATURE_ID:
          return this.getTarget().getConfiguration();
        case RepoModelPackage.DEPLOYMENT_RUNTIMES_FEATURE_ID:
          return this.getTarget().getRuntimes();
        case RepoModelPackage.DEPLOYMENT_APPLICATION_FEATURE_ID:
          return this.getTarget().getApplication();
        case RepoModelPackage.DEPLOYMENT_CIPHERINGKEY_FEATURE_ID:
          return this.getTarget().getCipheringKey();
        case RepoModelPackage.DEPLOYMENT_DELIVERYMASK_FEATURE_ID:
          return this.getTarget().getDeliveryMask();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * cipheringKey is set from a Key entity of this package, so a byte[] or String throws
     * ClassCastException at the cast. The two list casts are unchecked. deliveryMask is stored as
     * given.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENT_CONFIGURATION_FEATURE_ID:
          this.getTarget().setConfiguration((List<DeploymentConf>)value);
          return;
        case RepoModelPackage.DEPLOYMENT_RUNTIMES_FEATURE_ID:
          this.getTarget().setRuntimes((List<DeploymentRuntime>)value);
          return;
        case RepoModelPackage.DEPLOYMENT_APPLICATION_FEATURE_ID:
          this.getTarget().setApplication((Application)value);
          return;
        case RepoModelPackage.DEPLOYMENT_CIPHERINGKEY_FEATURE_ID:
          this.getTarget().setCipheringKey((Key)value);
          return;
        case RepoModelPackage.DEPLOYMENT_DELIVERYMASK_FEATURE_ID:
          this.getTarget().setDeliveryMask((String)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * configuration needs DeploymentConf elements and runtimes needs DeploymentRuntime elements;
     * each add changes the entity's own list.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENT_CONFIGURATION_FEATURE_ID:
          return this.getTarget().getConfiguration().add((DeploymentConf)value);
        case RepoModelPackage.DEPLOYMENT_RUNTIMES_FEATURE_ID:
          return this.getTarget().getRuntimes().add((DeploymentRuntime)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals from configuration or runtimes. The application and cipheringKey IDs go to
     * the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENT_CONFIGURATION_FEATURE_ID:
          return this.getTarget().getConfiguration().remove(value);
        case RepoModelPackage.DEPLOYMENT_RUNTIMES_FEATURE_ID:
          return this.getTarget().getRuntimes().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>DeliveryProject</code> objects.
   */
  public static class DeliveryProjectModelObject<E extends DeliveryProject> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the DeliveryProject EClass; the DELIVERYPROJECT_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getDeliveryProjectEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return DeliveryProject.class;
    }

    /**
     * deployments holds RepositoryDeployment rows, which carry the display order, and builders
     * holds Builder entities. repository is a single Repository reference.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DELIVERYPROJECT_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.DELIVERYPROJECT_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.DELIVERYPROJECT_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.DELIVERYPROJECT_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.DELIVERYPROJECT_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.DELIVERYPROJECT_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.DELIVERYPROJECT_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.DELIVERYPROJECT_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.DELIVERYPROJECT_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.DELIVERYPROJECT_DEPLOYMENTS_FEATURE_ID:
          return this.getTarget().getDeployments();
        case RepoModelPackage.DELIVERYPROJECT_BUILDERS_FEATURE_ID:
          return this.getTarget().getBuilders();
        case RepoModelPackage.DELIVERYPROJECT_REPOSITORY_FEATURE_ID:
          return this.getTarget().getRepository();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * deployments and builders are unchecked list casts, and repository needs a Repository.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DELIVERYPROJECT_DEPLOYMENTS_FEATURE_ID:
          this.getTarget().setDeployments((List<RepositoryDeployment>)value);
          return;
        case RepoModelPackage.DELIVERYPROJECT_BUILDERS_FEATURE_ID:
          this.getTarget().setBuilders((List<Builder>)value);
          return;
        case RepoModelPackage.DELIVERYPROJECT_REPOSITORY_FEATURE_ID:
          this.getTarget().setRepository((Repository)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * Adding to deployments needs a RepositoryDeployment rather than a Deployment; a Deployment
     * has to be wrapped in a RepositoryDeployment row first. builders takes Builder elements.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DELIVERYPROJECT_DEPLOYMENTS_FEATURE_ID:
          return this.getTarget().getDeployments().add((RepositoryDeployment)value);
        case RepoModelPackage.DELIVERYPROJECT_BUILDERS_FEATURE_ID:
          return this.getTarget().getBuilders().add((Builder)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals from deployments or builders. The repository ID goes to the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DELIVERYPROJECT_DEPLOYMENTS_FEATURE_ID:
          return this.getTarget().getDeployments().remove(value);
        case RepoModelPackage.DELIVERYPROJECT_BUILDERS_FEATURE_ID:
          return this.getTarget().getBuilders().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>VersionSource</code> objects.
   */
  public static class VersionSourceModelObject<E extends VersionSource> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the VersionSource EClass; the VERSIONSOURCE_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getVersionSourceEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return VersionSource.class;
    }

    /**
     * Pairs a Source with a Version; Version's sources list holds these rows. Only the database id
     * and version come before these two features.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.VERSIONSOURCE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.VERSIONSOURCE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.VERSIONSOURCE_SOURCE_FEATURE_ID:
          return this.getTarget().getSource();
        case RepoModelPackage.VERSIONSOURCE_VERSION_FEATURE_ID:
          return this.getTarget().getVersion();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * source needs a Source and version needs a Version, and the casts reject other types.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.VERSIONSOURCE_SOURCE_FEATURE_ID:
          this.getTarget().setSource((Source)value);
          return;
        case RepoModelPackage.VERSIONSOURCE_VERSION_FEATURE_ID:
          this.getTarget().setVersion((Version)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>BuildSource</code> objects.
   */
  public static class BuildSourceModelObject<E extends BuildSource> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the BuildSource EClass; the BUILDSOURCE_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getBuildSourceEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return BuildSource.class;
    }

    /**
     * Besides the Source and Build references, carries three Strings: deliveryId, checksum and
     * delivName. Build's sources list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDSOURCE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.BUILDSOURCE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.BUILDSOURCE_SOURCE_FEATURE_ID:
          return this.getTarget().getSource();
        case RepoModelPackage.BUILDSOURCE_BUILD_FEATURE_ID:
          return this.getTarget().getBuild();
        case RepoModelPackage.BUILDSOURCE_DELIVERYID_FEATURE_ID:
          return this.getTarget().getDeliveryId();
        case RepoModelPackage.BUILDSOURCE_CHECKSUM_FEATURE_ID:
          return this.getTarget().getChecksum();
        case RepoModelPackage.BUILDSOURCE_DELIVNAME_FEATURE_ID:
          return this.getTarget().getDelivName();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * The three String features are stored as given; nothing here computes or checks the checksum
     * against any data.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDSOURCE_SOURCE_FEATURE_ID:
          this.getTarget().setSource((Source)value);
          return;
        case RepoModelPackage.BUILDSOURCE_BUILD_FEATURE_ID:
          this.getTarget().setBuild((Build)value);
          return;
        case RepoModelPackage.BUILDSOURCE_DELIVERYID_FEATURE_ID:
          this.getTarget().setDeliveryId((String)value);
          return;
        case RepoModelPackage.BUILDSOURCE_CHECKSUM_FEATURE_ID:
          this.getTarget().setChecksum((String)value);
          return;
        case RepoModelPackage.BUILDSOURCE_DELIVNAME_FEATURE_ID:
          this.getTarget().setDelivName((String)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>BuildAttribute</code> objects.
   */
  public static class BuildAttributeModelObject<E extends BuildAttribute> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the BuildAttribute EClass; the BUILDATTRIBUTE_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getBuildAttributeEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return BuildAttribute.class;
    }

    /**
     * Holds a Build, an Attribute and a String value, plus two references of the md Conf type:
     * conf and valueConf. Build's values list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDATTRIBUTE_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.BUILDATTRIBUTE_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.BUILDATTRIBUTE_BUILD_FEATURE_ID:
          return this.getTarget().getBuild();
        case RepoModelPackage.BUILDATTRIBUTE_VALUE_FEATURE_ID:
          return this.getTarget().getValue();
        case RepoModelPackage.BUILDATTRIBUTE_CONF_FEATURE_ID:
          return this.getTarget().getConf();
        case RepoModelPackage.BUILDATTRIBUTE_ATTRIBUTE_FEATURE_ID:
          return this.getTarget().getAttribute();
        case RepoModelPackage.BUILDATTRIBUTE_VALUECONF_FEATURE_ID:
          return this.getTarget().getValueConf();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * conf and valueConf share the Conf cast, so mixing up their feature IDs would store a value
     * in the other field without any error. build needs a Build and attribute an Attribute.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.BUILDATTRIBUTE_BUILD_FEATURE_ID:
          this.getTarget().setBuild((Build)value);
          return;
        case RepoModelPackage.BUILDATTRIBUTE_VALUE_FEATURE_ID:
          this.getTarget().setValue((String)value);
          return;
        case RepoModelPackage.BUILDATTRIBUTE_CONF_FEATURE_ID:
          this.getTarget().setConf((Conf)value);
          return;
        case RepoModelPackage.BUILDATTRIBUTE_ATTRIBUTE_FEATURE_ID:
          this.getTarget().setAttribute((Attribute)value);
          return;
        case RepoModelPackage.BUILDATTRIBUTE_VALUECONF_FEATURE_ID:
          this.getTarget().setValueConf((Conf)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>DeploymentConf</code> objects.
   */
  public static class DeploymentConfModelObject<E extends DeploymentConf> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the DeploymentConf EClass; the DEPLOYMENTCONF_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getDeploymentConfEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return DeploymentConf.class;
    }

    /**
     * Links one Conf to one Deployment; Deployment's configuration list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENTCONF_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.DEPLOYMENTCONF_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.DEPLOYMENTCONF_CONF_FEATURE_ID:
          return this.getTarget().getConf();
        case RepoModelPackage.DEPLOYMENTCONF_DEPLOYMENT_FEATURE_ID:
          return this.getTarget().getDeployment();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * conf needs the md Conf type and deployment a Deployment; any other type throws
     * ClassCastException at the cast.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENTCONF_CONF_FEATURE_ID:
          this.getTarget().setConf((Conf)value);
          return;
        case RepoModelPackage.DEPLOYMENTCONF_DEPLOYMENT_FEATURE_ID:
          this.getTarget().setDeployment((Deployment)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>DeploymentRuntime</code> objects.
   */
  public static class DeploymentRuntimeModelObject<E extends DeploymentRuntime> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the DeploymentRuntime EClass; the DEPLOYMENTRUNTIME_* constants index into its
     * features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getDeploymentRuntimeEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return DeploymentRuntime.class;
    }

    /**
     * Links one runtime from the execution logs package to one Deployment; Deployment's runtimes
     * list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENTRUNTIME_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.DEPLOYMENTRUNTIME_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.DEPLOYMENTRUNTIME_RUNTIME_FEATURE_ID:
          return this.getTarget().getRuntime();
        case RepoModelPackage.DEPLOYMENTRUNTIME_DEPLOYMENT_FEATURE_ID:
          return this.getTarget().getDeployment();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * The runtime type is written fully qualified because no import names it, so a bare Runtime
     * would not refer to the execution logs class.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.DEPLOYMENTRUNTIME_RUNTIME_FEATURE_ID:
          this.getTarget().setRuntime((com.torrimex.app.execution.jpa.logs.Runtime)value);
          return;
        case RepoModelPackage.DEPLOYMENTRUNTIME_DEPLOYMENT_FEATURE_ID:
          this.getTarget().setDeployment((Deployment)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Repository</code> objects.
   */
  public static class RepositoryModelObject<E extends Repository> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Repository EClass; the REPOSITORY_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getRepositoryEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return Repository.class;
    }

    /**
     * packages, processes and projects are lists of Package, Process and DeliveryProject. Each of
     * those classes points back to a Repository through its own repository feature. application is
     * a single Application reference.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.REPOSITORY_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.REPOSITORY_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.REPOSITORY_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.REPOSITORY_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.REPOSITORY_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.REPOSITORY_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.REPOSITORY_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.REPOSITORY_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.REPOSITORY_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.REPOSITORY_PACKAGES_FEATURE_ID:
          return this.getTarget().getPackages();
        case RepoModelPackage.REPOSITORY_PROCESSES_FEATURE_ID:
          return this.getTarget().getProcesses();
        case RepoModelPackage.REPOSITORY_PROJECTS_FEATURE_ID:
          return this.getTarget().getProjects();
        case RepoModelPackage.REPOSITORY_APPLICATION_FEATURE_ID:
          return this.getTarget().getApplication();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * The three list casts are unchecked, and application needs an Application. Setting a list
     * here does not update the repository feature of its elements; that back reference is written
     * separately through each element's own eSet.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.REPOSITORY_PACKAGES_FEATURE_ID:
          this.getTarget().setPackages((List<Package>)value);
          return;
        case RepoModelPackage.REPOSITORY_PROCESSES_FEATURE_ID:
          this.getTarget().setProcesses((List<Process>)value);
          return;
        case RepoModelPackage.REPOSITORY_PROJECTS_FEATURE_ID:
          this.getTarget().setProjects((List<DeliveryProject>)value);
          return;
        case RepoModelPackage.REPOSITORY_APPLICATION_FEATURE_ID:
          this.getTarget().setApplication((Application)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * The element cast follows the feature ID: adding a Process under the packages ID casts to
     * Package and throws ClassCastException.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.REPOSITORY_PACKAGES_FEATURE_ID:
          return this.getTarget().getPackages().add((Package)value);
        case RepoModelPackage.REPOSITORY_PROCESSES_FEATURE_ID:
          return this.getTarget().getProcesses().add((Process)value);
        case RepoModelPackage.REPOSITORY_PROJECTS_FEATURE_ID:
          return this.getTarget().getProjects().add((DeliveryProject)value);
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Removes by equals from whichever of the three lists the ID selects. The application ID goes
     * to the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.REPOSITORY_PACKAGES_FEATURE_ID:
          return this.getTarget().getPackages().remove(value);
        case RepoModelPackage.REPOSITORY_PROCESSES_FEATURE_ID:
          return this.getTarget().getProcesses().remove(value);
        case RepoModelPackage.REPOSITORY_PROJECTS_FEATURE_ID:
          return this.getTarget().getProjects().remove(value);
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>ProjectDeployment</code> objects.
   */
  public static class ProjectDeploymentModelObject<E extends ProjectDeployment> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the ProjectDeployment EClass; the PROJECTDEPLOYMENT_* constants index into its
     * features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getProjectDeploymentEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return ProjectDeployment.class;
    }

    /**
     * current is read through isCurrent and lastPublish is a Date. deployment, version and builder
     * are single references, and Builder's projectDeployment list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PROJECTDEPLOYMENT_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.PROJECTDEPLOYMENT_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.PROJECTDEPLOYMENT_DEPLOYMENT_FEATURE_ID:
          return this.getTarget().getDeployment();
        case RepoModelPackage.PROJECTDEPLOYMENT_VERSION_FEATURE_ID:
          return this.getTarget().getVersion();
        case RepoModelPackage.PROJECTDEPLOYMENT_BUILDER_FEATURE_ID:
          return this.getTarget().getBuilder();
        case RepoModelPackage.PROJECTDEPLOYMENT_CURRENT_FEATURE_ID:
          return this.getTarget().isCurrent();
        case RepoModelPackage.PROJECTDEPLOYMENT_LASTPUBLISH_FEATURE_ID:
          return this.getTarget().getLastPublish();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * current is cast to Boolean and lastPublish to java.util.Date, which subclasses also pass.
     * The three references need a Deployment, a Version and a Builder.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.PROJECTDEPLOYMENT_DEPLOYMENT_FEATURE_ID:
          this.getTarget().setDeployment((Deployment)value);
          return;
        case RepoModelPackage.PROJECTDEPLOYMENT_VERSION_FEATURE_ID:
          this.getTarget().setVersion((Version)value);
          return;
        case RepoModelPackage.PROJECTDEPLOYMENT_BUILDER_FEATURE_ID:
          this.getTarget().setBuilder((Builder)value);
          return;
        case RepoModelPackage.PROJECTDEPLOYMENT_CURRENT_FEATURE_ID:
          this.getTarget().setCurrent((Boolean)value);
          return;
        case RepoModelPackage.PROJECTDEPLOYMENT_LASTPUBLISH_FEATURE_ID:
          this.getTarget().setLastPublish((Date)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>SourceData</code> objects.
   */
  public static class SourceDataModelObject<E extends SourceData> extends BaseModelFactory.IdentifiableModelObject<E> {

    /**
     * Returns the SourceData EClass; the SOURCEDATA_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getSourceDataEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return SourceData.class;
    }

    /**
     * Carries a dataType String, a delivCompression String, the raw bytes in data and a Source
     * reference; Source's data list holds these rows.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCEDATA_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.SOURCEDATA_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.SOURCEDATA_DATATYPE_FEATURE_ID:
          return this.getTarget().getDataType();
        case RepoModelPackage.SOURCEDATA_DELIVCOMPRESSION_FEATURE_ID:
          return this.getTarget().getDelivCompression();
        case RepoModelPackage.SOURCEDATA_DATA_FEATURE_ID:
          return this.getTarget().getData();
        case RepoModelPackage.SOURCEDATA_SOURCE_FEATURE_ID:
          return this.getTarget().getSource();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * data is handed to the setter as the byte[] it was given. Nothing here compresses or
     * decompresses it, and delivCompression is just another String field.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.SOURCEDATA_DATATYPE_FEATURE_ID:
          this.getTarget().setDataType((String)value);
          return;
        case RepoModelPackage.SOURCEDATA_DELIVCOMPRESSION_FEATURE_ID:
          this.getTarget().setDelivCompression((String)value);
          return;
        case RepoModelPackage.SOURCEDATA_DATA_FEATURE_ID:
          this.getTarget().setData((byte[])value);
          return;
        case RepoModelPackage.SOURCEDATA_SOURCE_FEATURE_ID:
          this.getTarget().setSource((Source)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * No list features in these switches, so every add and remove goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }

  /**
   * This is the <b>Model Object</b> implementation for <code>Key</code> objects.
   */
  public static class KeyModelObject<E extends Key> extends BaseModelFactory.TorrimexResourceModelObject<E> {

    /**
     * Returns the Key EClass; the KEY_* constants index into its features.
     */
    public EClass eClass() {
      return RepoModelPackage.INSTANCE.getKeyEClass();
    }

    public ModelPackage getModelPackage() {
      return RepoModelPackage.INSTANCE;
    }

    public Class<?> getTargetClass() {
      return Key.class;
    }

    /**
     * Key extends the resource base and adds keystore settings: password, key alias, key password,
     * binary content, filename, type, a default-key flag, a block cipher mode string and an
     * Application reference. eGet returns each value as the entity holds it, with the password
     * features included and not masked here. isDefaultKey is read through isIsDefaultKey.
     */
    public Object eGet(EStructuralFeature eStructuralFeature) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.KEY_DB_ID_FEATURE_ID:
          return this.getTarget().getDb_Id();
        case RepoModelPackage.KEY_DB_VERSION_FEATURE_ID:
          return this.getTarget().getDb_version();
        case RepoModelPackage.KEY_CREATEDATETIME_FEATURE_ID:
          return this.getTarget().getCreateDateTime();
        case RepoModelPackage.KEY_UPDATEDATETIME_FEATURE_ID:
          return this.getTarget().getUpdateDateTime();
        case RepoModelPackage.KEY_UPDATEUSER_FEATURE_ID:
          return this.getTarget().getUpdateUser();
        case RepoModelPackage.KEY_CREATEUSER_FEATURE_ID:
          return this.getTarget().getCreateUser();
        case RepoModelPackage.KEY_RESOURCENAME_FEATURE_ID:
          return this.getTarget().getResourceName();
        case RepoModelPackage.KEY_RESOURCEID_FEATURE_ID:
          return this.getTarget().getResourceId();
        case RepoModelPackage.KEY_DESCRIPTION_FEATURE_ID:
          return this.getTarget().getDescription();
        case RepoModelPackage.KEY_KEYSTOREPASSWORD_FEATURE_ID:
          return this.getTarget().getKeystorePassword();
        case RepoModelPackage.KEY_KEYSTOREKEYALIAS_FEATURE_ID:
          return this.getTarget().getKeystoreKeyAlias();
        case RepoModelPackage.KEY_KEYSTOREKEYPASSWORD_FEATURE_ID:
          return this.getTarget().getKeystoreKeyPassword();
        case RepoModelPackage.KEY_KEYSTOREBINARY_FEATURE_ID:
          return this.getTarget().getKeystoreBinary();
        case RepoModelPackage.KEY_APPLICATION_FEATURE_ID:
          return this.getTarget().getApplication();
        case RepoModelPackage.KEY_KEYSTOREFILENAME_FEATURE_ID:
          return this.getTarget().getKeystoreFilename();
        case RepoModelPackage.KEY_ISDEFAULTKEY_FEATURE_ID:
          return this.getTarget().isIsDefaultKey();
        case RepoModelPackage.KEY_KEYSTORETYPE_FEATURE_ID:
          return this.getTarget().getKeystoreType();
        case RepoModelPackage.KEY_BLOCKCIPHERMODEOPERATION_FEATURE_ID:
          return this.getTarget().getBlockCipherModeOperation();
      }
      return super.eGet(eStructuralFeature);
    }

    /**
     * Every text setting uses a plain String cast, keystoreBinary needs a byte[], and isDefaultKey
     * needs a Boolean. The keystore type and cipher mode strings are stored as given, without
     * checks here.
     */
    public void eSet(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
        case RepoModelPackage.KEY_KEYSTOREPASSWORD_FEATURE_ID:
          this.getTarget().setKeystorePassword((String)value);
          return;
        case RepoModelPackage.KEY_KEYSTOREKEYALIAS_FEATURE_ID:
          this.getTarget().setKeystoreKeyAlias((String)value);
          return;
        case RepoModelPackage.KEY_KEYSTOREKEYPASSWORD_FEATURE_ID:
          this.getTarget().setKeystoreKeyPassword((String)value);
          return;
        case RepoModelPackage.KEY_KEYSTOREBINARY_FEATURE_ID:
          this.getTarget().setKeystoreBinary((byte[])value);
          return;
        case RepoModelPackage.KEY_APPLICATION_FEATURE_ID:
          this.getTarget().setApplication((Application)value);
          return;
        case RepoModelPackage.KEY_KEYSTOREFILENAME_FEATURE_ID:
          this.getTarget().setKeystoreFilename((String)value);
          return;
        case RepoModelPackage.KEY_ISDEFAULTKEY_FEATURE_ID:
          this.getTarget().setIsDefaultKey((Boolean)value);
          return;
        case RepoModelPackage.KEY_KEYSTORETYPE_FEATURE_ID:
          this.getTarget().setKeystoreType((String)value);
          return;
        case RepoModelPackage.KEY_BLOCKCIPHERMODEOPERATION_FEATURE_ID:
          this.getTarget().setBlockCipherModeOperation((String)value);
          return;
      }
      super.eSet(eStructuralFeature, value);
    }

    /**
     * Key has no list features in these switches, so every add goes to the base class.
     */
    public boolean eAddTo(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eAddTo(eStructuralFeature, value);
    }

    /**
     * Every removal likewise goes to the base class.
     */
    public boolean eRemoveFrom(EStructuralFeature eStructuralFeature, Object value) {
      int eClassFeatureId = eClass().getFeatureID(eStructuralFeature);
      switch (eClassFeatureId) {
      }
      return super.eRemoveFrom(eStructuralFeature, value);
    }

  }


}
