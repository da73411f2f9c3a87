package com.torrimex.repository.util;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.VirtualFolder;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/** Provides a set of utility capabilities when using the Repository Model
 *
 */
public class RepositoryUtils {
  
  /** Static string key for TORRIMEX CRITERIA FILE NAME  */
  private static String TORRIMEX_CRITERIA_FILE_NAME = "torrimex.criteria";
  
  /** Uri of the torrimex criteria file */
  private static String TORRIMEX_CRITERIA_FILE_URI = "";
  
  /** Class Logger */
  private static final Logger logger = LogManager.getLogger(RepositoryUtils.class);

  /** Create Default Repository Model File
   *
   * @param uriFile Repositroy Model File to be created.
   */
  public static void createDefaultEditorModel(URI uriFile) {
    // Create a default File into the path
    ResourceSet resSet = new ResourceSetImpl();

    // register XML resource factory
    resSet
        .getResourceFactoryRegistry()
        .getExtensionToFactoryMap()
        .put("*", new RepositoryResourceFactoryImpl());

    // Registers the repository package under its namespace so the saved document can be read back
    // into the model.
    resSet.getPackageRegistry().put(RepositoryPackage.eNS_URI, RepositoryPackage.eINSTANCE);

    Resource resource = resSet.createResource(uriFile);

    DocumentRoot docRoot = RepositoryFactory.eINSTANCE.createDocumentRoot();
    Repository repo = RepositoryFactory.eINSTANCE.createRepository();
    repo.setId(UUID.randomUUID().toString());
    // New repositories are created with model version 2.
    repo.setVersion(new BigDecimal(2));
    docRoot.setRepository(repo);

    resource.getContents().add(docRoot);

    try {
      File file = new File(uriFile.path());
      // Parent directories must exist before saving, or the save fails with an IOException.
      if (!file.getParentFile().exists()) {
        file.getParentFile().mkdirs();
      }
      resource.save(null);
    } catch (FileNotFoundException excep) {
      logger.warn("unexpected", excep);
    } catch (IOException exception) {
      logger.warn("unexpected", exception);
    }
  }

  /** Load a Repositroy Model File
   *
   * @param repositoryName Repository Name
   *
   * @return Repository Model Object
   */
  public static Repository getRepository(String repositoryName) {
    // Resolves to "<repositories path>/<repositoryName>.repository". Returns null when that file
    // does not exist.
    File repoFile =
        ResourcePluginTorrimex.getDefault()
            .getTorrimexRepositoriesFilesPath()
            .append(repositoryName)
            .addFileExtension("repository")
            .toFile();
    if (repoFile.exists()) {
      ResourceSet resSet = new ResourceSetImpl();
      URI uri = URI.createURI(repoFile.toURI().toString());
      Resource resource = resSet.getResource(uri, true);
      // Assumes the first root of the resource is the document root.
      DocumentRoot docroot = (DocumentRoot) resource.getContents().get(0);
      return docroot.getRepository();
    }
    return null;
  }

