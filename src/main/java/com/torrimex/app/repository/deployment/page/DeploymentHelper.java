/*
 * Turns repository versions and builds into deliveries. It extracts connection data from delivery
 * content, creates a Build through one EMF compound command, decides whether a rebuild is needed,
 * publishes deliveries to a runtime engine and serves a build as a zip download. Every path reads
 * a source's deliv bytes, GZIP-decompresses them when flagged, and feeds them through a
 * DeliveryBuilderWrapper configured with per-conf values (conf name, then attribute key, then
 * value) and a list of conf names. For stored builds, getBuildValues and getConfNamesFromBuild
 * rebuild those inputs from the build's attributes. Nothing is kept between calls except the
 * constants and the logger.
 */
package com.torrimex.app.repository.deployment.page;

import com.ibm.icu.text.SimpleDateFormat;
import com.zenriza.analytics.rap.download.DownloadHandler;
import com.zenriza.analytics.rap.download.DownloadServiceHandler;
import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.engine.delivery.Delivery;
import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.DeliveryBuilderWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.ui.common.editor.input.ConnectionData;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.repository.dm.presentation.IConfModelProvider;
import com.torrimex.app.repository.exception.BuildException;
import com.torrimex.app.repository.externalize.Message;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.ConfAttribute;
import com.torrimex.app.repository.md.util.AttributeUtils;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.BuildAttribute;
import com.torrimex.app.repository.repo.BuildSource;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.ProjectDeployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.app.repository.repo.util.EnvironmentMaskHandler;
import com.torrimex.app.repository.repo.util.RestApiException;
import com.torrimex.app.repository.utils.EMFPackageImport;

import javax.servlet.ServletOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.stream.FactoryConfigurationError;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.swt.widgets.Display;

/**
 * Only static members; callers pass every model object, editing domain and runtime in, so the
 * class holds no per-call state.
 */
public class DeploymentHelper {

	public enum Status {
		OK,
		WARNING,
		ERROR
	}

	/**
	 * Results of getSourceStatus. Synch means the build holds the same source for a process,
	 * unsynch means it holds another source for that process, and new means it holds none.
	 */
	public static final String SOURCE_SYNCH = "source_synch";
	public static final String SOURCE_UNSYNCH = "source_unsynch";
	public static final String SOURCE_NEW = "source_new";
	/**
	 * Appended both to the name a delivery is published under and to each zip entry name in
	 * downloadBuild.
	 */
	private static final String DELIVERY_FILE_EXTENSION = ".deliv";
	private static final Logger LOGGER = Logger.getLogger(DeploymentHelper.class.getName());

	/**
	 * For each build source, renders its deliv through the build's delivery builder, then through
	 * a builder made from confName, and parses connections from the result. Connections are merged
	 * by name, so one declared in several sources appears once. A source whose streams fail is
	 * logged and skipped, and the others still contribute.
	 */
	public static List<ConnectionData> getConnectionDataFromBuild(String user, String confName, Build build) {
		List<ConnectionData> connectionsData = new ArrayList<>();
		Map<String, ConnectionData> connections = new HashMap<>();
		for (BuildSource buildSource : build.getSources()) {
			try (final var byteArrayInputStream = new ByteArrayInputStream(buildSource.getSource().getDeliv())) {
				try (final var outputStream = new ByteArrayOutputStream()) {
					// Any compression value other than "GZIP", null included, is read as raw
					// bytes.
					if (buildSource.getSource().getDelivCompression() != null
							&& buildSource.getSource().getDelivCompression().equals("GZIP")) {
						try (final var gzipInputStream = new GZIPInputStream(byteArrayInputStream)) {
							initConnectionDataFromDelivWrapper(user, buildSource, confName, connections, gzipInputStream);
						}
					} else {
						initConnectionDataFromDelivWrapper(user, buildSource, confName, connections, byteArrayInputStream);
					}
				}
			} catch (IOException exception) {
				LOGGER.log(Level.SEVERE, exception.toString(), exception);
			}
		}
		// The list follows HashMap iteration order, not source order.
		connectionsData.addAll(connections.values());
		return connectionsData;
	}

