/*
 * Looks up, by version id, the repository build source behind a deployment and keeps the project
 * name, environment name and a handler strategy for it. Callers run update first, which clears all
 * state, queries by delivery id and, on exactly one match, builds a RepoEEHandler from the
 * repository, builder and version resource ids. The open methods then hand off to that strategy,
 * or do nothing when the lookup failed, and the getters return what the last lookup found.
 */
package com.torrimex.ui.criteria.editor.view;

import com.zenriza.analytics.datasource.Activator;
import com.torrimex.app.repository.jpa.repo.BuildSource;
import com.torrimex.app.repository.jpa.repo.Repository;

import jakarta.persistence.EntityManager;
import jakarta.persistence.NoResultException;
import jakarta.persistence.NonUniqueResultException;
import jakarta.persistence.Query;

public class RepoHandlerContext {

	private IDeploymentHandlerStrategy strategy;
	private boolean isDeploymentFound;
	
	private String env;
	private String project;
	private Repository repository;

	public void update(String pckId, String versionId) {
		// Reset first so a failed or skipped lookup never leaves values from an earlier call.
		strategy = null;
		isDeploymentFound = false;
		env = "";
		project = "";
		EntityManager mgr = Activator.getDefault().getEntityManager();
		// Without an entity manager no query runs and the reset values stay.
		if (mgr != null) {
			String deliveryId = versionId;
			// drop a trailing "_<suffix><number>" part to get the delivery id
			if (deliveryId.matches("^(.*)(_.*?)([0-9]+)$")) {
				// versionId must be non-null. Example: "release_rc2" matches and becomes
				// "release"; "1.0" has no underscore and is kept whole.
				deliveryId = deliveryId.substring(0, deliveryId.lastIndexOf("_"));
			}
			String queryStr = "SELECT buildSrc FROM repo_BuildSource buildSrc "
					+ "WHERE buildSrc.deliveryId = :delivId";
			Query query = mgr.createQuery(queryStr);
			query.setParameter("delivId", deliveryId);
			try {
				// Zero rows or several rows throw, and the catch below leaves the deployment not
				// found.
				BuildSource buildSrc = (BuildSource) query.getSingleResult();
				if (buildSrc != null) {
					String editorName = buildSrc.getBuild().getVersion().getBuilder().getProject().getResourceName() + " - " + buildSrc.getBuild().getVersion().getBuilder().getResourceName();
					strategy = new RepoEEHandler(buildSrc.getBuild().getVersion().getBuilder().getProject().getRepository().getResourceId(),
							buildSrc.getBuild().getVersion().getBuilder().getResourceId(), buildSrc.getBuild().getVersion().getResourceId(), editorName);
					project = buildSrc.getBuild().getVersion().getBuilder().getProject().getResourceName();
					// A build with no deployment yields an empty environment name.
					env = buildSrc.getBuild().getDeployment() == null ? "" : buildSrc.getBuild().getDeployment().getResourceName();
					isDeploymentFound = true;
				}
			} catch (NoResultException | NonUniqueResultException e) {
				// no matching build source: the deployment stays not found
			}
		}
	}

	public String getEnv() {
		return this.env;
	}

	public boolean isDeploymentFound() {
		return this.isDeploymentFound;
	}

	public void openFromPackageId() {
		if (strategy != null) {
			strategy.openFromPackage();
		}
	}

	public void openFromVersionId() {
		if (strategy != null) {
			strategy.openFromVersion();
		}
	}

	public String getProject() {
		// Returns an empty string rather than null.
		return (this.project != null) ? this.project : "";
	}

}
