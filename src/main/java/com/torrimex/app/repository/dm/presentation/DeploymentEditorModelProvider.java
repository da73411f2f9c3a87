package com.torrimex.app.repository.dm.presentation;

import com.inidy.emf.common.model.utils.TorrimexTexoResource;
import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.exception.BuildException;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.repo.Build;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.ui.session.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * A version on an environment (none for the version alone) as the dialogs and builds read it: the
 * environment's configurations with their ancestors, kept until clearCache, and the last build.
 */
public class DeploymentEditorModelProvider implements IConfModelProvider {
	private final Deployment deployment;
	private final Version version;
	private final TorrimexTexoResource resource;
	private final Map<Conf, List<Conf>> hierarchies = new HashMap<>();

	public DeploymentEditorModelProvider(Deployment deployment, Version version, TorrimexTexoResource resource) {
		this.deployment = deployment;
		this.version = version;
		this.resource = resource;
	}

	/**
	 * Whether the version is published as a web service (its builder's setting).
	 */
	public static boolean getVersionProcessIsIsWsdl(Version version) {
		return version.getBuilder() != null && version.getBuilder().isIsWsdl();
	}

	public Deployment getDeployment() {
		return deployment;
	}

	public Version getVersion() {
		return version;
	}

	public TorrimexTexoResource getResource() {
		return resource;
	}

	public void preLoadDeploymentConfs() {
		for (DeploymentConf deploymentConf : deployment.getConfiguration()) {
			getConfHierarchies(deploymentConf.getConf(), false);
		}
	}

	public void clearCache() {
		hierarchies.clear();
	}

	@Override
	public List<Conf> getConfHierarchies(Conf conf, boolean rootFirst) {
		List<Conf> hierarchy = new ArrayList<>(hierarchies.computeIfAbsent(conf, c -> {
			LinkedHashSet<Conf> ancestors = new LinkedHashSet<>();
			for (Conf current = c; current != null && ancestors.add(current);) {
				current = current.getParent();
			}
			return new ArrayList<>(ancestors);
		}));
		if (rootFirst) {
			Collections.reverse(hierarchy);
		}
		return hierarchy;
	}

	@Override
	public Build getLastBuild() {
		return deployment == null ? null : version.getLastBuild(deployment);
	}

	/**
	 * Whether a configuration of the environment gives no value to an attribute of the version's
	 * sources.
	 */
	public boolean isMdMissing() {
		List<Attribute> attributes = new ArrayList<>(new LinkedHashSet<>(DeploymentHelper.getVersionAttribute(version)));
		if (deployment.getConfiguration().isEmpty()) {
			return !attributes.isEmpty();
		}
		for (DeploymentConf deploymentConf : deployment.getConfiguration()) {
			if (DeploymentHelper.getConfAttribute(deploymentConf, attributes, this).size() < attributes.size()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds the version for the environment, as the session's user.
	 */
	public Build createBuild(EditingDomain domain) throws BuildException {
		return DeploymentHelper.createBuild(version, deployment, domain, Session.getInstance().getUserName(), version.getResourceName(), this);
	}
}