	/**
	 * Same flow as getConnectionDataFromBuild, but the first builder comes from the caller's
	 * values and conf list instead of a stored build. This lets connections be listed for a
	 * version before any build exists.
	 */
	public static List<ConnectionData> getConnectionDataFromVersion(String user, Map<String, Map<String, String>> values,
			List<String> confs,
			String confName, Version version) {
		List<ConnectionData> connectionsData = new ArrayList<>();
		Map<String, ConnectionData> connections = new HashMap<>();
		for (VersionSource versionSource : version.getSources()) {
			try (final var byteArrayInputStream = new ByteArrayInputStream(versionSource.getSource().getDeliv())) {
				try (final var outputStream = new ByteArrayOutputStream()) {
					if (versionSource.getSource().getDelivCompression() != null
							&& versionSource.getSource().getDelivCompression().equals("GZIP")) {
						try (final var gzipInputStream = new GZIPInputStream(byteArrayInputStream)) {
							initConnectionDataFromDelivWrapperFromVersion(versionSource, user, values, confs, confName,
									connections, gzipInputStream);
						}
					} else {
						initConnectionDataFromDelivWrapperFromVersion(versionSource, user, values, confs, confName, connections,
								byteArrayInputStream);
					}
				}
			} catch (IOException exception) {
				LOGGER.log(Level.SEVERE, exception.toString(), exception);
			}
		}
		connectionsData.addAll(connections.values());
		return connectionsData;
	}

	/**
	 * Chains two builders: the version-source builder renders the raw stream, and its piped output
	 * feeds a builder made from confName alone. FactoryConfigurationError is an Error, not an
	 * Exception, so it is named in the catch to keep one bad source from aborting the loop.
	 */
	private static void initConnectionDataFromDelivWrapperFromVersion(VersionSource versionSource, String user,
			Map<String, Map<String, String>> values,
			List<String> confs, String confName, Map<String, ConnectionData> connections, InputStream stream) {
		try (final var buildedInputStream = new DeliveryBuilderWrapper(confName).pipedBuild(
				initDeliveryBuilderFromVersionSource(values, confs, versionSource, user).pipedBuild(stream));) {
			initConnection(connections, buildedInputStream);
		} catch (FactoryConfigurationError | Exception exception) {
			LOGGER.log(Level.SEVERE, exception.toString(), exception);
		}
	}

	/**
	 * computeIfAbsent keeps the first ConnectionData seen for a name; later connections with that
	 * name are ignored, even with other parameters. The count passed on is the size of the
	 * connection's transaction list.
	 */
	private static void initConnection(Map<String, ConnectionData> connections, InputStream buildedInputStream)
			throws Exception {
		List<Delivery.Connection> delivConnections = DeliveryMapWrapper.getDeliveryConnections(buildedInputStream);
		for (Delivery.Connection connection : delivConnections) {
			String connectionName = connection.getName();
			connections.computeIfAbsent(connectionName, k -> {
				int nbTransaction = connection.getTransaction().size();
				Map<String, String> mapParameter = connection.getConnectionParam();
				return new ConnectionData(connectionName, nbTransaction, mapParameter, "default");
			});
		}
	}

	/**
	 * Build-source counterpart of the version variant: the first builder comes from
	 * getDeliveryBuilder, so its values, conf names and date are those stored on the build.
	 */
	private static void initConnectionDataFromDelivWrapper(String user, BuildSource buildSource, String confName,
			Map<String, ConnectionData> connections, InputStream stream) {
		try (final var buildedInputStream = new DeliveryBuilderWrapper(confName)
				.pipedBuild(getDeliveryBuilder(buildSource, user).pipedBuild(stream)))
		{
			initConnection(connections, buildedInputStream);
		} catch (FactoryConfigurationError | Exception exception) {
			LOGGER.log(Level.SEVERE, exception.toString(), exception);
		}
	}

