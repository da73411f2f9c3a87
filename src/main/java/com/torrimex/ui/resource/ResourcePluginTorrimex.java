/*
 * Runs as an Eclipse UI plug-in that, on start, records itself as the shared instance and opens a
 * tracker for resource compatibility services. getDefault runs init, which picks the home folder
 * (the compatibility service's root path, or else the plug-in state location), creates the JDBC
 * driver folder and reads the role-code system property. Most path getters build on
 * getTorrimexIPath, so the users, navigator, repositories and temp folders all hang from one root.
 * A static map holds repository metadata images keyed by file name without its extension. Path
 * getters read static state that init sets, so getDefault must have run first.
 */
package com.torrimex.ui.resource;

import com.zenriza.ui.common.resource.IResourceCompatibility;

import java.io.File;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class ResourcePluginTorrimex extends AbstractUIPlugin {



  /**
   * Not final: init sets it to null when an environment root exists, and getTorrimexIPath tests
   * for that null.
   */
  private static String XDI_ANALYTICS_RESSOURCES_FOLDER_NAME = ".torrimexWebApp";
  public static String USERS_FOLDER_NAME = "users";

  public static String XDI_ANALYTICS_LOGS_FILE_NAME = "torrimex.logs";
  public static String XDI_ANALYTICS_LOG_DIRECTORY = "internal/log";

  private static String XDI_ANALYTICS_NAVIGATOR_FOLDER_NAME = "navigator";
  private static String XDI_ANALYTICS_JDBC_DRIVER_FOLDER_NAME = "jdbc";
  private static String XDI_ANALYTICS_REPOSITORIES_FOLDER_NAME = "repositories";
  private static String XDI_ANALYTICS_DOCUMENTATION_FOLDER_NAME = "documentation";
  private static String ENABLE_ROLE_CODE;

  /**
   * Static and null until init assigns it, so the path getters depend on getDefault having run.
   */
  private static IPath XDI_ANALYTICS_WEBAPP_HOME;

  private static IPath XDI_ANALYTICS_WEBAPP_TEMP;

  /**
   * Shared across instances; registering a second file with the same base name replaces the
   * earlier descriptor.
   */
  private static Map<String, ImageDescriptor> repoMetadataImg = new HashMap<>();


  private final Logger logger = LogManager.getLogger(getClass());
  public static final String PLUGIN_ID = "com.zenriza.ui.resource";

  private static ResourcePluginTorrimex plugin;
  /**
   * Set only when the guarded block finishes without an exception, so a failed init is tried again
   * on the next getDefault call.
   */
  boolean isInit = false;

  private void init() {
    if (!isInit) {
      try {
        // A non-null root path from the compatibility service replaces the state location, and
        // clearing the folder name makes getTorrimexIPath return that root itself, with no
        // ".torrimexWebApp" segment. This must happen before any path getter is used.
        IPath envRootPath = Resource.getCompatibility().getRootEnvironmentPath();
        if (envRootPath != null) {
          XDI_ANALYTICS_WEBAPP_HOME = envRootPath;
          XDI_ANALYTICS_RESSOURCES_FOLDER_NAME = null;
        } else {
          XDI_ANALYTICS_WEBAPP_HOME = getStateLocation();
        }

        // mkdirs creates the missing parent folders too. Its false result is ignored.
        if (!this.getTorrimexJdbcDriverPath().toFile().exists()) {
          this.getTorrimexJdbcDriverPath().toFile().mkdirs();
        }
        logger.debug("Analytics Webapp Home: {}", XDI_ANALYTICS_WEBAPP_HOME);
        isInit = true;
      } catch (Exception e) {
        logger.warn("unexpected", e);
      }

    }
    // Runs on every init call, even after isInit is true, so the property is read again on each
    // getDefault; when it is unset a fixed default string is stored.
    ENABLE_ROLE_CODE = System.getProperty("torrimex.enableRoleCode") != null ? System.getProperty("torrimex.enableRoleCode")
        : "ENABLE_ROLE_CODE_PLACEHOLDER";
  }

  public ImageDescriptor getRepoMetadataImage(String code) {
    return repoMetadataImg.get(code);
  }

  public void registerNewRepoMetadataImage(File file) {
    String key = file.getName();
    // Only the last extension is cut: "logo.large.png" gives the key "logo.large", and a name with
    // no dot is used whole.
    int idx = key.lastIndexOf(".");
    if (idx != -1) {
      key = key.substring(0, idx);
    }
    try {
      // If the URL cannot be formed, the warning is logged and no entry is added for this file.
      repoMetadataImg.put(key, ImageDescriptor.createFromURL(file.toURI().toURL()));
    } catch (MalformedURLException e) {
      logger.warn("unexpected", e);
    }
  }


  private ServiceTracker serviceTracker;

  /**
   * {@inheritDoc}
   *
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
   */
  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // The static instance is set before the tracker opens, so getDefault returns this plug-in once
    // start has reached this point.
    plugin = this;

    Activator.forceStart();

    serviceTracker = new ServiceTracker(context, IResourceCompatibility.class, new ResourceCompatibilityTrackerCustomizer(context));
    serviceTracker.open();
  }

  /**
   * {@inheritDoc}
   *
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception {
    // Clearing the static instance after closing the tracker means getDefault no longer refers to
    // the stopped plug-in.
    serviceTracker.close();
    serviceTracker = null;
    plugin = null;
    super.stop(context);
  }

  public static ResourcePluginTorrimex getDefault() {
    // init's main block runs once, but the role-code property is refreshed on every call.
    plugin.init();
    return plugin;
  }

  public IPath getTorrimexWebAppHome() {
    return XDI_ANALYTICS_WEBAPP_HOME;
  }

  boolean XDI_ANALYTICS_WEBAPP_TEMP_IsSet = false;


  /**
   * Computed on first call from the current root and cached in the static field; later calls
   * return the cached value even if the root changes.
   */
  public IPath getTorrimexWebAppTemp() {
    if (!XDI_ANALYTICS_WEBAPP_TEMP_IsSet) {
      XDI_ANALYTICS_WEBAPP_TEMP = getTorrimexIPath().append("temp");
      XDI_ANALYTICS_WEBAPP_TEMP_IsSet = true;
    }
    return XDI_ANALYTICS_WEBAPP_TEMP;
  }

  public String getENABLE_ROLE_CODE() {
    return ENABLE_ROLE_CODE;
  }

  public String getTorrimexPath(String path) {
    return getTorrimexIPath().append(path).toOSString();
  }

  public String getTorrimexPath() {
    return getTorrimexIPath().toOSString();
  }

  public IPath getTorrimexUserNavigatorPath(String userId) {
    return this.getTorrimexUserPath(userId).append(ResourcePluginTorrimex.XDI_ANALYTICS_NAVIGATOR_FOLDER_NAME);
  }

  public IPath getTorrimexNavigatorPath() {
    return this.getTorrimexIPath().append(ResourcePluginTorrimex.XDI_ANALYTICS_NAVIGATOR_FOLDER_NAME);
  }

  public IPath getTorrimexJdbcDriverPath() {
    return this.getTorrimexIPath().append(ResourcePluginTorrimex.XDI_ANALYTICS_JDBC_DRIVER_FOLDER_NAME);
  }

  private IPath getTorrimexRepositoriesPath() {
    return this.getTorrimexIPath().append(ResourcePluginTorrimex.XDI_ANALYTICS_REPOSITORIES_FOLDER_NAME);
  }

  /**
   * Documentation lives under the temp folder, not directly under the resources root like the
   * other folders.
   */
  public IPath getTorrimexDocumentationPath() {
    return getTorrimexWebAppTemp().append(XDI_ANALYTICS_DOCUMENTATION_FOLDER_NAME);
  }

  public IPath getTorrimexRepositoriesFilesPath() {
    return this.getTorrimexRepositoriesPath().append("files");
  }

  public IPath getTorrimexRepositoriesDataPath(String repositoryId) {
    return this.getTorrimexRepositoriesPath().append("data").append(repositoryId);
  }

  public IPath getTorrimexRepositoriesResourcesImagesPath() {
    return this.getTorrimexRepositoriesPath().append("resources").append("images");
  }

  public IPath getTorrimexRepositoriesProcessPath(String repositoryId, String processId) {
    return this.getTorrimexRepositoriesDataPath(repositoryId).append("processes").append(processId);
  }

  public IPath getTorrimexRepositoriesDeliveriesPath(String repositoryId, String processId) {
    return getTorrimexRepositoriesProcessPath(repositoryId, processId).append("deliveries");
  }

  public IPath getTorrimexRepositoriesDeliveryPath(String repositoryId, String processId, String deliveryId) {
    // With deliveryId "d1", this gives
    // repositories/data/<repo>/processes/<process>/deliveries/d1.deliv.
    return getTorrimexRepositoriesProcessPath(repositoryId, processId).append("deliveries").append(deliveryId + ".deliv");
  }

  public IPath getTorrimexRepositoriesPackageDirectoryPath(String repositoryId, String processId, String packageId) {
    return this.getTorrimexRepositoriesProcessPath(repositoryId, processId).append("packages").append(packageId);
  }

  /**
   * This overload takes only a repository id and points at data/<repo>/tmp, not at a per-process
   * packages folder.
   */
  public IPath getTorrimexRepositoriesPackageDirectoryPath(String repositoryId) {
    return this.getTorrimexRepositoriesDataPath(repositoryId).append("tmp");
  }

  public ResourceListenerManager getResourceListenerManager() {
    return resourceListenerManager;
  }

  public IPath getTorrimexRepositoriesPackageZipPath(String repositoryId, String processId, String packageId) {
    return getTorrimexRepositoriesPackageDirectoryPath(repositoryId, processId, packageId).append("package.zip");
  }

  /**
   * Searches every repository and process for a package directory with the given id.
   */
  public IPath getTorrimexRepositoriesPackageZipPath(String packageId) {

    // Walks data/<repo>/processes/<process>/packages/<package> and returns the first directory
    // whose name matches. File.listFiles has no guaranteed order, so with duplicate ids which one
    // wins is not defined.
    File repPath = this.getTorrimexRepositoriesPath().append("data").toFile();
    if (repPath.exists()) {
      for (File repositoryDir : repPath.listFiles()) {
        File processesDir = new File(repositoryDir, "processes");
        if (processesDir.exists()) {
          for (File processDir : processesDir.listFiles()) {
            File packages = new File(processDir, "packages");
            if (packages.exists()) {
              for (File pck : packages.listFiles()) {
                if (pck.getName().equals(packageId)) {
                  // The returned path is not checked for an existing package.zip; only the package
                  // directory was found.
                  return new Path(pck.getPath()).append("package.zip");
                }
              }
            }
          }
        }
      }
      // Reached when the data folder exists but no package directory has the given name.
      return null;
    } else {
      return null;
    }
  }

  public IPath getTorrimexPackageDocumentationPath(String packageId, String processId) {
    return this.getTorrimexDocumentationPath().append(packageId).append(processId + ".zip");
  }

  /**
   * A null user id yields null, not the users folder itself.
   */
  public IPath getTorrimexUserPath(String userId) {
    if (userId != null) {
      return this.getTorrimexUsersPath().append(userId);
    } else {
      return null;
    }
  }


  /**
   * With state location "/state" this gives "/state/.torrimexWebApp"; after init found an
   * environment root "/env", it gives "/env" unchanged.
   */
  public IPath getTorrimexIPath() {
    if (XDI_ANALYTICS_RESSOURCES_FOLDER_NAME != null) {
      return this.getTorrimexWebAppHome().append(XDI_ANALYTICS_RESSOURCES_FOLDER_NAME);
    } else {
      return this.getTorrimexWebAppHome();
    }
  }

  public IPath getTorrimexUsersPath() {
    return this.getTorrimexIPath().append(USERS_FOLDER_NAME);
  }


  public IPath getTorrimexLogDirectoryIPath() {
    // Joins "internal/log" onto the root as an OS string and parses it back, so "/env" becomes
    // "/env/internal/log".
    return new Path(this.getTorrimexPath(XDI_ANALYTICS_LOG_DIRECTORY));
  }

  /**
   * Created with each plug-in instance and handed out unchanged by getResourceListenerManager.
   */
  ResourceListenerManager resourceListenerManager = new ResourceListenerManager();
}