  /** Load all the Repository Model Files
   *
   * <p>We look the process selected packageId associated to a Process.
   *
   * @param procId idenfier of the  {@link com.torrimex.repository.Process Process}
   *
   * @return package ID of the selected Package for a process
   */
  @SuppressWarnings("resource")
  public static String getTorrimexRepositoriesProcessSelectedPackageId(String procId) {
    File repositoriesDir =
        ResourcePluginTorrimex.getDefault()
            .getTorrimexRepositoriesFilesPath()
            .toFile();
    if (repositoriesDir.exists()) {
      // Each file gets its own resource set. On a match the method returns at once, and the
      // matching resource is not unloaded.
      for (File repoFile : repositoriesDir.listFiles((dir, name) -> name.endsWith(".repository"))) {

        ResourceSet resSet = new ResourceSetImpl();
        URI uri = URI.createURI(repoFile.toURI().toString());
        Resource resource = resSet.getResource(uri, true);
        DocumentRoot docroot = (DocumentRoot) resource.getContents().get(0);

        for (com.torrimex.repository.Process proc : docroot.getRepository().getProcess()) {
          // Only the first process with this id, across all files, is considered.
          if (proc.getId().equals(procId)) return proc.getSelectedPackage().getId();
        }
        resource.unload();
      }
    }
    return null;
  }
  /** Look in the Repository Hub for the package represented by the  packageId
   *
   * @param packageId Package Id
   *
   * @return  list of couple: <String: Repository Name, {@link com.torrimex.repository.Package Package}>
   */
  public static Map<String, com.torrimex.repository.Package> getRepositoriesFromPckId(
      String packageId, IProgressMonitor monitor) {
    File repositoriesDir =
        ResourcePluginTorrimex.getDefault()
            .getTorrimexRepositoriesFilesPath()
            .toFile();
    Map<String, com.torrimex.repository.Package> result =
        new HashMap<String, com.torrimex.repository.Package>();
    // One resource set is shared across all files. Each resource is unloaded after it has been
    // scanned.
    ResourceSet resSet = new ResourceSetImpl();
    if (repositoriesDir.exists()) {
      for (File repoFile : repositoriesDir.listFiles((dir, name) -> name.endsWith(".repository"))) {
        URI uri = URI.createURI(repoFile.toURI().toString());
        @SuppressWarnings("resource")
        Resource resource;
        try {
          resource = resSet.getResource(uri, true);
          DocumentRoot docroot = (DocumentRoot) resource.getContents().get(0);
          for (com.torrimex.repository.Process proc : docroot.getRepository().getProcess()) {
            for (com.torrimex.repository.Package pck : proc.getPackage()) {
              // Cancellation returns null rather than the partial map. Callers must handle both
              // null and an empty map.
              if (monitor.isCanceled()) {
                return null;
              }
              // The map key is the repository file name without its extension, so
              // "sales.repository" maps to "sales". A name without a dot throws in substring, and
              // the catch below skips that file.
              if (pck.getId().equals(packageId))
                result.put(
                    repoFile.getName().substring(0, repoFile.getName().lastIndexOf(".")), pck);
            }
          }
          resource.unload();
        } catch (Exception exception) {
          // Repositories that cannot be loaded are skipped
        }
      }
      return result;
    } else {
      return result;
    }
  }

  /** Retrieve a version
   *
   * @param pcks List of packages
   * @param lastBuildId Version's id
   *
   * @return Return the version of which the id is the now last built id
   */
  public static DeliverableVersion getVersionFromRepoUri(
      Collection<com.torrimex.repository.Package> pcks, String lastBuildId, IProgressMonitor monitor) {
    for (com.torrimex.repository.Package pck : pcks) {
      // Cancellation is checked before each package and each version. The first version with a
      // matching id is returned.
      if (monitor.isCanceled()) {
        return null;
      }
      for (DeliverableVersion version : pck.getVersion()) {
        if (monitor.isCanceled()) {
          return null;
        }
        if (version.getId().equals(lastBuildId)) return version;
      }
    }
    return null;
  }