	/**
	 * Queues every change in one CompoundCommand and executes it only after all deliveries have
	 * been built, so a failing source leaves the editing domain untouched. Steps: resolve the key,
	 * add the build and one BuildSource per version source, add one BuildAttribute per resolved
	 * conf value, then build each delivery for its checksum. Returns null when a password cannot
	 * be re-ciphered or when the executed build has no resource.
	 */
	@SuppressWarnings("boxing")
	public static Build createBuild(Version version, Deployment deployment, EditingDomain editingDomain, String user,
			String buildName, IConfModelProvider modelProvider) throws BuildException {

		// Application default key of the version's resource; password attribute values are
		// decrypted with it below.
		final Key appKey = AppKeyController.getAppDefaultKey((TorrimexJsonTexoResource) version.eResource());
		Key key = null;
		if (deployment.getCipheringKey() != null) {
			// Resolves the deployment's key proxy against the deployment's resource, then
			// refreshes it through the version's resource before its resource id is compared.
			key = (Key) EcoreUtil.resolve(deployment.getCipheringKey(), deployment.eResource());
			((TorrimexJsonTexoResource) version.eResource()).refresh(key);
		}
		// Re-ciphering is needed only when the deployment names a key whose resource id differs
		// from the default key's. With no key, or the same key, values are copied as stored.
		boolean updatePassword = key != null && !key.getResourceId().equals(appKey.getResourceId());
		// Check that the new key is valid
		if (updatePassword && !AppKeyController.keyStoreIsValid(deployment.getCipheringKey())) {
			throw new BuildException();
		}

		// Create Build
		CompoundCommand cmds = new CompoundCommand();
		// The build starts detached; the AddCommand attaches it to the version only when cmds
		// executes.
		Build build = RepoFactory.eINSTANCE.createBuild();
		cmds.append(new AddCommand(editingDomain, version, RepoPackage.eINSTANCE.getVersion_Builds(), build));

		// One instant serves as the resource name, the create date and the date given to every
		// delivery builder, so all three agree. The name carries milliseconds, so builds made in
		// different milliseconds get different names.
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
		final XMLCalendar date = new XMLCalendar(new Date(), XMLCalendar.DATETIME);

		// Set Build properties
		cmds.append(new SetCommand(editingDomain, build, RepoPackage.eINSTANCE.getBuild_Version(), version));
		cmds.append(new SetCommand(editingDomain, build, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(),
				sdf.format(date.getDate())));
		cmds.append(new SetCommand(editingDomain, build, BasePackage.eINSTANCE.getTorrimexResource_ResourceId(),
				EcoreUtil.generateUUID()));
		cmds.append(new SetCommand(editingDomain, build, RepoPackage.eINSTANCE.getBuild_Deployment(), deployment));
		cmds.append(new SetCommand(editingDomain, build, BasePackage.eINSTANCE.getTorrimexResource_Description(),
				version.getDescription()));

		// Create BuildSources for all version sources
		Map<BuildSource, String> buildSources = new HashMap<>();
		// These maps are keyed by each source's generated deliveryId and carry its bytes,
		// compression and source name to the checksum loop. buildSources maps each new BuildSource
		// to that id.
		Map<String, byte[]> buildDelivs = new HashMap<>();
		Map<String, String> buildDelivCpr = new HashMap<>();
		// Conf name, then attribute key, then value; filled in the attribute loop and handed to
		// every delivery builder.
		Map<String, Map<String, String>> values = new HashMap<>();
		Map<String, String> buildSourcesName = new HashMap<>();
		Set<String> buildConf = new HashSet<>();
		for (VersionSource versionSource : version.getSources()) {
			BuildSource bs = RepoFactory.eINSTANCE.createBuildSource();
			// A fresh id per source, stored on the BuildSource and passed to that source's
			// builder.
			String deliveryId = EcoreUtil.generateUUID();
			cmds.append(new SetCommand(editingDomain, bs, RepoPackage.eINSTANCE.getBuildSource_Source(),
					versionSource.getSource()));
			cmds.append(new SetCommand(editingDomain, bs, RepoPackage.eINSTANCE.getBuildSource_Build(), build));
			cmds.append(new SetCommand(editingDomain, bs, RepoPackage.eINSTANCE.getBuildSource_DeliveryId(), deliveryId));
			// Fills the deployment's delivery mask with the source, deployment and version names
			// to form the delivery name.
			final String name = new EnvironmentMaskHandler(deployment.getDeliveryMask())
					.resolveDeliveryMask(versionSource.getSource().getResourceName())
					.resolveEnvironmentMask(deployment.getResourceName())
					.resolveVersionMask(version.getResourceName())
					.get();
			cmds.append(new SetCommand(editingDomain, bs, RepoPackage.eINSTANCE.getBuildSource_DelivName(), name));
			cmds.append(new AddCommand(editingDomain, build, RepoPackage.eINSTANCE.getBuild_Sources(), bs));
			buildDelivs.put(deliveryId, versionSource.getSource().getDeliv());
			buildSources.put(bs, deliveryId);
			buildDelivCpr.put(deliveryId, versionSource.getSource().getDelivCompression());
			buildSourcesName.put(deliveryId, versionSource.getSource().getResourceName());
		}

		// Create Build attribute values for all deployment conf
		List<Attribute> buildAttributes = getVersionAttribute(version);
		// Names of every deployment conf, including confs that contribute no value; this set, not
		// the confs holding values, becomes the conf list for the builders.
		Set<String> depConfNames = new HashSet<>();
		for (DeploymentConf deployConf : deployment.getConfiguration()) {
			Conf conf = deployConf.getConf();
			depConfNames.add(conf.getResourceName());
			// getConfAttribute yields at most one value per version attribute. Each becomes a
			// BuildAttribute recording the deployment conf (Conf) and the conf on the
			// ConfAttribute (ValueConf).
			for (ConfAttribute confAttribute : getConfAttribute(deployConf, buildAttributes, modelProvider)) {
				BuildAttribute buildAttribute = RepoFactory.eINSTANCE.createBuildAttribute();
				cmds.append(new SetCommand(editingDomain, buildAttribute,
						RepoPackage.eINSTANCE.getBuildAttribute_Attribute(), confAttribute.getAttribute()));
				cmds.append(new SetCommand(editingDomain, buildAttribute, RepoPackage.eINSTANCE.getBuildAttribute_Conf(),
						conf));
				cmds.append(new SetCommand(editingDomain, buildAttribute,
						RepoPackage.eINSTANCE.getBuildAttribute_ValueConf(), confAttribute.getConf()));
				final Attribute attribute = confAttribute.getAttribute();
				String value = confAttribute.getValue();
				// Only attributes typed "password" are re-ciphered: decrypted with the default
				// key, then encrypted with the deployment key. Example: with deployment key K, a
				// value ciphered with the default key becomes the same plain text ciphered with K.
				if (updatePassword && attribute.getType() != null && attribute.getType().equals("password")) {
					try {
						final String initialPassword = AppKeyController.decrypt(appKey, confAttribute.getValue());
						value = AppKeyController.encrypt(deployment.getCipheringKey(),
								initialPassword);
					} catch (Exception exception) {
						// The dialog is followed by a null return before cmds executes, so nothing
						// is added to the version.
						MessageDialog.openError(Display.getCurrent().getActiveShell(), "Ciphering Key error",
								"no build incorect key");
						return null;
					}
				}
				cmds.append(
						new SetCommand(editingDomain, buildAttribute, RepoPackage.eINSTANCE.getBuildAttribute_Value(),
								value));
				cmds.append(
						new SetCommand(editingDomain, buildAttribute, RepoPackage.eINSTANCE.getBuildAttribute_Build(), build));
				cmds.append(new AddCommand(editingDomain, build, RepoPackage.eINSTANCE.getBuild_Values(), buildAttribute));
				// Collect the value per conf for the delivery builder
				if (values.containsKey(conf.getResourceName())) {
					values.get(conf.getResourceName())
							.put(AttributeUtils.computeAttrKey(confAttribute.getAttribute()), value);
				} else {
					Map<String, String> confValues = new HashMap<>();
					confValues.put(AttributeUtils.computeAttrKey(confAttribute.getAttribute()), value);
					values.put(conf.getResourceName(), confValues);
				}
				buildConf.add(confAttribute.getConf().getResourceName());
			}
		}
		// Uses the same instant as the resource name.
		cmds.append(new SetCommand(editingDomain, build, BasePackage.eINSTANCE.getInfoResource_CreateDateTime(), date));

		// Collects failures from every source instead of stopping at the first, so the thrown
		// exception lists all failed sources.
		BuildException buildException = new BuildException();
		// Build each delivery to compute its checksum
		for (Map.Entry<BuildSource, String> entry : buildSources.entrySet()) {
			String deliveryId = entry.getValue();
			// One builder per source, given its delivery id, the version name and description, the
			// collected values, every deployment conf name and the build instant.
			DeliveryBuilderWrapper builder = new DeliveryBuilderWrapper(deliveryId, user, version.getResourceName(),
					version.getDescription(), values, computeConfList(depConfNames),
					date.toGregorianCalendar()
							.getTime());
			try (final var byteArrayInputStream = new ByteArrayInputStream(buildDelivs.get(deliveryId))) {
				if (buildDelivCpr.get(deliveryId) != null && buildDelivCpr.get(deliveryId).equals("GZIP")) {
					try (final var gzipInputStream = new GZIPInputStream(byteArrayInputStream)) {
						builder.build(gzipInputStream, null);
					}
				} else {
					builder.build(byteArrayInputStream, null);
				}
				// The source is built with a null output only to compute its checksum; the
				// checksum is queued only when that build succeeds.
				cmds.append(new SetCommand(editingDomain, entry.getKey(), RepoPackage.eINSTANCE.getBuildSource_Checksum(),
						builder.getChecksum()));
			} catch (Exception exception) {
				// Failures are reported under the source's resource name, not the delivery name.
				buildException.addFailledBuildSource(buildSourcesName.get(deliveryId), exception);
			}
		}
		if (buildException.hasFailledBuildSource()) {
			throw buildException;
		}
		// Running through the command stack applies every queued change as one undoable step.
		editingDomain.getCommandStack().execute(cmds);
		if (build.eResource() != null) {
			return build;
		}
		return null;
	}

