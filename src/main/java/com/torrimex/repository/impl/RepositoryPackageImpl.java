/*
 * Builds the repository metamodel in code at run time. init creates or reuses the package, makes
 * the logs package initialize first, fills in the classes, enums and features in createContents,
 * then freezes and registers the package. Feature ids come from declaration order, because the
 * attribute and reference helpers give each new feature the next free index of its class. The
 * feature ids used by the Impl classes' accessors therefore depend on that order. The few features
 * other code needs are kept in fields and returned by the matching getters.
 */
package com.torrimex.repository.impl;

import com.torrimex.app.execution.logs.LogsPackage;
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

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The classes in the classifier order of RepositoryFactoryImpl, then the enums and their object data types. Each
 * feature is saved in the XML file as the attribute or element of its name; references go by id. Computed state
 * (statuses, the container and opposite sides) is transient.
 */
public class RepositoryPackageImpl extends EPackageImpl implements RepositoryPackage {
	/**
	 * The index in this array is the classifier id, and createContents picks classes by it (c[3]
	 * is BuildVersion, c[17] is Repository). Inserting or moving an entry shifts every later id
	 * and breaks those picks.
	 */
	private static final Class<?>[] CLASSES = { Attribute.class, AttributeRef.class, Build.class, BuildVersion.class, Conf.class,
			Deliverable.class, DeliverablePublication.class, DeliverableVersion.class, DeploymentSpecpreset.class, Display.class,
			DocumentRoot.class, Element.class, MainDeliverable.class, Node.class, com.torrimex.repository.Package.class,
			com.torrimex.repository.Process.class, Publication.class, Repository.class, RuntimeAnalyse.class, SelectedValue.class,
			SubBuildVersion.class, Value.class, ValueData.class, ValueVersion.class, VirtualFolder.class };
	/**
	 * Set before the contents are built, so any later init call, including one made while they are
	 * still being built, returns at once through the registry instead of building them again.
	 */
	private static boolean isInited = false;
	/**
	 * Features that other code fetches through the getters below; the rest are kept only in local
	 * variables of createContents or not at all.
	 */
	private EReference repositoryPublication;
	private EAttribute publicationName;
	private EAttribute publicationRemote;
	private EReference mainDeliverablePublication;
	private EReference mainDeliverableSchemePublication;
	private EReference mainDeliverableRuntimeAnalyse;
	private EReference processSelectedPackage;
	private EReference runtimeAnalyseRuntime;
	private EReference runtimeAnalyseVersion;

	/**
	 * Private, so instances come only from init; the package's factory is
	 * RepositoryFactory.eINSTANCE.
	 */
	private RepositoryPackageImpl() {
		super(eNS_URI, RepositoryFactory.eINSTANCE);
	}

