/*
 * Builds the error dialog shown when a resource is still in use, and looks up which names use a
 * runtime or a log. The two lookups each run a named JPA query through an entity manager from the
 * analytics datasource activator. They return an empty list for an object of the wrong type or on
 * any failure, and the dialog leaves out the usage line for an empty list.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.analytics.datasource.Activator;
import com.inidy.emf.common.model.utils.QueryUtils;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.Runtime;

import jakarta.persistence.EntityManager;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class CommonUtils {

  private final static Logger LOGGER = Logger.getLogger(CommonUtils.class.getName());

  /**
   * The title formats RuntimePage_12 with the resource type; the body formats RuntimePage_13 with
   * the type and name, then adds usage lines for environments and profiles. Display.getCurrent()
   * is null off a UI thread, so this needs the UI thread.
   */
  public static void displayErroDialog(String name, String resourceType, List<String> usedByEnv, List<String> usedByProfile) {
    MessageDialog.openError(
        Display.getCurrent().getActiveShell(), 
        MessageFormat.format(Messages.get().RuntimePage_12, resourceType), 
        MessageFormat.format(Messages.get().RuntimePage_13, resourceType, name) + createUsedByErrorMessage(Messages.get().RuntimePage_20, usedByEnv) + createUsedByErrorMessage(Messages.get().RuntimePage_21, usedByProfile));
  }

  private static String createUsedByErrorMessage(String usedBy, List<String> elts) {
    // An empty list adds nothing; otherwise RuntimePage_23 receives the label and the names joined
    // with ", ", e.g. "dev, prod".
    return elts.isEmpty() ? "" : MessageFormat.format(Messages.get().RuntimePage_23, usedBy, String.join(", ", elts));
  }

  public static List<String> getRuntimeEnvironments(EObject eobject) {
    if (eobject instanceof Runtime runtime) {
      // The entity manager is closed by try-with-resources; any exception is logged as SEVERE and
      // the method falls through to an empty list.
      try (EntityManager em = Activator.getDefault().createEntityManager()) {
        return QueryUtils.getListFromNamedQuery(em, "DeploymentRuntime.getDeploymentsFromRuntimeId", Map.of("runtimeId", runtime.getResourceId()));
      } catch (Exception e) {
        LOGGER.log(Level.SEVERE, e.toString(), e);
      }
    }
    return Collections.emptyList();
  }

  public static List<String> getLogProfiles(EObject eobject) {
    if (eobject instanceof Log log) {
      try (EntityManager em = Activator.getDefault().createEntityManager()) {
        // Profiles are looked up by the log's database id, not by its resource id as runtimes are.
        return QueryUtils.getListFromNamedQuery(em, "ProfileLog.getProfileFromLogDbId", Map.of("logDbId", log.getDb_Id()));
      } catch (Exception e) {
        LOGGER.log(Level.SEVERE, e.toString(), e);
      }
    }
    return Collections.emptyList();
  }
}