	/**
	 * For each requested attribute, walks the conf hierarchy in the order modelProvider returns it
	 * and takes the first ConfAttribute with a non-empty value; later confs cannot override it.
	 * The set stops an attribute being added twice, even when buildAttributes repeats it. Example:
	 * attributes [A, A] over [child, parent], where child's A is empty and parent's is x, yield
	 * one entry: parent's x. Order follows buildAttributes.
	 */
	public static List<ConfAttribute> getConfAttribute(DeploymentConf deployConf, List<Attribute> buildAttributes,
			IConfModelProvider modelProvider) {
		List<ConfAttribute> list = new ArrayList<>();
		Conf conf = deployConf.getConf();
		List<Conf> confs = modelProvider.getConfHierarchies(conf, false);
		Set<Attribute> set = new HashSet<>();
		for (Attribute attribute : buildAttributes) {
			for (Conf currentConf : confs) {
				for (ConfAttribute confAttribute : currentConf.getValues()) {
					if (confAttribute.getValue() != null && !confAttribute.getValue()
							.isEmpty()
							&& !set.contains(confAttribute.getAttribute())
							&& confAttribute.getAttribute()
									.equals(attribute)) {
						set.add(confAttribute.getAttribute());
						list.add(confAttribute);
					}
				}
			}
		}
		return list;
	}

