package com.torrimex.app.repository.page;

import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.Version;
import com.zenriza.ui.custom.widget.Activator;

import java.util.Map;

/**
 * Writes the cells of the project page's rows on the client. A row is the element whose torrimex-id
 * is the cell id (the version's resource id); its places (torrimex-cell) are those of
 * VersionTableTemplate. The client keeps what was written by cell id, and writes it again whenever a
 * row shows another version.
 */
public class ProjectPageTableHtmlHelper {

	// badge -> color and text
	private static final Map<String, String[]> BADGES = Map.of("missing", new String[] { "#c62828", "values missing" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"missmatch-red", new String[] { "#c62828", "runtimes differ" }, "missmatch", new String[] { "#ef6c00", "build needed" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"unknown", new String[] { "#ef6c00", "not analyzed" }, "missmatch-blue", new String[] { "#1565c0", "built" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"deployed", new String[] { "#2e7d32", "deployed" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	// version status -> color
	private static final Map<String, String> STATUS = Map.of("project-error", "#c62828", "project-warning", "#ef6c00", "project-ok", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"#2e7d32", "project-ok-deployed", "#2e7d32"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public ProjectPageTableHtmlHelper() {
		Activator.exec(new String[] { "if(!window.torrimexCells){window.torrimexCells={};", //$NON-NLS-1$
				"window.torrimexApply=function(r){var v=window.torrimexCells[r.getAttribute('torrimex-id')]||{};", //$NON-NLS-1$
				"var c=r.querySelectorAll('[torrimex-cell]');for(var i=0;i<c.length;i++){var h=v[c[i].getAttribute('torrimex-cell')];", //$NON-NLS-1$
				"if(c[i].torrimexHtml!==h){c[i].innerHTML=h||'';c[i].torrimexHtml=h;}}};", //$NON-NLS-1$
				"new MutationObserver(function(m){for(var i=0;i<m.length;i++){if(m[i].target.getAttribute('torrimex-id')){", //$NON-NLS-1$
				"window.torrimexApply(m[i].target);}}}).observe(document.body,{subtree:true,attributes:true,attributeFilter:['torrimex-id']});}" }); //$NON-NLS-1$
	}

	/**
	 * The version's cell on the deployment: the badge, whether the pair is current and deployed last,
	 * and its links.
	 */
	public void updateCellDeploymentStatus(Version version, Deployment deployment, String cellId, boolean hasPair, boolean isCurrent,
			boolean hasBuild, boolean isLast, boolean mdMissing, String badge) {
		String id = deployment.getResourceId();
		if (!hasPair) {
			clearCell(version, id, cellId);
			return;
		}
		String[] shown = BADGES.getOrDefault(String.valueOf(badge), new String[] { "#757575", hasBuild ? "built" : "not built" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		write(cellId, id, "<div style=\"font-size:11px;line-height:15px\"><b style=\"color:" + shown[0] + "\">" + shown[1] + "</b><br/>" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ (isCurrent ? "&#9733; current " : "") + (isLast ? "&middot; deployed last" : "&nbsp;") + "<br/>" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ VersionTableTemplate.link("configure_" + id, mdMissing ? "<b>Configure</b>" : "Configure") + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ VersionTableTemplate.link("current_" + id, isCurrent ? "Uncurrent" : "Make current") + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ VersionTableTemplate.link("deploy_" + id, "Deploy") + "<br/>" + VersionTableTemplate.link("build_" + id, "Builds") + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				+ VersionTableTemplate.link("sync_" + id, "Analyze") + " " + VersionTableTemplate.link("delete_" + id, "Delete") + "</div>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}

	/**
	 * The cell of a version not configured on the deployment: its configure link.
	 */
	public void clearCell(Version version, String deploymentResourceId, String cellId) {
		write(cellId, deploymentResourceId,
				"<div style=\"font-size:11px\">" + VersionTableTemplate.link("configure_" + deploymentResourceId, "Configure") + "</div>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	public void updatePackagesBadge(String cellId, String count, String status) {
		write(cellId, "packages", "<span style=\"font-size:11px;color:" + STATUS.getOrDefault(status, "#757575") + "\">" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ ("none".equals(count) ? "no package" : count + " package(s)") + "</span>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	public void markVersionDeleted(String cellId) {
		write(cellId, "packages", "<span style=\"font-size:11px;color:#c62828\">deleted by another user</span>"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static void write(String cellId, String place, String html) {
		Activator.exec(new String[] { "var t=window.torrimexCells,i=", quote(cellId), ";t[i]=t[i]||{};t[i][", quote(place), "]=", quote(html), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				";var r=document.querySelector('[torrimex-id=\"'+i+'\"]');if(r){window.torrimexApply(r);}" }); //$NON-NLS-1$
	}

	private static String quote(String text) {
		return "'" + text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}
}