  /** Create Virtual folder for a process.
   * <p>a virtual folder is a tree of folder based on the String representing the folder.
   * <p>Each process is organised in a tree folder represented by the processes.virtualfolder.
   * If we don't found a processes.virtualfolder in the repo.virtualfolder, we need to create a virtual folder.
   * The create virtual folder will be add to the repo.virtualfolder List.
   *
   * @param repo Working repository
   * @param process Process from which we will identify if it needs a virtual folder
   */
  public static void createVirtualFolderFromProcess(
      Repository repo, com.torrimex.repository.Process process) {
    if (process.getVirtualFolder() != null) {
      if (!process.getVirtualFolder().contains("/")) {
        // look if we already have a virtual folder
        boolean alreadyExist = false;
        VirtualFolder vf = null;
        // Only root folders are compared, so a nested folder with the same name is not reused.
        for (VirtualFolder vfiter : repo.getVirtualFolder()) {
          if (vfiter.getParent() == null
              && vfiter.getName().equals(process.getVirtualFolder()))
          {
            alreadyExist = true;
            vf = vfiter;
            break;
          }
        }
        if (!alreadyExist) {
          vf = createVirtualFolder(process.getVirtualFolder(), null);
          repo.getVirtualFolder().add(vf);
        }
        process.setVirtualFolderRef(vf);
      } else {
        // need to create the parents
        // first find the lower located folder in the repo
        boolean createAllChildren = false;
        VirtualFolder parent = null;
        // Only root folders (no parent) are matched against the first segment. There is no break,
        // so the last match wins.
        for (VirtualFolder vf : repo.getVirtualFolder()) {
          if (vf.getParent() == null
              && vf.getName()
                  .equals(
                      process
                          .getVirtualFolder()
                          .substring(0, process.getVirtualFolder().indexOf("/"))))
            parent =vf;
        }
        if (parent == null) {
          // Create parent
          parent =
              createVirtualFolder(
                  process
                      .getVirtualFolder()
                      .substring(0, process.getVirtualFolder().indexOf("/")),
                  null);
          repo.getVirtualFolder().add(parent);
          createAllChildren = true;
        }
        boolean skipfirst = true;
        // The first segment was already resolved as the root folder above. For "A/B/C", the loop
        // handles only "B" and then "C". String.split drops trailing empty strings, so "A/" has no
        // further segments and the process is attached to "A".
        for (String segment : process.getVirtualFolder().split("/")) {
          if (skipfirst) {
            skipfirst = false;
            continue;
          }
          // Once a level had to be created, none of its descendants can exist yet, so lookups are
          // skipped from then on.
          if (createAllChildren)
          {
            parent = createVirtualFolder(segment, parent);
            // Nested folders are also added to the repository's flat folder list. The hierarchy
            // lives only in the parent links.
            repo.getVirtualFolder().add(parent);
          }
          else
          {
            boolean alreadyExist = false;
            // not the parent, we look in the parent eobject
            for (VirtualFolder child
                : parent.getChildren())
            {
              if (child.getName().equals(segment)) {
                parent = child;
                alreadyExist = true;
              }
            }
            if (!alreadyExist) {
              parent = createVirtualFolder(segment, parent);
              repo.getVirtualFolder().add(parent);
              createAllChildren = true;
            }
          }
        }
        // The process ends up referencing the deepest folder of the path.
        process.setVirtualFolderRef(parent);
      }
    }
  }
  /** Create a Virtual Folder based on the name and an eventual parent.
   * <p>We also set the parent if not null in the folder
   *
   * @param name name of the folder to be created
   * @param parent the new folder's parent
   *
   * @return created virtual folder
   */
  public static VirtualFolder createVirtualFolder(String name, VirtualFolder parent) {
    VirtualFolder vf = RepositoryFactory.eINSTANCE.createVirtualFolder();
    vf.setName(name);
    if (parent != null) vf.setParent(parent);
    return vf;
  }

  /** Backup the current repository file to an alternate file stating with the same name
   * <p>The backup file is named as the original file without extension, suffixed by the string passed as parameter
   *
   * @param repo Repository Model
   * @param suffix suffix appended to the backup file name
   */
  public static void backupRepoFile(Repository repo, String suffix) {
    File repoFile = new File(repo.eResource().getURI().toFileString());
    String repoBackFileName = repoFile.getName();
    // Everything before the file name, i.e. the directory including its trailing separator.
    String baseUri = repo.eResource().getURI().toFileString()
        .substring(0, repo.eResource().getURI().toFileString().lastIndexOf(repoBackFileName));
    // The backup sits in the same directory and has no extension. For "/repos/main.repository"
    // with suffix "_bak1", the backup is "/repos/main_bak1".
    repoBackFileName =
        repoBackFileName.substring(0, repoBackFileName.lastIndexOf('.'));
    repoBackFileName += suffix;
    repoBackFileName = baseUri + repoBackFileName;

    File repoBackFile = new File(repoBackFileName);
    InputStream is = null;
    OutputStream os = null;
    try {
      // If the backup file already exists, this returns false and the output stream below
      // truncates it.
      repoBackFile.createNewFile();
      is = new FileInputStream(repoFile);
      os = new FileOutputStream(repoBackFile);
      byte[] buffer = new byte[1024];
      int length;
      // read returns -1 at end of stream, which stops the copy. Data is copied in 1024-byte
      // chunks.
      while ((length = is.read(buffer)) > 0) {
        os.write(buffer, 0, length);
      }
    } catch (FileNotFoundException exception) {
      logger.warn("unexpected", exception);
    } catch (IOException exception) {
      logger.warn("unexpected", exception);
    } finally {
      try {
        if (is != null) is.close();
      } catch (IOException exception) {
        logger.warn("unexpected", exception);
      } finally {
        // The nested finally closes the output stream even when closing the input stream throws.
        try {
          if (os != null) os.close();
        } catch (IOException exception) {
          logger.warn("unexpected", exception);
        }
      }
    }
  }