	/**
	 * Flattens the attributes of all version sources in source order; duplicates are kept here and
	 * dropped by getConfAttribute.
	 */
	public static List<Attribute> getVersionAttribute(Version version) {
		List<Attribute> list = new ArrayList<>();
		for (VersionSource versionSource : version.getSources()) {
			for (SourceAttribute procValue : versionSource.getSource()
					.getValues()) {
				list.add(procValue.getAttribute());
			}
		}
		return list;
	}

	/**
	 * Scans sources in order and returns the value of the first matching source attribute, which
	 * may itself be null. Returns null when nothing matches.
	 */
	public static String getDefaultValue(Version version, Attribute attribute) {
		for (VersionSource versionSource : version.getSources()) {
			for (SourceAttribute sourceAttr : versionSource.getSource()
					.getValues()) {
				if (sourceAttr.getAttribute()
						.equals(attribute)) {
					return sourceAttr.getValue();
				}
			}
		}
		return null;
	}

	/**
	 * Indexes the build's sources by process resource id, skipping those without a process; when
	 * one process has several sources, the last one wins. Example: the build holds s1 for process
	 * p and the version holds s2 for p, giving unsynch. A null build, or an unknown process, gives
	 * new.
	 */
	public static String getSourceStatus(Build build, Source versionSource) {

		if (build != null) {
			Map<String, BuildSource> buildSources = new HashMap<>();

			for (BuildSource buildSource : build.getSources()) {
				if (buildSource.getSource() != null && buildSource.getSource()
						.getProcess() != null) {
					buildSources.put(buildSource.getSource()
							.getProcess()
							.getResourceId(), buildSource);
				}
			}

			if (buildSources.containsKey(versionSource.getProcess()
					.getResourceId())) {
				if (buildSources.get(versionSource.getProcess()
						.getResourceId())
						.getSource()
						.getResourceId()
						.equals(versionSource.getResourceId())) {
					return SOURCE_SYNCH;
				} else {
					return SOURCE_UNSYNCH;
				}
			} else {
				return SOURCE_NEW;
			}

		} else {
			return SOURCE_NEW;
		}
	}

	/**
	 * Compares the version sources and the deployment configuration values with
	 * the last build. Returns true if a new build is needed.
	 */
	public static boolean isBuildNeeded(Version version, Deployment deployment, IConfModelProvider modelProvider) {
		Build build = modelProvider.getLastBuild();
		if (build == null) {
			return true;
		}
		// A version source that is new or replaced since the last build forces a rebuild before
		// any value is compared.
		for (VersionSource versionSource : version.getSources()) {
			if (!Objects.equals(getSourceStatus(build, versionSource.getSource()), SOURCE_SYNCH)) {
				return true;
			}
		}
		// The last build's values are indexed by conf name, then attribute. buildConfs keeps every
		// conf holding a value, for the final comparison.
		Map<String, Map<Attribute, BuildAttribute>> builtValuesByConf = new HashMap<>();
		HashSet<Conf> buildConfs = new HashSet<>();
		for (BuildAttribute buildAttribute : build.getValues()) {
			buildConfs.add(buildAttribute.getConf());
			String confName = buildAttribute.getConf()
					.getResourceName();
			Map<Attribute, BuildAttribute> confMap = builtValuesByConf.get(confName);
			if (confMap == null) {
				confMap = new HashMap<>();
				builtValuesByConf.put(confName, confMap);
			}
			confMap.put(buildAttribute.getAttribute(), buildAttribute);
		}
		HashSet<Conf> depConfs = new HashSet<>();
		List<Attribute> versionAttributes = getVersionAttribute(version);
		for (DeploymentConf deploymentConf : deployment.getConfiguration()) {
			List<ConfAttribute> confAttributes = getConfAttribute(deploymentConf, versionAttributes, modelProvider);
			Map<Attribute, BuildAttribute> builtValues = builtValuesByConf.get(deploymentConf.getConf()
					.getResourceName());
			if ((confAttributes == null || confAttributes.isEmpty()) && builtValues == null) {
				// no value is required by the deployConf and the build has no value for this conf
				continue;
			}
			// Confs that require or hold values are collected here and must match the build's
			// confs at the end.
			depConfs.add(deploymentConf.getConf());
			// The size check catches built values that are no longer required. Since
			// getConfAttribute returns distinct attributes, equal sizes plus the lookup below
			// prove both sides hold the same attributes.
			if (confAttributes == null || builtValues == null || confAttributes.size() != builtValues.size()) {
				return true;
			}
			for (ConfAttribute ca : confAttributes) {
				BuildAttribute ba = builtValues.get(ca.getAttribute());
				if (ba == null) {
					return true;
				}
				// Values are compared as stored, passwords re-ciphered for the deployment deciphered.
				// Two nulls are equal, and null against a value is a change.
				if (!equals(ba.getValue(), ca.getValue()) && !("password".equals(ca.getAttribute().getType())
						&& equals(decipher(deployment.getCipheringKey(), ba.getValue()),
								decipher(AppKeyController.getAppDefaultKey(version.eResource()), ca.getValue())))) {
					return true;
				}
			}
		}
		// Catches confs that hold values in the build but are gone from the deployment. Example:
		// the build held a value for conf C that the deployment no longer lists, so C is only in
		// buildConfs and the result is true.
		return !depConfs.equals(buildConfs);
	}