	public static RepositoryPackage init() {
		if (isInited) {
			return (RepositoryPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance already in the registry is filled in rather than replaced; anything else
		// there, or nothing, leads to a new package.
		RepositoryPackageImpl thePackage = registered instanceof RepositoryPackageImpl ? (RepositoryPackageImpl) registered : new RepositoryPackageImpl();
		isInited = true;
		// Touching the logs package makes it initialize first, because RuntimeAnalyse's runtime
		// reference below targets its Runtime class.
		LogsPackage.eINSTANCE.eClass();
		thePackage.createContents();
		// Freezing comes after createContents, so the metadata is complete before the package is
		// put into the registry.
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EReference getRepository_Publication() {
		return repositoryPublication;
	}

	public EAttribute getDeliverablePublication_Name() {
		return publicationName;
	}

	public EAttribute getDeliverablePublication_Remote() {
		return publicationRemote;
	}

	public EReference getMainDeliverable_Publication() {
		return mainDeliverablePublication;
	}

	public EReference getMainDeliverable_SchemePublication() {
		return mainDeliverableSchemePublication;
	}

	public EReference getMainDeliverable_RuntimeAnalyse() {
		return mainDeliverableRuntimeAnalyse;
	}

	public EReference getProcess_SelectedPackage() {
		return processSelectedPackage;
	}

	public EReference getRuntimeAnalyse_Runtime() {
		return runtimeAnalyseRuntime;
	}

	public EReference getRuntimeAnalyse_Version() {
		return runtimeAnalyseVersion;
	}

	private void createContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Classes get ids 0 to 24 in array order, all concrete and not interfaces, each named
		// after the simple name of its Java interface.
		EClass[] c = new EClass[CLASSES.length];
		for (int id = 0; id < CLASSES.length; id++) {
			c[id] = createEClass(id);
			initEClass(c[id], CLASSES[id], CLASSES[id].getSimpleName(), !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		}
		// The enum ids 25 to 27, then the data types 28 to 30, continue right after the 25 classes
		// in this fixed order.
		EEnum deliverableStatus = enumeration(25, DeliverableStatus.class, DeliverableStatus.values());
		EEnum runtimeStatus = enumeration(26, RuntimeStatus.class, RuntimeStatus.values());
		EEnum versionStatus = enumeration(27, VersionStatus.class, VersionStatus.values());
		// Each Object data type shares the instance class of its enum but is a separate
		// serializable classifier with its own name.
		initEDataType(createEDataType(28), DeliverableStatus.class, "DeliverableStatusObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(createEDataType(29), RuntimeStatus.class, "RuntimeStatusObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(createEDataType(30), VersionStatus.class, "VersionStatusObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		EClassifier string = ecorePackage.getEString();
		EClassifier bool = ecorePackage.getEBoolean();
		// Local names for the classes that get features: publication is DeliverablePublication and
		// version is DeliverableVersion, while Publication at c[16] gets no features.
		EClass buildVersion = c[3], conf = c[4], deliverable = c[5], publication = c[6], version = c[7], preset = c[8];
		EClass mainDeliverable = c[12], pkg = c[14], process = c[15], repository = c[17], analyse = c[18];
		EClass subVersion = c[20], valueVersion = c[23], folder = c[24];

		attribute(buildVersion, "id", string);
		attribute(buildVersion, "name", string);
		attribute(buildVersion, "description", string);
		attribute(buildVersion, "user", string);
		attribute(buildVersion, "date", ecorePackage.getEDate());
		// Unlike the other BuildVersion attributes, confCode holds a list of strings (upper bound
		// -1).
		attribute(buildVersion, "confCode", string, -1, null, false, false);
		// BuildVersion's eight features end with the contained value and subVersion lists at ids 6
		// and 7, so subclasses start their own features at 8.
		reference(buildVersion, "value", valueVersion, -1, true, false);
		reference(buildVersion, "subVersion", subVersion, -1, true, false);

		attribute(conf, "id", string);
		attribute(conf, "confCode", string);
		reference(conf, "parents", conf, -1, false, false);

		attribute(deliverable, "id", string);
		reference(deliverable, "conf", conf, 1, false, false);
		attribute(deliverable, "status", deliverableStatus, 1, null, false, true);

		attribute(publication, "id", string);
		publicationName = attribute(publication, "name", string);
		publicationRemote = attribute(publication, "remote", bool);

		// Adding the supertype places DeliverableVersion's runtime, package, selected and status
		// at all-feature ids 8 to 11, after BuildVersion's eight.
		version.getESuperTypes().add(buildVersion);
		EReference versionRuntime = reference(version, "runtime", analyse, -1, false, false);
		EReference versionPackage = reference(version, "package", pkg, 1, false, false);
		attribute(version, "selected", bool, 1, null, true, false);
		// Status defaults to the SYNCH literal and is unsettable, so eIsSet tells a status that
		// was never set apart from one set to SYNCH.
		attribute(version, "status", versionStatus, 1, VersionStatus.SYNCH.getLiteral(), true, true);

		attribute(preset, "id", string);
		reference(preset, "conf", conf, -1, false, false);
		// runtime accepts any EObject, and the same holds for MainDeliverable's runtime below.
		reference(preset, "runtime", ecorePackage.getEObject(), -1, false, false);
		attribute(preset, "isWsdl", bool, 1, null, true, false);

		// c[10], DocumentRoot, gets only a contained repository, at most one.
		reference(c[10], "repository", repository, 1, true, false);

		attribute(mainDeliverable, "id", string);
		attribute(mainDeliverable, "name", string);
		attribute(mainDeliverable, "isWsdl", bool);
		reference(mainDeliverable, "conf", conf, -1, false, false);
		reference(mainDeliverable, "runtime", ecorePackage.getEObject(), -1, false, false);
		reference(mainDeliverable, "preset", preset, 1, false, false);
		// publication and schemePublication both point at DeliverablePublication objects without
		// containing them; those objects are contained in the repository's publication list.
		mainDeliverablePublication = reference(mainDeliverable, "publication", publication, 1, false, false);
		mainDeliverableSchemePublication = reference(mainDeliverable, "schemePublication", publication, 1, false, false);
		EReference versions = reference(mainDeliverable, "version", version, -1, true, false);
		reference(mainDeliverable, "subDeliverable", deliverable, -1, true, false);
		mainDeliverableRuntimeAnalyse = reference(mainDeliverable, "runtimeAnalyse", analyse, -1, true, false);
		// This is the transient side of the process-to-deliverable containment, filled in from the
		// opposite when a process holds the deliverable.
		EReference deliverableProcess = reference(mainDeliverable, "process", process, 1, false, true);

		attribute(pkg, "id", string);
		// Each version saves its package, while the package's version list is transient and fills
		// up as those references are set.
		opposites(versionPackage, reference(pkg, "version", version, -1, false, true));
		EReference packageProcess = reference(pkg, "process", process, 1, false, true);

		attribute(process, "id", string);
		attribute(process, "virtualFolder", string);
		reference(process, "virtualFolderRef", folder, 1, false, false);
		processSelectedPackage = reference(process, "selectedPackage", pkg, 1, false, false);
		// Process contains its packages and main deliverables; those point back to it through
		// transient references.
		opposites(packageProcess, reference(process, "package", pkg, -1, true, false));
		opposites(deliverableProcess, reference(process, "deliverable", mainDeliverable, -1, true, false));
		// Repository contains its processes, and each process reaches its repository through this
		// transient opposite.
		EReference processRepository = reference(process, "repository", repository, 1, false, true);

		attribute(repository, "id", string);
		attribute(repository, "version", ecorePackage.getEBigDecimal());
		reference(repository, "conf", conf, -1, true, false);
		opposites(processRepository, reference(repository, "process", process, -1, true, false));
		reference(repository, "virtualFolder", folder, -1, true, false);
		repositoryPublication = reference(repository, "publication", publication, -1, true, false);

		analyse.getESuperTypes().add(buildVersion);
		// Targets the Runtime class of the logs package, which init has already initialized.
		runtimeAnalyseRuntime = reference(analyse, "runtime", LogsPackage.eINSTANCE.getRuntime(), 1, false, false);
		runtimeAnalyseVersion = reference(analyse, "version", version, 1, false, false);
		// Paired with DeliverableVersion's runtime list, so setting an analyse's version adds the
		// analyse to that version's runtime list and removes it from the previous version's list.
		opposites(versionRuntime, runtimeAnalyseVersion);
		attribute(analyse, "status", runtimeStatus, 1, null, false, true);

		attribute(subVersion, "mainConfCode", string);
		reference(subVersion, "value", valueVersion, -1, true, false);

		attribute(folder, "id", string);
		attribute(folder, "name", string);
		EReference parent = reference(folder, "parent", folder, 1, false, false);
		// Only parent is saved; children is transient and fills in as the opposite of each
		// folder's parent.
		opposites(parent, reference(folder, "children", folder, -1, false, true));
		// Places the package in a resource at its namespace URI, giving its classifiers URIs under
		// eNS_URI.
		createResource(eNS_URI);
	}

	/**
	 * Creates the EEnum with the given id and names it after the enum class; the literals are
	 * added in array order, which becomes their order in the model.
	 */
	private EEnum enumeration(int id, Class<?> type, Enumerator[] literals) {
		EEnum eEnum = createEEnum(id);
		initEEnum(eEnum, type, type.getSimpleName());
		for (Enumerator literal : literals) {
			addEEnumLiteral(eEnum, literal);
		}
		return eEnum;
	}

	/**
	 * Shorthand for a single-valued attribute with no default that is not unsettable and is saved.
	 */
	private EAttribute attribute(EClass owner, String name, EClassifier type) {
		return attribute(owner, name, type, 1, null, false, false);
	}

	/**
	 * The owner's local feature count becomes the new feature's id, and the last feature is then
	 * taken back as the one just created, so features must be added one at a time in id order. The
	 * lower bound is always 0, values are not unique, and an attribute named id becomes the ID
	 * attribute of its class.
	 */
	private EAttribute attribute(EClass owner, String name, EClassifier type, int upper, String defaultValue, boolean unsettable, boolean isTransient) {
		createEAttribute(owner, owner.getEStructuralFeatures().size());
		EAttribute attribute = (EAttribute) owner.getEStructuralFeatures().get(owner.getEStructuralFeatures().size() - 1);
		initEAttribute(attribute, type, name, defaultValue, 0, upper, owner.getInstanceClass(), isTransient, !IS_VOLATILE, IS_CHANGEABLE, unsettable,
				"id".equals(name), !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		return attribute;
	}

	/**
	 * Created the same way as attributes: next local id, then the last feature taken back.
	 * References resolve proxies, are never unsettable and keep unique, ordered values; opposites
	 * pairs them afterwards.
	 */
	private EReference reference(EClass owner, String name, EClass type, int upper, boolean containment, boolean isTransient) {
		createEReference(owner, owner.getEStructuralFeatures().size());
		EReference reference = (EReference) owner.getEStructuralFeatures().get(owner.getEStructuralFeatures().size() - 1);
		initEReference(reference, type, null, name, null, 0, upper, owner.getInstanceClass(), isTransient, !IS_VOLATILE, IS_CHANGEABLE, containment,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		return reference;
	}

	/**
	 * Sets the opposite on both sides, since EMF keeps the two ends in step only when each one
	 * names the other.
	 */
	private static void opposites(EReference one, EReference other) {
		one.setEOpposite(other);
		other.setEOpposite(one);
	}
}