  /** Retrieve the right deliverable publication taking into account the Main Deliverable and the preset
   * <p>A preset can override the mainDeliverable
   *
   * @param mainDeliverable Deliverable
   *
   * @return the corresponding publication of the deliverable
   */
  public static DeliverablePublication getMainDeliverablePublication(MainDeliverable mainDeliverable) {
    // With a preset, the scheme publication is used and the plain publication is ignored.
    return (mainDeliverable.getPreset() != null ? mainDeliverable.getSchemePublication() : mainDeliverable.getPublication());
  }
  private static boolean isUniqueNameExist(String uniqueName,MainDeliverable mainDeliverable, Repository repo, List<String> nameToBeAdded)
  {
    // Names reserved earlier in the same batch count as taken, just like names already stored in
    // the repository.
    if (nameToBeAdded.contains(uniqueName))
    {
      return true;
    }
    else
    {
      for (DeliverablePublication dpEnt : repo.getPublication())
      {
        if (!dpEnt.equals(getMainDeliverablePublication(mainDeliverable)))
        {
          if (dpEnt.getName().equals(uniqueName))
          {
            return true;
          }
        }
      }
      return false;
    }
  }
  /** Create or Update the Remote Publication
   * <p>If the deliverable has no publication, create a remote one with a unique name. Otherwise rename the existing publication with a unique name.
   *
   * @param cmds Compound command used to execute the creation. It will create the command to create the remote publication
   * @param editingDomain editing Domain
   * @param mainDeliverable Main Deliverable
   * @param proc Process
   * @param publishName Publication Name
   * @param nameToBeAdded Names already reserved for publications to be added
   */
  public static void createOrUpdateRemotePublication(
      CompoundCommand cmds,
      EditingDomain editingDomain,
      MainDeliverable mainDeliverable,
      com.torrimex.repository.Process proc,
      String publishName,
      List<String> nameToBeAdded)
  {
    //If there are no publications
    if (getMainDeliverablePublication(mainDeliverable) == null)
    {
      String realPublicName = "";
      publishName = publishName.replace(" ","_").replaceAll("[\\W]*","");
      //Look if the name is unique
      if (isUniqueNameExist(publishName.replace(" ","_"), mainDeliverable, proc.getRepository(),nameToBeAdded))
      {
        // The suffix starts at 1 and goes up until a free name is found. If "Sales_Flow" and
        // "Sales_Flow_1" are both taken, the result is "Sales_Flow_2". The loop ends because a
        // suffixed name is never empty.
        int i = 1;
        //While the unique name is not created
        while (realPublicName.isEmpty())
        {
          if (isUniqueNameExist(
              publishName.replace(" ","_")+"_"+String.valueOf(i),
              mainDeliverable,
              proc.getRepository(),
              nameToBeAdded)){
            //The name already exists, try the next index
            i++;
            continue;
          }
          else
          {
            //We edit the real name with the unique index
            realPublicName = publishName.replace(" ","_")+"_"+String.valueOf(i);
          }
        }
      }
      else
      {
        realPublicName = publishName.replace(" ","_");
      }
      // Strips every character outside letters, digits and underscore, so "Sales Flow-1" becomes
      // "Sales_Flow1". The name is already stripped before the uniqueness check, and the stripped
      // form is the one reserved and stored. The rename branch below does not strip.
      realPublicName = realPublicName.replaceAll("[\\W]*","");
      // The publication commands are only appended here and run later by the caller. Reserving the
      // name in this list keeps a later call in the same batch from picking it again before it
      // reaches the repository.
      nameToBeAdded.add(realPublicName);
      //Create the command to create the new publication
      DeliverablePublication newPublication = RepositoryFactory.eINSTANCE.createDeliverablePublication();
      // The publication is added to the repository before its attributes are set and before the
      // deliverable points at it. All of these run together when the caller executes the compound
      // command.
      cmds.append(
          new AddCommand(
              editingDomain,
              proc.getRepository(),
              RepositoryPackage.eINSTANCE.getRepository_Publication(),
              newPublication));
      cmds.append(
          new SetCommand(
              editingDomain,
              newPublication,
              RepositoryPackage.eINSTANCE.getDeliverablePublication_Remote(),
              true));
      cmds.append(
          new SetCommand(
              editingDomain,
              newPublication,
              RepositoryPackage.eINSTANCE.getDeliverablePublication_Name(),
              realPublicName));
      cmds.append(
          new SetCommand(
              editingDomain,
              mainDeliverable,
              mainDeliverable.getPreset() != null ? RepositoryPackage.eINSTANCE.getMainDeliverable_SchemePublication() : RepositoryPackage.eINSTANCE.getMainDeliverable_Publication(),
              newPublication));
    } else {
      //the publication has been allready created, look if the name is unique
      String realPublicName = "";
      if (isUniqueNameExist(publishName.replace(" ","_"), mainDeliverable, proc.getRepository(),nameToBeAdded))
      {
        int i = 1;
        while (realPublicName.isEmpty())
        {
          if (isUniqueNameExist(
              publishName.replace(" ","_")+"_"+String.valueOf(i),
              mainDeliverable,
              proc.getRepository(),
              nameToBeAdded))
          {
            i++;
            continue;
          }
          else
          {
            realPublicName = publishName.replace(" ","_")+"_"+String.valueOf(i);
          }
        }
      }
      else
      {
        realPublicName = publishName.replace(" ","_");
      }
      // Same reservation as in the creation branch, so names renamed in one batch stay distinct
      // from each other.
      nameToBeAdded.add(realPublicName);
      //Execute the change name command on the changed publication
      cmds.append(
          new SetCommand(
              editingDomain,
              getMainDeliverablePublication(mainDeliverable),
              RepositoryPackage.eINSTANCE.getDeliverablePublication_Name(),
              realPublicName));
    }
  }