	/**
	 * Falls back to the input when decryption throws, so a value not ciphered with that key is
	 * compared as given.
	 */
	private static String decipher(Key key, String value) {
		try {
			return AppKeyController.decrypt(key, value);
		} catch (Exception exception) {
			return value;
		}
	}

	/**
	 * Null-tolerant equality: two nulls are equal, and null against a value is not.
	 */
	private static boolean equals(String val1, String val2) {
		if (val1 != null && val2 == null) {
			return false;
		}
		if (val1 == null && val2 != null) {
			return false;
		}

		if (val1 == null) {
			// val1 and val2 are null
			return true;
		}

		return val1.equals(val2);
	}

	/**
	 * The import work runs in the EMFPackageImport constructor; the instance is not kept.
	 */
	public static void importPackages(String[] pckPaths, Version version, EditingDomain editingDomain)
			throws IOException {
		new EMFPackageImport(pckPaths, version, editingDomain);
	}

	/**
	 * Renders the source's deliv through the build's delivery builder, decompressing GZIP first,
	 * and sends the piped result to the runtime's engine under delivName plus the delivery
	 * extension. Errors are logged and rethrown, so publishDelivery's caller still sees them.
	 */
	public static void deployDelivery(BuildSource buildSource, com.torrimex.app.execution.logs.Runtime runtime,
			String delivName, Boolean isWsdl, String user) throws Exception {
		try (ByteArrayInputStream buildStream = null; final var byteArrayInputStream = new ByteArrayInputStream(
				buildSource.getSource().getDeliv())) {
			DeliveryBuilderWrapper builder = getDeliveryBuilder(buildSource, user);
			if (buildSource.getSource().getDelivCompression() != null
					&& buildSource.getSource().getDelivCompression().equals("GZIP"))
			{
				try (final var gzipInputStream = new GZIPInputStream(byteArrayInputStream)) {
					EngineRegistry.getDefault()
							.publishDelivery(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.computePassword(),
									builder.pipedBuild(gzipInputStream), delivName + DELIVERY_FILE_EXTENSION, isWsdl);
				}
			} else {
				EngineRegistry.getDefault()
						.publishDelivery(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.computePassword(),
								builder.pipedBuild(byteArrayInputStream), delivName + DELIVERY_FILE_EXTENSION, isWsdl);
			}
		} catch (Exception exception) {
			LOGGER.log(Level.SEVERE, exception.toString(), exception);
			throw exception;
		}
	}

	/**
	 * Returns the builder's ProjectDeployment whose deployment and version match the build's by
	 * resource id, or null when none does.
	 */
	private static ProjectDeployment getProjectDeployment(Build build) {

		final Version version = build.getVersion();
		final Builder builder = version.getBuilder();
		ProjectDeployment pDeploy;

		for (Iterator<ProjectDeployment> iterator = builder.getProjectDeployment()
				.iterator(); iterator.hasNext();) {
			pDeploy = iterator.next();
			if (pDeploy.getDeployment()
					.getResourceId()
					.equals(build.getDeployment()
							.getResourceId())
					&& pDeploy.getVersion()
							.getResourceId()
							.equals(version.getResourceId()))
			{
				return pDeploy;
			}
		}

		return null;
	}

	/**
	 * Deploys when the engine has no such delivery. When both sides have checksums, only a
	 * checksum difference triggers a deploy; otherwise the delivery ids decide. Example: engine
	 * checksum c1 and build checksum c1 mean no deploy, even when the ids differ.
	 */
	private static boolean shouldDeploy(DeliveryMapWrapper delivery, BuildSource buildSource) {
		if (delivery == null) {
			return true;
		} else if (delivery.getChecksum() != null && buildSource.getChecksum() != null) {
			return !delivery.getChecksum()
					.equals(buildSource.getChecksum());
		} else {
			return !Objects.equals(delivery.getDeliveryId(), buildSource.getDeliveryId());
		}
	}

	/**
	 * Looks up the delivery already on the runtime and redeploys only when shouldDeploy reports a
	 * change. A source without deliv shows an information dialog and returns without contacting
	 * the engine.
	 */
	public static void publishDelivery(String user, BuildSource buildSource,
			com.torrimex.app.execution.logs.Runtime runtime) throws Exception {
		if (buildSource.getSource()
				.getDeliv() == null)
		{
			// No deliv defined for this buildSource
			MessageDialog.openInformation(Display.getCurrent()
					.getActiveShell(), "Deploy " + buildSource.getSource()
							.getResourceName(), Message.NO_DELIV_FOUND);
			return;
		}
		final boolean isWsdl = buildSource.getBuild()
				.getVersion()
				.getBuilder()
				.isIsWsdl();
		// The same name is used for the lookup and for the deploy.
		final String name = buildSource.getDeliveryName();
		try {
			final DeliveryMapWrapper delivery = EngineRegistry.getDefault()
					.getDelivery(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.computePassword(), name, null,
							isWsdl);
			if (shouldDeploy(delivery, buildSource)) {
				deployDelivery(buildSource, runtime, name, isWsdl, user);
			}
		} catch (RestApiException exception) {
			// Only BUILD_CHECKSUM_TOO_OLD is reported to the user. A RestApiException with any
			// other code is passed on to the caller.
			if (exception.getCode()
					.equals(RestApiException.BUILD_CHECKSUM_TOO_OLD.getCode()))
			{
				MessageDialog.openInformation(Display.getCurrent()
						.getActiveShell(), "Deploy " + buildSource.getSource()
								.getResourceName(), RestApiException.BUILD_CHECKSUM_TOO_OLD.getMessage());
			} else {
				throw exception;
			}
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Takes every input from the stored build: values and conf names rebuilt from its attributes,
	 * its description and its create time. Repeated renders of an unchanged build therefore get
	 * the same inputs; the build must have a create date, which createBuild sets.
	 */
	public static DeliveryBuilderWrapper getDeliveryBuilder(BuildSource buildSource, String user) {
		return new DeliveryBuilderWrapper(buildSource.getDeliveryId(), user,
				buildSource.getBuild()
						.getVersion()
						.getResourceName(),
				buildSource.getBuild()
						.getDescription(),
				getBuildValues(buildSource.getBuild()),
				getConfNamesFromBuild(buildSource.getBuild()),
				buildSource.getBuild()
						.getCreateDateTime()
						.toGregorianCalendar()
						.getTime());
	}

	/**
	 * Uses a fresh random delivery id and the current time, so unlike getDeliveryBuilder no two
	 * calls share an id.
	 */
	public static DeliveryBuilderWrapper initDeliveryBuilderFromVersionSource(Map<String, Map<String, String>> values,
			List<String> confs, VersionSource versionSource, String user) {
		return new DeliveryBuilderWrapper(EcoreUtil.generateUUID(), user,
				versionSource.getVersion()
						.getResourceName(),
				versionSource.getVersion()
						.getDescription(),
				values,
				confs, new Date());
	}

	/**
	 * Deduplicated names of the confs that hold at least one build value, in HashSet order.
	 */
	public static List<String> getConfNamesFromBuild(Build build) {
		Set<String> buildConf = new HashSet<>();
		for (BuildAttribute buildAttribute : build.getValues()) {
			buildConf.add(buildAttribute.getConf()
					.getResourceName());
		}
		return computeConfList(buildConf);
	}

	/**
	 * Copies the set into a list in the set's iteration order.
	 */
	private static List<String> computeConfList(Set<String> buildConf) {
		List<String> confsName = new ArrayList<>();
		for (String conf : buildConf) {
			confsName.add(conf);
		}
		return confsName;
	}

	/**
	 * Same shape as the values map createBuild collects: conf name, then computed attribute key,
	 * then value. A later attribute with the same key in a conf overwrites the earlier one.
	 */
	public static Map<String, Map<String, String>> getBuildValues(Build build) {
		Map<String, Map<String, String>> values = new HashMap<>();
		for (BuildAttribute buildAttribute : build.getValues()) {
			if (values.containsKey(buildAttribute.getConf()
					.getResourceName())) {
				values.get(buildAttribute.getConf()
						.getResourceName())
						.put(AttributeUtils.computeAttrKey(buildAttribute.getAttribute()), buildAttribute.getValue());
			} else {
				Map<String, String> confValues = new HashMap<>();
				confValues.put(AttributeUtils.computeAttrKey(buildAttribute.getAttribute()), buildAttribute.getValue());
				values.put(buildAttribute.getConf()
						.getResourceName(),
						confValues);
			}

		}
		return values;
	}

	/**
	 * Registers a handler under downloadManagerId, then has the client open the RWT "download"
	 * service URL carrying the encoded file name and that id. The zip is produced only when that
	 * request arrives and writeOutput runs, rendering each source with the build's own delivery
	 * builder.
	 */
	public static void downloadBuild(String user, String downloadManagerId, Build build) {

		DownloadServiceHandler.getDownloadManager()
				.add(downloadManagerId, new DownloadHandler() {

					@Override
					public String getFileName() {
						// Joins the builder, version and deployment names and the build's create
						// time as yyyyMMdd_HHmmss with underscores, then appends ".zip".
						return build.getVersion()
								.getBuilder()
								.getResourceName()
								+ "_"
								+ build.getVersion()
										.getResourceName()
								+ "_"
								+ build.getDeployment()
										.getResourceName()
								+ "_"
								+ new SimpleDateFormat("yyyyMMdd_HHmmss")
										.format(new Date(build.getCreateDateTime()
												.toGregorianCalendar()
												.getTimeInMillis()))
								+ ".zip";
					}

					@Override
					public void writeOutput(ServletOutputStream servletOutputStream) throws IOException {

						try (ZipOutputStream zip = new ZipOutputStream(servletOutputStream)) {

							// One entry per source, named after the source's resource name. An
							// IOException for one source, such as a ZipException on a duplicate
							// entry name, is logged and the loop moves on.
							for (BuildSource buildSource : build.getSources()) {
								String name = buildSource.getSource()
										.getResourceName();
								DeliveryBuilderWrapper builder = getDeliveryBuilder(buildSource, user);
								try (final var byteArrayInputStream = new ByteArrayInputStream(
										buildSource.getSource().getDeliv())) {

									try (final var outputStream = new ByteArrayOutputStream()) {

										if (buildSource.getSource().getDelivCompression() != null
												&& buildSource.getSource()
														.getDelivCompression()
														.equals("GZIP"))
										{
											try (final var gzipInputStream = new GZIPInputStream(byteArrayInputStream)) {
												// Each delivery is fully rendered into memory before
												// its entry is opened, so a source that fails to
												// build adds no entry.
												builder.build(gzipInputStream, outputStream);
												zip.putNextEntry(new ZipEntry(name + DELIVERY_FILE_EXTENSION));
												zip.write(outputStream.toByteArray());
												zip.closeEntry();
											} catch (IOException exception) {
												LOGGER.log(Level.SEVERE, exception.toString(), exception);
											}
										} else {
											builder.build(byteArrayInputStream, outputStream);
											zip.putNextEntry(new ZipEntry(name + DELIVERY_FILE_EXTENSION));
											zip.write(outputStream.toByteArray());
											zip.closeEntry();
										}
									}
								} catch (IOException exception) {
									LOGGER.log(Level.SEVERE, exception.toString(), exception);
								}
							}
							// Flushes before try-with-resources closes the zip, which also
							// finishes the archive.
							zip.flush();
						} catch (Exception exception) {
							LOGGER.log(Level.SEVERE, exception.toString(), exception);
						}
					}
				});

		StringBuilder url = new StringBuilder();

		url.append(RWT.getServiceManager()
				.getServiceHandlerUrl("download"));
		// The file name is URL-encoded as UTF-8 because resource names may contain characters not
		// allowed in a query; the id is appended unencoded.
		url.append('&')
				.append("filename")
				.append('=')
				.append(URLEncoder.encode(DownloadServiceHandler.getDownloadManager()
						.get(downloadManagerId)
						.getFileName(), StandardCharsets.UTF_8));
		url.append('&')
				.append("id")
				.append('=')
				.append(downloadManagerId);

		// Opening this URL on the client is what triggers the registered handler's writeOutput.
		RWT.getClient()
				.getService(UrlLauncher.class)
				.openURL(url.toString());
	}

	/**
	 * Returns null instead of throwing when the engine cannot be obtained, logging only a warning,
	 * so callers must check for null.
	 */
	public static AnalyticsEngineWrapper getEngineFromRuntime(com.torrimex.app.execution.logs.Runtime runtime) {
		try {
			return EngineRegistry.getDefault()
					.getEngine(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.computePassword());
		} catch (Exception exception) {
			LOGGER.log(Level.WARNING, exception.toString(), exception);
			return null;
		}
	}
}