  /** A runtime has been added
   * <p>When a new runtime is added associate it to a mainDeliverable with a runtimeAnalyse
   *
   * @param runtime Runtime
   * @param mainDelv Main Deliverable
   */
  public static void runtimeAdded(com.torrimex.app.execution.logs.Runtime runtime, MainDeliverable mainDelv)
  {
    EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(mainDelv);
    RuntimeAnalyse runtimeAnalyse = RepositoryFactory.eINSTANCE.createRuntimeAnalyse();
    runtimeAnalyse.setRuntime(runtime);
    // Runs through the command stack so the addition, with the version's side of the link, can be
    // undone. The version recorded is the one selected at the time the runtime is added.
    CompoundCommand addCmd = new CompoundCommand();
    addCmd.append(new AddCommand(domain,mainDelv,RepositoryPackage.eINSTANCE.getMainDeliverable_RuntimeAnalyse(),runtimeAnalyse));
    addCmd.append(new SetCommand(domain,runtimeAnalyse,RepositoryPackage.eINSTANCE.getRuntimeAnalyse_Version(),mainDelv.getSelectedVersion()));
    domain.getCommandStack().execute(addCmd);
  }
  /** A runtime has been removed
   * <p>When a runtime is removed, de-associate it from its mainDeliverable by removing its runtimeAnalyse
   *
   * @param eObject Removed runtime
   * @param mainDelv Main Deliverable
   */
  public static void runtimeRemoved(EObject eObject, MainDeliverable mainDelv)
  {
    RuntimeAnalyse foundAnalyse = null;
    for (RuntimeAnalyse ra : mainDelv.getRuntimeAnalyse())
    {
      // When both sides are unresolved proxies, comparing identity would not match, so their URIs
      // are compared instead. There is no break, so the last matching analyse wins.
      if (eObject.eIsProxy() && ra.getRuntime()!=null && ra.getRuntime().eIsProxy())
      {
        // need to be in a specific case because the runtime can be both proxys
        URI runtimeURI = EcoreUtil.getURI(eObject);
        URI foundURI = EcoreUtil.getURI(ra.getRuntime());
        if (runtimeURI.equals(foundURI))
        {
          foundAnalyse = ra;
        }
      }
      else
      {
        if (ra.getRuntime() == eObject) foundAnalyse = ra;
      }
    }
    if (foundAnalyse!=null)
    {
      EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(mainDelv);
      // Version and runtime are cleared on the analyse before it is removed through the command
      // stack.
      CompoundCommand removeCmd = new CompoundCommand();
      removeCmd.append(new SetCommand(domain,foundAnalyse,RepositoryPackage.eINSTANCE.getRuntimeAnalyse_Version(),null));
      removeCmd.append(new SetCommand(domain,foundAnalyse,RepositoryPackage.eINSTANCE.getRuntimeAnalyse_Runtime(),null));
      removeCmd.append(new RemoveCommand(domain,mainDelv,RepositoryPackage.eINSTANCE.getMainDeliverable_RuntimeAnalyse(),foundAnalyse));
      domain.getCommandStack().execute(removeCmd);
    }
  }
  /** A Conf has been added
   * <p>A new conf has been added so we create the subDeliverable with the conf if it does not exist
   *
   * @param conf Conf
   * @param mainDeliverable Main Deliverable
   */
  public static void confAdded(Conf conf, MainDeliverable mainDeliverable)
  {
    // Create subdeliverable
    Deliverable subDelv = mainDeliverable.getSubDeliverable(conf.getConfCode());
    if (subDelv==null)
    {
      subDelv = RepositoryFactory.eINSTANCE.createDeliverable();
      // The sub-deliverable is added to the main deliverable before its conf is set.
      mainDeliverable.getSubDeliverable().add(subDelv);
      subDelv.setConf(conf);
    }
    // The package change is signalled even when the sub-deliverable already existed.
    mainDeliverable.packageChanged();
  }
  /** A Conf has been removed
   * <p>A conf has been removed so we remove the subDeliverable associated with the conf
   *
   * @param conf Conf
   * @param mainDeliverable Main Deliverable
   */
  public static void confRemoved(Conf conf, MainDeliverable mainDeliverable)
  {
    Deliverable subDelv = mainDeliverable.getSubDeliverable(conf.getConfCode());
    if (subDelv!=null)
    {
      mainDeliverable.getSubDeliverable().remove(subDelv);
      // The conf reference is cleared after detaching the sub-deliverable.
      subDelv.setConf(null);
    }
    mainDeliverable.packageChanged();
  }
  /** Provides Deliverable Conf EList, based on the Preset conf option
   * <p>Return the preset conf list if mainDeliverable preset is set. Otherwise return conf list
   * @param mainDeliverable Target Deliverable
   *
   * @return Conf list
   */
  public static EList<Conf> getMainDeliverableConf(MainDeliverable mainDeliverable)
  {
    if (mainDeliverable.getPreset()!=null)
    {
      return mainDeliverable.getPreset().getConf();
    } else
    {
      return mainDeliverable.getConf();
    }
  }
  /** Provides Deliverable Runtime EList, based on the Preset runtime option
   * <p>Return the preset runtime list if mainDeliverable preset is set. Otherwise return runtime list
   * @param mainDeliverable Target Deliverable
   *
   * @return Runtime list
   */
  public static EList<EObject> getMainDeliverableRuntime(MainDeliverable mainDeliverable)
  {
    if (mainDeliverable.getPreset()!=null)
    {
      return mainDeliverable.getPreset().getRuntime();
    } else
    {
      return mainDeliverable.getRuntime();
    }
  }
  /** Provide indication on the used Mapping Model. either Standard or WSDL
   *
   * @param mainDeliverable Deliverable
   *
   * @return boolean isWSDL.
   *          <ul><li>true: Mapping model is WSDL</li><li>false: Mapping model is Standard</li></ul>
   */
  public static boolean isMainDeliverableWsdl(MainDeliverable mainDeliverable)
  {
    // A preset overrides the flag only when the preset has it explicitly set. Otherwise the
    // deliverable's own flag is used, even when a preset exists.
    if (mainDeliverable.getPreset()!=null && mainDeliverable.getPreset().isSetIsWsdl())
    {
      return mainDeliverable.getPreset().isIsWsdl();
    }
    else
    {
      return mainDeliverable.isIsWsdl();
    }
  }
  
}
